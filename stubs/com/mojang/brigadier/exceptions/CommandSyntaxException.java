// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working replacement, only the members this project calls.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/**
 * A command could not be parsed or run; its message is meant for the user.
 */
public class CommandSyntaxException extends Exception {
    public static final BuiltInExceptionProvider BUILT_IN_EXCEPTIONS = new BuiltInExceptionProvider();

    private final Message message;

    public CommandSyntaxException(CommandExceptionType type, Message message) {
        super(message.getString());
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message.getString();
    }
}
