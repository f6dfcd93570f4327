// Stand-in for Minecraft's MinecraftServer (net.minecraft.server.MinecraftServer): a plain stand-in, only the members
// this project (and the stand-in server driving it) calls. Tasks handed to execute run on the server thread.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.class_11561;
import net.minecraft.class_2168;
import net.minecraft.class_269;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_7497;
import net.minecraft.class_9383;

public class MinecraftServer implements Executor {
    private final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    private final class_3324 playerManager = new class_3324();
    private final class_269 scoreboard = new class_269();
    private final class_7497 apiServices;
    private final class_9383.class_9385 reloadableRegistries = new class_9383.class_9385();
    private final class_3218 overworld = new class_3218(this);

    public MinecraftServer(Path runDirectory) {
        apiServices = new class_7497(new class_11561(runDirectory.resolve("usercache.json")));
    }

    /** getPlayerManager() */
    public class_3324 method_3760() {
        return playerManager;
    }

    /** getScoreboard() */
    public class_269 method_3845() {
        return scoreboard;
    }

    /** getApiServices() */
    public class_7497 method_73550() {
        return apiServices;
    }

    /** getReloadableRegistries() */
    public class_9383.class_9385 method_58576() {
        return reloadableRegistries;
    }

    /** getOverworld() */
    public class_3218 method_30002() {
        return overworld;
    }

    /** getCommandSource(): the console. */
    public class_2168 method_3739() {
        return new class_2168(this, null, "Console");
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** The server thread's next task, waiting for one. */
    public Runnable takeTask() throws InterruptedException {
        return tasks.take();
    }
}
