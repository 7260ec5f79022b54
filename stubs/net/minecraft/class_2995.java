/* Plain stand-in for Minecraft's ServerScoreboard: objectives by name, scores by holder and objective. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2995 {
    private final Map<String, class_266> objectives = new HashMap<>();
    private final Map<String, class_9013> scores = new HashMap<>();

    public class_266 method_1170(String name) { return objectives.get(name); }

    public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType, boolean displayAutoUpdate, Object numberFormat) {
        if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        class_266 objective = new class_266(name, criterion, displayName, renderType);
        objectives.put(name, objective);
        return objective;
    }

    public class_9013 method_55430(class_9015 holder, class_266 objective) { return scores.get(holder.name() + "\0" + objective.name()); }

    public class_9013 method_1180(class_9015 holder, class_266 objective) {
        return scores.computeIfAbsent(holder.name() + "\0" + objective.name(), k -> new class_9013());
    }
}
