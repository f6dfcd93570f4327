package com.zennorio.dailyquest;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.class_11560;
import net.minecraft.class_2168;
import net.minecraft.class_2186;
import net.minecraft.class_2191;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Static helpers that resolve the optional "player" argument for the command handlers, falling
 * back to the executor where that makes sense.
 */
public class CommandUtils {
    /**
     * Check if the command was executed by the server console, rather than a real player.
     *
     * @param context CommandContext.
     * @return True if the command was executed via the server console. False for a player.
     */
    public static boolean isServerExecutor(CommandContext<class_2168> context) {
        return context.getSource().method_9228() == null;
    }

    /**
     * Check if the command was executed by a player.
     *
     * @param context CommandContext.
     * @return True if the command was executed by a player. False if executed by the console.
     */
    public static boolean isPlayerExecutor(CommandContext<class_2168> context) {
        return context.getSource().method_44023() != null;
    }

    /**
     * Attempts to get the player profile.
     * The argument can either be explicitly set via <code>player</code> or else defaults to the executor.
     *
     * @param context           CommandContext.
     * @return The target player's profile.
     * @throws CommandSyntaxException Failed to get the player.
     */
    public static class_11560 getPlayerProfile(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        // Stays null when the argument is absent, which uses the fallback path below.
        Collection<class_11560> profiles = null;

        try {
            // A missing argument falls through to the executor fallback instead of failing the
            // command. A name that matches nobody fails it.
            profiles = class_2191.method_9330(context, "player");
        } catch (IllegalArgumentException e) {
            // suppress "no such argument"
        }

        // A player executor falls back to its own profile. The console has no profile of its own,
        // so without an argument it is an error.
        if (isPlayerExecutor(context)) {
            if (profiles != null && !profiles.isEmpty()) {
                // Only the first profile is used. If the argument matches several profiles, the
                // rest are ignored.
                return profiles.iterator().next();
            } else {
                if (source.method_44023() != null) {
                    return source.method_44023().method_72498();
                } else {
                    throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().create();
                }
            }
        } else {
            if (profiles != null && !profiles.isEmpty()) {
                return profiles.iterator().next();
            } else {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().create();
            }
        }
    }

    /**
     * Attempts to get the target player.
     * The argument can either be explicitly set via <code>player</code> or else defaults to the executor.
     *
     * @param context CommandContext.
     * @return The target player.
     * @throws CommandSyntaxException Failed to get the player.
     */
    public static class_3222 getTargetPlayer(CommandContext<class_2168> context) throws CommandSyntaxException {
        try {
            // A command node without a "player" argument makes this throw
            // IllegalArgumentException, which targets the executor instead.
            return class_2186.method_9315(context, "player");
        } catch (IllegalArgumentException e) {
            try {
                return context.getSource().method_9207();
            } catch (CommandSyntaxException cse) {
                // The usage hint is sent to the console before the syntax error is rethrown, so
                // both reach the caller.
                context.getSource().method_9213(class_2561.method_43470("This command requires a player argument when run from the server console."));
                throw cse;
            }
        }
    }

}
