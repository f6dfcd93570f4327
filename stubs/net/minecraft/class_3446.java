// Stand-in for Minecraft's StatFormatter (net.minecraft.class_3446): a plain stand-in, only the members this project calls.
package net.minecraft;

public final class class_3446 {
    /** DEFAULT */
    public static final class_3446 field_16975 = new class_3446();
    /** DIVIDE_BY_TEN */
    public static final class_3446 field_16978 = new class_3446();
    /** TIME */
    public static final class_3446 field_16979 = new class_3446();
    /** DISTANCE */
    public static final class_3446 field_16977 = new class_3446();

    private class_3446() {
    }
}
