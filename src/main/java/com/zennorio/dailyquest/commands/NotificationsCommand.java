/*
 * Lets a player view or change which quest notifications they receive. The bare "notifications"
 * literal only reports the current mode. "all" and "silent" first store ALL or QUIET on the
 * player's QuestPlayer and then report it. Every branch builds its reply through
 * getNotificationsMessage, which reads the mode back, so the reply shows the mode that was just
 * stored.
 */
package com.zennorio.dailyquest.commands;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestNotificationsMode;
import com.zennorio.dailyquest.player.QuestPlayer;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

public class NotificationsCommand
{
    public static ArgumentBuilder<class_2168, ?> argument()
    {
        // Common command nodes
        return class_2170
            // Base command: /notifications
            .method_9247("notifications")
            .executes(context -> {
                // The sender is both the player whose setting is shown and the one who receives
                // the reply.
                class_3222 player = context.getSource().method_9207();
                QuestPlayer questPlayer = QuestManager.getPlayer(player);
                getNotificationsMessage(questPlayer).send(player);
                return 1;
            })
            // Sub-command: /notifications all
            .then(
                class_2170.method_9247("all")
                    .executes(context -> {
                        class_3222 player = context.getSource().method_9207();
                        QuestPlayer questPlayer = QuestManager.getPlayer(player);
                        questPlayer.setQuestNotificationsMode(QuestNotificationsMode.ALL);
                        getNotificationsMessage(questPlayer).send(player);
                        return 1;
                    })
            )
            // Sub-command: /notifications silent
            .then(
                class_2170.method_9247("silent")
                    .executes(context -> {
                        class_3222 player = context.getSource().method_9207();
                        QuestPlayer questPlayer = QuestManager.getPlayer(player);
                        // The "silent" literal stores QUIET, which the reply describes as
                        // receiving only the player's own quest notifications.
                        questPlayer.setQuestNotificationsMode(QuestNotificationsMode.QUIET);
                        getNotificationsMessage(questPlayer).send(player);
                        return 1;
                    })
            );
    }
    private static PlayerMessage getNotificationsMessage(QuestPlayer questPlayer)
    {
        // Only ALL and QUIET have text; any other mode reaches the default branch and throws
        // IllegalArgumentException.
        QuestNotificationsMode mode = questPlayer.getQuestNotificationsMode();
        class_5250 settingText = switch (mode) {
            case ALL -> class_2561.method_43470("You will receive ")
                    .method_10852(class_2561.method_43470("quest notifications for all players")
                    .method_27692(class_124.field_1065));
            case QUIET -> class_2561.method_43470("You will receive ")
                    .method_10852(class_2561.method_43470("only your own quest notifications")
                    .method_27692(class_124.field_1065));
            default -> throw new IllegalArgumentException();
        };
        // The heading is followed by the mode's toString text and then the explanatory line.
        return new PlayerMessage(class_2561.method_48321("daily-quest.command.notifications.header", "Notifications"),
                class_2561.method_43470(mode.toString())).append(settingText);
    }
}
