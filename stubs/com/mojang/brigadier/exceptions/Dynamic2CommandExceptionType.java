// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working replacement, only the members this project calls.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/**
 * An exception type whose message is made from two values.
 */
public class Dynamic2CommandExceptionType implements CommandExceptionType {
    private final Function function;

    public Dynamic2CommandExceptionType(Function function) {
        this.function = function;
    }

    public CommandSyntaxException create(Object a, Object b) {
        return new CommandSyntaxException(this, function.apply(a, b));
    }

    @FunctionalInterface
    public interface Function {
        Message apply(Object a, Object b);
    }
}
