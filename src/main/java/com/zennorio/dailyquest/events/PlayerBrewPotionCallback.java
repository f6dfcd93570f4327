/*
 * Defines an array-backed event for a player brewing a potion; BrewedPotionTriggerMixin invokes it
 * with the potion entry, and the invoker passes it to each registered listener.
 */
package com.zennorio.dailyquest.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1842;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

public interface PlayerBrewPotionCallback {

    Event<PlayerBrewPotionCallback> EVENT = EventFactory.createArrayBacked(
            PlayerBrewPotionCallback.class,
            (listeners) -> (player, potion) -> {
                // Listeners run in registration order; with none registered the call does nothing.
                for (PlayerBrewPotionCallback listener : listeners) {
                    listener.onTrigger(player, potion);
                }
            }
    );

    /**
     * Called when the player brews a potion.
     */
    void onTrigger(class_3222 player, class_6880<class_1842> potion);
}
