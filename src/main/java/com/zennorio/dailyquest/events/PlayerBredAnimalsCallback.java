/*
 * Defines an array-backed event for a player breeding animals; BredAnimalsTriggerMixin invokes it
 * with both parents and the child, and the invoker forwards them to each registered listener.
 */
package com.zennorio.dailyquest.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1296;
import net.minecraft.class_1429;
import net.minecraft.class_3222;

public interface PlayerBredAnimalsCallback {
    Event<PlayerBredAnimalsCallback> EVENT = EventFactory.createArrayBacked(
            PlayerBredAnimalsCallback.class,
            (listeners) -> (player, parent, partner, child) -> {
                // Nothing is returned, so listeners only observe; an exception thrown by one skips
                // the listeners after it.
                for (PlayerBredAnimalsCallback listener : listeners) {
                    listener.onTrigger(player, parent, partner, child);
                }
            }
    );

    /**
     * Called when a player breeds two animals.
     */
    void onTrigger(class_3222 player, class_1429 parent, class_1429 partner, class_1296 child);
}
