// Stand-in for Minecraft's Item (net.minecraft.class_1792): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_1792 extends Placeholder {
    public class_1792(class_2960 id) {
        super(id);
    }

    /** getName() */
    public class_2561 method_63680() {
        return name("item");
    }
}
