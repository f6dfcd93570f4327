package com.zennorio.dailyquest.quest.types.statistic;

import com.zennorio.dailyquest.quest.QuestGenerationContext;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3445;
import net.minecraft.class_3448;
import net.minecraft.class_6862;
import net.minecraft.class_6880;

/**
 * A generic quest type for stats in the vanilla statistics, like "craft_item", "use_item", "mob_kills", etc.
 * This one is a combo of a stat type and a tag.
 * @param <T> The stat type (items, blocks, entities)
 */
public class QuestTypeStat<T> extends QuestTypeStatBase {
    public static final Function<class_2248, class_2561> TRANSLATE_BLOCK = class_2248::method_9518;
    public static final Function<class_1792, class_2561> TRANSLATE_ITEM = class_1792::method_63680;
    public static final Function<class_1299<?>, class_2561> TRANSLATE_ENTITY_TYPE = class_1299::method_5897;

    private final class_3448<T> statType;
    private final class_2378<T> registry;
    private final class_6862<T> questTag;
    // The source of the Text, but after given the value
    private final Function<T, class_2561> translationFactory;

    /**
     * The stat type, registry and tag share T, so the picked tag entry is always valid input for
     * both statType and translationFactory.
     */
    public QuestTypeStat(class_3448<T> statType, class_2378<T> registry, class_6862<T> questTag, Function<T, class_2561> translationFactory, Function<class_2561, class_2561> nameFactory, int minGoal, int maxGoal) {
        super(nameFactory, minGoal, maxGoal);
        this.statType = statType;
        this.registry = registry;
        this.questTag = questTag;
        this.translationFactory = translationFactory;
    }

    @Override
    public QuestStat generateQuestOfType(QuestGenerationContext context) {
        // Create a quest based on the stat
        Optional<class_6880<T>> entry = registry.method_73042(questTag, context.random());

        // An empty tag fails the whole generation instead of producing a quest without a target.
        if (entry.isEmpty()) {
            // There are no entries in the tag!
            // If you're getting this from this mod, it is probably a crash related to datagen not running
            // make sure to run the datagen and it should be good!
            throw new IllegalStateException("No entries found in quest tag. Maybe a datagen issue? questTag:" + questTag);
        }

        // This cannot throw, since the empty case was rejected above.
        T target = entry.orElseThrow().comp_349();

        // The entry and the goal come from the same random source, entry first. Swapping the draws
        // changes which quest a given random sequence yields.
        int goal = context.random().method_39332(minGoal, maxGoal);
        class_3445<T> stat = statType.method_14956(target);
        class_2561 questName = nameFactory.apply(translationFactory.apply(target));

        return new QuestStat(stat, goal, questName);
    }
}
