package com.zennorio.dailyquest.quest;

import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.class_3222;

/**
 * Quest instances are matched to a type only through getQuestClass().isInstance, so subclasses of
 * T count too.
 */
public abstract class QuestType<T extends Quest> {
    /**
     * @return The {@link Class} of the valid {@link Quest} type.
     * If a particular {@link Quest} instance does not return {@code true} for {@link Class#isInstance(Object)}, it should not be instantiated by the type.
     */
    public abstract Class<T> getQuestClass();
    public boolean isEnabledByDefault() { return true; }
    public abstract void registerListeners();
    /**
     * Throw QuestGenerationFailedException to make chooseRandomQuest log the failure and try
     * another type.
     */
    public abstract T generateQuestOfType(QuestGenerationContext generationContext) throws QuestGenerationFailedException;

    /**
     * Iterates over all the player's active quests ({@link QuestPlayer#getActiveQuests()}) belonging to this quest type ({@link #getQuestClass()}) and performs the given {@code questConsumer} action on them.
     * This is meant to be used in our listeners, to more safely modify quests by abstracting away the method of getting Quests for a player.
     */
    public final void forEachQuest(class_3222 player, Consumer<? super T> questConsumer) {
        // Adapts a Consumer by returning null. The list of nulls is discarded, but the completion
        // check still runs.
        forEachQuest(player, (quest) -> {
            questConsumer.accept(quest);
            return null;
        });
    }

    /**
     * Iterates over all the player's active quests ({@link QuestPlayer#getActiveQuests()}) belonging to this quest type ({@link #getQuestClass()}) and applies the given {@code questFunction} on them.
     * This is meant to be used in our listeners, to more safely modify quests by abstracting away the method of getting Quests for a player.
     *
     * <p> Performs additional checks during mapping to ensure that the quest type matches the filtered list of quests.
     *
     * <p> Similarly, handles the responsibility of checking if quest is completed for players.
     *
     * @return The results of applying the {@code questFunction}.
     */
    public final <U> List<U> forEachQuest(class_3222 player, Function<? super T, U> questFunction) {
        QuestPlayer questPlayer = QuestManager.getPlayer(player);

        // Completed quests and quests of other classes are skipped before questFunction runs.
        // toList makes every call finish before the completion check. That check runs even when no
        // quest matched.
        List<U> results = questPlayer.getActiveQuests()
                .stream()
                .filter(Predicate.not(Quest::isCompleted))
                .flatMap(it -> {
                    if (getQuestClass().isInstance(it)) {
                        return Stream.of(getQuestClass().cast(it));
                    } else {
                        return Stream.empty();
                    }
                })
                .map(questFunction)
                .toList();

        // Only check quest for completion if the questFunction() is applied successfully
        questPlayer.checkQuestsForCompletion(player);

        return results;
    }
}
