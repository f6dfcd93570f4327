// Stand-in for Minecraft's AnimalEntity (net.minecraft.class_1429): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_1429 extends class_1296 {
    public class_1429(class_1299<?> type, class_3218 world) {
        super(type, world);
    }
}
