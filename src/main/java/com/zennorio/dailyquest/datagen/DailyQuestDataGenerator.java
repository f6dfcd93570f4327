/*
 * Data generator entrypoint that creates one pack and registers four tag providers in it (entity
 * type, item, block and status effect), so a single datagen run writes all four providers' tags
 * into the same pack.
 */
package com.zennorio.dailyquest.datagen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class DailyQuestDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Every provider below is added to this same pack object; creating a second pack would
        // split the generated files.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        // Each constructor reference must match the (FabricDataOutput, CompletableFuture) shape
        // that addProvider expects.
        pack.addProvider(DailyQuestEntityTypeTagProvider::new);
        pack.addProvider(DailyQuestItemTagProvider::new);
        pack.addProvider(DailyQuestBlockTagProvider::new);
        pack.addProvider(DailyQuestStatusEffectTagProvider::new);
    }
}
