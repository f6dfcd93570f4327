// Stand-in for Minecraft's NumberFormat (net.minecraft.class_9022): a plain stand-in, only the members this project calls.
package net.minecraft;

public interface class_9022 {
}
