/*
 * Defines the quest to shear sheep. Each shear event adds 1 to every quest that forEachQuest gives
 * for the player, with no check on the sheep, and generation only draws a goal with bounds 8 and
 * 16.
 */
package com.zennorio.dailyquest.quest.types;

import com.zennorio.dailyquest.events.PlayerShearSheepCallback;
import com.zennorio.dailyquest.quest.Quest;
import com.zennorio.dailyquest.quest.QuestGenerationContext;
import com.zennorio.dailyquest.quest.QuestProgressSource;
import com.zennorio.dailyquest.quest.QuestType;

import net.minecraft.class_2561;

/**
 * Quest type for shearing sheep
 */
public class QuestTypeShearSheep extends QuestType<QuestTypeShearSheep.QuestShearSheep>
{
    @Override
    public Class<QuestShearSheep> getQuestClass() { return QuestShearSheep.class; }

    @Override
    public void registerListeners()
    {
        // The sheep argument is not inspected, so any shear event counts once for each visited
        // quest.
        PlayerShearSheepCallback.EVENT.register((player, sheep) -> forEachQuest( player, (Quest quest) ->
        {
            quest.increment( 1, QuestProgressSource.AUTO );
        }));
    }

    @Override
    public QuestShearSheep generateQuestOfType(final QuestGenerationContext context)
    {
        return new QuestShearSheep( context.random().method_43051(8, 16) );
    }

    public static class QuestShearSheep extends Quest
    {
        public QuestShearSheep(int goal)
        {
            super(class_2561.method_48321("daily-quest.quest.shear_sheep.name", "Shear Sheep"), goal );
        }

        @Override
        public boolean conflicts(final Quest other)
        {
            // Any other shear-sheep quest conflicts, whatever its goal, since these quests have no
            // target to tell them apart.
            return other instanceof QuestShearSheep;
        }
    }

}
