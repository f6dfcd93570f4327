// Stand-in for Fabric API's FabricTagProvider (net.fabricmc.fabric.api.datagen.v1.provider): only the members this
// project calls. Each tag is written as data/<ns>/tags/<registry path>/<tag path>.json with {"values": [ids]}.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_11389;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import tools.jackson.databind.json.JsonMapper;

public abstract class FabricTagProvider<T> {
    private final FabricDataOutput output;
    private final class_5321<? extends class_2378<T>> registryKey;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Function<T, class_2960> valueIds;
    private final Map<class_6862<T>, List<class_2960>> tags = new LinkedHashMap<>();

    protected FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this(output, registryKey, null, registriesFuture);
    }

    private FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, class_2378<T> registry, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registryKey = registryKey;
        this.registriesFuture = registriesFuture;
        this.valueIds = registry == null ? null : registry::method_10221;
    }

    /** configure(WrapperLookup) */
    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    /** A builder that adds entries by their registry key. */
    protected class_11389<class_5321<T>, T> builder(class_6862<T> tag) {
        return new class_11389<>(tags.computeIfAbsent(tag, t -> new ArrayList<>()), class_5321::method_29177);
    }

    /** A builder that adds entries by value, looked up in the registry. */
    protected class_11389<T, T> valueLookupBuilder(class_6862<T> tag) {
        return new class_11389<>(tags.computeIfAbsent(tag, t -> new ArrayList<>()), valueIds);
    }

    /**
     * Fabric's provider runs as a data provider that returns a future and writes through the
     * cached data writer; this stub blocks on the registries future, calls configure, then writes
     * every tag file at once with Files.
     */
    public void run() throws IOException {
        method_10514(registriesFuture.join());
        for (Map.Entry<class_6862<T>, List<class_2960>> tag : tags.entrySet()) {
            class_2960 id = tag.getKey().comp_327();
            Path file = output.getPath().resolve("data/" + id.method_12836() + "/tags/" + registryKey.method_29177().method_12832() + "/" + id.method_12832() + ".json");
            Files.createDirectories(file.getParent());
            List<String> values = tag.getValue().stream().map(class_2960::toString).toList();
            Files.writeString(file, JsonMapper.builder().build().writeValueAsString(Map.of("values", values)));
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        /**
         * Fabric's ItemTagProvider can also take a block tag provider so block tags can be copied
         * into item tags; this stub offers only this constructor and no copying.
         */
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41197, class_7923.field_41178, registriesFuture);
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41254, class_7923.field_41175, registriesFuture);
        }
    }

    public abstract static class EntityTypeTagProvider extends FabricTagProvider<class_1299<?>> {
        public EntityTypeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41266, class_7923.field_41177, registriesFuture);
        }
    }
}
