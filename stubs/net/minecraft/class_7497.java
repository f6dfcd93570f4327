// Stand-in for Minecraft's ApiServices (net.minecraft.class_7497): a plain stand-in, only the members this project calls.
package net.minecraft;

/** nameToIdCache */
public record class_7497(class_11561 comp_4407) {
}
