// Stand-in for Minecraft's ParticleTypes (net.minecraft.class_2398): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_2398 {
    /** TOTEM_OF_UNDYING */
    public static final class_2400 field_29645 = new class_2400(class_2960.method_60655("minecraft", "totem_of_undying"));
}
