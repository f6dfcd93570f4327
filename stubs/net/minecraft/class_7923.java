// Stand-in for Minecraft's Registries (net.minecraft.class_7923): a plain stand-in, only the members this project calls.
// The game registries hold the stand-in constants; an id that no constant stands for gets a placeholder.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

import java.lang.invoke.MethodHandles;

public class class_7923 {
    /** ITEM */
    public static final class_2378<class_1792> field_41178 = new class_2370<>(class_7924.field_41197, Lifecycle.stable()).placeholders(class_1792::new);
    /** BLOCK */
    public static final class_2378<class_2248> field_41175 = new class_2370<>(class_7924.field_41254, Lifecycle.stable()).placeholders(class_2248::new);
    /** ENTITY_TYPE */
    public static final class_2378<class_1299<?>> field_41177 = new class_2370<class_1299<?>>(class_7924.field_41266, Lifecycle.stable()).placeholders(class_1299::new);
    /** STATUS_EFFECT */
    public static final class_2378<class_1291> field_41174 = new class_2370<>(class_7924.field_41208, Lifecycle.stable()).placeholders(class_1291::new);

    static {
        // The constants register themselves, so they are in place before any lookup by id.
        try {
            for (Class<?> constants : new Class<?>[] {class_1802.class, class_2246.class, class_1299.class, class_1294.class}) {
                MethodHandles.lookup().ensureInitialized(constants);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
