/*
 * Defines an array-backed event for a player crafting items; ItemStackMixin invokes it with the
 * crafted stack and the amount, and the invoker passes both to each registered listener.
 */
package com.zennorio.dailyquest.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public interface PlayerCraftItemCallback {
    Event<PlayerCraftItemCallback> EVENT = EventFactory.createArrayBacked(
            PlayerCraftItemCallback.class,
            (listeners) -> (player, itemStack, amount) -> {
                // The same stack object goes to every listener in turn.
                for (PlayerCraftItemCallback listener : listeners) {
                    listener.onTrigger(player, itemStack, amount);
                }
            }
    );

    /**
     * Called when a player crafts the given item stack.
     */
    void onTrigger(class_3222 player, class_1799 itemStack, int amount);
}
