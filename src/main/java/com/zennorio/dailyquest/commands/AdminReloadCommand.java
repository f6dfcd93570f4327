/*
 * Registers the admin "reload" subcommand, which logs the request, sends a notice when the
 * executor is a player, and then reloads DailyQuest.globalConfig.
 */
package com.zennorio.dailyquest.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.messages.PlayerMessage;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class AdminReloadCommand {
    /**
     * Built once and reused for every reload notice.
     */
    static class_5250 reloadingConfigMessage = class_2561.method_48321("daily-quest.commands.admin_reload", "Reloading global config...");

    public static LiteralArgumentBuilder<class_2168> argument() {
        return class_2170.method_9247("reload")
                .executes(c -> execute(c.getSource())
        );
    }

    public static int execute(class_2168 source) {
        DailyQuest.LOGGER.info("Reloading global config. Requested by " + source.method_9214());

        // Console runs skip the chat notice; the log line above still records who asked.
        if (source.method_44023() != null) {
            new PlayerMessage(reloadingConfigMessage).send(source);
        }

        DailyQuest.globalConfig.reload();
        return 1;
    }
}
