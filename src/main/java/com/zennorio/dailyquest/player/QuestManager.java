package com.zennorio.dailyquest.player;

import com.zennorio.dailyquest.DailyQuest;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.class_11560;
import net.minecraft.class_3222;

/**
 * Holds one QuestPlayer per UUID for the life of the process; nothing here ever removes an entry.
 */
public class QuestManager {
    public static HashMap<UUID, QuestPlayer> playerQuests = new HashMap<>();

    /**
     * Get the QuestPlayer object for a given player.
     * Creates the object if it doesn't already exist.
     * 
     * @param player The player to get quest data for
     * @return QuestPlayer instance
     */
    public static QuestPlayer getPlayer(class_3222 player) {
        class_11560 playerConfigEntry = player.method_72498();
        UUID playerUUID = playerConfigEntry.comp_4422();
        // Checked before putIfAbsent, because afterwards the key is always present and the trace
        // would never fire.
        boolean isNewPlayer = !playerQuests.containsKey(playerUUID);
        
        playerQuests.putIfAbsent(playerUUID, new QuestPlayer(playerConfigEntry));
        
        if (isNewPlayer) {
            DailyQuest.LOGGER.trace("Created quest tracking for player: {} ({})", 
                    playerConfigEntry.comp_4423(), playerUUID);
        }
        
        return playerQuests.get(playerUUID);
    }
}
