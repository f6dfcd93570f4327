/*
 * Builds the table of quest types and picks one at random for a player. A static initializer fills
 * QUEST_TYPE once, when the class is first used: first the hand-built types, then stat types added
 * in easy/med/hard sets through registerQuestVariants, then single stat and simple-stat types.
 * chooseRandomQuest draws random entries from QUEST_TYPE with the context's random source and
 * keeps only those whose key string is in the global config's enabled set. It asks that type to
 * generate a quest and loops until isEligibleQuestPredicate accepts the result. The returned
 * QuestGenerationResult carries both the quest and the type that made it.
 */
package com.zennorio.dailyquest.quest;

import com.mojang.serialization.Lifecycle;
import com.zennorio.dailyquest.Constants;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.player.QuestPlayer;
import com.zennorio.dailyquest.quest.types.QuestTypeBlockProjectile;
import com.zennorio.dailyquest.quest.types.QuestTypeBreedAnimal;
import com.zennorio.dailyquest.quest.types.QuestTypeBrewPotion;
import com.zennorio.dailyquest.quest.types.QuestTypeDepositItem;
import com.zennorio.dailyquest.quest.types.QuestTypeShearSheep;
import com.zennorio.dailyquest.quest.types.statistic.QuestTypeSimpleStat;
import com.zennorio.dailyquest.quest.types.statistic.QuestTypeStat;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3448;
import net.minecraft.class_3468;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class QuestFactory {
    /**
     * One static table shared by all callers: the static block below fills it, and the random
     * draw, the identifier lookups in isEligibleQuestPredicate and the log messages all read from
     * it.
     */
    public static class_2378<QuestType<?>> QUEST_TYPE = new class_2370<>(
            class_5321.method_29180(class_2960.method_60655("daily-quest", "quest_type")),
            Lifecycle.experimental()
    );

    /**
     * chooseRandomQuest gives up after this many picks, since an enabled list that matches no
     * eligible type, or types that all conflict with the player's quests, would never end it.
     */
    private static final int MAX_GENERATION_ATTEMPTS = 1000;

    static {
        // The string form of each identifier given here is what the global config's enabled set
        // must contain for chooseRandomQuest to use that type.
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "block_projectile"), new QuestTypeBlockProjectile());
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "breed_animal"), new QuestTypeBreedAnimal());
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "brew_potion"), new QuestTypeBrewPotion());
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "shear_sheep"), new QuestTypeShearSheep());
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "deposit_item"), new QuestTypeDepositItem());

        // Each call adds one entry per variant, named prefix_difficulty. Here that gives
        // eat_food_easy with targets 12 and 32, eat_food_med with 4 and 16 and eat_food_hard with
        // 1 and 3. All three share the stat, lookup table, description function and name lambda,
        // and each has its own tag key.
        registerQuestVariants("eat_food", class_3468.field_15372, class_7923.field_41178, QuestTypeStat.TRANSLATE_ITEM, itemDescription -> class_2561.method_48322("daily-quest.quest.eat_food.name", "Eat %s", itemDescription), List.of(new DifficultyVariant<>(QuestTagKeys.QUEST_EAT_FOOD_EASY, "easy", 12, 32), new DifficultyVariant<>(QuestTagKeys.QUEST_EAT_FOOD_MED, "med", 4, 16), new DifficultyVariant<>(QuestTagKeys.QUEST_EAT_FOOD_HARD, "hard", 1, 3)));
        // The hard craft variant uses the three-argument DifficultyVariant constructor, so its two
        // target numbers are both 1; kill_mob_hard below does the same.
        registerQuestVariants("craft_item", class_3468.field_15370, class_7923.field_41178, QuestTypeStat.TRANSLATE_ITEM, itemDescription -> class_2561.method_48322("daily-quest.quest.craft_item.name", "Craft %s", itemDescription), List.of(new DifficultyVariant<>(QuestTagKeys.QUEST_CRAFT_ITEM_EASY, "easy", 16, 64), new DifficultyVariant<>(QuestTagKeys.QUEST_CRAFT_ITEM_MED, "med", 4, 16), new DifficultyVariant<>(QuestTagKeys.QUEST_CRAFT_ITEM_HARD, "hard", 1)));
        registerQuestVariants("mine_block", class_3468.field_15427, class_7923.field_41175, QuestTypeStat.TRANSLATE_BLOCK, blockDescription -> class_2561.method_48322("daily-quest.quest.mine_block.name", "Mine %s", blockDescription), List.of(new DifficultyVariant<>(QuestTagKeys.QUEST_MINE_BLOCK_EASY, "easy", 64, 128), new DifficultyVariant<>(QuestTagKeys.QUEST_MINE_BLOCK_MED, "med", 16, 64), new DifficultyVariant<>(QuestTagKeys.QUEST_MINE_BLOCK_HARD, "hard", 4, 16)));
        registerQuestVariants("kill_mob", class_3468.field_15403, class_7923.field_41177, QuestTypeStat.TRANSLATE_ENTITY_TYPE, entityTypeDescription -> class_2561.method_48322("daily-quest.quest.kill_mob.name", "Kill %s", entityTypeDescription), List.of(new DifficultyVariant<>(QuestTagKeys.QUEST_KILL_MOB_EASY, "easy", 16, 32), new DifficultyVariant<>(QuestTagKeys.QUEST_KILL_MOB_MED, "med", 4, 16), new DifficultyVariant<>(QuestTagKeys.QUEST_KILL_MOB_HARD, "hard", 1)));

        // use_item passes the same stat field and lookup table as eat_food, so the two differ only
        // in tag key, name text and targets.
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "use_item"), new QuestTypeStat<>(class_3468.field_15372, class_7923.field_41178, QuestTagKeys.QUEST_USE_ITEM, QuestTypeStat.TRANSLATE_ITEM, itemDescription -> class_2561.method_48322("daily-quest.quest.use_item.name", "Use %s", itemDescription), 12, 64));
        // Kept under Constants.QUEST_CRAFT_COMPLIMENTARY_IDENTIFIER so isEligibleQuestPredicate
        // can spot it; every quest of this type is rejected there, so chooseRandomQuest never
        // returns it even when it is enabled.
        class_2378.method_10230(QUEST_TYPE, Constants.QUEST_CRAFT_COMPLIMENTARY_IDENTIFIER, new QuestTypeStat<>(class_3468.field_15370, class_7923.field_41178, QuestTagKeys.QUEST_CRAFT_COMPLIMENTARY, QuestTypeStat.TRANSLATE_ITEM, itemDescription -> class_2561.method_48322("daily-quest.quest.craft_complimentary.name", "Craft %s*", itemDescription), 1, 1));

        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "break_item"), new QuestTypeStat<>(class_3468.field_15383, class_7923.field_41178, QuestTagKeys.QUEST_BREAK_ITEM, QuestTypeStat.TRANSLATE_ITEM, itemDescription -> class_2561.method_48322("daily-quest.quest.break_item.name", "Break %s", itemDescription), 1, 1));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "mine_crop"), new QuestTypeStat<>(class_3468.field_15427, class_7923.field_41175, QuestTagKeys.QUEST_MINE_CROP, QuestTypeStat.TRANSLATE_BLOCK, blockDescription -> class_2561.method_48322("daily-quest.quest.mine_crop.name", "Harvest %s", blockDescription), 32, 128));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "butcher_mob"), new QuestTypeStat<>(class_3468.field_15403, class_7923.field_41177, QuestTagKeys.QUEST_BUTCHER_MOB, QuestTypeStat.TRANSLATE_ENTITY_TYPE, entityTypeDescription -> class_2561.method_48322("daily-quest.quest.butcher_mob.name", "Butcher %s", entityTypeDescription), 8, 24));

        // The name lambdas ignore their statName argument, so each simple-stat type always gives
        // the same key and fallback text. eat_cake and breed_any pass no target numbers, unlike
        // the lines from enchant_any down.
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "eat_cake"), new QuestTypeSimpleStat(List.of(class_3468.field_15369), statName -> class_2561.method_48321("daily-quest.quest.eat_cake.name", "Eat Cake")));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "breed_any"), new QuestTypeSimpleStat(List.of(class_3468.field_15410), statName -> class_2561.method_48321("daily-quest.quest.breed_any.name", "Breed Any Mobs")));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "enchant_any"), new QuestTypeSimpleStat(List.of(class_3468.field_15420), statName -> class_2561.method_48321("daily-quest.quest.enchant_any.name", "Enchant Any Items"), 4, 10));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "raid_win"), new QuestTypeSimpleStat(List.of(class_3468.field_19257), statName -> class_2561.method_48321("daily-quest.quest.raid_win.name", "Defeat Raid"), 1, 1));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "damage_taken"), new QuestTypeSimpleStat(List.of(class_3468.field_15388), statName -> class_2561.method_48321("daily-quest.quest.damage_taken.name", "Take Damage"), 80, 200));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "damage_blocked"), new QuestTypeSimpleStat(List.of(class_3468.field_15380), statName -> class_2561.method_48321("daily-quest.quest.damage_blocked.name", "Block Damage"), 80, 200));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "jump"), new QuestTypeSimpleStat(List.of(class_3468.field_15428), statName -> class_2561.method_48321("daily-quest.quest.jump.name", "Jump"), 40, 200));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "kill_mob_any"), new QuestTypeSimpleStat(List.of(class_3468.field_15414), statName -> class_2561.method_48321("daily-quest.quest.kill_mob_any.name", "Kill Any Mob"), 12, 24));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "kill_player"), new QuestTypeSimpleStat(List.of(class_3468.field_15404), statName -> class_2561.method_48321("daily-quest.quest.kill_player.name", "Kill Any Player"), 1, 1));
        class_2378.method_10230(QUEST_TYPE, class_2960.method_60655("daily-quest", "trade_villager"), new QuestTypeSimpleStat(List.of(class_3468.field_15378), statName -> class_2561.method_48321("daily-quest.quest.trade_villager.name", "Trade With Villager"), 12, 20));
    }

    /**
     * Determines whether the given quest is eligible to be assigned at the moment.
     *
     * @param questType           The type of the quest.
     * @param quest               The quest instance being checked.
     * @param generationContext   Context used for generating quests. Includes a {@link QuestGenerationContext#conflictPredicate()} which determines whether a quest conflicts with another quest held by the same player.
     */
    public static boolean isEligibleQuestPredicate(QuestType<?> questType, Quest quest, QuestGenerationContext generationContext) {
        // When the lookup yields null the type is rejected, so a type outside this table cannot be
        // assigned here.
        class_2960 questTypeIdentifier = QUEST_TYPE.method_10221(questType);
        if (questTypeIdentifier == null) { return false; }
        if (questTypeIdentifier.equals(Constants.QUEST_CRAFT_COMPLIMENTARY_IDENTIFIER)) { return false; }
        // Otherwise eligibility is the inverse of the player's conflict test, so a predicate that
        // matches every quest makes all of them ineligible and sends chooseRandomQuest to its
        // attempt limit.
        return !generationContext.conflictPredicate().test(quest);
    }

    /**
     * Randomly chooses a quest from the available quest types.
     *
     * @param questPlayer       The player for whom the quest is being generated.
     * @param generationContext Context used for generating quests. Includes a {@link QuestGenerationContext#conflictPredicate()} which determines whether a quest conflicts with another quest held by the same player.
     * @return A {@link QuestGenerationResult} containing the generated quest and its type.
     */
    public static QuestGenerationResult chooseRandomQuest(QuestPlayer questPlayer, QuestGenerationContext generationContext) {
        // Enabled names are matched by exact string against each drawn entry's key, so an entry
        // that names no table key never matches.
        Set<String> enabledQuestTypes = DailyQuest.globalConfig.getEnabledQuestTypes();
        // An empty set could never end the loop, so this fails before any draw is made.
        if (enabledQuestTypes.isEmpty()) { throw new IllegalStateException("No enabled quest types; cannot generate a quest"); }

        QuestType<?> questTypeChosen = null;
        Quest questChosen = null;

        // The loop ends when an enabled type has produced a non-null quest that passes
        // isEligibleQuestPredicate, or throws after MAX_GENERATION_ATTEMPTS picks.
        int attempts = 0;
        do {
            // The pre-increment makes this fire on the 1001st pass, so at most 1000 entries are
            // drawn, counting draws of disabled types and failed generations.
            if (++attempts > MAX_GENERATION_ATTEMPTS) { throw new IllegalStateException("No eligible quest after " + MAX_GENERATION_ATTEMPTS + " attempts; check enabledQuestTypes"); }
            // Nothing is removed from the table between passes, so a type may be drawn again after
            // it failed.
            class_6880.class_6883<QuestType<?>> questTypeChosenRef = QUEST_TYPE.method_10240(generationContext.random()).orElseThrow();
            // A disabled draw leaves questTypeChosen and questChosen as an earlier pass set them,
            // so the loop condition is tested again on those values.
            if (enabledQuestTypes.contains(questTypeChosenRef.method_40237().method_29177().toString())) {
                questTypeChosen = questTypeChosenRef.comp_349();
                try {
                    // A type may also return null; the loop condition treats that the same as a
                    // failure and draws again.
                    questChosen = questTypeChosen.generateQuestOfType(generationContext);
                } catch (QuestGenerationFailedException generationFailedException) {
                    // Log the failure and choose another quest. The quest of an earlier pass is
                    // dropped, so it is not returned under this type.
                    questChosen = null;
                    // The warning carries the exception as its cause and names the type's
                    // identifier and the player's uuidString.
                    DailyQuest.LOGGER.atWarn().setCause(generationFailedException).log("Generation of random quest type ({}) failed for player {}", QUEST_TYPE.method_10221(questTypeChosen), questPlayer.uuidString());
                }
            }
        } while ((questTypeChosen == null) || (questChosen == null) || !isEligibleQuestPredicate(questTypeChosen, questChosen, generationContext));

        DailyQuest.LOGGER.trace("Chose random quest type {} for player {}", QUEST_TYPE.method_10221(questTypeChosen), questPlayer.uuidString());

        return new QuestGenerationResult(questChosen, questTypeChosen);
    }

    /**
     * Package-private helper for the static block. The shared type parameter T makes the compiler
     * require that the stat type, lookup table, description function and every variant's tag key
     * agree on one element type. An empty variants list adds nothing.
     */
    static <T> void registerQuestVariants(
            String identifierPrefix,
            class_3448<T> statType,
            class_2378<T> registry,
            Function<T, class_2561> translationFactory,
            Function<class_2561, class_2561> nameFactory,
            List<DifficultyVariant<T>> variants
    ) {
        for (DifficultyVariant<T> variant : variants) {
            // The identifier path is the prefix, an underscore and the difficulty, e.g.
            // "mine_block" and "med" give mine_block_med; two variants with the same difficulty
            // would yield the same identifier twice.
            class_2378.method_10230(
                    QUEST_TYPE,
                    class_2960.method_60655("daily-quest", identifierPrefix + "_" + variant.difficulty),
                    new QuestTypeStat<>(
                            statType,
                            registry,
                            variant.tagKey,
                            translationFactory,
                            nameFactory,
                            variant.minTarget,
                            variant.maxTarget
                    )
            );
        }
    }

    /**
     * Holds one difficulty's tag key, identifier suffix and the two target numbers passed to
     * QuestTypeStat unchanged; nothing here checks minTarget against maxTarget.
     */
    record DifficultyVariant<T>(class_6862<T> tagKey, String difficulty, int minTarget, int maxTarget) {
        /**
         * Single-target form: DifficultyVariant(key, "hard", 1) equals DifficultyVariant(key,
         * "hard", 1, 1).
         */
        public DifficultyVariant(class_6862<T> tagKey, String difficulty, int target) {
            this(tagKey, difficulty, target, target);
        }
    }
}
