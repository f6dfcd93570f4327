// Stand-in for Mojang's Brigadier (com.mojang.brigadier): a small working replacement, only the members this project calls.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.List;
import java.util.Map;

/**
 * The outcome of {@link CommandDispatcher#parse}: the path of nodes matched, the arguments parsed
 * on it, the reader where matching stopped and, if it stopped early, why. Pass it to
 * {@link CommandDispatcher#execute(ParseResults)} or
 * {@link CommandDispatcher#getCompletionSuggestions(ParseResults)}.
 */
public class ParseResults<S> {
    final S source;
    final List<ParsedNode<S>> path;
    final Map<String, Object> arguments;
    final StringReader reader;
    /** The parse failures of the children tried where matching stopped, in the order tried. */
    final Map<CommandNode<S>, CommandSyntaxException> exceptions;

    ParseResults(S source, List<ParsedNode<S>> path, Map<String, Object> arguments, StringReader reader,
            Map<CommandNode<S>, CommandSyntaxException> exceptions) {
        this.source = source;
        this.path = path;
        this.arguments = arguments;
        this.reader = reader;
        this.exceptions = exceptions;
    }

    CommandContext<S> context() {
        return new CommandContext<>(source, arguments);
    }

    /** A matched node and the range of input [start, end) it consumed. */
    record ParsedNode<S>(CommandNode<S> node, int start, int end) {
    }
}
