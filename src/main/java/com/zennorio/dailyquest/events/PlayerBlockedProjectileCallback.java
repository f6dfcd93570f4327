/*
 * Defines an array-backed event for a player blocking a projectile with a shield;
 * EntityHurtPlayerTriggerMixin invokes it, and the invoker hands the player and projectile to each
 * registered listener.
 */
package com.zennorio.dailyquest.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1676;
import net.minecraft.class_3222;

public interface PlayerBlockedProjectileCallback {
    Event<PlayerBlockedProjectileCallback> EVENT = EventFactory.createArrayBacked(
            PlayerBlockedProjectileCallback.class,
            (listeners) -> (player, projectile) -> {
                // Listeners run in registration order, and with none registered the invoker does
                // nothing.
                for (PlayerBlockedProjectileCallback listener : listeners) {
                    listener.onTrigger(player, projectile);
                }
            }
    );

    /**
     * Called when a player successfully blocks an incoming projectile with a shield.
     */
    void onTrigger(class_3222 player, class_1676 projectileEntity);
}
