package com.zennorio.dailyquest.quest;

import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;

import java.util.function.Predicate;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;

/**
 * Contains contextual information useful in generating quests.
 *
 * @param random            A {@link class_5819 Random} instance.
 * @param world             The {@link class_3218 ServerWorld} in which the quest will be generated.
 * @param conflictPredicate A {@link Predicate} for determining whether a generated quest is incompatible with an existing quest held by the player.
 */
public record QuestGenerationContext(class_5819 random, class_3218 world, Predicate<Quest> conflictPredicate) {
    /**
     * Fills every field that build() requires, so the result can be built as is or overridden
     * first. The conflict predicate is bound to the QuestPlayer looked up at this moment.
     */
    public static QuestGenerationContextBuilder createNewBuilder(class_3222 player) {
        QuestPlayer questPlayer = QuestManager.getPlayer(player);
        return new QuestGenerationContextBuilder()
                .setRandom(class_5819.method_43047())
                .setWorld(player.method_51469())
                .setConflictPredicate(questPlayer::hasConflictingQuest);
    }
}
