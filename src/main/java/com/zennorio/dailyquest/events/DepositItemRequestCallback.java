package com.zennorio.dailyquest.events;

import com.zennorio.dailyquest.quest.types.QuestTypeDepositItem;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * A callback that fires when a player issues a command to deposit an item into currency for a DEPOSIT_ITEM quest.
 */
public interface DepositItemRequestCallback {
    /**
     * Requests to deposit an item for a quest
     */
    Event<DepositItemRequestCallback> EVENT = EventFactory.createArrayBacked(DepositItemRequestCallback.class,
            (listeners) -> (player, quest) -> {
                // Exactly one listener must be registered: with none or several, every request
                // throws IllegalStateException, since only one DepositItemResult can be returned.
                if (listeners.length != 1) {
                    throw new IllegalStateException("expected only one deposit item listener, but got " + listeners.length);
                }
                return listeners[0].onRequestDeposit(player, quest);
            });

    /**
     * The single registered listener decides the outcome, and its result goes back to the caller
     * unchanged.
     */
    DepositItemResult onRequestDeposit(class_3222 player, QuestTypeDepositItem.QuestDepositItem quest);

    public enum DepositItemResultType {
        ALREADY_COMPLETE,
        ACCEPTED,
        DENIED,
        INVALID_ATTEMPT
    }

    public record DepositItemResult(
            DepositItemResultType type,        // the result of performing the deposit
            class_1799 questItemStack,         // the item that was targeted for deposit
            class_1799 consumedItemStack,      // the item that would be/is deposited as currency, or empty if unknown/not permitted
            class_1799 remainingItemStack      // the remaining item that was not deposited
    ) {
    }
}
