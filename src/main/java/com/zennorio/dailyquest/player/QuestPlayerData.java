/*
 * Plain mutable holder for a player's saved name, completion count and notification mode.
 */
package com.zennorio.dailyquest.player;

public class QuestPlayerData {
    public String playerName;
    public int questsCompleted;
    public QuestNotificationsMode questNotificationsMode;
}
