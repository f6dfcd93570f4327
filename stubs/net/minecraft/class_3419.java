// Stand-in for Minecraft's SoundCategory (net.minecraft.class_3419): a plain stand-in, only the members this project calls.
package net.minecraft;

public enum class_3419 {
    /** PLAYERS */
    field_15248("players"),
    /** NEUTRAL */
    field_15254("neutral");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
