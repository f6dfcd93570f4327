// Stand-in for sgui's SimpleGuiBuilder (eu.pb4.sgui.api.gui): a small working replacement, only the members this project
// calls.
package eu.pb4.sgui.api.gui;

import eu.pb4.sgui.api.elements.GuiElementBuilder;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

public class SimpleGuiBuilder {
    private final Map<Integer, GuiElementBuilder> slots = new TreeMap<>();
    private class_2561 title;

    /**
     * The menu type, the player-slot flag and setLockPlayerInventory are all ignored here, unlike
     * in sgui.
     */
    public SimpleGuiBuilder(class_3917 type, boolean manipulatePlayerSlots) {
    }

    public void setTitle(class_2561 title) {
        this.title = title;
    }

    public void setLockPlayerInventory(boolean lock) {
    }

    public void setSlot(int index, GuiElementBuilder element) {
        slots.put(index, element);
    }

    public SimpleGui build(class_3222 player) {
        return new SimpleGui(player, title, slots);
    }
}
