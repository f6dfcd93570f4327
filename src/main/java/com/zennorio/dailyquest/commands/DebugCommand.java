/*
 * Writes all player quest data held in QuestManager.playerQuests through the player-data config,
 * then replies to the source with a plain "Debug Info" message and returns 1.
 */
package com.zennorio.dailyquest.commands;

import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestManager;

import net.minecraft.class_11560;
import net.minecraft.class_2168;
import net.minecraft.class_2561;

public class DebugCommand
{
    public static int execute(class_2168 source, class_11560 playerConfigEntry)
    {
        DailyQuest.playerDataConfig.writeAllPlayerData(QuestManager.playerQuests);

        PlayerMessage pm = new PlayerMessage(class_2561.method_43470("Debug Info"));

        pm.send(source);
        return 1;
    }
}
