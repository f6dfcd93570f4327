/*
 * Shows one player's quest status: the time left until the next reset, their total completed
 * quests and their active quest list. argument() registers "info" both on its own and with a
 * player argument. Both routes resolve the target through CommandUtils.getTargetPlayer before
 * calling executeInfo.
 */
package com.zennorio.dailyquest.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.zennorio.dailyquest.CommandUtils;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class InfoCommand
{
    /**
     * Looks the player up in QuestManager and builds the reply in a fixed order: the reset
     * countdown, the completed total, a blank line, the active-quests heading, and finally the
     * quest lines that the QuestPlayer appends itself. The reply goes to the command source, which
     * can be someone other than the player being described.
     */
    public static int executeInfo(CommandContext<class_2168> context, class_3222 player)
    {
        // Fetch quest player data
        QuestPlayer questPlayer = QuestManager.getPlayer(player);
        int completedQuests = questPlayer.getQuestsCompleted();

        // Build the response message
        PlayerMessage message = new PlayerMessage(class_2561.method_48321("daily-quest.command.info.header", "Quest Info"));
        message.append(DailyQuest.globalConfig.getTimeUntilNextReset().method_27661().method_27692(class_124.field_1080));
        message.append(
                class_2561.method_48322("daily-quest.command.info.completed", "Total completed quests: %s", completedQuests)
                        .method_27692(class_124.field_1080)
        );
        message.append(class_2561.method_43473());
        message.append(class_2561.method_48321("daily-quest.command.info.active-quests", "Active Quests:"));
        questPlayer.appendActiveQuestsMessageTo(message);

        // Send to player
        message.send(context.getSource());
        return 1;
    }

    public static LiteralArgumentBuilder<class_2168> argument()
    {
        // Arguments + Sub command nodes
        return class_2170
                .method_9247("info")
                .executes(context -> executeInfo(context, CommandUtils.getTargetPlayer(context)))
                // Sub-command: info <player>
                .then(class_2170.method_9244("player", class_2186.method_9305())
                    .executes(context -> executeInfo(context, CommandUtils.getTargetPlayer(context))));
    }
}
