// Stand-in for Minecraft's SimpleRegistry (net.minecraft.class_2370): a plain stand-in, only the members this project calls.
// A tag's entries are read from data/<ns>/tags/<registry path>/<tag path>.json on the class path.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import tools.jackson.databind.JsonNode;
import tools.jackson.databind.json.JsonMapper;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_6862<T>, List<class_2960>> tags = new HashMap<>();
    private Function<class_2960, T> placeholders;

    public class_2370(class_5321<? extends class_2378<T>> key, Lifecycle lifecycle) {
        this.key = key;
    }

    /** A game registry makes a placeholder for an id that no constant stands for. */
    class_2370<T> placeholders(Function<class_2960, T> factory) {
        this.placeholders = factory;
        return this;
    }

    void add(class_2960 id, T value) {
        if (entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.method_29177());
        }
        entries.put(id, new class_6880.class_6883<>(class_5321.method_29179(key, id), value));
        ids.put(value, id);
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().stream().map(class_6880.class_6883::comp_349).iterator();
    }

    @Override
    public T method_63535(class_2960 id) {
        return method_10223(id).map(class_6880.class_6883::comp_349).orElse(null);
    }

    @Override
    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        // When a placeholder factory is set, an unregistered id gets a new entry on lookup, so the
        // lookup succeeds; Minecraft's registry returns an empty result for an unknown id instead.
        if (!entries.containsKey(id) && placeholders != null) {
            add(id, placeholders.apply(id));
        }
        return Optional.ofNullable(entries.get(id));
    }

    @Override
    public Stream<class_5321<T>> method_46754() {
        return entries.values().stream().map(class_6880.class_6883::method_40237);
    }

    @Override
    public Set<Map.Entry<class_5321<T>, T>> method_29722() {
        return entries.values().stream()
                .map(entry -> Map.entry(entry.method_40237(), entry.comp_349()))
                .collect(Collectors.toSet());
    }

    @Override
    public Set<class_2960> method_10235() {
        return entries.keySet();
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_10240(class_5819 random) {
        if (entries.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(new ArrayList<>(entries.values()).get(random.method_43048(entries.size())));
    }

    @Override
    public Optional<class_6880<T>> method_73042(class_6862<T> tag, class_5819 random) {
        List<class_2960> values = tags.computeIfAbsent(tag, this::readTag);
        if (values.isEmpty()) {
            return Optional.empty();
        }
        return method_10223(values.get(random.method_43048(values.size()))).map(entry -> entry);
    }

    private List<class_2960> readTag(class_6862<T> tag) {
        class_2960 id = tag.comp_327();
        String path = "data/" + id.method_12836() + "/tags/" + key.method_29177().method_12832() + "/" + id.method_12832() + ".json";
        List<class_2960> values = new ArrayList<>();
        // Entries come from a JSON file on the class path and are cached per tag on first use; a
        // missing file gives an empty tag. Minecraft loads tags from data packs and binds them to
        // the registry instead.
        try (InputStream in = class_2370.class.getClassLoader().getResourceAsStream(path)) {
            if (in != null) {
                for (JsonNode value : JsonMapper.builder().build().readTree(in).get("values")) {
                    values.add(class_2960.method_60654(value.asString()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read tag " + path, e);
        }
        return values;
    }
}
