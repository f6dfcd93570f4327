// Stand-in for Minecraft's DamageTypeTags (net.minecraft.class_8103): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_8103 {
    /** IS_PROJECTILE */
    public static final class_6862<class_8110> field_42247 = class_6862.method_40092(
            class_5321.method_29180(class_2960.method_60655("minecraft", "damage_type")),
            class_2960.method_60655("minecraft", "is_projectile"));
}
