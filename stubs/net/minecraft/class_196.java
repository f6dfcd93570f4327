// Stand-in for Minecraft's BredAnimalsCriterion (net.minecraft.class_196): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_196 {
    /** trigger(ServerPlayerEntity, AnimalEntity, AnimalEntity, PassiveEntity) */
    public void method_855(class_3222 player, class_1429 parent, class_1429 partner, class_1296 child) {
        // The game grants matching advancements here.
    }
}
