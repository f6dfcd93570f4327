/*
 * Hooks method_15022 of class_3469 and forwards stat changes by server-side players to
 * PlayerStatChangedCallback, skipping stats whose field_15319 is either of two class_3446
 * constants.
 */
package com.zennorio.dailyquest.mixin;

import com.zennorio.dailyquest.events.PlayerStatChangedCallback;

import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_3445;
import net.minecraft.class_3446;
import net.minecraft.class_3469;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3469.class)
public class StatsCounterMixin {

    /**
     * At HEAD the listeners run before the counter's own method body, with value passed unchanged;
     * the original method continues afterwards.
     */
    @Inject(method = "method_15022", at = @At("HEAD"))
    private void onStatChanged(class_1657 player, class_3445<?> stat, int value, CallbackInfo ci) {
        // stats of these two kinds are not forwarded
        if (stat.field_15319 == class_3446.field_16979 || stat.field_15319 == class_3446.field_16977) {
            return;
        }
        // The type filter runs first, so excluded stats return early even for server players, and
        // any other class_1657 gets no event.
        if (player instanceof class_3222 serverPlayer) {
            PlayerStatChangedCallback.EVENT.invoker().onTrigger(serverPlayer, stat, value);
        }
    }
}
