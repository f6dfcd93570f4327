// Stand-in for Minecraft's Hand (net.minecraft.class_1268): a plain stand-in, only the members this project calls.
package net.minecraft;

public enum class_1268 {
    /** MAIN_HAND */
    field_5808
}
