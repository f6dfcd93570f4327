// Stand-in for Minecraft's PlayerInventory (net.minecraft.class_1661): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class class_1661 implements Iterable<class_1799> {
    private final List<class_1799> main = new ArrayList<>();

    public class_1661() {
        for (int i = 0; i < 36; i++) {
            main.add(class_1799.field_8037);
        }
    }

    /** insertStack(ItemStack): fills matching stacks, then empty slots; true when the whole stack went in. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : main) {
            if (!slot.method_7960() && class_1799.method_31577(slot, stack)) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7933(-moved);
            }
        }
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            if (main.get(i).method_7960()) {
                main.set(i, stack.method_7971(stack.method_7914()));
            }
        }
        return stack.method_7960();
    }

    @Override
    public Iterator<class_1799> iterator() {
        return main.iterator();
    }
}
