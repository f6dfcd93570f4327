/*
 * Builds six entity type tags from fixed lists of class_1299 constants. Two keys come from quest
 * type classes (QuestTypeBlockProjectile.QUEST_PROJECTILES and QuestTypeBreedAnimal.QUEST_ANIMALS)
 * and four from QuestTagKeys: three kill tiers and a butcher list. For each key the override
 * requests a builder and chains one call per entity type; the chains are independent, so an entity
 * can sit in several tags, as the butcher list does with the animal list. Changing a quest pool
 * means editing a chain here and rerunning the generator.
 */
package com.zennorio.dailyquest.datagen;

import com.zennorio.dailyquest.quest.QuestTagKeys;
import com.zennorio.dailyquest.quest.types.QuestTypeBlockProjectile;
import com.zennorio.dailyquest.quest.types.QuestTypeBreedAnimal;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1299;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class DailyQuestEntityTypeTagProvider extends FabricTagProvider.EntityTypeTagProvider {
    /**
     * Arguments pass straight through to the Fabric entity type tag provider, matching the
     * DailyQuestEntityTypeTagProvider::new reference in DailyQuestDataGenerator.
     */
    public DailyQuestEntityTypeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * wrapperLookup is not read; all entries are static constants.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Eight entries. This key is declared on QuestTypeBlockProjectile rather than
        // QuestTagKeys, so renaming or moving tag keys means checking both places.
        valueLookupBuilder(QuestTypeBlockProjectile.QUEST_PROJECTILES)
                .method_71554(class_1299.field_6122)
                .method_71554(class_1299.field_6066)
                .method_71554(class_1299.field_6124)
                .method_71554(class_1299.field_6100)
                .method_71554(class_1299.field_6049)
                .method_71554(class_1299.field_6068)
                .method_71554(class_1299.field_6135)
                .method_71554(class_1299.field_6127);

        // 29 entries, declared on QuestTypeBreedAnimal. All six constants of QUEST_BUTCHER_MOB
        // below also appear here, but only because they are listed twice; removing one here leaves
        // it in the butcher tag.
        valueLookupBuilder(QuestTypeBreedAnimal.QUEST_ANIMALS)
                .method_71554(class_1299.field_47754)
                .method_71554(class_1299.field_28315)
                .method_71554(class_1299.field_20346)
                .method_71554(class_1299.field_40116)
                .method_71554(class_1299.field_16281)
                .method_71554(class_1299.field_6132)
                .method_71554(class_1299.field_6085)
                .method_71554(class_1299.field_6087)
                .method_71554(class_1299.field_6067)
                .method_71554(class_1299.field_17943)
                .method_71554(class_1299.field_37419)
                .method_71554(class_1299.field_28402)
                .method_71554(class_1299.field_30052)
                .method_71554(class_1299.field_21973)
                .method_71554(class_1299.field_6139)
                .method_71554(class_1299.field_6074)
                .method_71554(class_1299.field_6143)
                .method_71554(class_1299.field_6081)
                .method_71554(class_1299.field_6146)
                .method_71554(class_1299.field_6093)
                .method_71554(class_1299.field_6042)
                .method_71554(class_1299.field_6140)
                .method_71554(class_1299.field_6115)
                .method_71554(class_1299.field_42622)
                .method_71554(class_1299.field_6114)
                .method_71554(class_1299.field_23214)
                .method_71554(class_1299.field_17714)
                .method_71554(class_1299.field_6113)
                .method_71554(class_1299.field_6055);

        // Kill tiers are six easy, sixteen medium and six hard entries, each built by its own
        // chain.
        valueLookupBuilder(QuestTagKeys.QUEST_KILL_MOB_EASY)
                .method_71554(class_1299.field_6051)
                .method_71554(class_1299.field_6137)
                .method_71554(class_1299.field_6046)
                .method_71554(class_1299.field_6079)
                .method_71554(class_1299.field_6091)
                .method_71554(class_1299.field_22281);

        // Medium kill tier, 16 entries, the largest of the three kill tiers.
        valueLookupBuilder(QuestTagKeys.QUEST_KILL_MOB_MED)
                .method_71554(class_1299.field_6054)
                .method_71554(class_1299.field_6078)
                .method_71554(class_1299.field_6099)
                .method_71554(class_1299.field_6084)
                .method_71554(class_1299.field_6123)
                .method_71554(class_1299.field_6071)
                .method_71554(class_1299.field_6102)
                .method_71554(class_1299.field_6069)
                .method_71554(class_1299.field_6098)
                .method_71554(class_1299.field_6117)
                .method_71554(class_1299.field_6145)
                .method_71554(class_1299.field_6118)
                .method_71554(class_1299.field_6108)
                .method_71554(class_1299.field_6105)
                .method_71554(class_1299.field_6090)
                .method_71554(class_1299.field_6059);

        // Hard kill tier, six entries; a mob moved here should be dropped from the easy or medium
        // chain, which nothing enforces.
        valueLookupBuilder(QuestTagKeys.QUEST_KILL_MOB_HARD)
                .method_71554(class_1299.field_6119)
                .method_71554(class_1299.field_6086)
                .method_71554(class_1299.field_6116)
                .method_71554(class_1299.field_6134)
                .method_71554(class_1299.field_38095)
                .method_71554(class_1299.field_17713);

        // Six entries: field_6085, field_6093, field_6115, field_6132, field_6140 and field_21973,
        // every one also listed in QUEST_ANIMALS above.
        valueLookupBuilder(QuestTagKeys.QUEST_BUTCHER_MOB)
                .method_71554(class_1299.field_6085)
                .method_71554(class_1299.field_6093)
                .method_71554(class_1299.field_6115)
                .method_71554(class_1299.field_6132)
                .method_71554(class_1299.field_6140)
                .method_71554(class_1299.field_21973);
    }
}
