/*
 * Base for quest kinds: tracks progress toward a fixed goal, a completed flag, and whether
 * automatic progress updates are accepted. Progress changes only through increment, which caps it
 * at the goal, while completion is set from outside. Subclasses supply conflicts, and the
 * remaining methods render a status box, the name and a progress counter as text.
 */
package com.zennorio.dailyquest.quest;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public abstract class Quest {

    private final class_2561 name;
    private int progress;
    private final int goal;
    private boolean isCompleted;
    /**
     * Starts true; when false, increment ignores updates whose source is AUTO.
     */
    private boolean isAutoIncrementAllowed;

    protected Quest(class_2561 name, int goal) {
        this.name = name;
        this.progress = 0;
        this.goal = goal;
        this.isCompleted = false;
        this.isAutoIncrementAllowed = true;
    }

    public final class_2561 getName() {
        return this.name;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int getGoal() {
        return this.goal;
    }

    public final int getRemaining() {
        // Never negative while increment is the only writer, because progress is capped at the
        // goal.
        return this.goal - this.progress;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final void setCompleted(boolean completed) {
        this.isCompleted = completed;
    }

    public final boolean isInProgress() {
        // A quest at progress 0 is neither in progress nor completed, so getProgressPrefix shows
        // it with a plain box.
        return this.progress > 0 && !isCompleted();
    }

    public final boolean isAutoIncrementAllowed() {
        return this.isAutoIncrementAllowed;
    }

    public final void setAutoIncrementAllowed(boolean isAutoIncrementAllowed) {
        this.isAutoIncrementAllowed = isAutoIncrementAllowed;
    }

    /**
     * Increment quest progress, respecting auto-increment settings for automatic
     * updates.
     * 
     * @param amount The amount to increment by
     * @param source The source of the progress update
     */
    public final void increment(int amount, QuestProgressSource source) {
        // Any source other than AUTO is applied even when auto increment is disallowed.
        if (source == QuestProgressSource.AUTO && !isAutoIncrementAllowed()) {
            return;
        }
        // Goal 10, progress 8 and amount 5 give 10, not 13.
        this.progress = Math.min((this.progress + amount), this.goal);
    }

    public abstract boolean conflicts(Quest other);

    public final class_2561 toText() {
        return this
                .getProgressPrefix()
                .method_10852(this.getName())
                .method_27693(" ")
                .method_10852(this.getProgressText());
    }

    public final class_5250 getProgressPrefix() {
        // Use Unicode character 2610 for ballot box (☐) and ballot box with check (☑)
        // directly in the text
        class_5250 prefix;
        // Completion is tested first, though isInProgress already excludes completed quests, so
        // the three branches never overlap.
        if (isCompleted()) {
            // Dark green ballot box with check (2611)
            prefix = class_2561.method_43470("☑ ").method_27692(class_124.field_1077);
        } else if (isInProgress()) {
            // Yellow ballot box (empty)
            prefix = class_2561.method_43470("☐ ").method_27692(class_124.field_1054);
        } else {
            // Regular ballot box (empty)
            prefix = class_2561.method_43470("☐ ");
        }
        return prefix;
    }

    public final class_2561 getProgressText() {
        // With progress 3 and goal 10 the fallback text reads ( 3 / 10 ).
        return class_2561.method_48322("daily-quest.quest.generic.progress_descriptor", "( %s / %s )", progress,
                goal);
    }
}
