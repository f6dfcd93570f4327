/*
 * Registers the admin "setcompletes" subcommand, which overwrites a player's total count of
 * completed quests with a given number. The argument tree requires both a player and a
 * non-negative number. execute reads the old count, stores the new one, logs the change twice and
 * reports it back to the command source.
 */
package com.zennorio.dailyquest.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zennorio.dailyquest.CommandUtils;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

public class AdminSetCompleteCommand {
  private static int execute(CommandContext<class_2168> context, class_3222 p, int count) throws CommandSyntaxException {
    QuestPlayer qplayer = QuestManager.getPlayer(p);
    // Read before setQuestsCompleted so that the log and the reply can show the change, for
    // example "from 12 to 0" when number is 0.
    int oldCount = qplayer.getQuestsCompleted();

    qplayer.setQuestsCompleted(count);

    DailyQuest.LOGGER.info("Admin set completed quests for player {} from {} to {}. Requested by {}",
        p.method_5477().getString(), oldCount, count, context.getSource().method_9214());

    class_5250 text = class_2561.method_48322("daily-quest.command.setcompletes.success",
        "Set total completed quests for %s from %s to %s.",
        p.method_5477().getString(), oldCount, count);
    // This second log line repeats the change using the string form of the built message, followed
    // by the requester.
    DailyQuest.LOGGER.info(text.getString() + " Requested by " + context.getSource().method_9214());

    new PlayerMessage(text).send(context.getSource());
    return 1;
  }

  public static ArgumentBuilder<class_2168, LiteralArgumentBuilder<class_2168>> argument() {
    return class_2170.method_9247("setcompletes")
        .then(class_2170.method_9244("player", class_2186.method_9305())
            .then(class_2170.method_9244("number", IntegerArgumentType.integer(0))
                .executes(context -> {
                  class_3222 targetPlayer = CommandUtils.getTargetPlayer(context);
                  int count = IntegerArgumentType.getInteger(context, "number");
                  return execute(context, targetPlayer, count);
                })
            )
        );
  }
}
