/* Plain stand-in for Minecraft's ServerStatHandler: a count per stat. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3442 {
    private final Map<class_3445<?>, Integer> counts = new HashMap<>();

    public void increase(class_3445<?> stat, int amount) { counts.merge(stat, amount, Integer::sum); }

    public int method_15025(class_3445<?> stat) { return counts.getOrDefault(stat, 0); }
}
