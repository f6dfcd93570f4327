/*
 * Hooks method_8784 of class_1996 so each call raises PlayerBrewPotionCallback with the player and
 * brewed potion entry, before the original method body runs.
 */
package com.zennorio.dailyquest.mixin;

import com.zennorio.dailyquest.events.PlayerBrewPotionCallback;

import net.minecraft.class_1842;
import net.minecraft.class_1996;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1996.class)
public class BrewedPotionTriggerMixin {

    /**
     * The injection does not cancel, so the original method proceeds after the listeners return.
     */
    @Inject(method = "method_8784", at = @At("HEAD"))
    private void trigger(class_3222 player, class_6880<class_1842> potion, CallbackInfo info) {
        // Since player is declared as class_3222, this match fails only for null, so a null player
        // raises no event.
        if (player instanceof class_3222 serverPlayer) {
            PlayerBrewPotionCallback.EVENT.invoker().onTrigger(serverPlayer, potion);
        }
    }

}
