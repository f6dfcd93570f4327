// Stand-in for Minecraft's PassiveEntity (net.minecraft.class_1296): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_1296 extends class_1297 {
    public class_1296(class_1299<?> type, class_3218 world) {
        super(type, world);
    }
}
