// Stand-in for Minecraft's ParticleEffect (net.minecraft.class_2394): a plain stand-in, only the members this project calls.
package net.minecraft;

public interface class_2394 {
}
