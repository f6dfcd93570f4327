/*
 * Defines two per-player notification settings, each fixing two flags: whether other players are
 * notified and whether notifications are rich. ALL sets both flags true and QUIET sets both false;
 * callers read them only through the getters.
 */
package com.zennorio.dailyquest.player;

public enum QuestNotificationsMode {
    ALL(true, true), // Show all notifications and notify other players
    QUIET(false, false); // Show minimal notifications

    private final boolean isNotifiedForOtherPlayer;
    private final boolean isRichNotifications;

    QuestNotificationsMode(boolean isNotifiedForOtherPlayer, boolean isRichNotifications) {
        this.isNotifiedForOtherPlayer = isNotifiedForOtherPlayer;
        this.isRichNotifications = isRichNotifications;
    }

    public boolean isNotifiedForOtherPlayer() {
        return isNotifiedForOtherPlayer;
    }

    public boolean isRichNotifications() {
        return isRichNotifications;
    }
}
