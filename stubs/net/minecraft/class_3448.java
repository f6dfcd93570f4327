// Stand-in for Minecraft's StatType (net.minecraft.class_3448): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3448<T> {
    private final class_2378<T> registry;
    private final class_2561 name;
    private final Map<T, class_3445<T>> stats = new HashMap<>();

    public class_3448(class_2378<T> registry, class_2561 name) {
        this.registry = registry;
        this.name = name;
    }

    /** getRegistry() */
    public class_2378<T> method_14959() {
        return registry;
    }

    /** getOrCreateStat(T) */
    public class_3445<T> method_14956(T value) {
        return method_14955(value, class_3446.field_16975);
    }

    /** getOrCreateStat(T, StatFormatter) */
    public class_3445<T> method_14955(T value, class_3446 formatter) {
        return stats.computeIfAbsent(value, v -> new class_3445<>(this, formatter));
    }

    /** getName() */
    public class_2561 method_30739() {
        return name;
    }
}
