package com.zennorio.dailyquest;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The stand-in server run in a folder: console lines in, what it prints (stdout) and its log (stderr) out. */
final class StandIn implements AutoCloseable {
    private final Process process;
    private final Writer in;
    private final StringBuffer out = new StringBuffer();
    private final StringBuffer err = new StringBuffer();
    private final List<Thread> pumps = new ArrayList<>();

    StandIn(Path dir, String... args) throws IOException {
        List<String> command = new ArrayList<>(List.of(
                ProcessHandle.current().info().command().orElse(System.getProperty("java.home") + "/bin/java"),
                "-cp", System.getProperty("java.class.path"), "standin.StandInServer"));
        command.addAll(List.of(args));
        process = new ProcessBuilder(command).directory(dir.toFile()).start();
        in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        pump(process.getInputStream(), out);
        pump(process.getErrorStream(), err);
    }

    /** Starts the server in dir, feeds it the lines and stop, and returns what it printed, then its log. */
    static String run(Path dir, String... lines) throws Exception {
        try (StandIn server = new StandIn(dir)) {
            return server.send(lines).stop();
        }
    }

    /** Writes config/daily-quest/name.json; single quotes stand for double ones. */
    static void config(Path dir, String name, String json) throws IOException {
        Path folder = Files.createDirectories(dir.resolve("config/daily-quest"));
        Files.writeString(folder.resolve(name + ".json"), json.replace('\'', '"'));
    }

    static String read(Path dir, String name) throws IOException {
        return Files.readString(dir.resolve("config/daily-quest/" + name + ".json"));
    }

    /** The id of a placeholder from its display name: "Oak Log" is minecraft:oak_log. */
    static String id(String name) {
        return "minecraft:" + name.toLowerCase().replace(' ', '_');
    }

    static void has(String text, String... parts) {
        for (String part : parts) {
            assertTrue(text.contains(part), () -> "no \"" + part + "\" in:\n" + text);
        }
    }

    static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    /** Every first group of the pattern in text, in order. */
    static List<String> all(String text, String regex) {
        List<String> found = new ArrayList<>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            found.add(m.group(1));
        }
        return found;
    }

    StandIn send(String... lines) throws IOException {
        for (String line : lines) {
            in.write(line + "\n");
        }
        in.flush();
        return this;
    }

    /** Waits until the output holds text and returns the output so far. */
    String await(String text) throws InterruptedException {
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30); System.nanoTime() < end; Thread.sleep(50)) {
            if (out.indexOf(text) >= 0) {
                return out.toString();
            }
        }
        return fail("no \"" + text + "\" in:\n" + out + err);
    }

    /** Sends stop, waits for the process to end and returns all it printed, then its log. */
    String stop() throws Exception {
        try {
            send("stop");
            in.close();
        } catch (IOException ended) {
            // datagen does not read its input
        }
        if (!process.waitFor(30, TimeUnit.SECONDS)) {
            fail("the server did not stop:\n" + out + err);
        }
        for (Thread pump : pumps) {
            pump.join();
        }
        return out + "\n" + err;
    }

    @Override
    public void close() {
        process.destroyForcibly();
    }

    private void pump(InputStream stream, StringBuffer into) {
        Thread thread = new Thread(() -> {
            try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                char[] buffer = new char[8192];
                for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer)) {
                    into.append(buffer, 0, n);
                }
            } catch (IOException e) {
                into.append(e);
            }
        });
        pumps.add(thread);
        thread.start();
    }
}
