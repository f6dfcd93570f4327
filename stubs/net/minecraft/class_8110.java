// Stand-in for Minecraft's DamageType (net.minecraft.class_8110): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_8110 {
}
