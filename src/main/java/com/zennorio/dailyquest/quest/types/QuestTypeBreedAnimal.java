/*
 * Defines the quest to breed one animal type. Generation picks a random entity type from the
 * breed_animal_quests tag and a goal drawn with bounds 3 and 7. The listener counts a breeding
 * event when the parent, the partner or the child has that type.
 */
package com.zennorio.dailyquest.quest.types;

import com.zennorio.dailyquest.events.PlayerBredAnimalsCallback;
import com.zennorio.dailyquest.quest.Quest;
import com.zennorio.dailyquest.quest.QuestGenerationContext;
import com.zennorio.dailyquest.quest.QuestProgressSource;
import com.zennorio.dailyquest.quest.QuestType;

import net.minecraft.class_1299;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class QuestTypeBreedAnimal extends QuestType<QuestTypeBreedAnimal.QuestBreedAnimal> {
    /**
     * Tag listing the animal entity types that generation may pick from.
     */
    public static final class_6862<class_1299<?>> QUEST_ANIMALS = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("daily-quest", "breed_animal_quests") );

    @Override
    public Class<QuestBreedAnimal> getQuestClass() { return QuestBreedAnimal.class; }

    @Override
    public void registerListeners()
    {
        PlayerBredAnimalsCallback.EVENT.register((player, parent, partner, child) -> forEachQuest( player, (quest) ->
        {
            // The three checks are combined with OR, so one breeding event adds exactly 1 even
            // when parent, partner and child all match. A match on the child alone also counts.
            if ( quest.entityType == parent.method_5864()
                    || quest.entityType == partner.method_5864()
                    || quest.entityType == child.method_5864()
            ) {
                quest.increment(1, QuestProgressSource.AUTO);
            }
        }));
    }

    @Override
    public QuestBreedAnimal generateQuestOfType(final QuestGenerationContext context)
    {
        // If the tag yields no entry, orElseThrow throws NoSuchElementException and generation
        // fails.
        final class_1299<?> entityType = class_7923.field_41177.method_73042( QUEST_ANIMALS, context.random() )
                .orElseThrow().comp_349();

        return new QuestBreedAnimal( entityType, context.random().method_43051(3, 7) );
    }

    public static class QuestBreedAnimal extends Quest
    {
        private final class_1299<?> entityType; // The entity type of the animal to breed

        public QuestBreedAnimal(final class_1299<?> entityType, int goal)
        {
            super( class_2561.method_48322("daily-quest.quest.breed_animal.name", "Breed %s", entityType.method_5897() ), goal );
            this.entityType = entityType;
        }

        @Override
        public boolean conflicts(final Quest other)
        {
            // Conflicts only with another breed quest for the same entity type; goals are not
            // compared.
            return other instanceof QuestBreedAnimal otherQuest && otherQuest.entityType == entityType;
        }
    }
}
