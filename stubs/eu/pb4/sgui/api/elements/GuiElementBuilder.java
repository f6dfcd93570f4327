// Stand-in for sgui's GuiElementBuilder (eu.pb4.sgui.api.elements): a small working replacement, only the members this
// project calls.
package eu.pb4.sgui.api.elements;

import eu.pb4.sgui.api.ClickType;
import eu.pb4.sgui.api.gui.SimpleGui;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class GuiElementBuilder {
    private final class_1799 stack;
    private class_2561 itemName;
    private ClickCallback callback;

    private GuiElementBuilder(class_1799 stack) {
        this.stack = stack;
        this.itemName = stack.method_7964();
    }

    public static GuiElementBuilder from(class_1799 stack) {
        return new GuiElementBuilder(stack.method_7972());
    }

    public GuiElementBuilder setCount(int count) {
        stack.method_7933(count - stack.method_7947());
        return this;
    }

    /**
     * This and noDefaults() only return the builder here, while in sgui both change how the built
     * item is shown.
     */
    public GuiElementBuilder hideDefaultTooltip() {
        return this;
    }

    public GuiElementBuilder noDefaults() {
        return this;
    }

    public GuiElementBuilder setItemName(class_2561 name) {
        this.itemName = name;
        return this;
    }

    public GuiElementBuilder setCallback(ClickCallback callback) {
        this.callback = callback;
        return this;
    }

    public class_2561 getItemName() {
        return itemName;
    }

    public ClickCallback getCallback() {
        return callback;
    }

    @FunctionalInterface
    public interface ClickCallback {
        void click(int index, ClickType type, class_1713 action, SimpleGui gui);
    }
}
