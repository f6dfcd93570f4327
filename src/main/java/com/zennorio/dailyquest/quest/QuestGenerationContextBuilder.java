/*
 * Collects the three parts of a QuestGenerationContext through chained setters and creates the
 * record in build. Setters may run in any order, and a later call overwrites an earlier one.
 */
package com.zennorio.dailyquest.quest;

import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.class_3218;
import net.minecraft.class_5819;

// Builder pattern for QuestGenerationContext
public class QuestGenerationContextBuilder {
    private class_5819 random;
    private class_3218 world;
    private Predicate<Quest> conflictPredicate;

    public QuestGenerationContextBuilder setRandom(class_5819 random) {
        this.random = random;
        return this;
    }

    public QuestGenerationContextBuilder setWorld(class_3218 world) {
        this.world = world;
        return this;
    }

    public QuestGenerationContextBuilder setConflictPredicate(Predicate<Quest> conflictPredicate) {
        this.conflictPredicate = conflictPredicate;
        return this;
    }

    /**
     * All three setters must have been given non-null values; a missing one throws
     * NullPointerException carrying the field's name, before any record is made.
     */
    public QuestGenerationContext build() {
        Objects.requireNonNull(this.random, "random");
        Objects.requireNonNull(this.world, "world");
        Objects.requireNonNull(this.conflictPredicate, "conflictPredicate");

        return new QuestGenerationContext(this.random, this.world, this.conflictPredicate);
    }
}
