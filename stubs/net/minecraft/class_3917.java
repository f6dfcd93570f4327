// Stand-in for Minecraft's ScreenHandlerType (net.minecraft.class_3917): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_3917 {
    /** GENERIC_9X1 */
    public static final class_3917 field_18664 = new class_3917();
    /** GENERIC_9X2 */
    public static final class_3917 field_18665 = new class_3917();
    /** GENERIC_9X3 */
    public static final class_3917 field_17326 = new class_3917();
    /** GENERIC_9X4 */
    public static final class_3917 field_18666 = new class_3917();
    /** GENERIC_9X5 */
    public static final class_3917 field_18667 = new class_3917();
    /** GENERIC_9X6 */
    public static final class_3917 field_17327 = new class_3917();

    private class_3917() {
    }
}
