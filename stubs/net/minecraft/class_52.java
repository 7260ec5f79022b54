/* Plain stand-in for Minecraft's LootTable: pools with rolls, weighted item entries and set_count, as the mod's table uses. */
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class class_52 {
    private final JsonObject json;

    public class_52(JsonObject json) { this.json = json; }

    private static int number(JsonElement value, Random random) {
        if (value.isJsonPrimitive()) return value.getAsInt();
        int min = value.getAsJsonObject().get("min").getAsInt();
        return min + random.nextInt(value.getAsJsonObject().get("max").getAsInt() - min + 1);
    }

    public List<class_1799> method_51878(class_8567 parameters) {
        Random random = parameters.method_51863().field_9229;
        List<class_1799> loot = new ArrayList<>();
        if (!json.has("pools")) return loot;
        // Conditions, bonus rolls and functions other than set_count are ignored, and each entry
        // is read as an item, unlike in Minecraft's tables.
        for (JsonElement pool : json.getAsJsonArray("pools")) {
            List<JsonObject> entries = new ArrayList<>();
            pool.getAsJsonObject().getAsJsonArray("entries").forEach(e -> entries.add(e.getAsJsonObject()));
            int total = entries.stream().mapToInt(e -> e.has("weight") ? e.get("weight").getAsInt() : 1).sum();
            for (int roll = number(pool.getAsJsonObject().get("rolls"), random); roll > 0 && total > 0; roll--) {
                int pick = random.nextInt(total);
                for (JsonObject entry : entries) {
                    pick -= entry.has("weight") ? entry.get("weight").getAsInt() : 1;
                    if (pick >= 0) continue;
                    int count = 1;
                    if (entry.has("functions")) {
                        for (JsonElement function : entry.getAsJsonArray("functions")) {
                            if (function.getAsJsonObject().get("function").getAsString().endsWith("set_count")) count = number(function.getAsJsonObject().get("count"), random);
                        }
                    }
                    loot.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(entry.get("name").getAsString())), count));
                    break;
                }
            }
        }
        return loot;
    }
}
