/*
 * Defines the quest to hand over a required item stack on request instead of through automatic
 * progress. Generation rolls the deposit_item_quests loot table and uses the first stack as both
 * the required item and, through its count, the goal. The deposit listener checks that the quest
 * is active and moves matching items from the player's inventory into quest progress. It answers
 * with a result type plus the required stack, the deposited stack and the remaining stack.
 */
package com.zennorio.dailyquest.quest.types;

import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.events.DepositItemRequestCallback;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;
import com.zennorio.dailyquest.quest.Quest;
import com.zennorio.dailyquest.quest.QuestGenerationContext;
import com.zennorio.dailyquest.quest.QuestGenerationFailedException;
import com.zennorio.dailyquest.quest.QuestProgressSource;
import com.zennorio.dailyquest.quest.QuestType;

import java.util.List;

import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8567;

public class QuestTypeDepositItem extends QuestType<QuestTypeDepositItem.QuestDepositItem>
{
    /**
     * Id of the loot table rolled for each generated deposit quest.
     */
    public static final class_2960 LOOT_TABLE_QUEST_DEPOSIT_ITEM = class_2960.method_60655("daily-quest", "deposit_item_quests");

    @Override
    public Class<QuestDepositItem> getQuestClass() { return QuestDepositItem.class; }

    /**
     * Unlike the other types here, this one is off unless enabled.
     */
    @Override
    public boolean isEnabledByDefault() { return false; }

    @Override
    public void registerListeners()
    {
        // Runs for an explicit deposit request on one quest rather than on a game event, which is
        // the only way this quest gains progress.
        DepositItemRequestCallback.EVENT.register(( player,  quest) ->
        {
            final QuestPlayer questPlayer = QuestManager.getPlayer( player );
            final List<Quest> playerQuests = questPlayer.getActiveQuests();

            int questIndex = playerQuests.indexOf( quest );
            // Only a quest found in the player's active list can take a deposit; any other quest
            // falls through to INVALID_ATTEMPT with empty stacks.
            if( questIndex >= 0 && questIndex < playerQuests.size() )
            {
                // A finished quest takes nothing and reports ALREADY_COMPLETE with the required
                // stack and empty deposited and remaining stacks.
                if( quest.isCompleted() )
                {
                    return new DepositItemRequestCallback.DepositItemResult( DepositItemRequestCallback.DepositItemResultType.ALREADY_COMPLETE, quest.itemStack, class_1799.field_8037, class_1799.field_8037 );
                }
                else
                {
                    // Starts from the required item with a count of 0 and is grown per matching
                    // slot, so the result reports the item type even when it came from several
                    // slots.
                    class_1799 combinedDepositedItemStack = quest.itemStack.method_46651( 0 );
                    for (class_1799 inventoryItemStack : player.method_31548())
                    {
                        if( class_1799.method_31577( quest.itemStack, inventoryItemStack ) )
                        {
                            // At most the remaining amount is taken from each slot. With a goal of
                            // 10, a first slot of 6 gives 6, leaving 4, and a second slot of 16
                            // gives 4. The quest then completes and the loop stops, leaving 12 in
                            // that slot.
                            int remainingRequiredForQuest = quest.getRemaining();
                            class_1799 depositedItemStack = inventoryItemStack.method_7971(remainingRequiredForQuest);

                            // Add to the combined stack count
                            combinedDepositedItemStack.method_7933( depositedItemStack.method_7947() );

                            // DEPOSIT_ITEM is the source used here; the constructor disables
                            // automatic progress for this quest.
                            quest.increment(depositedItemStack.method_7947(), QuestProgressSource.DEPOSIT_ITEM);

                            if( quest.isCompleted() )
                            {
                                break;
                            }
                        }
                    }

                    // No slot matched, so nothing changed. DENIED reports how many are still
                    // needed.
                    if( combinedDepositedItemStack.method_7960() )
                    {
                        return new DepositItemRequestCallback.DepositItemResult(DepositItemRequestCallback.DepositItemResultType.DENIED, quest.itemStack, class_1799.field_8037, quest.itemStack.method_46651(quest.getRemaining()));
                    }

                    // Runs the completion check now, so a deposit that finishes the quest triggers
                    // completion during the request.
                    questPlayer.checkQuestsForCompletion( player );
                    // Reports what was taken in total and how many of the item are still required
                    // after this deposit.
                    return new DepositItemRequestCallback.DepositItemResult(DepositItemRequestCallback.DepositItemResultType.ACCEPTED, quest.itemStack, combinedDepositedItemStack.method_7972(), quest.itemStack.method_46651(quest.getRemaining()));
                }
            }

            return new DepositItemRequestCallback.DepositItemResult(DepositItemRequestCallback.DepositItemResultType.INVALID_ATTEMPT, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037 );
        });
    }

    @Override
    public QuestDepositItem generateQuestOfType( final QuestGenerationContext context ) throws QuestGenerationFailedException
    {
        final class_3218 world = context.world();
        final class_5321<class_52> lootTableKey = class_5321.method_29179(class_7924.field_50079, LOOT_TABLE_QUEST_DEPOSIT_ITEM);
        final class_52 lootTable = world.method_8503().method_58576().method_58295(lootTableKey);
        // The context holds a fixed position (100000, 200, 100000) rather than a player's, so the
        // roll does not depend on where any player is.
        final class_8567 lootWorldContext = new class_8567.class_8568( world )
                .method_51874( class_181.field_24424, new class_243(100_000, 200, 100_000) )
                .method_51875( class_173.field_1179 );
        // Rolled with context.random(), so the item choice follows the random source supplied for
        // generation.
        final List<class_1799> itemStackList = lootTable.method_60569( lootWorldContext, context.random() );

        // An empty roll cannot define a required item, so generation fails with
        // QuestGenerationFailedException instead of building a quest.
        if( itemStackList.isEmpty() )
        {
            throw new QuestGenerationFailedException( "Deposit item quest loot table generated an empty list of items" );
        }

        // Extra stacks are ignored after a warning that lists their names; only the first defines
        // the quest.
        if( itemStackList.size() > 1)
        {
            DailyQuest.LOGGER.warn( "Deposit item quest loot table {} generated more than 1 item ({}), using first", LOOT_TABLE_QUEST_DEPOSIT_ITEM, itemStackList.stream().map(class_1799::method_7964).toList() );
        }

        return new QuestDepositItem( itemStackList.getFirst() );
    }

    public static class QuestDepositItem extends Quest
    {
        private final class_1799 itemStack;

        public QuestDepositItem(final class_1799 itemStack )
        {
            // The goal is the generated stack's count, so a rolled stack of 32 needs 32 deposited
            // items.
            super(class_2561.method_48322("daily-quest.quest.deposit_item.name", "Deposit Item: %s", itemStack.method_7964() ), itemStack.method_7947());
            this.setAutoIncrementAllowed(false);
            this.itemStack = itemStack;
        }

        @Override
        public boolean conflicts(final Quest other)
        {
            // Conflicts with another deposit quest when their item stacks pass the same check used
            // to match inventory slots; counts do not matter.
            return other instanceof QuestDepositItem q && class_1799.method_31577( itemStack, q.itemStack );
        }

        public class_1799 getItemStack() { return itemStack.method_7972(); }
    }
}
