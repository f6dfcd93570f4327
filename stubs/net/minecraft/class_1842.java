// Stand-in for Minecraft's Potion (net.minecraft.class_1842): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.List;

public class class_1842 {
    private final List<class_1293> effects;

    public class_1842(class_1293... effects) {
        this.effects = List.of(effects);
    }

    /** getEffects() */
    public List<class_1293> method_8049() {
        return effects;
    }
}
