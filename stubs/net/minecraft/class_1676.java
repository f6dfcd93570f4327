// Stand-in for Minecraft's ProjectileEntity (net.minecraft.class_1676): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_1676 extends class_1297 {
    public class_1676(class_1299<?> type, class_3218 world) {
        super(type, world);
    }
}
