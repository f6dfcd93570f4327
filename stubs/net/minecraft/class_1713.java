// Stand-in for Minecraft's SlotActionType (net.minecraft.class_1713): a plain stand-in, only the members this project calls.
package net.minecraft;

public enum class_1713 {
    /** PICKUP */
    field_7790
}
