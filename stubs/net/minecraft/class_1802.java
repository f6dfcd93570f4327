// Stand-in for Minecraft's Items (net.minecraft.class_1802): a plain stand-in, only the members this project calls.
// Each constant is a placeholder with its id, registered in the game registry.
package net.minecraft;

public class class_1802 {
    /** BEEF */
    public static final class_1792 field_8046 = register("beef");
    /** DIAMOND_CHESTPLATE */
    public static final class_1792 field_8058 = register("diamond_chestplate");
    /** STONE_AXE */
    public static final class_1792 field_8062 = register("stone_axe");
    /** GOLDEN_CARROT */
    public static final class_1792 field_8071 = register("golden_carrot");
    /** STICKY_PISTON */
    public static final class_1792 field_8105 = register("sticky_piston");
    /** CHEST */
    public static final class_1792 field_8106 = register("chest");
    /** LADDER */
    public static final class_1792 field_8121 = register("ladder");
    /** WOODEN_HOE */
    public static final class_1792 field_8167 = register("wooden_hoe");
    /** SADDLE */
    public static final class_1792 field_8175 = register("saddle");
    /** COOKED_BEEF */
    public static final class_1792 field_8176 = register("cooked_beef");
    /** CARROT */
    public static final class_1792 field_8179 = register("carrot");
    /** BEETROOT */
    public static final class_1792 field_8186 = register("beetroot");
    /** SALMON */
    public static final class_1792 field_8209 = register("salmon");
    /** BREAD */
    public static final class_1792 field_8229 = register("bread");
    /** CHORUS_FRUIT */
    public static final class_1792 field_8233 = register("chorus_fruit");
    /** HOPPER */
    public static final class_1792 field_8239 = register("hopper");
    /** PISTON */
    public static final class_1792 field_8249 = register("piston");
    /** DIAMOND_SHOVEL */
    public static final class_1792 field_8250 = register("diamond_shovel");
    /** COOKED_PORKCHOP */
    public static final class_1792 field_8261 = register("cooked_porkchop");
    /** LEATHER_HELMET */
    public static final class_1792 field_8267 = register("leather_helmet");
    /** APPLE */
    public static final class_1792 field_8279 = register("apple");
    /** DIAMOND_BOOTS */
    public static final class_1792 field_8285 = register("diamond_boots");
    /** RABBIT_STEW */
    public static final class_1792 field_8308 = register("rabbit_stew");
    /** PUFFERFISH */
    public static final class_1792 field_8323 = register("pufferfish");
    /** BONE_MEAL */
    public static final class_1792 field_8324 = register("bone_meal");
    /** COOKED_MUTTON */
    public static final class_1792 field_8347 = register("cooked_mutton");
    /** DIAMOND_LEGGINGS */
    public static final class_1792 field_8348 = register("diamond_leggings");
    /** DISPENSER */
    public static final class_1792 field_8357 = register("dispenser");
    /** LEATHER_BOOTS */
    public static final class_1792 field_8370 = register("leather_boots");
    /** IRON_SWORD */
    public static final class_1792 field_8371 = register("iron_sword");
    /** COOKED_COD */
    public static final class_1792 field_8373 = register("cooked_cod");
    /** DIAMOND_PICKAXE */
    public static final class_1792 field_8377 = register("diamond_pickaxe");
    /** FISHING_ROD */
    public static final class_1792 field_8378 = register("fishing_rod");
    /** STONE_PICKAXE */
    public static final class_1792 field_8387 = register("stone_pickaxe");
    /** PORKCHOP */
    public static final class_1792 field_8389 = register("porkchop");
    /** COBBLESTONE_WALL */
    public static final class_1792 field_8392 = register("cobblestone_wall");
    /** IRON_LEGGINGS */
    public static final class_1792 field_8396 = register("iron_leggings");
    /** IRON_PICKAXE */
    public static final class_1792 field_8403 = register("iron_pickaxe");
    /** WOODEN_AXE */
    public static final class_1792 field_8406 = register("wooden_axe");
    /** COOKIE */
    public static final class_1792 field_8423 = register("cookie");
    /** COD */
    public static final class_1792 field_8429 = register("cod");
    /** STONE_HOE */
    public static final class_1792 field_8431 = register("stone_hoe");
    /** GOLDEN_APPLE */
    public static final class_1792 field_8463 = register("golden_apple");
    /** CRAFTING_TABLE */
    public static final class_1792 field_8465 = register("crafting_table");
    /** ENDER_CHEST */
    public static final class_1792 field_8466 = register("ender_chest");
    /** IRON_AXE */
    public static final class_1792 field_8475 = register("iron_axe");
    /** MELON_SLICE */
    public static final class_1792 field_8497 = register("melon_slice");
    /** RABBIT */
    public static final class_1792 field_8504 = register("rabbit");
    /** COOKED_SALMON */
    public static final class_1792 field_8509 = register("cooked_salmon");
    /** ROTTEN_FLESH */
    public static final class_1792 field_8511 = register("rotten_flesh");
    /** BAKED_POTATO */
    public static final class_1792 field_8512 = register("baked_potato");
    /** BEETROOT_SOUP */
    public static final class_1792 field_8515 = register("beetroot_soup");
    /** IRON_CHESTPLATE */
    public static final class_1792 field_8523 = register("iron_chestplate");
    /** DIAMOND_HOE */
    public static final class_1792 field_8527 = register("diamond_hoe");
    /** BOOKSHELF */
    public static final class_1792 field_8536 = register("bookshelf");
    /** OBSERVER */
    public static final class_1792 field_8537 = register("observer");
    /** COOKED_CHICKEN */
    public static final class_1792 field_8544 = register("cooked_chicken");
    /** DRIED_KELP */
    public static final class_1792 field_8551 = register("dried_kelp");
    /** DIAMOND_AXE */
    public static final class_1792 field_8556 = register("diamond_axe");
    /** DAYLIGHT_DETECTOR */
    public static final class_1792 field_8566 = register("daylight_detector");
    /** POTATO */
    public static final class_1792 field_8567 = register("potato");
    /** LEATHER_LEGGINGS */
    public static final class_1792 field_8570 = register("leather_leggings");
    /** LEATHER_CHESTPLATE */
    public static final class_1792 field_8577 = register("leather_chestplate");
    /** IRON_HOE */
    public static final class_1792 field_8609 = register("iron_hoe");
    /** REPEATER */
    public static final class_1792 field_8619 = register("repeater");
    /** POISONOUS_POTATO */
    public static final class_1792 field_8635 = register("poisonous_potato");
    /** FIREWORK_ROCKET */
    public static final class_1792 field_8639 = register("firework_rocket");
    /** WOODEN_PICKAXE */
    public static final class_1792 field_8647 = register("wooden_pickaxe");
    /** ENCHANTING_TABLE */
    public static final class_1792 field_8657 = register("enchanting_table");
    /** IRON_BOOTS */
    public static final class_1792 field_8660 = register("iron_boots");
    /** BEACON */
    public static final class_1792 field_8668 = register("beacon");
    /** SPIDER_EYE */
    public static final class_1792 field_8680 = register("spider_eye");
    /** JACK_O_LANTERN */
    public static final class_1792 field_8693 = register("jack_o_lantern");
    /** IRON_SHOVEL */
    public static final class_1792 field_8699 = register("iron_shovel");
    /** CHICKEN */
    public static final class_1792 field_8726 = register("chicken");
    /** FURNACE */
    public static final class_1792 field_8732 = register("furnace");
    /** PUMPKIN_PIE */
    public static final class_1792 field_8741 = register("pumpkin_pie");
    /** IRON_HELMET */
    public static final class_1792 field_8743 = register("iron_helmet");
    /** COOKED_RABBIT */
    public static final class_1792 field_8752 = register("cooked_rabbit");
    /** SUSPICIOUS_STEW */
    public static final class_1792 field_8766 = register("suspicious_stew");
    /** STONE_SHOVEL */
    public static final class_1792 field_8776 = register("stone_shovel");
    /** DIAMOND_SWORD */
    public static final class_1792 field_8802 = register("diamond_sword");
    /** DIAMOND_HELMET */
    public static final class_1792 field_8805 = register("diamond_helmet");
    /** TORCH */
    public static final class_1792 field_8810 = register("torch");
    /** TROPICAL_FISH */
    public static final class_1792 field_8846 = register("tropical_fish");
    /** COMPARATOR */
    public static final class_1792 field_8857 = register("comparator");
    /** SHEARS */
    public static final class_1792 field_8868 = register("shears");
    /** WOODEN_SHOVEL */
    public static final class_1792 field_8876 = register("wooden_shovel");
    /** DROPPER */
    public static final class_1792 field_8878 = register("dropper");
    /** FLINT_AND_STEEL */
    public static final class_1792 field_8884 = register("flint_and_steel");
    /** PAINTING */
    public static final class_1792 field_8892 = register("painting");
    /** MAP */
    public static final class_1792 field_8895 = register("map");
    /** BLAST_FURNACE */
    public static final class_1792 field_16306 = register("blast_furnace");
    /** BARREL */
    public static final class_1792 field_16307 = register("barrel");
    /** SMOKER */
    public static final class_1792 field_16309 = register("smoker");
    /** SCAFFOLDING */
    public static final class_1792 field_16482 = register("scaffolding");
    /** LANTERN */
    public static final class_1792 field_16539 = register("lantern");
    /** SWEET_BERRIES */
    public static final class_1792 field_16998 = register("sweet_berries");
    /** CAMPFIRE */
    public static final class_1792 field_17346 = register("campfire");
    /** HONEY_BOTTLE */
    public static final class_1792 field_20417 = register("honey_bottle");
    /** RESPAWN_ANCHOR */
    public static final class_1792 field_23141 = register("respawn_anchor");
    /** BUNDLE */
    public static final class_1792 field_27023 = register("bundle");
    /** GLOW_BERRIES */
    public static final class_1792 field_28659 = register("glow_berries");
    /** CRAFTER */
    public static final class_1792 field_46791 = register("crafter");

    private static class_1792 register(String id) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        // Each item here is a plain object that carries only its identifier, with no settings such
        // as stack size, durability or food values, unlike Minecraft, where Items registers every
        // entry with its own settings and often its own item class.
        return class_2378.method_10230(class_7923.field_41178, identifier, new class_1792(identifier));
    }
}
