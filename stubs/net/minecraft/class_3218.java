// Stand-in for Minecraft's ServerWorld (net.minecraft.class_3218): a plain stand-in, only the members this project calls.
// Sounds and particles are printed as a line.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    /** getServer() */
    public MinecraftServer method_8503() {
        return server;
    }

    /** playSound(Entity, double, double, double, SoundEvent, SoundCategory, float, float) */
    public void method_43128(class_1297 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.printf("[World] sound %s (%s) at %.1f %.1f %.1f%n", sound, category, x, y, z);
    }

    /** spawnParticles(ParticleEffect, double, double, double, int, double, double, double, double) */
    public int method_65096(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        System.out.printf("[World] %d %s particles at %.1f %.1f %.1f%n", count, particle, x, y, z);
        return count;
    }
}
