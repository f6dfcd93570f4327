// Stand-in for Minecraft's Text (net.minecraft.class_2561): a plain stand-in, only the members this project calls.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    /** copy() */
    class_5250 method_27661();

    /** literal(String) */
    static class_5250 method_43470(String text) {
        return new class_5250(text, null, null, new Object[0]);
    }

    /** empty() */
    static class_5250 method_43473() {
        return method_43470("");
    }

    /** translatableWithFallback(String, String) */
    static class_5250 method_48321(String key, String fallback) {
        return new class_5250(null, key, fallback, new Object[0]);
    }

    /** translatableWithFallback(String, String, Object...): the fallback is rendered with its %s arguments. */
    static class_5250 method_48322(String key, String fallback, Object... args) {
        return new class_5250(null, key, fallback, args);
    }
}
