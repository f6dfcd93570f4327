// Stand-in for Minecraft's PlayerEntity (net.minecraft.class_1657): a plain stand-in, only the members this project calls.
package net.minecraft;

public abstract class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();
    private class_1799 mainHand = class_1799.field_8037;
    /** totalExperience */
    public int field_7495;

    protected class_1657(class_3218 world) {
        super(class_7923.field_41177.method_63535(class_2960.method_60655("minecraft", "player")), world);
    }

    /** getInventory() */
    public class_1661 method_31548() {
        return inventory;
    }

    /** getStackInHand(Hand) */
    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    /** setStackInHand(Hand, ItemStack) */
    public void method_6122(class_1268 hand, class_1799 stack) {
        mainHand = stack;
    }

    /** addExperience(int) */
    public void method_7255(int experience) {
        this.field_7495 += experience;
    }

    /** increaseStat(Stat, int) */
    public abstract void method_7342(class_3445<?> stat, int amount);

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }
}
