// Stand-in for Minecraft's RegistryWrapper (net.minecraft.class_7225): a plain stand-in, only the members this project calls.
package net.minecraft;

public interface class_7225 {
    /** RegistryWrapper.WrapperLookup */
    interface class_7874 {
    }
}
