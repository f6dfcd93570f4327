// Stand-in for Minecraft's Block (net.minecraft.class_2248): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_2248 extends Placeholder {
    public class_2248(class_2960 id) {
        super(id);
    }

    /** getName() */
    public class_5250 method_9518() {
        return name("block");
    }
}
