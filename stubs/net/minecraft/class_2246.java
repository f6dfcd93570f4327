// Stand-in for Minecraft's Blocks (net.minecraft.class_2246): a plain stand-in, only the members this project calls.
// Each constant is a placeholder with its id, registered in the game registry.
package net.minecraft;

public class class_2246 {
    /** NETHER_WART */
    public static final class_2248 field_9974 = register("nether_wart");
    /** PRISMARINE_BRICKS */
    public static final class_2248 field_10006 = register("prismarine_bricks");
    /** DARK_OAK_LOG */
    public static final class_2248 field_10010 = register("dark_oak_log");
    /** EMERALD_ORE */
    public static final class_2248 field_10013 = register("emerald_ore");
    /** CACTUS */
    public static final class_2248 field_10029 = register("cactus");
    /** SPRUCE_LOG */
    public static final class_2248 field_10037 = register("spruce_log");
    /** REDSTONE_ORE */
    public static final class_2248 field_10080 = register("redstone_ore");
    /** BLUE_ORCHID */
    public static final class_2248 field_10086 = register("blue_orchid");
    /** LAPIS_ORE */
    public static final class_2248 field_10090 = register("lapis_ore");
    /** SAND */
    public static final class_2248 field_10102 = register("sand");
    /** SOUL_SAND */
    public static final class_2248 field_10114 = register("soul_sand");
    /** ANDESITE */
    public static final class_2248 field_10115 = register("andesite");
    /** GLOWSTONE */
    public static final class_2248 field_10171 = register("glowstone");
    /** IRON_ORE */
    public static final class_2248 field_10212 = register("iron_ore");
    /** NETHER_QUARTZ_ORE */
    public static final class_2248 field_10213 = register("nether_quartz_ore");
    /** PACKED_ICE */
    public static final class_2248 field_10225 = register("packed_ice");
    /** CYAN_CONCRETE_POWDER */
    public static final class_2248 field_10233 = register("cyan_concrete_powder");
    /** POTATOES */
    public static final class_2248 field_10247 = register("potatoes");
    /** GRAVEL */
    public static final class_2248 field_10255 = register("gravel");
    /** WHEAT */
    public static final class_2248 field_10293 = register("wheat");
    /** ICE */
    public static final class_2248 field_10295 = register("ice");
    /** COCOA */
    public static final class_2248 field_10302 = register("cocoa");
    /** JUNGLE_LOG */
    public static final class_2248 field_10306 = register("jungle_log");
    /** STONE */
    public static final class_2248 field_10340 = register("stone");
    /** BEETROOTS */
    public static final class_2248 field_10341 = register("beetroots");
    /** COBWEB */
    public static final class_2248 field_10343 = register("cobweb");
    /** BLUE_ICE */
    public static final class_2248 field_10384 = register("blue_ice");
    /** COAL_ORE */
    public static final class_2248 field_10418 = register("coal_ore");
    /** SUGAR_CANE */
    public static final class_2248 field_10424 = register("sugar_cane");
    /** DEAD_BUSH */
    public static final class_2248 field_10428 = register("dead_bush");
    /** OAK_LOG */
    public static final class_2248 field_10431 = register("oak_log");
    /** DIAMOND_ORE */
    public static final class_2248 field_10442 = register("diamond_ore");
    /** CLAY */
    public static final class_2248 field_10460 = register("clay");
    /** END_STONE */
    public static final class_2248 field_10471 = register("end_stone");
    /** GRANITE */
    public static final class_2248 field_10474 = register("granite");
    /** GREEN_GLAZED_TERRACOTTA */
    public static final class_2248 field_10475 = register("green_glazed_terracotta");
    /** DIORITE */
    public static final class_2248 field_10508 = register("diorite");
    /** BIRCH_LOG */
    public static final class_2248 field_10511 = register("birch_log");
    /** NETHERRACK */
    public static final class_2248 field_10515 = register("netherrack");
    /** ACACIA_LOG */
    public static final class_2248 field_10533 = register("acacia_log");
    /** OBSIDIAN */
    public static final class_2248 field_10540 = register("obsidian");
    /** DIRT */
    public static final class_2248 field_10566 = register("dirt");
    /** GOLD_ORE */
    public static final class_2248 field_10571 = register("gold_ore");
    /** CARROTS */
    public static final class_2248 field_10609 = register("carrots");
    /** HONEYCOMB_BLOCK */
    public static final class_2248 field_21212 = register("honeycomb_block");
    /** SOUL_SOIL */
    public static final class_2248 field_22090 = register("soul_soil");
    /** BASALT */
    public static final class_2248 field_22091 = register("basalt");
    /** NETHERITE_BLOCK */
    public static final class_2248 field_22108 = register("netherite_block");
    /** ANCIENT_DEBRIS */
    public static final class_2248 field_22109 = register("ancient_debris");
    /** WARPED_STEM */
    public static final class_2248 field_22111 = register("warped_stem");
    /** CRIMSON_STEM */
    public static final class_2248 field_22118 = register("crimson_stem");
    /** CRYING_OBSIDIAN */
    public static final class_2248 field_22423 = register("crying_obsidian");
    /** NETHER_GOLD_ORE */
    public static final class_2248 field_23077 = register("nether_gold_ore");
    /** BLACKSTONE */
    public static final class_2248 field_23869 = register("blackstone");
    /** GILDED_BLACKSTONE */
    public static final class_2248 field_23880 = register("gilded_blackstone");
    /** CALCITE */
    public static final class_2248 field_27114 = register("calcite");
    /** COPPER_ORE */
    public static final class_2248 field_27120 = register("copper_ore");
    /** AMETHYST_CLUSTER */
    public static final class_2248 field_27161 = register("amethyst_cluster");
    /** TUFF */
    public static final class_2248 field_27165 = register("tuff");
    /** BIG_DRIPLEAF */
    public static final class_2248 field_28682 = register("big_dripleaf");
    /** DEEPSLATE */
    public static final class_2248 field_28888 = register("deepslate");
    /** DEEPSLATE_IRON_ORE */
    public static final class_2248 field_29027 = register("deepslate_iron_ore");
    /** DEEPSLATE_LAPIS_ORE */
    public static final class_2248 field_29028 = register("deepslate_lapis_ore");
    /** DEEPSLATE_DIAMOND_ORE */
    public static final class_2248 field_29029 = register("deepslate_diamond_ore");
    /** DEEPSLATE_REDSTONE_ORE */
    public static final class_2248 field_29030 = register("deepslate_redstone_ore");
    /** DEEPSLATE_COAL_ORE */
    public static final class_2248 field_29219 = register("deepslate_coal_ore");
    /** DEEPSLATE_EMERALD_ORE */
    public static final class_2248 field_29220 = register("deepslate_emerald_ore");
    /** DEEPSLATE_COPPER_ORE */
    public static final class_2248 field_29221 = register("deepslate_copper_ore");
    /** MANGROVE_LOG */
    public static final class_2248 field_37545 = register("mangrove_log");
    /** MUD */
    public static final class_2248 field_37576 = register("mud");
    /** CHERRY_LOG */
    public static final class_2248 field_42729 = register("cherry_log");

    private static class_2248 register(String id) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        // Each block here is a plain object that carries only its identifier, with no settings,
        // block states or behaviour, unlike Minecraft, where Blocks registers every entry with its
        // own settings and often its own block class.
        return class_2378.method_10230(class_7923.field_41175, identifier, new class_2248(identifier));
    }
}
