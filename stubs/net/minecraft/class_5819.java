// Stand-in for Minecraft's Random (net.minecraft.class_5819): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.concurrent.ThreadLocalRandom;

public final class class_5819 {
    private final java.util.Random random = new java.util.Random(ThreadLocalRandom.current().nextLong());

    /** create() */
    public static class_5819 method_43047() {
        return new class_5819();
    }

    /** nextInt(int): 0 (inclusive) to bound (exclusive). */
    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    /** nextBetween(int, int): both ends inclusive. */
    public int method_39332(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /** nextBetweenExclusive(int, int): min inclusive, max exclusive. */
    public int method_43051(int min, int max) {
        return min + random.nextInt(max - min);
    }
}
