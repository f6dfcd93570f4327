/*
 * Keeps one JSON-backed settings object of type T, loaded from a file and written back to it. The
 * constructor creates the parent directory and calls reload. Reload parses the file with the
 * shared mapper; if the file is missing or unreadable, it moves the bad file aside and installs
 * createDefaults. Either way the file is then rewritten through save. Save writes to a temporary
 * file beside the target and moves it over the target, atomically where the file system allows.
 * Subclasses supply the defaults and read the loaded object through config.
 */
package com.zennorio.dailyquest.data;

import com.zennorio.dailyquest.DailyQuest;

import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import tools.jackson.core.PrettyPrinter;
import tools.jackson.core.util.DefaultIndenter;
import tools.jackson.core.util.DefaultPrettyPrinter;
import tools.jackson.databind.DeserializationFeature;
import tools.jackson.databind.ObjectMapper;
import tools.jackson.databind.SerializationFeature;
import tools.jackson.databind.json.JsonMapper;

public abstract class ConfigBase<T> {
    private final PrettyPrinter prettyPrinter =
            new DefaultPrettyPrinter().withArrayIndenter(DefaultIndenter.SYSTEM_LINEFEED_INSTANCE);

    /**
     * Unknown JSON properties are ignored on read, so files carrying extra keys still load. Beans
     * with no properties serialise as empty objects instead of failing.
     */
    protected final ObjectMapper mapper =
            JsonMapper.builder()
                .enable(SerializationFeature.INDENT_OUTPUT)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS).defaultPrettyPrinter(prettyPrinter).build();

    private final Class<T> configClass;

    protected Path configPath;
    protected T config;

    public ConfigBase(Path configPath, Class<T> configClass) {
        this.configPath = configPath;
        this.configClass = configClass;

        try {
            Files.createDirectories(configPath.getParent());
        } catch (IOException e) {
            DailyQuest.LOGGER.warn("Could not create config directory for {}", configPath, e);
        }

        // This runs from the superclass constructor, before any subclass field initialisers have
        // run, so createDefaults must not depend on subclass instance fields.
        reload();
    }

    protected abstract T createDefaults();

    public synchronized void reload() {
        if (Files.exists(configPath)) {
            try {
                config = mapper.readValue(configPath.toFile(), configClass);
                DailyQuest.LOGGER.info("Loaded config from {}", configPath);

                // Rewriting right after a good read adds keys missing from the file, using their
                // field defaults. It also drops keys the mapper ignored.
                save();

                return;
            } catch (Exception ex) {
                // Any read failure, including malformed JSON, falls through to defaults. The
                // unreadable file is first moved aside, so the defaults do not overwrite its data.
                Path broken = configPath.resolveSibling(configPath.getFileName() + "." + System.currentTimeMillis() + ".broken");
                // The timestamp suffix, as in name.millis.broken, keeps each set-aside copy
                // distinct across repeated failures.
                DailyQuest.LOGGER.warn("Failed to read config {}, moving it to {} and using defaults", configPath, broken, ex);
                try {
                    Files.move(configPath, broken);
                } catch (IOException moveEx) {
                    DailyQuest.LOGGER.error("Could not move unreadable config {} aside", configPath, moveEx);
                }
            }
        }

        config = createDefaults();
        try {
            save();
        } catch (Exception ex) {
            DailyQuest.LOGGER.warn("Failed to save default config to {}", configPath, ex);
        }
    }

    public synchronized void save() {
        try {
            // The temporary file sits in the target's own directory, so the final move stays on
            // one file system. A failure during the write leaves the previous file untouched.
            Path tmp = Files.createTempFile(configPath.getParent(), configPath.getFileName().toString(), ".tmp");

            mapper.writerWithDefaultPrettyPrinter().writeValue(tmp.toFile(), config);

            try {
                Files.move(tmp, configPath, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                // This fallback still replaces the target, but another reader could observe the
                // swap as two steps.
                Files.move(tmp, configPath, StandardCopyOption.REPLACE_EXISTING);
            }

        } catch (Exception ex) {
            DailyQuest.LOGGER.error("Failed to save config to " + configPath, ex);
        }
    }

    /**
     * Writes the current in-memory state one last time.
     */
    public void close() {
        save();
    }

    protected T getConfig() {
        return config;
    }
}
