// Stand-in for Minecraft's RegistryKeys (net.minecraft.class_7924): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_7924 {
    /** BLOCK */
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    /** ENTITY_TYPE */
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = of("entity_type");
    /** ITEM */
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
    /** STATUS_EFFECT */
    public static final class_5321<class_2378<class_1291>> field_41208 = of("mob_effect");
    /** LOOT_TABLE */
    public static final class_5321<class_2378<class_52>> field_50079 = of("loot_table");

    private static <T> class_5321<class_2378<T>> of(String id) {
        return class_5321.method_29180(class_2960.method_60655("minecraft", id));
    }
}
