/*
 * Grants the rewards for a finished quest. grantReward builds one PlayerMessage and picks a reward
 * tier from the configured tiers by divisibility of the completed count. It then fills that
 * message from the tier's loot table and adds the configured experience. For players with rich
 * notifications it also plays a sound, spawns particles and broadcasts to other players and the
 * console. The message is sent only at the end, so every step that appends to it must run first.
 * The methods are static and share no state beyond the message passed along and
 * DailyQuest.globalConfig.
 */
package com.zennorio.dailyquest.quest.reward;

import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.data.ConfigurableRewardTier;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;
import com.zennorio.dailyquest.quest.Quest;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.class_124;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_52;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.minecraft.server.MinecraftServer;

/**
 * Stateless holder of the reward steps; grantReward is the only entry point and calls the private
 * steps in a fixed order.
 */
public class GiveReward
{
    /**
     * questsCompleted is used as given, both to choose the tier and in the tier texts, so the
     * caller must pass the count that includes this quest.
     */
    public static void grantReward( final class_3222 player, final Quest quest, int questsCompleted )
    {
        DailyQuest.LOGGER.trace( "Granting reward to player {} for quest completion: {}", player.method_5477().getString(), quest.getName().getString());

        final PlayerMessage playerMessage = new PlayerMessage(
                class_2561.method_48321("daily-quest.rewards.quest_complete", "Quest Complete"), quest.getName()
        );

        // When no tier divides questsCompleted, the Optional is empty: no loot is generated and
        // nothing is appended, but experience is still given and the message is still sent.
        Optional<ConfigurableRewardTier> rewardTier = determineRewardTier( questsCompleted );
        rewardTier.ifPresent( configurableRewardTier -> giveLootTableReward( playerMessage, player, questsCompleted, configurableRewardTier ) );

        // Experience is given on every completion, independent of whether a tier applied or its
        // loot could be generated.
        giveExperienceReward( player, DailyQuest.globalConfig.getRewardExperienceAmount() );

        // Sound, particles and broadcast are tied to the completing player's own notification
        // mode, not to the mode of the players who receive the broadcast.
        if( QuestManager.getPlayer( player ).getQuestNotificationsMode().isRichNotifications() )
        {
            playSound( player );
            giveParticles( player, 1 );

            // The same Optional tier is passed on so the broadcast names the same tier the player
            // received.
            broadcastCompletionMessage( player, quest.getName(), questsCompleted, rewardTier );
        }

        // Sent last because giveLootTableReward appends the tier line, item summary and
        // dropped-items warning to this message.
        playerMessage.send( player );
    }

    /**
     * Finds the most appropriate reward tier based on the total number of completed quests.<br>
     *
     * @param questsCompleted Number of quests completed.
     * @return A reward tier object, including loot table id and congratulatory message.
     */
    private static Optional<ConfigurableRewardTier> determineRewardTier( int questsCompleted )
    {
        // A tier applies when questsCompleted is an exact multiple of the tier's questsCompleted.
        // With tiers 1, 5 and 10, a count of 15 matches 1 and 5 but not 10 (15 % 10 = 5). A count
        // of 0 matches every tier, because 0 % n is 0.
        final Predicate<ConfigurableRewardTier> isApplicableRewardTier = (configurableRewardTier) -> questsCompleted % configurableRewardTier.questsCompleted() == 0;

        // The largest matching threshold wins, so with tiers 1, 5 and 10 a count of 15 picks 5 and
        // a count of 20 picks 10. On equal thresholds, Stream.max keeps the first in the config
        // list, and an empty tier list gives an empty Optional.
        return DailyQuest.globalConfig.getRewardTiers().stream()
                .filter( isApplicableRewardTier )
                .max( Comparator.comparing( ConfigurableRewardTier::questsCompleted ) );
    }

    /**
     * Generates items from the reward tier's loot table and gives them to the player,
     * dropping any that do not fit in the inventory.
     *
     * @param playerMessage Message the reward summary is appended to.
     * @param player       The player to give items to
     * @param questsCompleted Number of quests completed.
     * @param rewardTier   The reward tier whose loot table is used.
     */
    private static void giveLootTableReward( final PlayerMessage playerMessage, final class_3222 player, int questsCompleted, final ConfigurableRewardTier rewardTier)
    {
        // Fetched once for the rich-notification checks that gate the summary and the
        // dropped-items warning.
        final QuestPlayer questPlayer = QuestManager.getPlayer( player );
        final class_2960 lootTableId = rewardTier.lootTableId();
        DailyQuest.LOGGER.trace( "Using loot table {} for player {} ({} quests completed)", lootTableId, player.method_5477().getString(), questsCompleted );

        final class_3218 world = player.method_51469();
        final MinecraftServer server = world.method_8503();

        // Without a server the loot table cannot be looked up, so nothing is given or appended;
        // the caller still grants experience and sends the bare message.
        if (server == null)
        {
            DailyQuest.LOGGER.warn( "Could not find Minecraft server; skipping loot generation." );
            return;
        }

        // Builds a registry key from the tier's id and resolves the loot table through the server.
        // The table is then rolled with a context built from the player's world and the player.
        final class_5321<class_52> lootTableKey = class_5321.method_29179( class_7924.field_50079, lootTableId );
        final class_52 lootTable = server.method_58576().method_58295( lootTableKey );
        final class_8567 lootWorldContext = new class_8567.class_8568( world )
                .method_51874( class_181.field_1226, player )
                .method_51874( class_181.field_24424, player.method_73189() )
                .method_51875( class_173.field_1179 );
        final List<class_1799> lootItems = lootTable.method_51878( lootWorldContext );

        int itemsGiven = 0;
        int itemsDropped = 0;
        // Totals per item name, so several stacks with the same name appear as one summary line;
        // HashMap iteration order means the summary does not follow loot order.
        HashMap<class_2561, Integer> itemCountMap = new HashMap<>();

        for (class_1799 stack : lootItems)
        {
            // Empty stacks are neither given nor counted, so a table that yields only empty stacks
            // ends at the isEmpty check below.
            if (stack.method_7960())
            {
                continue;
            }

            final class_2561 itemName = stack.method_7964();
            // The count is read before the stack is handed to the inventory, so the tallies
            // reflect the generated amount whatever that call does to the stack.
            final Integer count = stack.method_7947();

            final Integer currentCount = itemCountMap.getOrDefault( itemName, 0 );
            itemCountMap.put( itemName, currentCount + count );

            // Try to add to inventory
            if( player.method_31548().method_7394( stack) )
            {
                // itemsGiven and itemsDropped only feed the log lines; the player summary uses
                // itemCountMap.
                itemsGiven += count;
            }
            // If inventory is full, drop the item
            else
            {
                player.method_7328( stack, false );
                itemsDropped += count;
            }
        }

        // An empty map means nothing usable was generated. Returning here leaves the message
        // without a reward section, though experience is still granted by the caller.
        if (itemCountMap.isEmpty())
        {
            DailyQuest.LOGGER.warn( "No items were generated from loot table: " + lootTableId );
            return;
        }

        if( questPlayer.getQuestNotificationsMode().isRichNotifications() )
        {
            final class_5250 tierMessage = rewardTier.getTierMessageText();
            if( tierMessage != null )
            {
                // The empty append separates the tier line from the quest-complete lines above it.
                playerMessage.append("");
                playerMessage.append( class_2561.method_48322("daily-quest.rewards.reward_tier",
                        "You completed %s quests! Granting %s", questsCompleted, tierMessage ) );
            }

            playerMessage.append(class_2561.method_48321("daily-quest.rewards.title", "Quest Rewards").method_27692(class_124.field_1080));
            // Two indent levels nest the item lines under the rewards title.
            playerMessage.indent().indent();

            // Each line shows the item name with the total summed for that name, for example 3 and
            // 2 of the same item give one line ending in " x5".
            for( class_2561 itemName : itemCountMap.keySet() )
            {
                int count = itemCountMap.get( itemName );
                playerMessage.append(itemName.method_27661().method_27693(" x" + count ).method_27692(class_124.field_1060) );
            }
        }
        // Returns the indentation to the level before the item list, so the dropped-items warning
        // lines up with the title.
        playerMessage.outdent().outdent();

        // Drops are always logged, but only rich-notification players are told in the message.
        if (itemsDropped > 0)
        {
            DailyQuest.LOGGER.trace( "Player {} inventory was full, {} items dropped", player.method_5477().getString(), itemsDropped );

            if( questPlayer.getQuestNotificationsMode().isRichNotifications() )
            {
                playerMessage.append( class_2561.method_48321("daily-quest.rewards.items_dropped", "Your inventory was full! Some items may have been dropped.").method_27692(class_124.field_1061) );
            }
        }

        DailyQuest.LOGGER.trace( "Gave {} items to player {} ({} dropped)", itemsGiven, player.method_5477().getString(), itemsDropped );
    }

    /**
     * Experience reward step: gives the player the amount of experience.
     *
     * @param player The player the reward is for.
     * @param experience The amount of experience.
     */
    private static void giveExperienceReward( final class_3222 player, int experience )
    {
        // The amount comes straight from the global config via grantReward and is not scaled by
        // tier or quest count.
        player.method_7255( experience );
        DailyQuest.LOGGER.trace( "Gave {} experience to player {}", experience, player.method_5477().getString() );
    }

    /**
     * Plays the completion sound at the player's position.
     *
     * @param player The player to play the sound for.
     */
    private static void playSound( final class_3222 player )
    {
        // Plays at the player's current coordinates in the player's world, with the two float
        // arguments fixed at 1.0f.
        class_3414 soundEvent = class_3417.field_14725.comp_349();
        player.method_51469().method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                soundEvent,
                player.method_5634(),
                1.0f, 1.0f
        );
    }

    /**
     * Spawns count * 20 particles centred one block above the player's position; grantReward
     * passes count 1, so 20 particles. The float arguments are passed unchanged.
     */
    private static void giveParticles( final class_3222 player, int count )
    {
        player.method_51469().method_65096(class_2398.field_29645,
                player.method_23317(),
                player.method_23318() + 1,
                player.method_23321(),
                count * 20,
                0.5f,
                1.0f,
                0.5f,
                1.0f
        );
    }

    /**
     * Sends the completion message to other players who want notifications
     * about other players, and to the server console.
     * @param player The player who completed the quest.
     * @param questName Name of the completed quest.
     */
    private static void broadcastCompletionMessage(  final class_3222 player, class_2561 questName, int questsCompleted, Optional<ConfigurableRewardTier> rewardTier )
    {
        // The completing player's name fills the %s in the header, and the quest name is the
        // second part of the message.
        final PlayerMessage broadcastMessage = new PlayerMessage(class_2561.method_48322("daily-quest.rewards.broadcast_complete",
                "%s has completed a quest", player.method_5477()
        ), questName );

        // Optional.map yields empty when getTierMessageText returns null, so a tier without
        // message text adds no tier line to the broadcast.
        Optional<class_2561> rewardTierMsg = rewardTier.map( ConfigurableRewardTier::getTierMessageText );
        if( rewardTierMsg.isPresent() )
        {
            broadcastMessage.indent();
            broadcastMessage.append( class_2561.method_48322("daily-quest.rewards.broadcast_tier",
                    "%s has completed %s quests! Granting %s", player.method_5477(), questsCompleted, rewardTierMsg.get() ) );
            broadcastMessage.outdent();
        }

        // Sent to every online player except the one who completed the quest, and only to those
        // whose notification mode accepts other players' completions.
        player.method_51469().method_8503().method_3760().method_14571().stream()
                .filter(otherPlayer -> otherPlayer != player)
                .filter((otherPlayer) ->QuestManager.getPlayer(otherPlayer).getQuestNotificationsMode().isNotifiedForOtherPlayer())
                .forEach(broadcastMessage::send);

        // Always notify console
        broadcastMessage.send(player.method_51469().method_8503().method_3739());
    }

}
