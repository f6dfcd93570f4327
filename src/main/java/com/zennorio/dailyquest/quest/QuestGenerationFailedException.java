/*
 * Checked failure from generateQuestOfType; chooseRandomQuest logs it and draws again.
 */
package com.zennorio.dailyquest.quest;

public class QuestGenerationFailedException extends Exception {
    public QuestGenerationFailedException(String message) {
        super(message);
    }
}
