package com.zennorio.dailyquest.quest.types.statistic;

import com.zennorio.dailyquest.quest.QuestGenerationContext;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3445;
import net.minecraft.class_3468;

/**
 * A generic quest type for custom stats in the vanilla statistics, like "mob_kills", "player_kills", etc.
 */
public class QuestTypeSimpleStat extends QuestTypeStatBase {
    /**
     * An empty list makes generation throw, since get fails on an empty list for any index.
     */
    private final List<class_2960> possibleStatIds;

    /**
     * The list is kept as passed in, so later changes to it change which stats can be picked.
     */
    public QuestTypeSimpleStat(List<class_2960> possibleStatIds, Function<class_2561, class_2561> nameFactory, int minGoal, int maxGoal) {
        super(nameFactory, minGoal, maxGoal);
        this.possibleStatIds = possibleStatIds;
    }

    public QuestTypeSimpleStat(List<class_2960> possibleStatIds, Function<class_2561, class_2561> nameFactory) {
        // The default goal range is 8 to 16.
        this(possibleStatIds, nameFactory, 8, 16);
    }

    @Override
    public QuestStat generateQuestOfType(QuestGenerationContext context) {
        // Create a quest based on the stat
        class_2960 statId = possibleStatIds.get(context.random().method_43048(possibleStatIds.size()));
        class_3445<class_2960> stat = class_3468.field_15419.method_14956(statId);
        int goal = context.random().method_39332(minGoal, maxGoal);
        // Get some text thats like "Player Kills"
        class_2561 statName = stat.method_14949().method_30739();
        class_2561 questName = nameFactory.apply(statName);

        return new QuestStat(stat, goal, questName);
    }
}
