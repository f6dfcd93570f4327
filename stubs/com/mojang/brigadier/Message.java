// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working replacement, only the members this project calls.
package com.mojang.brigadier;

/**
 * A piece of text shown to the user, such as the text of a command syntax error.
 */
public interface Message {
    String getString();
}
