// Stand-in for Minecraft's StatusEffectInstance (net.minecraft.class_1293): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;

    public class_1293(class_6880<class_1291> type) {
        this.type = type;
    }

    /** getEffectType() */
    public class_6880<class_1291> method_5579() {
        return type;
    }
}
