/*
 * Shared constants: a mod-namespaced quest identifier, the scoreboard id, and the paths of the
 * global and per-player JSON files.
 */
package com.zennorio.dailyquest;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public class Constants {
    public static final class_2960 QUEST_CRAFT_COMPLIMENTARY_IDENTIFIER = class_2960.method_60655(DailyQuest.MOD_ID, "craft_complimentary");

    public static final String SCOREBOARD_ID = "daily-quest.read.quests-completed";

    private static final String MOD_CONFIG_DIR = "daily-quest";
    /**
     * Both paths sit in the same daily-quest subfolder of the Fabric config directory and are
     * computed once, when the class loads.
     */
    public static final Path globalConfigFilePath = FabricLoader.getInstance().getConfigDir().resolve(MOD_CONFIG_DIR).resolve("global-config.json");
    public static final Path playerDataConfigFilePath = FabricLoader.getInstance().getConfigDir().resolve(MOD_CONFIG_DIR).resolve("player-data.json");
}
