// Stand-in for Minecraft's Registry (net.minecraft.class_2378): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public interface class_2378<T> extends Iterable<T> {
    /** register(Registry, Identifier, T) */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }

    /** get(Identifier): null when nothing is registered under the id. */
    T method_63535(class_2960 id);

    /** getId(T): null for a value that is not registered. */
    class_2960 method_10221(T value);

    /** getEntry(Identifier) */
    Optional<class_6880.class_6883<T>> method_10223(class_2960 id);

    /** streamKeys() */
    Stream<class_5321<T>> method_46754();

    /** getEntrySet() */
    Set<Map.Entry<class_5321<T>, T>> method_29722();

    /** getIds() */
    Set<class_2960> method_10235();

    /** getRandom(Random) */
    Optional<class_6880.class_6883<T>> method_10240(class_5819 random);

    /** getRandomEntry(TagKey, Random): a random entry of the tag, empty when the tag has none. */
    Optional<class_6880<T>> method_73042(class_6862<T> tag, class_5819 random);
}
