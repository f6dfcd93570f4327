// Stand-in for Minecraft's EntityType (net.minecraft.class_1299): a plain stand-in, only the members this project calls.
// Each constant is a placeholder with its id, registered in the game registry.
package net.minecraft;

/**
 * Unlike Minecraft's EntityType, each type here is only a registered minecraft id with a display
 * name, with no entity factory, spawn group or size, so no entity can be spawned from it.
 */
public class class_1299<T extends class_1297> extends Placeholder {
    public class_1299(class_2960 id) {
        super(id);
    }

    /** getName() */
    public class_2561 method_5897() {
        // Minecraft gives only the translation key entity.minecraft.<id>, but the stub adds a
        // fallback built from the id, so polar_bear shows as Polar Bear without a language file.
        return name("entity");
    }

    /** POLAR_BEAR */
    public static final class_1299<?> field_6042 = register("polar_bear");
    /** CREEPER */
    public static final class_1299<?> field_6046 = register("creeper");
    /** SMALL_FIREBALL */
    public static final class_1299<?> field_6049 = register("small_fireball");
    /** ZOMBIE */
    public static final class_1299<?> field_6051 = register("zombie");
    /** ZOMBIE_VILLAGER */
    public static final class_1299<?> field_6054 = register("zombie_villager");
    /** WOLF */
    public static final class_1299<?> field_6055 = register("wolf");
    /** VEX */
    public static final class_1299<?> field_6059 = register("vex");
    /** FIREBALL */
    public static final class_1299<?> field_6066 = register("fireball");
    /** DONKEY */
    public static final class_1299<?> field_6067 = register("donkey");
    /** SNOWBALL */
    public static final class_1299<?> field_6068 = register("snowball");
    /** SLIME */
    public static final class_1299<?> field_6069 = register("slime");
    /** HUSK */
    public static final class_1299<?> field_6071 = register("husk");
    /** LLAMA */
    public static final class_1299<?> field_6074 = register("llama");
    /** PHANTOM */
    public static final class_1299<?> field_6078 = register("phantom");
    /** SPIDER */
    public static final class_1299<?> field_6079 = register("spider");
    /** OCELOT */
    public static final class_1299<?> field_6081 = register("ocelot");
    /** CAVE_SPIDER */
    public static final class_1299<?> field_6084 = register("cave_spider");
    /** COW */
    public static final class_1299<?> field_6085 = register("cow");
    /** ELDER_GUARDIAN */
    public static final class_1299<?> field_6086 = register("elder_guardian");
    /** DOLPHIN */
    public static final class_1299<?> field_6087 = register("dolphin");
    /** EVOKER */
    public static final class_1299<?> field_6090 = register("evoker");
    /** ENDERMAN */
    public static final class_1299<?> field_6091 = register("enderman");
    /** PIG */
    public static final class_1299<?> field_6093 = register("pig");
    /** STRAY */
    public static final class_1299<?> field_6098 = register("stray");
    /** BLAZE */
    public static final class_1299<?> field_6099 = register("blaze");
    /** SHULKER_BULLET */
    public static final class_1299<?> field_6100 = register("shulker_bullet");
    /** MAGMA_CUBE */
    public static final class_1299<?> field_6102 = register("magma_cube");
    /** PILLAGER */
    public static final class_1299<?> field_6105 = register("pillager");
    /** BAT */
    public static final class_1299<?> field_6108 = register("bat");
    /** TURTLE */
    public static final class_1299<?> field_6113 = register("turtle");
    /** SQUID */
    public static final class_1299<?> field_6114 = register("squid");
    /** SHEEP */
    public static final class_1299<?> field_6115 = register("sheep");
    /** ENDER_DRAGON */
    public static final class_1299<?> field_6116 = register("ender_dragon");
    /** VINDICATOR */
    public static final class_1299<?> field_6117 = register("vindicator");
    /** GUARDIAN */
    public static final class_1299<?> field_6118 = register("guardian");
    /** WITHER */
    public static final class_1299<?> field_6119 = register("wither");
    /** ARROW */
    public static final class_1299<?> field_6122 = register("arrow");
    /** DROWNED */
    public static final class_1299<?> field_6123 = register("drowned");
    /** LLAMA_SPIT */
    public static final class_1299<?> field_6124 = register("llama_spit");
    /** TRIDENT */
    public static final class_1299<?> field_6127 = register("trident");
    /** CHICKEN */
    public static final class_1299<?> field_6132 = register("chicken");
    /** RAVAGER */
    public static final class_1299<?> field_6134 = register("ravager");
    /** SPECTRAL_ARROW */
    public static final class_1299<?> field_6135 = register("spectral_arrow");
    /** SKELETON */
    public static final class_1299<?> field_6137 = register("skeleton");
    /** HORSE */
    public static final class_1299<?> field_6139 = register("horse");
    /** RABBIT */
    public static final class_1299<?> field_6140 = register("rabbit");
    /** MOOSHROOM */
    public static final class_1299<?> field_6143 = register("mooshroom");
    /** WITCH */
    public static final class_1299<?> field_6145 = register("witch");
    /** PANDA */
    public static final class_1299<?> field_6146 = register("panda");
    /** CAT */
    public static final class_1299<?> field_16281 = register("cat");
    /** WANDERING_TRADER */
    public static final class_1299<?> field_17713 = register("wandering_trader");
    /** TRADER_LLAMA */
    public static final class_1299<?> field_17714 = register("trader_llama");
    /** FOX */
    public static final class_1299<?> field_17943 = register("fox");
    /** BEE */
    public static final class_1299<?> field_20346 = register("bee");
    /** HOGLIN */
    public static final class_1299<?> field_21973 = register("hoglin");
    /** PIGLIN */
    public static final class_1299<?> field_22281 = register("piglin");
    /** STRIDER */
    public static final class_1299<?> field_23214 = register("strider");
    /** AXOLOTL */
    public static final class_1299<?> field_28315 = register("axolotl");
    /** GLOW_SQUID */
    public static final class_1299<?> field_28402 = register("glow_squid");
    /** GOAT */
    public static final class_1299<?> field_30052 = register("goat");
    /** FROG */
    public static final class_1299<?> field_37419 = register("frog");
    /** WARDEN */
    public static final class_1299<?> field_38095 = register("warden");
    /** CAMEL */
    public static final class_1299<?> field_40116 = register("camel");
    /** SNIFFER */
    public static final class_1299<?> field_42622 = register("sniffer");
    /** ARMADILLO */
    public static final class_1299<?> field_47754 = register("armadillo");

    private static class_1299<?> register(String id) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        // Minecraft builds each type from a builder with its entity factory, but here a bare
        // placeholder is registered in the entity type registry under minecraft:<id>, and that
        // placeholder is returned.
        return class_2378.method_10230(class_7923.field_41177, identifier, new class_1299<>(identifier));
    }
}
