/* Plain stand-in for Minecraft's AdvancementProgress: done once each requirement has one of its criteria obtained. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_167 {
    private final Map<String, class_178> criteria = new LinkedHashMap<>();
    private final List<List<String>> requirements;

    class_167(List<String> names, List<List<String>> requirements) {
        names.forEach(n -> criteria.put(n, new class_178()));
        this.requirements = requirements;
    }

    public boolean method_740() {
        return !requirements.isEmpty() && requirements.stream().allMatch(any -> any.stream().anyMatch(c -> criteria.get(c).method_784()));
    }

    public class_178 method_737(String name) { return criteria.get(name); }
}
