/*
 * Reports, for every online player, how many active quests they have, how many are in progress and
 * how many are completed, and then adds a totals row. argument() binds the "summary" literal to
 * execute(). execute() reads the online player list through the command source and looks each
 * player up in QuestManager. Every row passes through buildColumns, so the header, the player rows
 * and the totals use the same column order and separator. The whole report is collected in one
 * PlayerMessage and sent once at the end.
 */
package com.zennorio.dailyquest.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;
import com.zennorio.dailyquest.quest.Quest;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

public class AdminSummaryCommand
{
    /**
     * Registers the literal "summary" with no arguments; running it passes only the command source
     * on to execute.
     */
    public static LiteralArgumentBuilder<class_2168> argument()
    {
        return class_2170
                .method_9247("summary")
                .executes(context -> execute(context.getSource()));
    }

    /**
     * Returns 1 on both the empty path and the filled path, so the command reports success either
     * way, and the reply goes back to the source that ran it.
     */
    public static int execute(class_2168 source)
    {
        // Log the command execution
        DailyQuest.LOGGER.info("Quest summary requested by " + source.method_9214());

        // Initialize
        List<class_3222> onlinePlayers = source.method_9211().method_3760().method_14571();

        // Validate player presence
        PlayerMessage message = new PlayerMessage(class_2561.method_48321("daily-quest.command.summary.heading", "Online Player Summary"));
        // With nobody online, the heading is sent with a single notice line and the table is
        // skipped, so no column headers or zero totals appear.
        if(onlinePlayers.isEmpty())
        {
            message.append(class_2561.method_48321("daily-quest.command.summary.no-players-online", "No players are currently online"));
            message.send(source);
            return 1;
        }

        // Build the response message
        int totalActiveToday = 0;
        // The three totals accumulate across the player loop; for example, players with 3/1/2 and
        // 3/0/3 (active/in-progress/completed) give totals of 6, 1 and 5.
        int totalInProgressToday = 0;
        int totalCompletedToday = 0;

        // Create column headers
        class_5250 colHeaders = buildColumns(
                List.of(
                        class_2561.method_48321("daily-quest.command.summary.active-heading", "Active").method_27692(class_124.field_1068),
                        class_2561.method_48321("daily-quest.command.summary.in-progress-heading", "In-Progress").method_27692(class_124.field_1054),
                        class_2561.method_48321("daily-quest.command.summary.completed-heading", "Completed").method_27692(class_124.field_1077),
                        class_2561.method_48321("daily-quest.command.summary.player-heading", "Player").method_27692(class_124.field_1068)
                )
        );

        // Counts come first and the name last, so the fixed-width counts line up as columns and
        // names of any length only affect the end of each line.
        message.append(colHeaders);

        // Append player stats
        for(class_3222 player : onlinePlayers)
        {
            // Fetch quest player data
            QuestPlayer questPlayer = QuestManager.getPlayer(player);
            List<Quest> activeQuests = questPlayer.getActiveQuests();

            // Update the quantities
            int activeCount = activeQuests.size();
            // In-progress and completed are counted separately over the same active list, so a
            // quest counts in every category whose predicate it meets, and the two need not add up
            // to the active count.
            int inProgressCount = (int)activeQuests.stream().filter(Quest::isInProgress).count();
            int completedCount = (int)activeQuests.stream().filter(Quest::isCompleted).count();

            totalActiveToday += activeCount;
            totalInProgressToday += inProgressCount;
            totalCompletedToday += completedCount;

            // %2s pads each count to two characters, so 7 becomes " 7" and lines up with two-digit
            // values; counts of 100 or more widen their cell.
            message.append(buildColumns(
                    List.of(
                            class_2561.method_43470(String.format("%2s", activeCount)).method_27692(class_124.field_1068),
                            class_2561.method_43470(String.format("%2s", inProgressCount)).method_27692(class_124.field_1054),
                            class_2561.method_43470(String.format("%2s", completedCount)).method_27692(class_124.field_1077),
                            player.method_5477().method_27661().method_27692(class_124.field_1068)
                    )
            ));
        }

        // An empty line separates the player rows from the totals block.
        message.append("");
        message.append(class_2561.method_48321("daily-quest.commands.summary.total-heading", "Total"));
        // The totals row has only the three count columns and no name cell, so it ends after the
        // completed count.
        message.append(buildColumns(
                List.of(
                        class_2561.method_43470(String.format("%2s", totalActiveToday)).method_27692(class_124.field_1068),
                        class_2561.method_43470(String.format("%2s", totalInProgressToday)).method_27692(class_124.field_1054),
                        class_2561.method_43470(String.format("%2s", totalCompletedToday)).method_27692(class_124.field_1077)
                )
        ));

        message.send(source);
        return 1;
    }

    /**
     * Joins the given texts into one new text with a styled " | " between neighbours but not after
     * the last one. For example, [A, B, C] becomes "A | B | C", a single element gets no
     * separator, and an empty list yields an empty text.
     */
    public static class_5250 buildColumns(List<class_5250> list)
    {
        class_5250 text = class_2561.method_43473();
        String separator = " | ";

        for(int i = 0; i < list.size(); i++) {
            text.method_10852(list.get(i));
            if (i < list.size() - 1) {
                text.method_10852(class_2561.method_43470(separator).method_27692(class_124.field_1063));
            }
        }

        return text;
    }
}
