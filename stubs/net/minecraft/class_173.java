// Stand-in for Minecraft's LootContextTypes (net.minecraft.class_173): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_173 {
    /** CHEST */
    public static final class_176 field_1179 = new class_176(class_2960.method_60655("minecraft", "chest"));
}
