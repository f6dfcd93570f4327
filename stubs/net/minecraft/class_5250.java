// Stand-in for Minecraft's MutableText (net.minecraft.class_5250): a plain stand-in, only the members this project calls.
// Formatting is kept but not rendered; getString() renders the literal or the translatable's fallback.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Text stub that holds literal or translatable content plus appended siblings; in a fallback only
 * plain %s is filled, left to right, while the game's translatable text also handles numbered
 * forms such as %1$s and %%.
 */
public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final String fallback;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key, String fallback, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.fallback = fallback;
        this.args = args;
    }

    private String content() {
        if (literal != null) {
            return literal;
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < fallback.length(); i++) {
            char c = fallback.charAt(i);
            if (c == '%' && i + 1 < fallback.length() && fallback.charAt(i + 1) == 's') {
                Object arg = next < args.length ? args[next++] : "";
                out.append(arg instanceof class_2561 text ? text.getString() : String.valueOf(arg));
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(content());
        for (class_2561 sibling : siblings) {
            out.append(sibling.getString());
        }
        return out.toString();
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key, fallback, args);
        for (class_2561 sibling : siblings) {
            copy.siblings.add(sibling.method_27661());
        }
        copy.formatting.addAll(formatting);
        return copy;
    }

    /** append(Text) */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /** append(String) */
    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    /** formatted(Formatting) */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    /** formatted(Formatting...) */
    public class_5250 method_27695(class_124... formatting) {
        this.formatting.addAll(Arrays.asList(formatting));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 other && Objects.equals(literal, other.literal) && Objects.equals(key, other.key)
                && Objects.equals(fallback, other.fallback) && Arrays.equals(args, other.args)
                && siblings.equals(other.siblings) && formatting.equals(other.formatting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, key, fallback, Arrays.hashCode(args), siblings, formatting);
    }
}
