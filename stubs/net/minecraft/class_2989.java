/* Plain stand-in for Minecraft's ServerAdvancementLoader: advancements by id with their criteria names. */
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class class_2989 {
    private final Map<class_2960, class_8779> advancements = new HashMap<>();

    public void load(class_2960 id, JsonObject json) {
        advancements.put(id, new class_8779(id, new ArrayList<>(json.getAsJsonObject("criteria").keySet())));
    }

    public class_8779 method_12896(class_2960 id) { return advancements.get(id); }
}
