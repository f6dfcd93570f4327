// Stand-in for Minecraft's StatusEffects (net.minecraft.class_1294): a plain stand-in, only the members this project calls.
// Each constant is a placeholder with its id, registered in the game registry.
package net.minecraft;

public class class_1294 {
    /** SPEED */
    public static final class_6880<class_1291> field_5904 = register("speed");
    /** INVISIBILITY */
    public static final class_6880<class_1291> field_5905 = register("invisibility");
    /** SLOWNESS */
    public static final class_6880<class_1291> field_5909 = register("slowness");
    /** STRENGTH */
    public static final class_6880<class_1291> field_5910 = register("strength");
    /** JUMP_BOOST */
    public static final class_6880<class_1291> field_5913 = register("jump_boost");
    /** INSTANT_HEALTH */
    public static final class_6880<class_1291> field_5915 = register("instant_health");
    /** FIRE_RESISTANCE */
    public static final class_6880<class_1291> field_5918 = register("fire_resistance");
    /** WATER_BREATHING */
    public static final class_6880<class_1291> field_5923 = register("water_breathing");
    /** REGENERATION */
    public static final class_6880<class_1291> field_5924 = register("regeneration");
    /** NIGHT_VISION */
    public static final class_6880<class_1291> field_5925 = register("night_vision");
    /** LUCK */
    public static final class_6880<class_1291> field_5926 = register("luck");

    private static class_6880<class_1291> register(String id) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        class_2378.method_10230(class_7923.field_41174, identifier, new class_1291(identifier));
        return class_7923.field_41174.method_10223(identifier).orElseThrow();
    }
}
