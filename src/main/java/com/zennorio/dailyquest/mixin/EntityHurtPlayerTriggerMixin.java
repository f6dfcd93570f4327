/*
 * Hooks method_22467 of class_2044 and turns a blocked hit from a projectile into a
 * PlayerBlockedProjectileCallback event, running before the original method body and leaving it to
 * proceed afterwards.
 */
package com.zennorio.dailyquest.mixin;

import com.zennorio.dailyquest.events.PlayerBlockedProjectileCallback;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_2044;
import net.minecraft.class_3222;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2044.class)
public class EntityHurtPlayerTriggerMixin {

    /**
     * Only playerEntity, damageSource and blocked decide whether the event fires; the two float
     * arguments are not read.
     */
    @Inject(method = "method_22467", at = @At("HEAD"))
    public void trigger(class_3222 playerEntity, class_1282 damageSource, float f, float g, boolean blocked, CallbackInfo ci) {
        // Both conditions must hold: the hit was blocked, and the damage source carries the
        // class_8103.field_42247 tag.
        if (blocked && damageSource.method_48789(class_8103.field_42247)) {
            class_1297 projectile = damageSource.method_5526();
            // If method_5526() returns null or an entity that is not a class_1676, the event is
            // skipped even for a blocked hit.
            if (projectile instanceof class_1676 projectileEntity) {
                PlayerBlockedProjectileCallback.EVENT.invoker().onTrigger(playerEntity, projectileEntity);
            }
        }
    }
}
