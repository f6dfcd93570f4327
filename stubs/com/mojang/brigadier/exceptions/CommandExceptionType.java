// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working replacement, only the members this project calls.
package com.mojang.brigadier.exceptions;

/**
 * Marker for the kinds of {@link CommandSyntaxException}.
 */
public interface CommandExceptionType {
}
