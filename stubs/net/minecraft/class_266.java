// Stand-in for Minecraft's ScoreboardObjective (net.minecraft.class_266): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_266 {
    private final String name;
    private final class_2561 displayName;
    final Map<String, Integer> scores = new LinkedHashMap<>();

    class_266(String name, class_2561 displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return name + " (" + displayName.getString() + "): " + scores;
    }
}
