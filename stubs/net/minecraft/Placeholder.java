// Stand-in helper for the Minecraft stand-in: what every game-registry placeholder (item, block, entity type, status
// effect) holds, an id and a display name made from it.
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Collectors;

abstract class Placeholder {
    private final class_2960 id;

    Placeholder(class_2960 id) {
        this.id = id;
    }

    /** The name as the game's language file gives it, e.g. "Crafting Table" for minecraft:crafting_table. */
    class_5250 name(String kind) {
        String display = Arrays.stream(id.method_12832().split("_"))
                .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" "));
        return class_2561.method_48321(kind + "." + id.method_12836() + "." + id.method_12832(), display);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
