/*
 * Describes one reward tier: a completed-quest count, a loot table identifier and an optional
 * coloured message. It also defines how a tier maps to and from JSON. Reading goes through
 * fromJson, which parses the identifier and colour-name strings. Writing goes through toJson,
 * which turns them back into strings and keeps null for absent message fields.
 */
package com.zennorio.dailyquest.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;

public record ConfigurableRewardTier(
        int questsCompleted,
        class_2960 lootTableId,
        @Nullable String tierMessage,
        @Nullable class_124 tierMessageColor
) {
    @JsonCreator
    public static ConfigurableRewardTier fromJson(
            @JsonProperty("questsCompleted") int questsCompleted,
            @JsonProperty("lootTableId") String lootTableId,
            @JsonProperty("tierMessage") String tierMessage,
            @JsonProperty("tierMessageColor") String tierMessageColor
    ) {
        return new ConfigurableRewardTier(
                questsCompleted,
                class_2960.method_60654(lootTableId),
                tierMessage,
                class_124.method_533(tierMessageColor)
        );
    }

    /**
     * Returning a map makes Jackson write exactly these four keys. HashMap is used because it
     * accepts the null values that Map.of would reject.
     */
    @JsonValue
    public Map<String, Object> toJson() {
        Map<String, Object> json = new HashMap<>();

        json.put("questsCompleted", questsCompleted);
        json.put("lootTableId", lootTableId.toString());
        json.put("tierMessage", tierMessage);
        json.put("tierMessageColor", tierMessageColor == null ? null : tierMessageColor.method_15434());

        return json;
    }

    /**
     * Returns null unless both the message and its colour are set. Otherwise it builds literal
     * text styled with that colour plus one further fixed formatting constant.
     */
    @Nullable
    public class_5250 getTierMessageText() {
        if (tierMessage == null || tierMessageColor == null) {
            return null;
        }

        return class_2561.method_43470(tierMessage).method_27695(
                tierMessageColor,
                class_124.field_1067
        );
    }
}
