/*
 * Registers the admin "generate" subcommand, which assigns a new quest to a named player. With a
 * quest_type argument it generates that type; without one, QuestFactory.chooseRandomQuest picks
 * one. Both paths build a generation context whose conflict predicate reports no conflict for any
 * type, then pass the quest to registerQuest. registerQuest adds the quest to the player's
 * QuestPlayer, logs the request and notifies the target player.
 */
package com.zennorio.dailyquest.commands;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.zennorio.dailyquest.CommandUtils;
import com.zennorio.dailyquest.DailyQuest;
import com.zennorio.dailyquest.commands.argument.QuestTypeArgumentSuggestionProvider;
import com.zennorio.dailyquest.messages.PlayerMessage;
import com.zennorio.dailyquest.player.QuestManager;
import com.zennorio.dailyquest.player.QuestPlayer;
import com.zennorio.dailyquest.quest.Quest;
import com.zennorio.dailyquest.quest.QuestFactory;
import com.zennorio.dailyquest.quest.QuestGenerationContext;
import com.zennorio.dailyquest.quest.QuestGenerationFailedException;
import com.zennorio.dailyquest.quest.QuestGenerationResult;
import com.zennorio.dailyquest.quest.QuestType;

import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2232;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class AdminGenerateCommand {

    /**
     * Thrown when the quest_type identifier is not in QuestFactory.QUEST_TYPE; the message
     * includes the rejected id.
     */
    public static final DynamicCommandExceptionType INVALID_QUEST_TYPE =
            new DynamicCommandExceptionType(id -> class_2561.method_48322("daily-quest.command.invalid-quest-type",
                    "Invalid quest type %s",
                    id)
            );

    /**
     * There is no executes on the bare "generate" literal, so the player argument is always
     * present and getTargetPlayer reads it rather than falling back to the executor.
     */
    public static ArgumentBuilder<class_2168, LiteralArgumentBuilder<class_2168>> argument() {
        return class_2170.method_9247("generate")
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .then(class_2170.method_9244("quest_type", class_2232.method_9441())
                                .suggests(new QuestTypeArgumentSuggestionProvider())
                                .executes(c -> {
                                    class_3222 p = CommandUtils.getTargetPlayer(c);
                                    class_2960 id = class_2232.method_9443(c, "quest_type");
                                    // A null lookup result is turned into INVALID_QUEST_TYPE
                                    // below, which fails the command with the id in the message.
                                    QuestType<?> type = QuestFactory.QUEST_TYPE.method_63535(id);

                                    if (type == null) {
                                        throw INVALID_QUEST_TYPE.create(id);
                                    }

                                    try {
                                        // Uses the same always-false conflict predicate as the
                                        // random branch, so the requested type is not filtered
                                        // out.
                                        QuestGenerationContext context = QuestGenerationContext.createNewBuilder(p)
                                                .setConflictPredicate(qt -> false)
                                                .build();

                                        Quest quest = type.generateQuestOfType(context);
                                        return registerQuest(c.getSource(), p, quest, id);
                                    } catch (QuestGenerationFailedException e) {
                                        // A QuestGenerationFailedException is not rethrown. The
                                        // failure text, with the exception message appended, goes
                                        // to the target player p rather than to the command
                                        // source, and the command still returns 1.
                                        PlayerMessage msg = new PlayerMessage(class_2561.method_48322("daily-quest.command.admin_generate.fail",
                                                "Failed to generate quest of type %s",
                                                class_2561.method_43470(id.toString())))
                                                .append(e.getMessage());
                                        msg.send(p);
                                    }
                                    return 1;
                                })
                        )
                        .executes(c -> {
                            class_3222 p = CommandUtils.getTargetPlayer(c);
                            QuestPlayer player = QuestManager.getPlayer(p);
                            QuestGenerationContext context = QuestGenerationContext.createNewBuilder(p)
                                    .setConflictPredicate(qt -> false) // allow duplicate quest types for admin commands
                                    .build();

                            // The result carries both the quest and its type object. The type is
                            // mapped back to its registry id for logging, and requireNonNull
                            // throws with "quest type not registered" if that reverse lookup gives
                            // null.
                            QuestGenerationResult result = QuestFactory.chooseRandomQuest(player, context);
                            class_2960 typeId = Objects.requireNonNull(QuestFactory.QUEST_TYPE.method_10221(result.questType()), "quest type not registered");
                            return registerQuest(c.getSource(), p, result.quest(), typeId);
                        })
                );
    }

    /**
     * Shared final step for both branches. questType is used only in the log line, and the
     * announcement goes to the target player, not the command source.
     */
    private static int registerQuest(class_2168 source, class_3222 player, Quest quest, @Nonnull class_2960 questType) {
        QuestPlayer qp = QuestManager.getPlayer(player);
        qp.registerQuest(quest);
        DailyQuest.LOGGER.info("Admin generated quest for player {}: {} (type: {}). Requested by {}",
                player.method_5477().getString(), quest.getName().getString(), questType, source.method_9214());

        PlayerMessage msg = new PlayerMessage(class_2561.method_48321("daily-quest.command.admin_generate.heading", "New Quest Assigned"), quest.getName());
        msg.send(player);
        return 1;
    }
}
