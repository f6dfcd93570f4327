/*
 * Declares two values, AUTO and DEPOSIT_ITEM, with no behaviour.
 */
package com.zennorio.dailyquest.quest;

public enum QuestProgressSource {
    AUTO,

    DEPOSIT_ITEM,
}
