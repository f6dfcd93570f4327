// Stand-in for Minecraft's DamageSource (net.minecraft.class_1282): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    private final Set<class_6862<class_8110>> tags;
    private final class_1297 source;

    public class_1282(Set<class_6862<class_8110>> tags, class_1297 source) {
        this.tags = tags;
        this.source = source;
    }

    /** isIn(TagKey) */
    public boolean method_48789(class_6862<class_8110> tag) {
        return tags.contains(tag);
    }

    /** getSource() */
    public class_1297 method_5526() {
        return source;
    }
}
