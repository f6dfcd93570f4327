// Stand-in for Minecraft's NameToIdCache (net.minecraft.class_11561): a plain stand-in, only the members this project calls.
// Every player that has joined this run folder, kept in usercache.json there as the game does.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import tools.jackson.core.type.TypeReference;
import tools.jackson.databind.json.JsonMapper;

public class class_11561 {
    private final JsonMapper mapper = JsonMapper.builder().build();
    private final Path file;
    private final List<class_11560> entries = new ArrayList<>();

    public class_11561(Path file) {
        this.file = file;
        if (Files.exists(file)) {
            entries.addAll(mapper.readValue(file.toFile(), new TypeReference<List<class_11560>>() {
            }));
        }
    }

    /** add(PlayerConfigEntry) */
    public void method_14508(class_11560 entry) {
        entries.removeIf(known -> known.comp_4422().equals(entry.comp_4422()));
        entries.add(entry);
        try {
            Files.writeString(file, mapper.writeValueAsString(entries));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** getByUuid(UUID) */
    public Optional<class_11560> method_14512(UUID uuid) {
        return entries.stream().filter(entry -> entry.comp_4422().equals(uuid)).findFirst();
    }

    /** findByName(String) */
    public Optional<class_11560> method_14515(String name) {
        return entries.stream().filter(entry -> entry.comp_4423().equalsIgnoreCase(name)).findFirst();
    }
}
