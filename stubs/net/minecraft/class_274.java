// Stand-in for Minecraft's ScoreboardCriterion (net.minecraft.class_274): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_274 {
    /** DUMMY */
    public static final class_274 field_1468 = new class_274();

    /** ScoreboardCriterion.RenderType */
    public enum class_275 {
        /** INTEGER */
        field_1472
    }
}
