// Stand-in for Minecraft's loot context type (net.minecraft.class_176): a plain stand-in, only the members this project calls.
package net.minecraft;

public record class_176(class_2960 id) {
}
