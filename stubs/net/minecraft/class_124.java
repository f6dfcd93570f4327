// Stand-in for Minecraft's Formatting (net.minecraft.class_124): a plain stand-in, only the members this project calls.
package net.minecraft;

public enum class_124 {
    field_1054("yellow"),
    field_1060("green"),
    field_1061("red"),
    field_1062("dark_aqua"),
    field_1063("dark_gray"),
    field_1065("gold"),
    field_1067("bold"),
    field_1068("white"),
    field_1076("light_purple"),
    field_1077("dark_green"),
    field_1078("blue"),
    field_1080("gray");

    private final String name;

    class_124(String name) {
        this.name = name;
    }

    /** getName() */
    public String method_15434() {
        return name;
    }

    /** byName(String): null for null or an unknown name. */
    public static class_124 method_533(String name) {
        for (class_124 formatting : values()) {
            if (formatting.name.equals(name)) {
                return formatting;
            }
        }
        return null;
    }
}
