// Stand-in for Minecraft's RegistryEntry (net.minecraft.class_6880): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    /** value() */
    T comp_349();

    /** getKey(): a direct entry has none. */
    default Optional<class_5321<T>> method_40230() {
        return Optional.empty();
    }

    /** RegistryEntry.Reference: an entry registered under a key. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }

        /** registryKey() */
        public class_5321<T> method_40237() {
            return key;
        }
    }
}
