// Stand-in for Minecraft's ReloadableRegistries (net.minecraft.class_9383): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import tools.jackson.databind.json.JsonMapper;
import tools.jackson.databind.node.JsonNodeFactory;

public class class_9383 {
    /** ReloadableRegistries.Lookup: loot tables from data/<ns>/loot_table/<path>.json on the class path. */
    public static class class_9385 {
        /** getLootTable(RegistryKey): a missing table gives no items. */
        public class_52 method_58295(class_5321<class_52> key) {
            class_2960 id = key.method_29177();
            String path = "data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json";
            try (InputStream in = class_9383.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) {
                    return new class_52(JsonNodeFactory.instance.arrayNode());
                }
                return new class_52(JsonMapper.builder().build().readTree(in).path("pools"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
