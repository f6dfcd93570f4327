// Stand-in for Minecraft's ServerCommandSource (net.minecraft.class_2168): a plain stand-in, only the members this project calls.
// What a source receives is printed with its name, e.g. "[Console] ..." or "[Steve] ...".
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private static final SimpleCommandExceptionType REQUIRES_PLAYER = new SimpleCommandExceptionType(class_2561.method_43470("A player is required to run this command here"));

    private final MinecraftServer server;
    private final class_3222 player;
    private final String name;

    public class_2168(MinecraftServer server, class_3222 player, String name) {
        this.server = server;
        this.player = player;
        this.name = name;
    }

    /** getEntity() */
    public class_1297 method_9228() {
        return player;
    }

    /** getPlayer() */
    public class_3222 method_44023() {
        return player;
    }

    /** getPlayerOrThrow() */
    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw REQUIRES_PLAYER.create();
        }
        return player;
    }

    /** getName() */
    public String method_9214() {
        return name;
    }

    /** getServer() */
    public MinecraftServer method_9211() {
        return server;
    }

    /** getPermissions(): the console and opped players pass the admin check. */
    public class_12096 method_75037() {
        boolean admin = player == null || server.method_3760().method_14569(player.method_72498());
        return permission -> admin;
    }

    /** sendMessage(Text) */
    public void method_45068(class_2561 message) {
        print(message, "");
    }

    /** sendError(Text) */
    public void method_9213(class_2561 message) {
        print(message, "ERROR: ");
    }

    private void print(class_2561 message, String mark) {
        for (String line : message.getString().split("\n", -1)) {
            System.out.println("[" + name + "] " + mark + line);
        }
    }
}
