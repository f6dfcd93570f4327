/*
 * Defines the quest to block projectiles of one entity type. Generation picks a random entity type
 * from the block_projectile_quests tag and a goal drawn with bounds 4 and 10. The registered
 * listener adds 1 to each quest given by forEachQuest whose entity type is the blocked
 * projectile's type.
 */
package com.zennorio.dailyquest.quest.types;

import com.zennorio.dailyquest.events.PlayerBlockedProjectileCallback;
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

public class QuestTypeBlockProjectile extends QuestType<QuestTypeBlockProjectile.QuestBlockProjectile>
{
    /**
     * Tag listing the projectile entity types that generation may pick from.
     */
    public static final class_6862<class_1299<?>> QUEST_PROJECTILES = class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("daily-quest", "block_projectile_quests"));

    @Override
    public Class<QuestBlockProjectile> getQuestClass() { return QuestBlockProjectile.class; }

    @Override
    public void registerListeners()
    {
        // Entity types are compared by reference, so only the exact type object taken from the
        // registry matches. Each blocked projectile adds at most 1 to each matching quest.
        PlayerBlockedProjectileCallback.EVENT.register((player, projectile) -> forEachQuest( player, (quest) ->
        {
            if ( quest.entityType == projectile.method_5864() )
            {
                quest.increment(1, QuestProgressSource.AUTO);
            }
        }));
    }

    @Override
    public QuestBlockProjectile generateQuestOfType(final QuestGenerationContext context)
    {
        // If the tag yields no entry, orElseThrow throws NoSuchElementException and generation
        // fails.
        final class_1299<?> entityType = class_7923.field_41177.method_73042(QUEST_PROJECTILES, context.random())
                .orElseThrow().comp_349();

        return new QuestBlockProjectile( entityType, context.random().method_43051(4, 10) );
    }

    public static class QuestBlockProjectile extends Quest
    {
        private final class_1299<?> entityType;

        public QuestBlockProjectile(final class_1299<?> entityType, int goal)
        {
            super(class_2561.method_48322("daily-quest.quest.block_projectile.name", "Block %s", entityType.method_5897() ), goal);
            this.entityType = entityType;
        }

        @Override
        public boolean conflicts(final Quest other)
        {
            // Two block-projectile quests conflict only when they target the same entity type,
            // whatever their goals.
            return other instanceof QuestBlockProjectile otherQuest && otherQuest.entityType == entityType;
        }
    }
}
