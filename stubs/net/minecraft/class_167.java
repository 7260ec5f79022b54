/* Plain stand-in for Minecraft's AdvancementProgress: done once every criterion is obtained. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_167 {
    private final Map<String, class_178> criteria = new LinkedHashMap<>();

    class_167(List<String> names) { names.forEach(n -> criteria.put(n, new class_178())); }

    public boolean method_740() { return !criteria.isEmpty() && criteria.values().stream().allMatch(class_178::method_784); }

    public class_178 method_737(String name) { return criteria.get(name); }
}
