// Stand-in for Minecraft's GameProfileArgumentType (net.minecraft.class_2191): a plain stand-in, only the members this project calls.
// The argument is the name of any player that has joined this run folder.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Collection;
import java.util.List;

public class class_2191 implements ArgumentType<String> {
    private static final SimpleCommandExceptionType UNKNOWN_PLAYER = new SimpleCommandExceptionType(class_2561.method_43470("That player does not exist"));

    /** gameProfile() */
    public static class_2191 method_9329() {
        return new class_2191();
    }

    /** getProfileArgument(CommandContext, String) */
    public static Collection<class_11560> method_9330(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String playerName = context.getArgument(name, String.class);
        return List.of(context.getSource().method_9211().method_73550().comp_4407().method_14515(playerName).orElseThrow(UNKNOWN_PLAYER::create));
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        return reader.readUnquotedString();
    }
}
