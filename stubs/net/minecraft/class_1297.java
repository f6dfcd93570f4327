// Stand-in for Minecraft's Entity (net.minecraft.class_1297): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    protected final class_3218 world;
    private final UUID uuid = UUID.randomUUID();
    /**
     * Every stub entity stays at 0, 64, 0, while in Minecraft an entity's position changes as it
     * moves.
     */
    private final class_243 pos = new class_243(0, 64, 0);

    public class_1297(class_1299<?> type, class_3218 world) {
        this.type = type;
        this.world = world;
    }

    /** getType() */
    public class_1299<?> method_5864() {
        return type;
    }

    /** getName() */
    public class_2561 method_5477() {
        return type.method_5897();
    }

    /** getUuid() */
    public UUID method_5667() {
        return uuid;
    }

    /** getEntityPos() */
    public class_243 method_73189() {
        return pos;
    }

    /** getX() */
    public double method_23317() {
        return pos.field_1352;
    }

    /** getY() */
    public double method_23318() {
        return pos.field_1351;
    }

    /** getZ() */
    public double method_23321() {
        return pos.field_1350;
    }

    /** getSoundCategory() */
    public class_3419 method_5634() {
        return class_3419.field_15254;
    }
}
