// Stand-in for Minecraft's Scoreboard (net.minecraft.class_269): a plain stand-in, only the members this project calls.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_266> objectives = new LinkedHashMap<>();

    /** getNullableObjective(String) */
    public class_266 method_1170(String name) {
        return objectives.get(name);
    }

    /** addObjective(String, ScoreboardCriterion, Text, RenderType, boolean, NumberFormat) */
    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType, boolean displayAutoUpdate, class_9022 numberFormat) {
        class_266 objective = new class_266(name, displayName);
        objectives.put(name, objective);
        return objective;
    }

    /** getOrCreateScore(ScoreHolder, ScoreboardObjective) */
    public class_9014 method_1180(class_9015 holder, class_266 objective) {
        return score -> objective.scores.put(holder.method_5820(), score);
    }

    /** getObjectives() */
    public Collection<class_266> method_1151() {
        return objectives.values();
    }
}
