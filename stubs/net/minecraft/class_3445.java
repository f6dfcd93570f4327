// Stand-in for Minecraft's Stat (net.minecraft.class_3445): a plain stand-in, only the members this project calls.
// A stat type caches one Stat per value, so stats compare by identity as in the game.
package net.minecraft;

public class class_3445<T> {
    /** formatter */
    public final class_3446 field_15319;
    private final class_3448<T> type;

    class_3445(class_3448<T> type, class_3446 formatter) {
        this.type = type;
        this.field_15319 = formatter;
    }

    /** getType() */
    public class_3448<T> method_14949() {
        return type;
    }
}
