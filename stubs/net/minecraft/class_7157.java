// Stand-in for Minecraft's CommandRegistryAccess (net.minecraft.class_7157): a plain stand-in, only the members this project calls.
package net.minecraft;

public interface class_7157 {
}
