// Stand-in for Minecraft's SoundEvent (net.minecraft.class_3414): a plain stand-in, only the members this project calls.
package net.minecraft;

public record class_3414(class_2960 id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
