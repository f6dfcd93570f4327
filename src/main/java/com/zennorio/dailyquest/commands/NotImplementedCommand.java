/*
 * When the source is a player, replies that the named command is not implemented yet; other
 * sources get no message, and the method returns 1 either way.
 */
package com.zennorio.dailyquest.commands;

import com.zennorio.dailyquest.messages.PlayerMessage;

import net.minecraft.class_2168;
import net.minecraft.class_2561;

public class NotImplementedCommand
{
    public static int execute(class_2168 source, String commandName)
    {
        if(source.method_44023() != null) {
            PlayerMessage message = new PlayerMessage(class_2561.method_43470("Command '" + commandName + "' is not implemented yet."));
            message.send(source);
        }
        return 1;
    }
}
