// Stand-in for sgui's SimpleGui (eu.pb4.sgui.api.gui): a small working replacement, only the members this project (and
// the stand-in server's click verb) calls. Opening shows the player the title and each filled slot.
package eu.pb4.sgui.api.gui;

import eu.pb4.sgui.api.ClickType;
import eu.pb4.sgui.api.elements.GuiElementBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1713;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

public class SimpleGui {
    private static final Map<class_3222, SimpleGui> OPEN = new HashMap<>();

    private final class_3222 player;
    private final class_2561 title;
    private final Map<Integer, GuiElementBuilder> slots;

    SimpleGui(class_3222 player, class_2561 title, Map<Integer, GuiElementBuilder> slots) {
        this.player = player;
        this.title = title;
        this.slots = slots;
    }

    public boolean open() {
        OPEN.put(player, this);
        class_5250 menu = class_2561.method_43470("Menu: ").method_10852(title);
        for (Map.Entry<Integer, GuiElementBuilder> slot : slots.entrySet()) {
            menu.method_27693("\n  slot " + slot.getKey() + ": ").method_10852(slot.getValue().getItemName());
        }
        player.method_64396().method_45068(menu);
        return true;
    }

    public void close() {
        OPEN.remove(player, this);
        player.method_64396().method_45068(class_2561.method_43470("Menu closed"));
    }

    /** The player clicks a slot of the menu open for them; false when there is no menu or nothing to click. */
    public static boolean click(class_3222 player, int index) {
        SimpleGui gui = OPEN.get(player);
        GuiElementBuilder element = gui == null ? null : gui.slots.get(index);
        if (element == null || element.getCallback() == null) {
            return false;
        }
        element.getCallback().click(index, ClickType.MOUSE_LEFT, class_1713.field_7790, gui);
        return true;
    }
}
