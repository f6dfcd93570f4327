// Stand-in for Minecraft's ServerPlayerEntity (net.minecraft.class_3222): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/**
 * Player stub whose dropItem only prints a line and ignores retainOwnership, while the game's
 * ServerPlayerEntity spawns the dropped stack as an item entity in the world.
 */
public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final class_11560 playerConfigEntry;
    private final class_3469 statHandler = new class_3469();

    public class_3222(MinecraftServer server, class_3218 world, class_11560 playerConfigEntry) {
        super(world);
        this.server = server;
        this.playerConfigEntry = playerConfigEntry;
    }

    /** getPlayerConfigEntry() */
    public class_11560 method_72498() {
        return playerConfigEntry;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(playerConfigEntry.comp_4423());
    }

    @Override
    public UUID method_5667() {
        return playerConfigEntry.comp_4422();
    }

    /** getCommandSource() */
    public class_2168 method_64396() {
        return new class_2168(server, this, playerConfigEntry.comp_4423());
    }

    /** getEntityWorld() */
    public class_3218 method_51469() {
        return world;
    }

    /** getStatHandler() */
    public class_3469 method_14248() {
        return statHandler;
    }

    @Override
    public void method_7342(class_3445<?> stat, int amount) {
        statHandler.method_15022(this, stat, amount);
    }

    /** dropItem(ItemStack, boolean): the stack lands on the ground at the player. */
    public void method_7328(class_1799 stack, boolean retainOwnership) {
        System.out.println("[World] " + playerConfigEntry.comp_4423() + " dropped " + stack);
    }
}
