// Stand-in for Minecraft's SimpleParticleType (net.minecraft.class_2400): a plain stand-in, only the members this project calls.
package net.minecraft;

public record class_2400(class_2960 id) implements class_2394 {
    @Override
    public String toString() {
        return id.toString();
    }
}
