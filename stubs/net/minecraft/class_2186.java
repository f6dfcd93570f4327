// Stand-in for Minecraft's EntityArgumentType (net.minecraft.class_2186): a plain stand-in, only the members this project calls.
// The player argument is an online player's name.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

public class class_2186 implements ArgumentType<String> {
    private static final SimpleCommandExceptionType PLAYER_NOT_FOUND = new SimpleCommandExceptionType(class_2561.method_43470("No player was found"));

    /** player() */
    public static class_2186 method_9305() {
        return new class_2186();
    }

    /** getPlayer(CommandContext, String) */
    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String playerName = context.getArgument(name, String.class);
        return context.getSource().method_9211().method_3760().method_14571().stream()
                .filter(player -> player.method_72498().comp_4423().equalsIgnoreCase(playerName))
                .findFirst()
                .orElseThrow(PLAYER_NOT_FOUND::create);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // This reads only a bare name, while Minecraft parses a full entity selector here, such as
        // @p or a UUID.
        return reader.readUnquotedString();
    }
}
