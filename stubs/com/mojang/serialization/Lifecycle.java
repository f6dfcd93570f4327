// Stand-in for Mojang's DataFixerUpper Lifecycle (com.mojang.serialization.Lifecycle): only the members this project calls.
package com.mojang.serialization;

public final class Lifecycle {
    private static final Lifecycle STABLE = new Lifecycle();
    private static final Lifecycle EXPERIMENTAL = new Lifecycle();

    private Lifecycle() {
    }

    public static Lifecycle stable() {
        return STABLE;
    }

    public static Lifecycle experimental() {
        return EXPERIMENTAL;
    }
}
