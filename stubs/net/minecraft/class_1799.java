// Stand-in for Minecraft's ItemStack (net.minecraft.class_1799): a plain stand-in, only the members this project calls.
// Items carry no components, so stacks of the same item are equal; every stack holds at most 64.
package net.minecraft;

public final class class_1799 {
    /** EMPTY */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** getItem() */
    public class_1792 method_7909() {
        return item;
    }

    /** getMaxCount() */
    public int method_7914() {
        return 64;
    }

    /** isEmpty() */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** getCount() */
    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    /** increment(int) */
    public void method_7933(int amount) {
        count += amount;
    }

    /** split(int): takes up to amount off this stack. */
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_46651(taken);
        count -= taken;
        return split;
    }

    /** copy() */
    public class_1799 method_7972() {
        return method_46651(count);
    }

    /** copyWithCount(int) */
    public class_1799 method_46651(int count) {
        return item == null ? field_8037 : new class_1799(item, count);
    }

    /** getName() */
    public class_2561 method_7964() {
        return item == null ? class_2561.method_48321("block.minecraft.air", "Air") : item.method_63680();
    }

    /** areItemsAndComponentsEqual(ItemStack, ItemStack) */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item;
    }

    /** onCraftByPlayer(PlayerEntity, int): the game raises the crafted stat here. */
    public void method_7982(class_1657 player, int amount) {
        player.method_7342(class_3468.field_15370.method_14956(item), amount);
    }

    @Override
    public String toString() {
        return method_7947() + " " + item;
    }
}
