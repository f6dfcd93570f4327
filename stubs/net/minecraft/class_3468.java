// Stand-in for Minecraft's Stats (net.minecraft.class_3468): a plain stand-in, only the members this project calls.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

/**
 * Stats stub that keeps its custom stats in a private registry and never registers its stat types,
 * while the game registers both in the global custom stat and stat type registries.
 */
public class class_3468 {
    private static final class_2370<class_2960> CUSTOM_STATS = new class_2370<>(class_5321.method_29180(class_2960.method_60655("minecraft", "custom_stat")), Lifecycle.stable());

    /** MINED */
    public static final class_3448<class_2248> field_15427 = type("mined", class_7923.field_41175);
    /** CRAFTED */
    public static final class_3448<class_1792> field_15370 = type("crafted", class_7923.field_41178);
    /** USED */
    public static final class_3448<class_1792> field_15372 = type("used", class_7923.field_41178);
    /** BROKEN */
    public static final class_3448<class_1792> field_15383 = type("broken", class_7923.field_41178);
    /** KILLED */
    public static final class_3448<class_1299<?>> field_15403 = type("killed", class_7923.field_41177);
    /** CUSTOM */
    public static final class_3448<class_2960> field_15419 = type("custom", CUSTOM_STATS);

    /** EAT_CAKE_SLICE */
    public static final class_2960 field_15369 = register("eat_cake_slice", class_3446.field_16975);
    /** ANIMALS_BRED */
    public static final class_2960 field_15410 = register("animals_bred", class_3446.field_16975);
    /** ENCHANT_ITEM */
    public static final class_2960 field_15420 = register("enchant_item", class_3446.field_16975);
    /** RAID_WIN */
    public static final class_2960 field_19257 = register("raid_win", class_3446.field_16975);
    /** DAMAGE_TAKEN */
    public static final class_2960 field_15388 = register("damage_taken", class_3446.field_16978);
    /** DAMAGE_BLOCKED_BY_SHIELD */
    public static final class_2960 field_15380 = register("damage_blocked_by_shield", class_3446.field_16978);
    /** JUMP */
    public static final class_2960 field_15428 = register("jump", class_3446.field_16975);
    /** MOB_KILLS */
    public static final class_2960 field_15414 = register("mob_kills", class_3446.field_16975);
    /** PLAYER_KILLS */
    public static final class_2960 field_15404 = register("player_kills", class_3446.field_16975);
    /** TRADED_WITH_VILLAGER */
    public static final class_2960 field_15378 = register("traded_with_villager", class_3446.field_16975);

    static {
        // A distance and a time stat, as the game counts walking and play time.
        register("walk_one_cm", class_3446.field_16977);
        register("play_time", class_3446.field_16979);
    }

    private static <T> class_3448<T> type(String id, class_2378<T> registry) {
        return new class_3448<>(registry, class_2561.method_48321("stat_type.minecraft." + id, Character.toUpperCase(id.charAt(0)) + id.substring(1)));
    }

    private static class_2960 register(String id, class_3446 formatter) {
        class_2960 identifier = class_2960.method_60655("minecraft", id);
        class_2378.method_10230(CUSTOM_STATS, identifier, identifier);
        field_15419.method_14955(identifier, formatter);
        return identifier;
    }
}
