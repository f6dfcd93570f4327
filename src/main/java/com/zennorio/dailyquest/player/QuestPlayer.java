/*
 * Holds one player's quest state: a list of active quests, each paired with an expiry time, plus a
 * completed-quest count and a notification mode. The count and mode are seeded from
 * DailyQuest.playerDataConfig in the constructor, and each of their setters writes the whole
 * object back through writePlayerData. setQuestsCompleted also pushes the count to
 * ScoreboardManager. fillQuests drops expired quests and tops the list up to the configured
 * maximum via QuestFactory. checkQuestsForCompletion marks finished quests, raises the count and
 * grants rewards, and toData copies the name, count and mode into a plain QuestPlayerData.
 */
package com.zennorio.dailyquest.player;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.quest.Quest;
import com.zennorio.dailyquest.quest.QuestFactory;
import com.zennorio.dailyquest.quest.QuestGenerationContext;
import com.zennorio.dailyquest.quest.reward.GiveReward;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11560;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class QuestPlayer {
    /**
     * The list order is the order in which quests are shown and checked for completion.
     */
    private final List<QuestMetadata> activeQuests = new ArrayList<>();
    private final class_11560 playerConfigEntry;
    private int questsCompleted;
    /**
     * Saved under the key notifications; the constructor overwrites this initial ALL with the
     * stored mode.
     */
    @JsonProperty("notifications")
    private QuestNotificationsMode questNotificationsMode = QuestNotificationsMode.ALL;

    public QuestPlayer(class_11560 playerConfigEntry) {
        this.playerConfigEntry = playerConfigEntry;
        // Both stored values are looked up by the UUID string, not by player name.
        this.questsCompleted = DailyQuest.playerDataConfig.getPlayerCompletedQuests(uuidString());
        this.questNotificationsMode = DailyQuest.playerDataConfig.getPlayerNotificationsMode(uuidString());
    }

    public String uuidString() {
        return playerConfigEntry.comp_4422().toString();
    }

    public int getQuestsCompleted() {
        return questsCompleted;
    }

    public void setQuestsCompleted(int count) {
        this.questsCompleted = count;
        // Data is written before the scoreboard update; if ScoreboardManager has no server yet,
        // that update only logs a warning and returns.
        DailyQuest.playerDataConfig.writePlayerData(this);
        ScoreboardManager.updatePlayerScore(this.playerConfigEntry, count);
    }

    @JsonIgnore
    public List<Quest> getActiveQuests() {
        // Stream.toList gives a new unmodifiable list, but the Quest objects in it are the same
        // ones this player holds, so changing their progress changes this player's state.
        return activeQuests.stream().map(QuestMetadata::quest).toList();
    }

    /**
     * Get a formatted message showing all active quests.
     * 
     * @return Message containing all active quests, or a "no quests" message if
     *         empty
     */
    @JsonIgnore
    public PlayerMessage getActiveQuestsMessage() {
        var message = new PlayerMessage();
        appendActiveQuestsMessageTo(message);
        return message;
    }

    public void appendActiveQuestsMessageTo(PlayerMessage message) {
        message.indent();
        if (activeQuests.isEmpty()) {
            message.append(
                    class_2561.method_48321("daily-quest.quest.generic.no-quests",
                            "You have no active quests."));
        } else {
            for (var quest : activeQuests) {
                // Each quest becomes one line: two spaces, then Quest.toText, e.g. a box, the
                // name, then ( 3 / 10 ) for a quest with progress 3 and goal 10.
                message.append(class_2561.method_43470("  ").method_10852(quest.quest.toText()));
            }
        }
        message.outdent();
    }

    /**
     * Checks if a quest conflicts with any currently active quests.
     * 
     * @param proposedQuest The quest to check
     * @return true if there is a conflict, false otherwise
     */
    public boolean hasConflictingQuest(Quest proposedQuest) {
        // True as soon as any active quest reports a conflict, and false when there are no active
        // quests; only activeQuest.conflicts(proposedQuest) is asked, not the reverse.
        return activeQuests.stream().anyMatch((activeQuest) -> activeQuest.quest.conflicts(proposedQuest));
    }

    public void registerQuest(Quest quest) {
        // The expiry comes from the global next reset time at registration, not from the quest.
        var expiry = DailyQuest.globalConfig.getNextQuestResetTime();
        activeQuests.add(new QuestMetadata(quest, expiry));
        DailyQuest.LOGGER.trace("Registered quest for player {}: {}", uuidString(), quest.getName().getString());
    }

    /**
     * Fill the player's quest slots up to the maximum allowed.
     * Clears expired quests and generates new ones as needed.
     * 
     * @param generationContext Context for quest generation
     */
    public void fillQuests(QuestGenerationContext generationContext) {
        // Expired quests are removed first so their slots count as free; with a maximum of 3 and
        // one of 3 quests expired, questsToCreate is 1.
        clearExpiredQuests();
        // If the maximum is below the current count this is negative, so the loop does nothing and
        // existing quests are not trimmed.
        int questsToCreate = DailyQuest.globalConfig.getMaxActiveQuests() - getActiveQuests().size();

        if (questsToCreate > 0) {
            DailyQuest.LOGGER.trace("Filling {} quests for player {}", questsToCreate, uuidString());
        }

        for (int i = 0; i < questsToCreate; i++) {
            // Each quest is registered before the next is chosen, and the factory receives this
            // player, so it sees quests added earlier in this same call.
            var generationResult = QuestFactory.chooseRandomQuest(this, generationContext);
            registerQuest(generationResult.quest());
        }
    }

    /**
     * Force clear all active quests from a player.
     * Does not process completions or rewards.
     */
    public void forceClearQuests() {
        int clearedCount = activeQuests.size();
        activeQuests.clear();

        if (clearedCount > 0) {
            DailyQuest.LOGGER.trace("Force cleared {} quests for player {}", clearedCount, uuidString());
        }
    }

    /**
     * Clear quests that have expired.
     */
    public void clearExpiredQuests() {
        int beforeSize = activeQuests.size();
        // Only expiries strictly before the current instant are removed; Instant.now() is read
        // again for each quest.
        activeQuests.removeIf((questMetadata) -> questMetadata.expiry.toInstant().isBefore(Instant.now()));
        int expiredCount = beforeSize - activeQuests.size();

        if (expiredCount > 0) {
            DailyQuest.LOGGER.trace("Cleared {} expired quests for player {}", expiredCount, uuidString());
        }
    }

    /**
     * Check all active quests for completion and process rewards.
     * 
     * @param player The player to check quests for
     */
    public void checkQuestsForCompletion(class_3222 player) {
        // Already completed quests are skipped, so repeated calls reward each quest only once;
        // because increment caps progress at the goal, the >= test is met exactly when progress
        // equals the goal.
        for (var questMetadata : activeQuests) {
            var quest = questMetadata.quest();
            if (!quest.isCompleted() && quest.getProgress() >= quest.getGoal()) {
                quest.setCompleted(true);
                // The count is raised and persisted before the reward, so GiveReward receives the
                // new total: a player at 4 who finishes a quest is rewarded with 5.
                setQuestsCompleted(questsCompleted + 1);
                DailyQuest.LOGGER.info("Player {} completed quest: {} (total completed: {})",
                        player.method_5477().getString(), quest.getName().getString(), questsCompleted);
                GiveReward.grantReward(player, quest, questsCompleted);
            }
        }
    }

    @JsonIgnore
    public QuestNotificationsMode getQuestNotificationsMode() {
        return questNotificationsMode;
    }

    public void setQuestNotificationsMode(QuestNotificationsMode questNotificationsMode) {
        this.questNotificationsMode = questNotificationsMode;
        DailyQuest.playerDataConfig.writePlayerData(this);
    }

    public String getPlayerName() {
        return this.playerConfigEntry.comp_4423();
    }

    /**
     * The copy carries neither the UUID nor the active quests.
     */
    public QuestPlayerData toData() {
        var data = new QuestPlayerData();
        data.playerName = getPlayerName();
        data.questsCompleted = this.questsCompleted;
        data.questNotificationsMode = this.questNotificationsMode;
        return data;
    }

    /**
     * Pairs a quest with the moment after which clearExpiredQuests discards it.
     */
    record QuestMetadata(Quest quest, ZonedDateTime expiry) {
    }
}
