// Stand-in for Fabric Loader and a dedicated Minecraft server: loads the mod from its fabric.mod.json, weaves its mixins
// with sponge-mixin, runs its main entrypoint, starts the server and takes console lines. With "datagen <folder>" it
// runs the fabric-datagen entrypoint instead and writes the providers' files under that folder.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import eu.pb4.sgui.api.gui.SimpleGui;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_11560;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1472;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_196;
import net.minecraft.class_1996;
import net.minecraft.class_2044;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3445;
import net.minecraft.class_3448;
import net.minecraft.class_3468;
import net.minecraft.class_6880;
import net.minecraft.class_7157;
import net.minecraft.class_7923;
import net.minecraft.class_8103;
import net.minecraft.server.MinecraftServer;

import tools.jackson.databind.JsonNode;
import tools.jackson.databind.json.JsonMapper;

public class StandInServer {
    private final MinecraftServer server = new MinecraftServer(Path.of("").toAbsolutePath());
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private boolean running = true;

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        JsonNode mod = readModJson();
        if (args.length == 2 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(Path.of(args[1]));
            for (String name : entrypoints(mod, "fabric-datagen")) {
                ((DataGeneratorEntrypoint) Class.forName(name).getConstructor().newInstance()).onInitializeDataGenerator(generator);
            }
            generator.run();
            return;
        }
        // The game and the mod load through the weaving class loader, so the mixins apply to them.
        List<String> mixins = new ArrayList<>();
        mod.path("mixins").forEach(config -> mixins.add(config.asString()));
        ClassLoader loader = StandInMixinService.boot(mixins.toArray(String[]::new));
        Thread.currentThread().setContextClassLoader(loader);
        loader.loadClass(StandInServer.class.getName()).getMethod("run").invoke(null);
    }

    /** Runs inside the weaving class loader. */
    public static void run() throws Exception {
        for (String name : entrypoints(readModJson(), "main")) {
            ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
        }
        new StandInServer().serve();
    }

    private void serve() throws InterruptedException {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {
        }, class_2170.class_5364.field_25421);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        say("Server started. Type help for the verbs.");

        Thread console = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    String command = line.strip();
                    server.execute(() -> handle(command));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            server.execute(this::stop);
        }, "Console");
        console.setDaemon(true);
        console.start();

        while (running) {
            Runnable task = server.takeTask();
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        say("Server stopped.");
        System.exit(0);
    }

    private void stop() {
        running = false;
    }

    private void handle(String line) {
        String[] words = line.split(" ");
        String rest = words.length > 2 ? line.substring(words[0].length() + words[1].length() + 2) : "";
        try {
            switch (words[0]) {
                case "" -> {
                }
                case "help" -> say("join op as suggest stat craft shear breed brew block give click inventory scoreboard stop; any other line is a console command");
                case "stop" -> stop();
                case "join" -> join(words[1]);
                case "op" -> {
                    server.method_3760().method_14582(server.method_73550().comp_4407().method_14515(words[1]).orElseThrow(() -> new IllegalArgumentException(words[1] + " has never joined")));
                    say("Made " + words[1] + " a server operator");
                }
                case "as" -> dispatch(rest, player(words[1]).method_64396());
                case "suggest" -> {
                    String partial = line.substring("suggest ".length());
                    dispatcher.getCompletionSuggestions(dispatcher.parse(partial, server.method_3739())).join().getList()
                            .forEach(suggestion -> say("suggestion: " + suggestion.getText()));
                }
                case "stat" -> {
                    class_3222 player = player(words[1]);
                    int amount = amount(words, 4);
                    player.method_14248().method_15022(player, stat(statType(words[2]), id(words[3])), amount);
                    say(words[1] + " " + words[2] + " " + words[3] + " x" + amount);
                }
                case "craft" -> {
                    int amount = amount(words, 3);
                    new class_1799(class_7923.field_41178.method_63535(id(words[2])), amount).method_7982(player(words[1]), amount);
                    say(words[1] + " crafted " + words[2] + " x" + amount);
                }
                case "shear" -> {
                    class_3222 player = player(words[1]);
                    class_1472 sheep = new class_1472(entityType("minecraft:sheep"), player.method_51469());
                    player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8868, 1));
                    sheep.method_5992(player, class_1268.field_5808);
                    say(words[1] + " sheared a sheep");
                }
                case "breed" -> {
                    class_3222 player = player(words[1]);
                    class_1299<?> type = entityType(words[2]);
                    new class_196().method_855(player, new class_1429(type, player.method_51469()), new class_1429(type, player.method_51469()), new class_1296(type, player.method_51469()));
                    say(words[1] + " bred two " + words[2]);
                }
                case "brew" -> {
                    class_6880<net.minecraft.class_1291> effect = class_7923.field_41174.method_10223(id(words[2])).orElseThrow();
                    class_6880<class_1842> potion = () -> new class_1842(new class_1293(effect));
                    new class_1996().method_8784(player(words[1]), potion);
                    say(words[1] + " brewed a potion of " + words[2]);
                }
                case "block" -> {
                    class_3222 player = player(words[1]);
                    class_1676 projectile = new class_1676(entityType(words[2]), player.method_51469());
                    new class_2044().method_22467(player, new class_1282(Set.of(class_8103.field_42247), projectile), 5.0f, 0.0f, true);
                    say(words[1] + " blocked a " + words[2] + " with a shield");
                }
                case "give" -> {
                    int amount = amount(words, 3);
                    player(words[1]).method_31548().method_7394(new class_1799(class_7923.field_41178.method_63535(id(words[2])), amount));
                    say("Gave " + amount + " " + words[2] + " to " + words[1]);
                }
                case "click" -> {
                    if (!SimpleGui.click(player(words[1]), Integer.parseInt(words[2]))) {
                        say("ERROR: nothing to click in slot " + words[2]);
                    }
                }
                case "inventory" -> {
                    class_3222 player = player(words[1]);
                    for (class_1799 stack : player.method_31548()) {
                        if (!stack.method_7960()) {
                            say(words[1] + " has " + stack.method_7947() + " " + stack.method_7964().getString());
                        }
                    }
                    say(words[1] + " has " + player.field_7495 + " experience");
                }
                case "scoreboard" -> {
                    for (class_266 objective : server.method_3845().method_1151()) {
                        say("objective " + objective);
                    }
                }
                default -> dispatch(line, server.method_3739());
            }
        } catch (RuntimeException e) {
            say("ERROR: " + e.getMessage());
        }
    }

    private void join(String name) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_11560 entry = new class_11560(uuid, name);
        server.method_73550().comp_4407().method_14508(entry);
        class_3222 player = new class_3222(server, server.method_30002(), entry);
        server.method_3760().method_14571().add(player);
        say(name + " joined the game");
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, server);
    }

    private void dispatch(String command, class_2168 source) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
    }

    private class_3222 player(String name) {
        return server.method_3760().method_14571().stream()
                .filter(player -> player.method_72498().comp_4423().equalsIgnoreCase(name))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(name + " is not online"));
    }

    private static int amount(String[] words, int index) {
        return words.length > index ? Integer.parseInt(words[index]) : 1;
    }

    private static class_3448<?> statType(String name) {
        return switch (name) {
            case "mined" -> class_3468.field_15427;
            case "crafted" -> class_3468.field_15370;
            case "used" -> class_3468.field_15372;
            case "broken" -> class_3468.field_15383;
            case "killed" -> class_3468.field_15403;
            case "custom" -> class_3468.field_15419;
            default -> throw new IllegalArgumentException("unknown stat type " + name);
        };
    }

    private static <T> class_3445<T> stat(class_3448<T> type, class_2960 id) {
        T value = type.method_14959().method_63535(id);
        if (value == null) {
            throw new IllegalArgumentException("unknown stat " + id);
        }
        return type.method_14956(value);
    }

    private static class_1299<?> entityType(String id) {
        return class_7923.field_41177.method_63535(id(id));
    }

    private static class_2960 id(String id) {
        return class_2960.method_60654(id);
    }

    private static void say(String message) {
        System.out.println("[Server] " + message);
    }

    private static JsonNode readModJson() throws Exception {
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            return JsonMapper.builder().build().readTree(in);
        }
    }

    private static List<String> entrypoints(JsonNode mod, String key) {
        List<String> names = new ArrayList<>();
        mod.path("entrypoints").path(key).forEach(name -> names.add(name.asString()));
        return names;
    }
}
