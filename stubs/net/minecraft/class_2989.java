/* Plain stand-in for Minecraft's ServerAdvancementLoader: advancements by id with their criteria and requirements. */
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2989 {
    private final Map<class_2960, class_8779> advancements = new HashMap<>();

    public void load(class_2960 id, JsonObject json) {
        List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
        List<List<String>> requirements = new ArrayList<>();
        if (json.has("requirements")) {
            json.getAsJsonArray("requirements").forEach(any -> requirements.add(any.getAsJsonArray().asList().stream().map(c -> c.getAsString()).toList()));
        } else {
            criteria.forEach(c -> requirements.add(List.of(c)));
        }
        advancements.put(id, new class_8779(id, criteria, requirements));
    }

    public class_8779 method_12896(class_2960 id) { return advancements.get(id); }
}
