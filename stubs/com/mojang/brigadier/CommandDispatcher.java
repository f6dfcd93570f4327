// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working replacement, only the members this project calls.
package com.mojang.brigadier;

import com.mojang.brigadier.ParseResults.ParsedNode;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Holds the command tree, and parses, runs and completes command input against it.
 *
 * <p>Input is matched word by word from the root, words being separated by single spaces. At each
 * node only children the source can use are tried: a literal child whose name is the next word
 * wins; otherwise each argument child parses from the cursor and must end at a space or the end
 * of the input.
 */
public class CommandDispatcher<S> {
    private static final char ARGUMENT_SEPARATOR = ' ';

    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** Builds the command and adds it under the root, merged with any same-named command. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    /**
     * Runs the command of the last matched node and returns its result.
     *
     * @throws CommandSyntaxException the first argument parse failure where matching stopped;
     *         otherwise dispatcherUnknownCommand if input is left over or the node has no command;
     *         or whatever the command throws
     */
    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.reader.canRead()) {
            if (!parse.exceptions.isEmpty()) {
                throw parse.exceptions.values().iterator().next();
            }
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().create();
        }
        Command<S> command = parse.path.isEmpty() ? null : parse.path.getLast().node().getCommand();
        if (command == null) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().create();
        }
        return command.run(parse.context());
    }

    public ParseResults<S> parse(String command, S source) {
        return parseChildren(root, new StringReader(command), source, List.of(), Map.of());
    }

    /**
     * Matches the children of node from the reader's cursor. Of the branches that match, one that
     * consumes all the input is preferred, then one that stopped without a parse failure.
     */
    private ParseResults<S> parseChildren(CommandNode<S> node, StringReader reader, S source,
            List<ParsedNode<S>> path, Map<String, Object> arguments) {
        int start = reader.getCursor();
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        ParseResults<S> best = null;

        for (CommandNode<S> child : candidates(node, reader, source)) {
            StringReader childReader = new StringReader(reader.getString());
            childReader.setCursor(start);
            Map<String, Object> childArguments = new HashMap<>(arguments);
            try {
                if (child instanceof ArgumentCommandNode<S, ?> argument) {
                    childArguments.put(argument.getName(), argument.getType().parse(childReader));
                    if (childReader.canRead() && childReader.peek() != ARGUMENT_SEPARATOR) {
                        throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().create();
                    }
                } else {
                    childReader.setCursor(start + child.getName().length());
                }
            } catch (CommandSyntaxException e) {
                errors.put(child, e);
                continue;
            }

            List<ParsedNode<S>> childPath = new ArrayList<>(path);
            childPath.add(new ParsedNode<>(child, start, childReader.getCursor()));
            ParseResults<S> result;
            if (childReader.canRead(2)) {
                childReader.skip();
                result = parseChildren(child, childReader, source, childPath, childArguments);
            } else {
                result = new ParseResults<>(source, childPath, childArguments, childReader, Map.of());
            }
            if (best == null || isBetter(result, best)) {
                best = result;
            }
        }

        if (best != null) {
            return best;
        }
        return new ParseResults<>(source, path, arguments, reader, errors);
    }

    /** The usable literal child named by the next word, else all usable argument children. */
    private List<CommandNode<S>> candidates(CommandNode<S> node, StringReader reader, S source) {
        String remaining = reader.getRemaining();
        int space = remaining.indexOf(ARGUMENT_SEPARATOR);
        String word = space < 0 ? remaining : remaining.substring(0, space);
        CommandNode<S> literal = node.getChild(word);
        if (literal instanceof LiteralCommandNode<S> && literal.canUse(source)) {
            return List.of(literal);
        }
        List<CommandNode<S>> result = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren()) {
            if (child instanceof ArgumentCommandNode<S, ?> && child.canUse(source)) {
                result.add(child);
            }
        }
        return result;
    }

    private static <S> boolean isBetter(ParseResults<S> a, ParseResults<S> b) {
        boolean aConsumed = !a.reader.canRead();
        boolean bConsumed = !b.reader.canRead();
        if (aConsumed != bConsumed) {
            return aConsumed;
        }
        return a.exceptions.isEmpty() && !b.exceptions.isEmpty();
    }

    /**
     * Completes the last word of the parsed input. The word being completed starts after the last
     * node that ended before the end of the input; the usable children of that node are asked:
     * literals whose name starts with the word (ignoring case), argument nodes through their
     * suggests(...) provider, else their type's listSuggestions. The answers are merged and sorted.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.reader.getString();
        CommandNode<S> parent = root;
        int wordStart = 0;
        if (!parse.path.isEmpty()) {
            ParsedNode<S> last = parse.path.getLast();
            if (last.end() == input.length()) {
                parent = parse.path.size() > 1 ? parse.path.get(parse.path.size() - 2).node() : root;
                wordStart = last.start();
            } else {
                parent = last.node();
                wordStart = last.end() + 1;
            }
        }
        int start = wordStart;

        List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
        for (CommandNode<S> child : parent.getChildren()) {
            if (!child.canUse(parse.source)) {
                continue;
            }
            SuggestionsBuilder builder = new SuggestionsBuilder(input, start);
            if (child instanceof ArgumentCommandNode<S, ?> argument) {
                try {
                    futures.add(argument.getCustomSuggestions() != null
                            ? argument.getCustomSuggestions().getSuggestions(parse.context(), builder)
                            : argument.getType().listSuggestions(parse.context(), builder));
                } catch (CommandSyntaxException e) {
                    // A provider that fails offers nothing.
                }
            } else if (child.getName().toLowerCase(Locale.ROOT).startsWith(builder.getRemaining().toLowerCase(Locale.ROOT))) {
                futures.add(builder.suggest(child.getName()).buildFuture());
            }
        }

        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new)).thenApply(ignored -> {
            SuggestionsBuilder merged = new SuggestionsBuilder(input, start);
            for (CompletableFuture<Suggestions> future : futures) {
                for (Suggestion suggestion : future.join().getList()) {
                    merged.suggest(suggestion.getText());
                }
            }
            return merged.build();
        });
    }
}
