// Stand-in for Minecraft's BrewedPotionCriterion (net.minecraft.class_1996): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_1996 {
    /** trigger(ServerPlayerEntity, RegistryEntry) */
    public void method_8784(class_3222 player, class_6880<class_1842> potion) {
        // The game grants matching advancements here.
    }
}
