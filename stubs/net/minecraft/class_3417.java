// Stand-in for Minecraft's SoundEvents (net.minecraft.class_3417): a plain stand-in, only the members this project calls.
package net.minecraft;

public class class_3417 {
    /** BLOCK_NOTE_BLOCK_CHIME */
    public static final class_6880.class_6883<class_3414> field_14725 = of("block.note_block.chime");

    private static class_6880.class_6883<class_3414> of(String id) {
        class_2960 soundId = class_2960.method_60655("minecraft", id);
        return new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "sound_event")), soundId), new class_3414(soundId));
    }
}
