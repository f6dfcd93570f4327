// Stand-in for Minecraft's ScreenHandlerType (net.minecraft.class_3917): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_3917 {
    /** GENERIC_9X1 */
    public static final class_3917 field_18664 = new class_3917(1);
    /** GENERIC_9X2 */
    public static final class_3917 field_18665 = new class_3917(2);
    /** GENERIC_9X3 */
    public static final class_3917 field_17326 = new class_3917(3);
    /** GENERIC_9X4 */
    public static final class_3917 field_18666 = new class_3917(4);
    /** GENERIC_9X5 */
    public static final class_3917 field_18667 = new class_3917(5);
    /** GENERIC_9X6 */
    public static final class_3917 field_17327 = new class_3917(6);

    private final int rows;

    private class_3917(int rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        return "generic_9x" + rows;
    }
}
