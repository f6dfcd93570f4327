/*
 * Pairs the generated quest with the type that produced it.
 */
package com.zennorio.dailyquest.quest;

public record QuestGenerationResult(Quest quest, QuestType<?> questType) {
}
