package com.zennorio.dailyquest.player;

import com.zennorio.dailyquest.Constants;
import com.zennorio.dailyquest.DailyQuest;

import java.util.HashMap;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_11560;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_9015;
import net.minecraft.server.MinecraftServer;

/**
 * Manages the scoreboard objective for tracking total quests completed per
 * player.
 */
public class ScoreboardManager {
    private static final String SCOREBOARD_OBJECTIVE_ID = Constants.SCOREBOARD_ID;
    /**
     * Set by initialize. Until then, updatePlayerScore logs a warning and does nothing.
     */
    private static MinecraftServer server;

    /**
     * Initializes the scoreboard objective and loads all player scores.
     * 
     * @param serverInstance The Minecraft server instance
     * @param playerData     The loaded player data containing quest completion
     *                       counts
     */
    public static void initialize(MinecraftServer serverInstance, HashMap<UUID, QuestPlayerData> playerData) {
        server = serverInstance;
        class_269 scoreboard = server.method_3845();

        // Create the objective if it doesn't exist
        class_266 objective = scoreboard.method_1170(SCOREBOARD_OBJECTIVE_ID);
        // The objective is created only when it is missing, so an existing objective keeps its
        // scores across restarts.
        if (objective == null) {
            scoreboard.method_1168(
                    SCOREBOARD_OBJECTIVE_ID,
                    class_274.field_1468,
                    class_2561.method_48321("daily-quest.scoreboard.objective-name", "Daily Quests Completed"),
                    class_274.class_275.field_1472,
                    false,
                    null);
            DailyQuest.LOGGER.info("Created scoreboard objective {}", SCOREBOARD_OBJECTIVE_ID);
        }

        // Load all player scores
        playerData.forEach((uuid, data) -> {
            try {
                // A UUID with no entry goes to the catch and is logged. That player gets no score,
                // and the loop goes on with the rest.
                Optional<class_11560> playerConfigEntry = server.method_73550().comp_4407().method_14512(uuid);
                if (playerConfigEntry.isEmpty()) {
                    throw new Exception();
                }
                playerConfigEntry.ifPresent((entry) -> {
                    updatePlayerScore(entry, data.questsCompleted);
                });
            } catch (Exception e) {
                DailyQuest.LOGGER.warn("Cannot load scoreboard data for unknown player UUID: {}", uuid);
            }
        });
        // The logged count includes every stored entry, even those that failed to load.
        DailyQuest.LOGGER.info("Loaded {} player scores into scoreboard {}", playerData.size(),
                SCOREBOARD_OBJECTIVE_ID);
    }

    /**
     * Updates the scoreboard score for a specific player.
     * 
     * @param playerConfigEntry The player configuration entry to update
     * @param questsCompleted   The total number of quests completed
     */
    public static void updatePlayerScore(class_11560 playerConfigEntry, int questsCompleted) {
        if (server == null) {
            DailyQuest.LOGGER.warn("Cannot update scoreboard: server is null");
            return;
        }

        class_269 scoreboard = server.method_3845();
        class_266 objective = scoreboard.method_1170(SCOREBOARD_OBJECTIVE_ID);
        if (objective == null) {
            DailyQuest.LOGGER.warn("Cannot update scoreboard: objective '{}' does not exist", SCOREBOARD_OBJECTIVE_ID);
            return;
        }

        // Update the player's score, keyed by player name
        var scoreHolder = class_9015.method_55422(playerConfigEntry.comp_4423());
        // Sets an absolute value instead of adding to it, so calling again with the same count
        // leaves the score unchanged.
        scoreboard.method_1180(scoreHolder, objective).method_55410(questsCompleted);
        DailyQuest.LOGGER.trace("Updated scoreboard for player {}: {} quests completed", playerConfigEntry.comp_4423(),
                questsCompleted);
    }
}
