/*
 * Stores per-player quest progress in its own JSON file, as a map from player UUID to saved player
 * data. Lookups take the UUID as a string. They fall back to zero completed quests, or to the ALL
 * notifications mode, when the string does not parse or the player has no entry. Writes replace a
 * player's entry with a fresh snapshot and then save the whole file.
 */
package com.zennorio.dailyquest.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.zennorio.dailyquest.Constants;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.player.QuestNotificationsMode;
import com.zennorio.dailyquest.player.QuestPlayer;
import com.zennorio.dailyquest.player.QuestPlayerData;

import java.util.HashMap;
import java.util.UUID;

public class PlayerDataConfig extends ConfigBase<PlayerDataConfig.ConfigData> {

    public PlayerDataConfig() {
        super(Constants.playerDataConfigFilePath, ConfigData.class);
    }

    @Override
    protected ConfigData createDefaults() {
        return ConfigData.defaults();
    }

    public int getPlayerCompletedQuests(String playerUUID) {
        try {
            UUID uuid = UUID.fromString(playerUUID);
            QuestPlayerData data = config.players.get(uuid);

            if (data == null) {
                return 0;
            }
            return data.questsCompleted;
        }
        catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the live map, not a copy, so changes made through it are written by the next save.
     */
    public HashMap<UUID, QuestPlayerData> getAllPlayerData() {
        return config.players;
    }

    public QuestNotificationsMode getPlayerNotificationsMode(String playerUUID) {
        try {
            UUID uuid = UUID.fromString(playerUUID);
            QuestPlayerData data = config.players.get(uuid);

            if (data == null || data.questNotificationsMode == null) {
                return QuestNotificationsMode.ALL;
            }
            return data.questNotificationsMode;
        }
        catch (Exception e) {
            return QuestNotificationsMode.ALL;
        }
    }

    /**
     * Saves the whole file on every call, so each single-player update rewrites every player's
     * entry. Errors are logged by message only, without a stack trace.
     */
    public void writePlayerData(QuestPlayer questPlayer) {
        try {
            UUID uuid = UUID.fromString(questPlayer.uuidString());
            this.config.players.put(uuid, questPlayer.toData());
            this.save();
        }
        catch (Exception e) {
            DailyQuest.LOGGER.error("Error saving player data for {}: {}", questPlayer.uuidString(), e.getMessage());
        }
    }

    /**
     * Stores every given player first and saves once at the end. Players already in the file but
     * absent from the argument keep their stored entries.
     */
    public void writeAllPlayerData(HashMap<UUID, QuestPlayer> allPlayerData) {
        for (UUID playerUUID : allPlayerData.keySet()) {
            QuestPlayer questPlayer = allPlayerData.get(playerUUID);
            this.config.players.put(playerUUID, questPlayer.toData());
        }
        this.save();
    }

    /**
     * ANY visibility lets Jackson read and write these package-private fields without getters or
     * setters.
     */
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
    public static class ConfigData {
        @JsonPropertyDescription("Mod Version. For reference only.")
        String version = DailyQuest.MOD_VERSION;

        @JsonPropertyDescription("Player data keyed by player UUID")
        HashMap<UUID, QuestPlayerData> players = new HashMap<>();

        public static ConfigData defaults() {
            return new ConfigData();
        }
    }
}
