// Stand-in for Minecraft's loot context parameter (net.minecraft.class_169): a plain stand-in, only the members this project calls.
package net.minecraft;

public record class_169<T>(class_2960 id) {
}
