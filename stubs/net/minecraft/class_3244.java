// Stand-in for Minecraft's ServerPlayNetworkHandler (net.minecraft.class_3244): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_3244 {
    /** player */
    public final class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }
}
