/*
 * Shows the top five players by completed quest count from the stored player data and marks the
 * viewer's own line. When the viewer ranks below fifth, their rank is added at the bottom.
 * executeLeaderboard sorts every stored entry and formats each line with leaderboardText, which
 * takes a 0-based rank and prints it 1-based.
 */
package com.zennorio.dailyquest.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestPlayerData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

public class LeaderboardCommand
{
    /**
     * Builds one line such as "> #1: 12 quests - Name". focus adds the "> " marker and extra
     * styling on the name, and otherwise two spaces keep the lines aligned. A stored null name
     * shows as "Unknown".
     */
    public static class_5250 leaderboardText(QuestPlayerData playerData, int rank, boolean focus)
    {
        String playerName = playerData.playerName != null ? playerData.playerName : "Unknown";

        // Leaderboard rank formatting
        class_5250 line = class_2561.method_43470(focus ? "> " : "  ");
        line.method_10852(class_2561.method_43470("#" + (rank + 1)).method_27692(class_124.field_1077));
        line.method_10852(class_2561.method_43470(": ").method_27692(class_124.field_1063));

        // Quest completion count
        line.method_10852(class_2561.method_43470(String.format("%2d ", playerData.questsCompleted)).method_27692(class_124.field_1068));
        line.method_10852(class_2561.method_48321("daily-quest.command.leaderboard.quests-suffix", "quests").method_27692(class_124.field_1068));

        // Player name
        class_5250 playerLabel = class_2561.method_43470(" - " + playerName);
        if(focus) {
            playerLabel = playerLabel.method_27692(class_124.field_1067);
        }
        line.method_10852(playerLabel);

        return line;
    }

    public static int executeLeaderboard(CommandContext<class_2168> context)
    {
        // Fetch all player data
        HashMap<UUID, QuestPlayerData> allPlayerData = DailyQuest.playerDataConfig.getAllPlayerData();

        // Sort by questsCompleted descending
        List<Map.Entry<UUID, QuestPlayerData>> sortedPlayers = allPlayerData.entrySet()
                .stream()
                .sorted((e1, e2) -> Integer.compare(e2.getValue().questsCompleted, e1.getValue().questsCompleted))
                .toList();

        // Find the command sender
        class_3222 executor = context.getSource().method_44023();

        // Build the leaderboard message
        PlayerMessage message = new PlayerMessage(class_2561.method_48321("daily-quest.command.leaderboard.header", "Leaderboard"));
        message.indent();

        // Fewer than five stored players simply shortens the list. Players with equal counts keep
        // the HashMap's iteration order, so ties have no defined rank order.
        int displayCount = Math.min(5, sortedPlayers.size());
        for(int i = 0; i < displayCount; i++) {
            Map.Entry<UUID, QuestPlayerData> entry = sortedPlayers.get(i);
            QuestPlayerData playerData = entry.getValue();

            // A source that is not a player has no executor, so no line is marked.
            boolean isYou = executor != null && entry.getKey().equals(executor.method_5667());
            message.append(leaderboardText(playerData, i, isYou));
        }

        // Show the executing player and their position if not in top 5
        if(executor != null) {
            UUID executorUuid = executor.method_5667();
            // Stays -1 when the viewer has no stored entry; otherwise it becomes the viewer's
            // 1-based position in the full sorted list.
            int executorPosition = -1;
            for(int i = 0; i < sortedPlayers.size(); i++) {
                if (sortedPlayers.get(i).getKey().equals(executorUuid)) {
                    executorPosition = i + 1; // 1-based index
                    break;
                }
            }
            QuestPlayerData executorData = allPlayerData.get(executorUuid);
            // Only a position of 6 or more adds the "..." line and repeats the viewer's line,
            // passing position - 1 because leaderboardText adds 1 back. Otherwise, the no-data
            // note appears when the viewer has no entry or zero completions, which includes a
            // viewer shown in the top five with zero.
            if (executorData != null && executorPosition > 5) {
                message.append(class_2561.method_43470("...").method_27692(class_124.field_1063));
                message.append(leaderboardText(executorData, executorPosition - 1, true));
            } else if (executorData == null || executorData.questsCompleted <= 0 || executorPosition == -1) {
                // Player has no quests completed or not on leaderboard
                message.append(class_2561.method_48321("daily-quest.command.leaderboard.no-data", "You have not completed any quests yet.").method_27692(class_124.field_1080));
            }
        }

        message.send(context.getSource());
        return 1;
    }

    public static LiteralArgumentBuilder<class_2168> argument()
    {
        return class_2170
                .method_9247("leaderboard")
                .executes(LeaderboardCommand::executeLeaderboard);
    }
}
