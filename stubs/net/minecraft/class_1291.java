// Stand-in for Minecraft's StatusEffect (net.minecraft.class_1291): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_1291 extends Placeholder {
    public class_1291(class_2960 id) {
        super(id);
    }

    /** getName() */
    public class_2561 method_5560() {
        return name("effect");
    }
}
