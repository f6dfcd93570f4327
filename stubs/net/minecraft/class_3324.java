// Stand-in for Minecraft's PlayerManager (net.minecraft.class_3324): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();
    private final Set<UUID> operators = new HashSet<>();

    /** getPlayerList() */
    public List<class_3222> method_14571() {
        return players;
    }

    /** addToOperators(PlayerConfigEntry) */
    public void method_14582(class_11560 player) {
        operators.add(player.comp_4422());
    }

    /** isOperator(PlayerConfigEntry) */
    public boolean method_14569(class_11560 player) {
        return operators.contains(player.comp_4422());
    }
}
