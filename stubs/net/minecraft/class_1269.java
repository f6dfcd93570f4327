// Stand-in for Minecraft's ActionResult (net.minecraft.class_1269): a plain stand-in, only the members this project calls.
package net.minecraft;

public enum class_1269 {
    /** SUCCESS */
    field_5812,
    /** PASS */
    field_5811
}
