// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working replacement, only the members this project calls.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * The code run when a command node is the last node of a parsed command.
 */
@FunctionalInterface
public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
