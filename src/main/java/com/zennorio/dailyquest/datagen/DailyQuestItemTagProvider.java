/*
 * Builds nine item tags from QuestTagKeys by chaining class_1802 constants onto the builder for
 * each key: a one-item complimentary tag, three crafting tiers, three eating tiers, a break list
 * and a use list. The chains are independent, and several items appear in more than one tag:
 * field_8465 in the complimentary tag and the easy crafting tier, field_8463 and field_8071 in
 * both the medium crafting tier and the hard eating tier, and field_8868 and field_8884 in both
 * the break and use lists. A change to one list never propagates to another.
 */
package com.zennorio.dailyquest.datagen;

import com.zennorio.dailyquest.quest.QuestTagKeys;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1802;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class DailyQuestItemTagProvider extends FabricTagProvider.ItemTagProvider {
    /**
     * Arguments pass straight through to the Fabric item tag provider, matching the
     * DailyQuestItemTagProvider::new reference in the generator.
     */
    public DailyQuestItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * wrapperLookup is not read; every entry is a static constant.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // A single-entry tag. Its one item, field_8465, is also chained into
        // QUEST_CRAFT_ITEM_EASY, so the two tags overlap by exactly that item.
        valueLookupBuilder(QuestTagKeys.QUEST_CRAFT_COMPLIMENTARY)
                .method_71554(class_1802.field_8465);

        // Easy crafting tier, 13 entries including field_8465.
        valueLookupBuilder(QuestTagKeys.QUEST_CRAFT_ITEM_EASY)
                .method_71554(class_1802.field_27023)
                .method_71554(class_1802.field_8392)
                .method_71554(class_1802.field_8106)
                .method_71554(class_1802.field_16307)
                .method_71554(class_1802.field_8732)
                .method_71554(class_1802.field_16306)
                .method_71554(class_1802.field_16309)
                .method_71554(class_1802.field_8121)
                .method_71554(class_1802.field_16539)
                .method_71554(class_1802.field_8619)
                .method_71554(class_1802.field_8465)
                .method_71554(class_1802.field_8810)
                .method_71554(class_1802.field_17346);

        // Medium crafting tier, 29 entries, the largest item tag here; field_8463 and field_8071
        // are also in QUEST_EAT_FOOD_HARD.
        valueLookupBuilder(QuestTagKeys.QUEST_CRAFT_ITEM_MED)
                .method_71554(class_1802.field_8536)
                .method_71554(class_1802.field_8857)
                .method_71554(class_1802.field_46791)
                .method_71554(class_1802.field_8566)
                .method_71554(class_1802.field_8357)
                .method_71554(class_1802.field_8878)
                .method_71554(class_1802.field_8466)
                .method_71554(class_1802.field_8639)
                .method_71554(class_1802.field_8463)
                .method_71554(class_1802.field_8071)
                .method_71554(class_1802.field_8239)
                .method_71554(class_1802.field_8475)
                .method_71554(class_1802.field_8660)
                .method_71554(class_1802.field_8523)
                .method_71554(class_1802.field_8743)
                .method_71554(class_1802.field_8609)
                .method_71554(class_1802.field_8396)
                .method_71554(class_1802.field_8403)
                .method_71554(class_1802.field_8699)
                .method_71554(class_1802.field_8371)
                .method_71554(class_1802.field_8693)
                .method_71554(class_1802.field_8895)
                .method_71554(class_1802.field_8537)
                .method_71554(class_1802.field_8892)
                .method_71554(class_1802.field_8249)
                .method_71554(class_1802.field_23141)
                .method_71554(class_1802.field_8175)
                .method_71554(class_1802.field_16482)
                .method_71554(class_1802.field_8105);

        // Hard crafting tier, 11 entries.
        valueLookupBuilder(QuestTagKeys.QUEST_CRAFT_ITEM_HARD)
                .method_71554(class_1802.field_8668)
                .method_71554(class_1802.field_8657)
                .method_71554(class_1802.field_8556)
                .method_71554(class_1802.field_8527)
                .method_71554(class_1802.field_8377)
                .method_71554(class_1802.field_8250)
                .method_71554(class_1802.field_8802)
                .method_71554(class_1802.field_8805)
                .method_71554(class_1802.field_8058)
                .method_71554(class_1802.field_8348)
                .method_71554(class_1802.field_8285);

        // Eating tiers hold 8, 25 and 4 entries. The trailing counts on the easy and hard chains
        // are plain comments, so they must be corrected by hand whenever entries are added or
        // removed.
        valueLookupBuilder(QuestTagKeys.QUEST_EAT_FOOD_EASY)
                .method_71554(class_1802.field_8279)
                .method_71554(class_1802.field_8512)
                .method_71554(class_1802.field_8229)
                .method_71554(class_1802.field_8179)
                .method_71554(class_1802.field_8176)
                .method_71554(class_1802.field_8544)
                .method_71554(class_1802.field_8347)
                .method_71554(class_1802.field_8261); // 8 foods

        // Medium eating tier, 25 entries, with no count comment at its end.
        valueLookupBuilder(QuestTagKeys.QUEST_EAT_FOOD_MED)
                .method_71554(class_1802.field_8046)
                .method_71554(class_1802.field_8186)
                .method_71554(class_1802.field_8515)
                .method_71554(class_1802.field_8726)
                .method_71554(class_1802.field_8233)
                .method_71554(class_1802.field_8429)
                .method_71554(class_1802.field_8373)
                .method_71554(class_1802.field_8752)
                .method_71554(class_1802.field_8509)
                .method_71554(class_1802.field_8423)
                .method_71554(class_1802.field_8551)
                .method_71554(class_1802.field_28659)
                .method_71554(class_1802.field_20417)
                .method_71554(class_1802.field_8497)
                .method_71554(class_1802.field_8389)
                .method_71554(class_1802.field_8567)
                .method_71554(class_1802.field_8323)
                .method_71554(class_1802.field_8741)
                .method_71554(class_1802.field_8504)
                .method_71554(class_1802.field_8308)
                .method_71554(class_1802.field_8511)
                .method_71554(class_1802.field_8209)
                .method_71554(class_1802.field_8680)
                .method_71554(class_1802.field_16998)
                .method_71554(class_1802.field_8846);

        // Shares field_8463 and field_8071 with the medium crafting tier, so two of its four
        // entries count toward both tags.
        valueLookupBuilder(QuestTagKeys.QUEST_EAT_FOOD_HARD)
                .method_71554(class_1802.field_8463)
                .method_71554(class_1802.field_8071)
                .method_71554(class_1802.field_8635)
                .method_71554(class_1802.field_8766); // 4 foods

        // 14 entries; field_8868 and field_8884 are also in QUEST_USE_ITEM below.
        valueLookupBuilder(QuestTagKeys.QUEST_BREAK_ITEM)
                .method_71554(class_1802.field_8406)
                .method_71554(class_1802.field_8167)
                .method_71554(class_1802.field_8868)
                .method_71554(class_1802.field_8267)
                .method_71554(class_1802.field_8577)
                .method_71554(class_1802.field_8570)
                .method_71554(class_1802.field_8370)
                .method_71554(class_1802.field_8062)
                .method_71554(class_1802.field_8431)
                .method_71554(class_1802.field_8647)
                .method_71554(class_1802.field_8876)
                .method_71554(class_1802.field_8387)
                .method_71554(class_1802.field_8776)
                .method_71554(class_1802.field_8884);

        // Four entries, two of them (field_8884 and field_8868) repeated from QUEST_BREAK_ITEM.
        valueLookupBuilder(QuestTagKeys.QUEST_USE_ITEM)
                .method_71554(class_1802.field_8884)
                .method_71554(class_1802.field_8324)
                .method_71554(class_1802.field_8868)
                .method_71554(class_1802.field_8378);
    }
}
