/*
 * Holds the name factory and goal range that stat-based quest types share, and defines the
 * QuestStat quest they generate. Its one stat-change listener adds each change's amount to every
 * quest passed by forEachQuest whose tracked stat equals the changed stat, marking the progress as
 * AUTO.
 */
package com.zennorio.dailyquest.quest.types.statistic;

import com.zennorio.dailyquest.events.PlayerStatChangedCallback;
import com.zennorio.dailyquest.quest.Quest;
import com.zennorio.dailyquest.quest.QuestProgressSource;
import com.zennorio.dailyquest.quest.QuestType;

import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_3445;

/**
 * A generic Quest Type for stats in the vanilla statistics, like "craft_item", "use_item", "mob_kills", etc.
 */
public abstract class QuestTypeStatBase extends QuestType<QuestTypeStatBase.QuestStat> {
    protected final Function<class_2561, class_2561> nameFactory;
    /**
     * Subclasses draw each quest's goal between minGoal and maxGoal; QuestTypeSimpleStat defaults
     * to 8 and 16.
     */
    protected final int minGoal;
    protected final int maxGoal;
    /**
     * Static, so one flag covers every subclass and instance: only the first registerListeners
     * call adds the callback, and later calls return early.
     */
    private static boolean listenerRegistered = false;

    protected QuestTypeStatBase(Function<class_2561, class_2561> nameFactory, int minGoal, int maxGoal) {
        this.nameFactory = nameFactory;
        this.minGoal = minGoal;
        this.maxGoal = maxGoal;
    }

    @Override
    public Class<QuestStat> getQuestClass() {
        return QuestStat.class;
    }

    @Override
    public void registerListeners() {
        // The stat listener is shared by all stat quest types and registered only once
        if (listenerRegistered) {
            return;
        }
        PlayerStatChangedCallback.EVENT.register((player, stat, amount) -> forEachQuest(player, quest -> {
            if (quest.stat.equals(stat)) {
                quest.increment(amount, QuestProgressSource.AUTO);
            }
        }));
        listenerRegistered = true;
    }

    public static class QuestStat extends Quest {
        private final class_3445<?> stat;
        public QuestStat(class_3445<?> stat, int goal, class_2561 name) {
            super(name, goal);
            this.stat = stat;
        }

        @Override
        public boolean conflicts(Quest other) {
            // Any two stat quests on the same stat conflict, whatever their goals or names.
            return other instanceof QuestStat otherStatQuest && otherStatQuest.stat.equals(stat);
        }
    }
}
