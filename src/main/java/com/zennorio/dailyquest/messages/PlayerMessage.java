package com.zennorio.dailyquest.messages;

import com.zennorio.dailyquest.DailyQuest;

import java.util.ArrayList;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

/**
 * Is a player notice, usually printed to the screen.
 * A notice can be constructed in multiple stages.
 */
public class PlayerMessage {

    // the number of spaces in an indentation level;
    final int indentSize = 2;

    /**
     * Index 0 always holds the heading line added by the constructor; prepend depends on this when
     * it inserts at index 1.
     */
    ArrayList<class_2561> lines = new ArrayList<>();

    int currentIndentLevel;

    public PlayerMessage(class_2561 heading, class_2561 subject, int startingIndentLevel) {
        var fullHeading = heading.method_27661();
        if (subject != null) {
            fullHeading.method_10852(class_2561.method_43470(": ")).method_10852(subject.method_27661().method_27692(class_124.field_1060));
        }
        lines.add(MessageUtils.modPrefix().method_27661().method_10852(fullHeading));

        currentIndentLevel = startingIndentLevel;
    }

    public PlayerMessage(class_2561 heading, class_2561 subject) {
        this(heading, subject, 0);
    }

    public PlayerMessage(class_2561 heading) {
        this(heading, null, 0);
    }

    public PlayerMessage() {
        this(class_2561.method_43473());
    }

    /**
     * Example: indent level 3 with indentSize 2 gives six spaces.
     */
    private String getIndentation() {
        return " ".repeat(currentIndentLevel * indentSize);
    }

    public PlayerMessage setIndent(int levels) {
        // Negative levels clamp to 0, so extra outdent calls leave the level at 0.
        currentIndentLevel = Math.max(0, levels);
        return this;
    }

    public PlayerMessage indent() {
        return setIndent(currentIndentLevel + 1);
    }

    public PlayerMessage outdent() {
        return setIndent(currentIndentLevel - 1);
    }

    /**
     * Inserts the given Text directly after the heading line.
     */
    public PlayerMessage prepend(class_5250 text) {
        // Every prepend inserts at index 1, so several prepends appear in reverse call order, each
        // with the indentation current at that call.
        lines.add(1, class_2561.method_43470(getIndentation()).method_10852(text));
        return this;
    }

    public PlayerMessage append(class_5250 text) {
        lines.add(class_2561.method_43470(getIndentation()).method_10852(text));
        return this;
    }

    public PlayerMessage append(String message) {
        return append(class_2561.method_43470(message));
    }

    /**
     * Whether or not we want to output a newline before the sequence of lines.  This is disabled if only the heading line exists.
     */
    private boolean useNewline() {
        // disable newline if the heading is the only line
        if (lines.size() == 1) {
            // A message with only its heading never starts with a newline, whatever the config
            // says.
            return false;
        }

        return DailyQuest.globalConfig.getPromptNewline();
    }

    public void send(class_2168 commandSource) {
        // A leading newline is added only when lines beyond the heading exist and the global
        // config enables it.
        class_5250 output = class_2561.method_43470(useNewline() ? "\n" : "");
        for (class_2561 line : lines) {
            output = output.method_10852(line);
            // Reference comparison works because every entry is a freshly built Text, so only the
            // last line gets no trailing newline.
            if (line != lines.get(lines.size() - 1)) {
                output = output.method_27693("\n");
            }
        }

        commandSource.method_45068(output);
    }

    public void send(class_3222 playerEntity) {
        send(playerEntity.method_64396());
    }
}
