// Stand-in for Minecraft's ProvidedTagBuilder (net.minecraft.class_11389): a plain stand-in, only the members this project calls.
// It collects the ids of the values added to one tag.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_11389<E, T> {
    private final List<class_2960> ids;
    private final Function<E, class_2960> toId;

    public class_11389(List<class_2960> ids, Function<E, class_2960> toId) {
        this.ids = ids;
        this.toId = toId;
    }

    /** add(E) */
    public class_11389<E, T> method_71554(E value) {
        ids.add(toId.apply(value));
        return this;
    }

    /** mapped(Function) */
    public <U> class_11389<U, T> method_71556(Function<U, E> mapper) {
        return new class_11389<>(ids, mapper.andThen(toId));
    }
}
