// Stand-in for Minecraft's CommandSource (net.minecraft.class_2172): a plain stand-in, only the members this project calls.
package net.minecraft;

public interface class_2172 {
    /**
     * shouldSuggest(String, String): the candidate starts with what was typed, or one of its parts after a '_', ':', '/'
     * or '.' does.
     */
    static boolean method_27136(String remaining, String candidate) {
        for (int start = 0; start >= 0; ) {
            if (candidate.startsWith(remaining, start)) {
                return true;
            }
            int next = -1;
            for (char separator : new char[] {'_', ':', '/', '.'}) {
                int at = candidate.indexOf(separator, start);
                if (at >= 0 && (next < 0 || at < next)) {
                    next = at;
                }
            }
            start = next < 0 ? -1 : next + 1;
        }
        return false;
    }
}
