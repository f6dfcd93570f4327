/*
 * Defines an array-backed event for a player's stat change; StatsCounterMixin invokes it for all
 * but two stat kinds, and the invoker forwards it to each listener.
 */
package com.zennorio.dailyquest.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3222;
import net.minecraft.class_3445;

public interface PlayerStatChangedCallback {
    Event<PlayerStatChangedCallback> EVENT = EventFactory.createArrayBacked(
            PlayerStatChangedCallback.class,
            (listeners) -> (player, stat, value) -> {
                for (PlayerStatChangedCallback listener : listeners) {
                    listener.onTrigger(player, stat, value);
                }
            }
    );

    /**
     * value is passed on exactly as StatsCounterMixin received it.
     */
    void onTrigger(class_3222 player, class_3445<?> stat, int value);
}
