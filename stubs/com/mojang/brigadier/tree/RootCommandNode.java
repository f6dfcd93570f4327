// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working replacement, only the members this project calls.
package com.mojang.brigadier.tree;

/**
 * The nameless top of the command tree; every source can use it and it runs nothing.
 */
public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() {
        super(null, source -> true);
    }

    @Override
    public String getName() {
        return "";
    }
}
