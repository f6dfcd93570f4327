// Stand-in for Minecraft's SheepEntity (net.minecraft.class_1472): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_1472 extends class_1429 {
    public class_1472(class_1299<?> type, class_3218 world) {
        super(type, world);
    }

    /** interactMob(PlayerEntity, Hand): shears in the hand shear the sheep. */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7909() == class_1802.field_8868) {
            method_6636(world, player.method_5634(), stack);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    /** sheared(ServerWorld, SoundCategory, ItemStack) */
    public void method_6636(class_3218 world, class_3419 category, class_1799 shears) {
        // The game drops the wool and plays the shearing sound here.
    }
}
