/*
 * Holds the mod-wide settings: the cap on active quests, the experience reward, message spacing,
 * the daily reset schedule, enabled quest types and reward tiers. Callers read values through
 * getters on the loaded ConfigData. The reset schedule is turned into the next reset instant and
 * into a translatable countdown message. When the file does not list enabled quest types, the list
 * is built from each registry entry's enabled-by-default flag, and the remaining types are written
 * beside it for reference.
 */
package com.zennorio.dailyquest.data;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.zennorio.dailyquest.Constants;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.quest.QuestFactory;

import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class GlobalConfig extends ConfigBase<GlobalConfig.ConfigData> {

    public GlobalConfig() {
        super(Constants.globalConfigFilePath, ConfigData.class);
    }

    @Override
    protected ConfigData createDefaults() {
        return ConfigData.defaults();
    }

    /**
     * Each getter reads the current config object, so values change after a reload replaces it.
     */
    public Integer getMaxActiveQuests() {
        return config.maxActiveQuests;
    }

    public Integer getRewardExperienceAmount() {
        return config.rewardExperienceAmount;
    }

    public Boolean getPromptNewline() {
        return config.promptNewline;
    }

    public String getQuestsResetTimezone() {
        return config.questsResetTimezone;
    }

    public String getQuestsResetTime() {
        return config.questsResetTime;
    }

    /**
     * Applies the configured clock time to today's date in the configured zone. If that instant is
     * now or later it is returned; otherwise the same time tomorrow is returned. For example, with
     * a reset at 08:00, a zone time of 09:30 gives 08:00 tomorrow, and 07:15 gives 08:00 today. An
     * invalid zone id or time string is logged and rethrown.
     */
    public ZonedDateTime getNextQuestResetTime() {
        try {
            ZonedDateTime now = ZonedDateTime.now(ZoneId.of(getQuestsResetTimezone()));
            LocalTime resetTime = LocalTime.parse(getQuestsResetTime());
            ZonedDateTime resetDateTime = now.with(resetTime);

            if (!resetDateTime.isBefore(now)) {
                return resetDateTime;
            }
            else {
                return resetDateTime.plusDays(1);
            }
        }
        catch (Exception e) {
            DailyQuest.LOGGER.error(
                    "Error calculating next quest reset time with timezone '{}' and time '{}'",
                    getQuestsResetTimezone(),
                    getQuestsResetTime(),
                    e
            );
            throw e;
        }
    }

    /**
     * Reads now before asking for the next reset, whose own now is taken later. The duration is
     * therefore zero or positive, and it is zero only when the reset instant coincides with this
     * now.
     */
    public class_2561 getTimeUntilNextReset() {
        try {
            ZoneId zone = ZoneId.of(getQuestsResetTimezone());
            ZonedDateTime now = ZonedDateTime.now(zone);
            ZonedDateTime next = getNextQuestResetTime();

            Duration dur = Duration.between(now, next);

            if (dur.isZero() || dur.isNegative()) {
                return class_2561.method_48321("daily-quest.time.now", "Quests reset now");
            }

            if (dur.toMinutes() < 1) {
                return class_2561.method_48321("daily-quest.time.less-than-minute", "Quests reset in less than a minute");
            }

            // Hours is the whole duration in hours and minutes is the leftover minutes, with
            // seconds dropped. For example, 2h05m30s gives 2 and 5, while 3h00m20s gives 3 and 0,
            // so only hours are shown.
            long hours = dur.toHours();
            long minutes = dur.toMinutesPart();

            // Hours and minutes cannot both be zero here, because anything under a minute has
            // already returned.
            if (minutes == 0) {
                return class_2561.method_48322("daily-quest.time.hours-only", "Quests reset in %s hour%s", hours, hours == 1 ? "" : "s");
            }
            if (hours == 0) {
                return class_2561.method_48322("daily-quest.time.minutes-only", "Quests reset in %s minute%s", minutes, minutes == 1 ? "" : "s");
            }
            return class_2561.method_48322("daily-quest.time.hours-and-minutes", "Quests reset in %s hour%s and %s minute%s", hours, hours == 1 ? "" : "s", minutes, minutes == 1 ? "" : "s");
        }
        catch (Exception e) {
            DailyQuest.LOGGER.error("Error calculating time until next reset", e);
            return class_2561.method_48321("daily-quest.time.error", "Quests reset in unknown time");
        }
    }

    public Set<String> getEnabledQuestTypes() {
        // This is a copy, so callers cannot change the config. Duplicate names collapse to one. The
        // getter fills the defaults if nothing has read the list yet.
        return Set.copyOf(config.getEnabledQuestTypes());
    }

    /**
     * A read-only view of the loaded list, not a copy.
     */
    public List<ConfigurableRewardTier> getRewardTiers() {
        return Collections.unmodifiableList(config.rewardTiers);
    }

    /**
     * Only public fields are detected here, so the private enabledQuestTypes field is read and
     * written solely through its annotated getter and setter.
     */
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
    public static class ConfigData {
        @JsonProperty("version")
        @JsonPropertyDescription("Mod Version. For reference only.")
        public String version = DailyQuest.MOD_VERSION;

        @JsonProperty("maxActiveQuests")
        @JsonPropertyDescription("Maximum number of active quests a player can have at once.")
        public int maxActiveQuests = 3;

        @JsonProperty("rewardExperienceAmount")
        @JsonPropertyDescription("Amount of experience to reward upon quest completion.")
        public int rewardExperienceAmount = 20;

        @JsonProperty("promptNewline")
        @JsonPropertyDescription("Whether to add a newline before any mod messages.")
        public boolean promptNewline = true;

        /**
         * Null until something reads the list or the file supplies one; the getter then fills in
         * the registry defaults.
         */
        private List<String> enabledQuestTypes;

        @JsonProperty("questsResetTimezone")
        @JsonPropertyDescription("Timezone to use for date reset")
        public String questsResetTimezone = "Australia/Sydney";

        @JsonProperty("questsResetTime")
        @JsonPropertyDescription("Time of day (in configured timezone) to reset quests")
        public String questsResetTime = "08:00";

        @JsonProperty("questsRewardTiers")
        @JsonPropertyDescription(
                "Tiers of quest rewards: upon completing a quest, players will " +
                "receive the reward tier with the highest number that their new " +
                "total number of completed quests is a multiple of. A reward tier " +
                "to use as the default should use questsCompleted = 1."
        )
        public List<ConfigurableRewardTier> rewardTiers = List.of(
                new ConfigurableRewardTier(
                        1,
                        class_2960.method_60655("daily-quest", "default_quest"),
                        null,
                        null
                ),
                new ConfigurableRewardTier(
                        10,
                        class_2960.method_60655("daily-quest", "10th_quest"),
                        "Uncommon Reward",
                        class_124.field_1062
                ),
                new ConfigurableRewardTier(
                        25,
                        class_2960.method_60655("daily-quest", "25th_quest"),
                        "Rare Reward",
                        class_124.field_1078
                ),
                new ConfigurableRewardTier(
                        50,
                        class_2960.method_60655("daily-quest", "50th_quest"),
                        "Legendary Reward",
                        class_124.field_1076
                )
        );

        /**
         * If the file has no enabledQuestTypes key, the setter is never called and the first read
         * computes the default. The default keeps registry entries whose quest type reports
         * enabled-by-default and returns their identifier strings sorted. The result comes from
         * toList, so it cannot be modified.
         */
        @JsonProperty("enabledQuestTypes")
        @JsonPropertyDescription("List of enabled quest types.")
        public List<String> getEnabledQuestTypes() {
            if (this.enabledQuestTypes == null) {
                this.enabledQuestTypes = QuestFactory.QUEST_TYPE.method_29722().stream()
                        .filter(questType -> questType.getValue().isEnabledByDefault())
                        .map(Map.Entry::getKey)
                        .map(class_5321::method_29177)
                        .map(class_2960::toString)
                        .sorted()
                        .toList();
            }

            return this.enabledQuestTypes;
        }

        @JsonProperty("enabledQuestTypes")
        public void setEnabledQuestTypes(List<String> enabledQuestTypes) {
            this.enabledQuestTypes = enabledQuestTypes;
        }

        /**
         * Derived fresh on each write rather than stored. It lists every registry identifier that
         * is not in the enabled list, sorted. For example, with registry a, b, c and enabled [a],
         * it gives [b, c].
         */
        @JsonProperty("autogenerated__disabledQuestTypes")
        public List<String> getDisabledQuestTypes() {
            Set<String> enabledQuestTypes = new HashSet<>(getEnabledQuestTypes());
            List<String> allQuestTypes = QuestFactory.QUEST_TYPE.method_10235().stream()
                    .map(class_2960::toString)
                    .sorted()
                    .toList();

            return allQuestTypes.stream()
                    .filter(it -> !enabledQuestTypes.contains(it))
                    .toList();
        }

        /**
         * A fresh instance that takes every field initialiser. It leaves enabledQuestTypes null so
         * the list is computed on first use.
         */
        public static ConfigData defaults() {
            return new ConfigData();
        }
    }
}
