/*
 * Defines an array-backed event for a player shearing a sheep; SheepMixin invokes it after the
 * shearing call, and the invoker passes the player and sheep to each registered listener.
 */
package com.zennorio.dailyquest.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1472;
import net.minecraft.class_3222;

public interface PlayerShearSheepCallback {
    Event<PlayerShearSheepCallback> EVENT = EventFactory.createArrayBacked(
            PlayerShearSheepCallback.class,
            (listeners) -> (player, sheep) -> {
                // Listeners run in registration order; an empty listener array makes this a no-op.
                for (PlayerShearSheepCallback listener : listeners) {
                    listener.onTrigger(player, sheep);
                }
            }
    );

    /**
     * Called when the player shears a sheep.
     */
    void onTrigger(class_3222 player, class_1472 sheep);
}
