/*
 * Builds four block tags keyed by QuestTagKeys: three difficulty tiers (easy, medium, hard) and a
 * separate crop tag. The single override asks for a builder for each key and chains class_2246
 * constants onto it, one call per block. Nothing is computed; a tier's contents are exactly the
 * constants chained before its closing semicolon, so changing a tier means adding or removing a
 * line here and rerunning the data generator. DailyQuestDataGenerator registers this provider
 * through the constructor reference that matches the constructor below.
 */
package com.zennorio.dailyquest.datagen;

import com.zennorio.dailyquest.quest.QuestTagKeys;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2246;
import net.minecraft.class_7225;

/**
 * Fabric's environment annotation limits this class to the client environment, like the other
 * three providers registered in the same pack.
 */
@Environment(EnvType.CLIENT)
public class DailyQuestBlockTagProvider extends FabricTagProvider.BlockTagProvider {
    /**
     * Both arguments go straight to the Fabric block tag provider; this two-argument shape is what
     * lets DailyQuestDataGenerator register the class with DailyQuestBlockTagProvider::new.
     */
    public DailyQuestBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * wrapperLookup is never read: every entry below is a static constant, so the generated tags
     * do not depend on anything passed in here.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Easy tier, ten blocks. Each tag gets its own builder chain, so a block listed in one
        // tier is not checked against or excluded from the others; keeping tiers distinct is up to
        // whoever edits these lists.
        valueLookupBuilder(QuestTagKeys.QUEST_MINE_BLOCK_EASY)
                .method_71554(class_2246.field_10566)
                .method_71554(class_2246.field_10340)
                .method_71554(class_2246.field_28888)
                .method_71554(class_2246.field_10255)
                .method_71554(class_2246.field_10102)
                .method_71554(class_2246.field_10471)
                .method_71554(class_2246.field_27165)
                .method_71554(class_2246.field_10515)
                .method_71554(class_2246.field_22091)
                .method_71554(class_2246.field_10114);

        // Medium tier, the largest of the block tags at 34 entries; order within the chain is only
        // the order of the calls, with no tier weighting implied by position.
        valueLookupBuilder(QuestTagKeys.QUEST_MINE_BLOCK_MED)
                .method_71554(class_2246.field_10533)
                .method_71554(class_2246.field_10115)
                .method_71554(class_2246.field_10511)
                .method_71554(class_2246.field_23869)
                .method_71554(class_2246.field_27114)
                .method_71554(class_2246.field_42729)
                .method_71554(class_2246.field_10460)
                .method_71554(class_2246.field_10418)
                .method_71554(class_2246.field_27120)
                .method_71554(class_2246.field_22118)
                .method_71554(class_2246.field_10010)
                .method_71554(class_2246.field_29219)
                .method_71554(class_2246.field_29221)
                .method_71554(class_2246.field_29027)
                .method_71554(class_2246.field_29028)
                .method_71554(class_2246.field_29030)
                .method_71554(class_2246.field_10508)
                .method_71554(class_2246.field_10171)
                .method_71554(class_2246.field_10571)
                .method_71554(class_2246.field_10474)
                .method_71554(class_2246.field_21212)
                .method_71554(class_2246.field_10295)
                .method_71554(class_2246.field_10212)
                .method_71554(class_2246.field_10306)
                .method_71554(class_2246.field_10090)
                .method_71554(class_2246.field_37545)
                .method_71554(class_2246.field_37576)
                .method_71554(class_2246.field_23077)
                .method_71554(class_2246.field_10213)
                .method_71554(class_2246.field_10431)
                .method_71554(class_2246.field_10080)
                .method_71554(class_2246.field_22090)
                .method_71554(class_2246.field_10037)
                .method_71554(class_2246.field_22111);

        // Hard tier, 19 entries. A block moved here from another tier must also be removed from
        // that tier's chain, or it will be listed under both keys.
        valueLookupBuilder(QuestTagKeys.QUEST_MINE_BLOCK_HARD)
                .method_71554(class_2246.field_27161)
                .method_71554(class_2246.field_28682)
                .method_71554(class_2246.field_10086)
                .method_71554(class_2246.field_10343)
                .method_71554(class_2246.field_22423)
                .method_71554(class_2246.field_10233)
                .method_71554(class_2246.field_10475)
                .method_71554(class_2246.field_10428)
                .method_71554(class_2246.field_29029)
                .method_71554(class_2246.field_29220)
                .method_71554(class_2246.field_10442)
                .method_71554(class_2246.field_10013)
                .method_71554(class_2246.field_23880)
                .method_71554(class_2246.field_10384)
                .method_71554(class_2246.field_22108)
                .method_71554(class_2246.field_10540)
                .method_71554(class_2246.field_10225)
                .method_71554(class_2246.field_10006)
                .method_71554(class_2246.field_22109);

        // Crop tag, eight entries, built under its own key rather than as a fourth difficulty
        // tier, so code reading the mining tiers does not see these blocks unless it asks for this
        // key too.
        valueLookupBuilder(QuestTagKeys.QUEST_MINE_CROP)
                .method_71554(class_2246.field_10247)
                .method_71554(class_2246.field_10609)
                .method_71554(class_2246.field_10293)
                .method_71554(class_2246.field_10341)
                .method_71554(class_2246.field_10424)
                .method_71554(class_2246.field_10029)
                .method_71554(class_2246.field_9974)
                .method_71554(class_2246.field_10302);
    }
}
