/*
 * Offers command-argument completions drawn from the quest type registry. It streams the
 * registry's keys, keeps those whose identifier string passes a match test against the text typed
 * so far, and adds each one to the builder. The builder's result is returned as an
 * already-completed future.
 */
package com.zennorio.dailyquest.commands.argument;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.zennorio.dailyquest.quest.QuestFactory;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2168;
import net.minecraft.class_2172;

public class QuestTypeArgumentSuggestionProvider
        implements SuggestionProvider<class_2168> {
    @Override
    public CompletableFuture<Suggestions> getSuggestions(
            CommandContext<class_2168> context,
            SuggestionsBuilder builder
    ) throws CommandSyntaxException {

        // Only the text from the builder's start offset is compared, so the suggestions narrow as
        // the player types. When no key matches, nothing is added and an empty result is still
        // returned.
        QuestFactory.QUEST_TYPE.method_46754()
                .filter(key -> class_2172.method_27136(
                        builder.getRemaining(),
                        key.method_29177().toString()
                ))
                .forEach(key -> builder.suggest(
                        key.method_29177().toString()
                ));

        return builder.buildFuture();
    }
}
