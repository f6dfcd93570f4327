package com.zennorio.dailyquest;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

// This class will not load on dedicated servers. Accessing client-only classes here is safe.
@Environment(EnvType.CLIENT)
public class DailyQuestClient implements ClientModInitializer {
	/**
	 * No client-side setup. All of the mod's logic is registered in DailyQuest.onInitialize.
	 */
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
