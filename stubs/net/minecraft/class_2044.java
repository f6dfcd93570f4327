// Stand-in for Minecraft's EntityHurtPlayerCriterion (net.minecraft.class_2044): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_2044 {
    /** trigger(ServerPlayerEntity, DamageSource, float, float, boolean) */
    public void method_22467(class_3222 player, class_1282 source, float dealt, float taken, boolean blocked) {
        // The game grants matching advancements here.
    }
}
