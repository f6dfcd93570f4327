// Stand-in for Minecraft's StatHandler (net.minecraft.class_3469): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3469 {
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();

    /** increaseStat(PlayerEntity, Stat, int) */
    public void method_15022(class_1657 player, class_3445<?> stat, int value) {
        stats.merge(stat, value, Integer::sum);
    }
}
