/* Plain stand-in for Minecraft's ReloadableRegistries lookup: the loot tables a server loaded. */
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class class_9383 {
    public final Map<class_2960, class_52> tables = new HashMap<>();

    public class_52 method_58295(class_5321<class_52> key) {
        return tables.getOrDefault(key.method_29177(), new class_52(new JsonObject()));
    }
}
