/*
 * Builds the styled prefix that begins quest chat messages; PlayerMessage copies modPrefix() and
 * appends its heading after it.
 */
package com.zennorio.dailyquest.messages;

import net.minecraft.class_124;
import net.minecraft.class_2561;

public class MessageUtils {

    static class_2561 name = class_2561.method_48321("daily-quest.messages.prefix", "Quests");
    static class_2561 prefix = class_2561.method_43470("⭐ ").method_10852(name).method_27695(class_124.field_1067, class_124.field_1065);
    static class_2561 separator = class_2561.method_43470(" » ").method_27692(class_124.field_1080);

    /**
     * Each call starts from a fresh method_43473() text and appends prefix, then separator, so
     * callers get their own object rather than one of the static fields.
     */
    public static class_2561 modPrefix() {
        return class_2561.method_43473().method_10852(prefix).method_10852(separator);
    }
}
