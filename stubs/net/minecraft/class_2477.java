/* Plain stand-in for Minecraft's Language: en_us.json of every namespace on the classpath. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static Map<String, String> strings;

    public static synchronized String get(String key) {
        if (strings == null) {
            strings = new HashMap<>();
            class_3300.findJson("assets").forEach((path, json) -> {
                if (path.endsWith("/lang/en_us.json")) json.getAsJsonObject().entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
            });
        }
        return strings.getOrDefault(key, key);
    }
}
