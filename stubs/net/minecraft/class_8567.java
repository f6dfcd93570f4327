// Stand-in for Minecraft's LootWorldContext (net.minecraft.class_8567): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_8567 {
    private class_8567() {
    }

    /** LootWorldContext.Builder */
    public static class class_8568 {
        public class_8568(class_3218 world) {
        }

        /** add(parameter, value) */
        public <T> class_8568 method_51874(class_169<T> parameter, T value) {
            return this;
        }

        /** build(type) */
        public class_8567 method_51875(class_176 type) {
            return new class_8567();
        }
    }
}
