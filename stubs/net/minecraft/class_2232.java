// Stand-in for Minecraft's IdentifierArgumentType (net.minecraft.class_2232): a plain stand-in, only the members this project calls.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class class_2232 implements ArgumentType<class_2960> {
    /** identifier() */
    public static class_2232 method_9441() {
        return new class_2232();
    }

    /** getIdentifier(CommandContext, String) */
    public static class_2960 method_9443(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2960.class);
    }

    @Override
    public class_2960 parse(StringReader reader) {
        int start = reader.getCursor();
        // This reads up to a space, while Minecraft stops at the first character not allowed in an
        // identifier.
        while (reader.canRead() && reader.peek() != ' ') {
            reader.skip();
        }
        return class_2960.method_60654(reader.getString().substring(start, reader.getCursor()));
    }
}
