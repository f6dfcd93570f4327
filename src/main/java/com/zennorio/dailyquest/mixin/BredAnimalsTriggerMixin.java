/*
 * Hooks the breeding method of class_196 so that every call to it raises PlayerBredAnimalsCallback
 * with the player, both parents and the child, before that method's own code runs.
 */
package com.zennorio.dailyquest.mixin;

import com.zennorio.dailyquest.events.PlayerBredAnimalsCallback;

import net.minecraft.class_1296;
import net.minecraft.class_1429;
import net.minecraft.class_196;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_196.class)
public class BredAnimalsTriggerMixin {

    /**
     * Injecting at HEAD without cancellation means the original method still runs in full after
     * the event fires.
     */
    @Inject(method = "method_855", at = @At("HEAD"))
    public void trigger(class_3222 player, class_1429 parent, class_1429 partner, class_1296 child, CallbackInfo ci) {
        PlayerBredAnimalsCallback.EVENT.invoker().onTrigger(player, parent, partner, child);
    }
}
