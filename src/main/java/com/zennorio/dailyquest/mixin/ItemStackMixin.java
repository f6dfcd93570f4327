/*
 * Hooks method_7982 of class_1799 so that when a server-side player crafts,
 * PlayerCraftItemCallback fires with the stack and amount before the original method runs.
 */
package com.zennorio.dailyquest.mixin;

import com.zennorio.dailyquest.events.PlayerCraftItemCallback;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackMixin {
    /**
     * The injection is not cancellable, so the original crafting logic always continues after the
     * event.
     */
    @Inject(method = "method_7982", at = @At(value = "HEAD"))
    public void onCraftByPlayer(class_1657 player, int amount, CallbackInfo ci) {

        // fire off an event notification for craft item
        if (player instanceof class_3222 serverPlayer) {
            // The cast through Object is needed because the compiler sees this as ItemStackMixin,
            // while at runtime the code runs inside the class_1799 instance.
            PlayerCraftItemCallback.EVENT.invoker()
                    .onTrigger(serverPlayer, (class_1799) (Object) this, amount);
        }
    }
}
