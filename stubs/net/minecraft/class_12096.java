// Stand-in for Minecraft's PermissionPredicate (net.minecraft.class_12096): a plain stand-in, only the members this project calls.
package net.minecraft;

public interface class_12096 {
    boolean hasPermission(class_12087 permission);
}
