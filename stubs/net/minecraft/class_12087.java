// Stand-in for Minecraft's Permission (net.minecraft.class_12087): a plain stand-in, only the members this project calls.
package net.minecraft;

public interface class_12087 {
}
