// Stand-in for Minecraft's LootTable (net.minecraft.class_52): a plain stand-in, only the members this project calls.
// Plainest reading of the game's format: each pool rolls its "rolls" times (a number or {min,max}), each roll picks one
// entry by weight, and minecraft:set_count sets the count (a number or {min,max}).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import tools.jackson.databind.JsonNode;

public class class_52 {
    private final JsonNode pools;

    public class_52(JsonNode pools) {
        this.pools = pools;
    }

    /** generateLoot(LootWorldContext) */
    public List<class_1799> method_51878(class_8567 context) {
        return method_60569(context, class_5819.method_43047());
    }

    /** generateLoot(LootWorldContext, Random) */
    public List<class_1799> method_60569(class_8567 context, class_5819 random) {
        List<class_1799> loot = new ArrayList<>();
        for (JsonNode pool : pools) {
            int rolls = roll(pool.get("rolls"), random);
            for (int i = 0; i < rolls; i++) {
                JsonNode entry = pick(pool.get("entries"), random);
                int count = 1;
                for (JsonNode function : entry.path("functions")) {
                    if (function.get("function").asString().equals("minecraft:set_count")) {
                        count = roll(function.get("count"), random);
                    }
                }
                loot.add(new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(entry.get("name").asString())), count));
            }
        }
        return loot;
    }

    private static int roll(JsonNode value, class_5819 random) {
        return value.isNumber() ? value.asInt() : random.method_39332(value.get("min").asInt(), value.get("max").asInt());
    }

    private static JsonNode pick(JsonNode entries, class_5819 random) {
        int total = 0;
        for (JsonNode entry : entries) {
            total += entry.path("weight").asInt(1);
        }
        int target = random.method_43048(total);
        for (JsonNode entry : entries) {
            target -= entry.path("weight").asInt(1);
            if (target < 0) {
                return entry;
            }
        }
        throw new IllegalStateException("no loot entry");
    }
}
