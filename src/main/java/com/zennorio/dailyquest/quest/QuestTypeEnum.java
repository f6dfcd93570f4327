/*
 * Lists twenty-four quest kinds as bare constants with no behaviour; the @Deprecated mark makes
 * the compiler warn where other code uses it.
 */
package com.zennorio.dailyquest.quest;

@Deprecated
public enum QuestTypeEnum {
    COLLECT_HONEY,
    COMPLETE_RAID,
    COOK_BLAST_FURNACE,
    COOK_CAMPFIRE,
    COOK_FURNACE,
    COOK_SMOKER,
    DISCOVER_BIOME,
    DISCOVER_STRUCTURE,
    ENCHANT_ITEM,
    FISH_ITEM,
    GAIN_LEVEL,
    HARVEST_CROP,
    KILL_MOB,
    KILL_PLAYER,
    REFLECT_GHAST,
    TAME_ANIMAL,
    TRADE_VILLAGER,
    TRAVEL_BOAT,
    TRAVEL_ELYTRA,
    TRAVEL_FALLING,
    TRAVEL_MINECART,
    TRAVEL_SWIM,
    TRAVEL_WALK,
    USE_ITEM,
    ;
}
