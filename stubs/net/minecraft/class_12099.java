// Stand-in for Minecraft's permission constants (net.minecraft.class_12099): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_12099 {
    /** COMMANDS_GAMEMASTER: the admin commands. */
    public static final class_12087 field_63210 = new class_12087() {
    };
}
