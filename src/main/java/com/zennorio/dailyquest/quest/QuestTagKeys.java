/*
 * Declares the tag keys that QuestFactory hands to its stat quest types, each with a daily-quest
 * identifier. The keys fall into three groups by element type, and each group is built against one
 * class_7924 field. The easy, med and hard keys feed the variant sets made by
 * registerQuestVariants, while the rest back single QuestTypeStat entries.
 */
package com.zennorio.dailyquest.quest;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class QuestTagKeys {
    /**
     * class_2248 keys back the mine_block variants and mine_crop; their generic type must match
     * the lookup table passed beside them in QuestFactory, or that call does not compile.
     */
    public static final class_6862<class_2248> QUEST_MINE_BLOCK_EASY = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("daily-quest", "mine_block_quests_easy"));
    public static final class_6862<class_2248> QUEST_MINE_BLOCK_MED = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("daily-quest", "mine_block_quests_med"));
    public static final class_6862<class_2248> QUEST_MINE_BLOCK_HARD = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("daily-quest", "mine_block_quests_hard"));
    public static final class_6862<class_2248> QUEST_MINE_CROP = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("daily-quest", "mine_crop_quests"));

    /**
     * class_1299 keys back the kill_mob variants and butcher_mob; their paths begin with mob_
     * while the field names begin with the verb.
     */
    public static final class_6862<class_1299<?>> QUEST_BUTCHER_MOB = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("daily-quest", "mob_butcher_quests"));
    public static final class_6862<class_1299<?>> QUEST_KILL_MOB_EASY = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("daily-quest", "mob_kill_quests_easy"));
    public static final class_6862<class_1299<?>> QUEST_KILL_MOB_MED = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("daily-quest", "mob_kill_quests_med"));
    public static final class_6862<class_1299<?>> QUEST_KILL_MOB_HARD = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("daily-quest", "mob_kill_quests_hard"));

    /**
     * class_1792 keys; QUEST_CRAFT_COMPLIMENTARY belongs to the one type that
     * isEligibleQuestPredicate rejects every time.
     */
    public static final class_6862<class_1792> QUEST_BREAK_ITEM = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("daily-quest", "item_break_quests"));
    public static final class_6862<class_1792> QUEST_CRAFT_COMPLIMENTARY = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("daily-quest", "item_craft_quests_complimentary"));
    public static final class_6862<class_1792> QUEST_CRAFT_ITEM_EASY = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("daily-quest", "item_craft_quests_easy"));
    public static final class_6862<class_1792> QUEST_CRAFT_ITEM_MED = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("daily-quest", "item_craft_quests_med"));
    public static final class_6862<class_1792> QUEST_CRAFT_ITEM_HARD = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("daily-quest", "item_craft_quests_hard"));
    public static final class_6862<class_1792> QUEST_EAT_FOOD_EASY = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("daily-quest", "food_eat_quests_easy"));
    public static final class_6862<class_1792> QUEST_EAT_FOOD_MED = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("daily-quest", "food_eat_quests_med"));
    public static final class_6862<class_1792> QUEST_EAT_FOOD_HARD = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("daily-quest", "food_eat_quests_hard"));
    /**
     * The path ends in _easy although QuestFactory makes only one use_item type, so tag data for
     * use_item must use item_use_quests_easy.
     */
    public static final class_6862<class_1792> QUEST_USE_ITEM = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("daily-quest", "item_use_quests_easy"));
}
