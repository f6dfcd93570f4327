// Stand-in for Minecraft's LootContextParameters (net.minecraft.class_181): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_181 {
    /** THIS_ENTITY */
    public static final class_169<class_1297> field_1226 = new class_169<>(class_2960.method_60655("minecraft", "this_entity"));
    /** ORIGIN */
    public static final class_169<class_243> field_24424 = new class_169<>(class_2960.method_60655("minecraft", "origin"));
}
