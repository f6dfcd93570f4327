/*
 * Defines the quest to brew potions carrying one status effect. Generation picks a random effect
 * from the brew_potion_quests tag and a goal drawn with bounds 2 and 5. On each brew event the
 * listener collects the brewed potion's effects once, then adds 1 to each quest whose effect is in
 * that set.
 */
package com.zennorio.dailyquest.quest.types;

import com.zennorio.dailyquest.events.PlayerBrewPotionCallback;
import com.zennorio.dailyquest.quest.Quest;
import com.zennorio.dailyquest.quest.QuestGenerationContext;
import com.zennorio.dailyquest.quest.QuestProgressSource;
import com.zennorio.dailyquest.quest.QuestType;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class QuestTypeBrewPotion extends QuestType<QuestTypeBrewPotion.QuestBrewPotion>
{
    /**
     * Tag listing the status effects that generation may pick from.
     */
    public static final class_6862<class_1291> QUEST_POTION_EFFECTS = class_6862.method_40092(class_7924.field_41208, class_2960.method_60655("daily-quest", "brew_potion_quests"));

    @Override
    public Class<QuestBrewPotion> getQuestClass() { return QuestBrewPotion.class; }

    @Override
    public void registerListeners()
    {
        PlayerBrewPotionCallback.EVENT.register((player, potion) ->
        {
            // The effect set is built once per brew event, before visiting quests, so it is not
            // rebuilt for each quest. Being a set, a potion listing the same effect twice still
            // adds only 1.
            final Set<class_1291> potionStatusEffects = potion.comp_349().method_8049().stream()
                    .map( class_1293::method_5579 )
                    .map( class_6880::comp_349 )
                    .collect( Collectors.toSet() );

            forEachQuest( player, (quest) ->
            {
                // A potion with several effects can advance several brew quests at once, one for
                // each matching effect.
                if ( potionStatusEffects.contains( quest.statusEffect ) )
                {
                    quest.increment(1, QuestProgressSource.AUTO);
                }
            });
        });
    }

    @Override
    public QuestBrewPotion generateQuestOfType(final QuestGenerationContext context)
    {
        // If the tag yields no entry, orElseThrow throws NoSuchElementException and generation
        // fails.
        final class_1291 statusEffect = class_7923.field_41174.method_73042(QUEST_POTION_EFFECTS, context.random())
                .orElseThrow().comp_349();

        return new QuestBrewPotion( statusEffect, context.random().method_43051(2, 5) );
    }

    public static class QuestBrewPotion extends Quest
    {
        private final class_1291 statusEffect;

        public QuestBrewPotion(final class_1291 statusEffect, int goal)
        {
            super(class_2561.method_48322("daily-quest.quest.brew_potion.name", "Brew %s Potion", statusEffect.method_5560()), goal);
            this.statusEffect = statusEffect;
        }

        @Override
        public boolean conflicts(final Quest other)
        {
            // Conflicts only with another brew quest for the same status effect, compared by
            // reference.
            return other instanceof QuestBrewPotion otherQuest && otherQuest.statusEffect == statusEffect;
        }
    }
}
