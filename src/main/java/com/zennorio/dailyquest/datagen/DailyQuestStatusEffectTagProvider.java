/*
 * Builds one status effect tag, QuestTypeBrewPotion.QUEST_POTION_EFFECTS, from eleven class_1294
 * constants. It extends the generic FabricTagProvider rather than a typed subclass, so it passes a
 * registry key to super itself. It also builds with builder plus a mapping function instead of
 * valueLookupBuilder.
 */
package com.zennorio.dailyquest.datagen;

import com.zennorio.dailyquest.quest.types.QuestTypeBrewPotion;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

/**
 * Client-only. The constructor is protected, and the DailyQuestStatusEffectTagProvider::new
 * reference compiles only because both classes are in this package.
 */
@Environment(EnvType.CLIENT)
public class DailyQuestStatusEffectTagProvider extends FabricTagProvider<class_1291> {
    protected DailyQuestStatusEffectTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        // class_7924.field_41208 is the registry key handed to the generic provider; the typed
        // providers in this package take no such argument.
        super(output, class_7924.field_41208, registriesFuture);
    }

    /**
     * wrapperLookup is not read; all eleven entries are static constants.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Status effect constants are registry entries, so they are added by their registry key
        builder(QuestTypeBrewPotion.QUEST_POTION_EFFECTS)
                .method_71556((class_6880<class_1291> entry) -> entry.method_40230().get())
                .method_71554(class_1294.field_5918)
                .method_71554(class_1294.field_5915)
                .method_71554(class_1294.field_5905)
                .method_71554(class_1294.field_5913)
                .method_71554(class_1294.field_5926)
                .method_71554(class_1294.field_5925)
                .method_71554(class_1294.field_5924)
                .method_71554(class_1294.field_5909)
                .method_71554(class_1294.field_5904)
                .method_71554(class_1294.field_5910)
                .method_71554(class_1294.field_5923);
    }
}
