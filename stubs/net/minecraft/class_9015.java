// Stand-in for Minecraft's ScoreHolder (net.minecraft.class_9015): a plain stand-in, only the members this project calls.
package net.minecraft;

public interface class_9015 {
    /** getNameForScoreboard() */
    String method_5820();

    /** fromName(String) */
    static class_9015 method_55422(String name) {
        return () -> name;
    }
}
