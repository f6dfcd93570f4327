/*
 * Hooks the interaction method of class_1472 and raises PlayerShearSheepCallback only once the
 * shearing call method_6636 has returned, so the event marks a completed shear rather than every
 * interaction.
 */
package com.zennorio.dailyquest.mixin;

import com.zennorio.dailyquest.events.PlayerShearSheepCallback;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1472.class)
public class SheepMixin {

    /**
     * Shift AFTER places the hook right after the method_6636 call; if that call is never reached,
     * the event does not fire.
     */
    @Inject(method = "method_5992",
        at = @At(
            shift = At.Shift.AFTER,
            value = "INVOKE",
            target = "Lnet/minecraft/class_1472;method_6636(Lnet/minecraft/class_3218;Lnet/minecraft/class_3419;Lnet/minecraft/class_1799;)V"
        )
    )
    private void onShearedByPlayer(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // Only players that are class_3222 instances raise the event; other class_1657 players
        // pass through with no event.
        if (player instanceof class_3222 serverPlayer) {
            // The cast through Object turns the mixin's this into the sheep instance it runs
            // inside.
            PlayerShearSheepCallback.EVENT.invoker().onTrigger(serverPlayer, (class_1472)(Object) this);
        }
    }
}
