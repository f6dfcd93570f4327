/*
 * Registers the admin "clear" subcommand, which wipes a player's active quests and reports how
 * many were removed. The bare form and the form with a player argument both run execute, where
 * getTargetPlayer falls back to the executor when no player is given.
 */
package com.zennorio.dailyquest.commands;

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

public class AdminClearCommand {

  public static int execute(CommandContext<class_2168> c) throws CommandSyntaxException {
    class_3222 p = CommandUtils.getTargetPlayer(c);

    QuestPlayer player = QuestManager.getPlayer(p);
    // The size is read before forceClearQuests, so the log line and the reply report the count
    // from before the clear.
    int count = player.getActiveQuests().size();
    player.forceClearQuests();

    DailyQuest.LOGGER.info("Admin cleared {} quest(s) for player {}. Requested by {}",
        count, p.method_5477().getString(), c.getSource().method_9214());

    class_2561 msg = class_2561.method_48322("daily-quest.command.clear-command", "Cleared %s quest(s) for %s", count, p.method_5477());
    PlayerMessage pm = new PlayerMessage(msg);
    // The reply goes to the command source, not to the player whose quests were cleared.
    pm.send(c.getSource());

    return 1;
  }

  public static ArgumentBuilder<class_2168, LiteralArgumentBuilder<class_2168>> argument() {
    return class_2170.method_9247("clear")
        .executes(AdminClearCommand::execute)
        .then(class_2170.method_9244("player", class_2186.method_9305())
            .executes(AdminClearCommand::execute)
        );
  }
}
