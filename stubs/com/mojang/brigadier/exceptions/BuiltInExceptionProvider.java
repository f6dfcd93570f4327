// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working replacement, only the members this project calls.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

/**
 * The exception types raised by the library itself; reached through
 * {@link CommandSyntaxException#BUILT_IN_EXCEPTIONS}.
 */
public class BuiltInExceptionProvider {
    /**
     * Brigadier's own text for this error is "Unknown command"; this stub uses Minecraft's wording
     * instead.
     */
    private final SimpleCommandExceptionType dispatcherUnknownCommand =
            new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command, see below for error"));
    private final SimpleCommandExceptionType dispatcherUnknownArgument =
            new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
    private final SimpleCommandExceptionType dispatcherExpectedArgumentSeparator =
            new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));
    private final SimpleCommandExceptionType readerExpectedInt =
            new SimpleCommandExceptionType(new LiteralMessage("Expected integer"));
    private final DynamicCommandExceptionType readerInvalidInt =
            new DynamicCommandExceptionType(value -> new LiteralMessage("Invalid integer '" + value + "'"));
    /** Created with (found, minimum). */
    private final Dynamic2CommandExceptionType integerTooLow =
            new Dynamic2CommandExceptionType((found, min) -> new LiteralMessage(
                    String.format("Integer must not be less than %s, found %s", min, found)));

    /**
     * Brigadier makes this provider an interface implemented by BuiltInExceptions; here it is a
     * class only this package constructs.
     */
    BuiltInExceptionProvider() {
    }

    public SimpleCommandExceptionType dispatcherUnknownCommand() {
        return dispatcherUnknownCommand;
    }

    public SimpleCommandExceptionType dispatcherUnknownArgument() {
        return dispatcherUnknownArgument;
    }

    public SimpleCommandExceptionType dispatcherExpectedArgumentSeparator() {
        return dispatcherExpectedArgumentSeparator;
    }

    public SimpleCommandExceptionType readerExpectedInt() {
        return readerExpectedInt;
    }

    public DynamicCommandExceptionType readerInvalidInt() {
        return readerInvalidInt;
    }

    public Dynamic2CommandExceptionType integerTooLow() {
        return integerTooLow;
    }
}
