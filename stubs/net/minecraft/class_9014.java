// Stand-in for Minecraft's ScoreAccess (net.minecraft.class_9014): a plain stand-in, only the members this project calls.
package net.minecraft;

public interface class_9014 {
    /** setScore(int) */
    void method_55410(int score);
}
