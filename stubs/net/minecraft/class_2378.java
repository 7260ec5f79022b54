/* Plain stand-in for Minecraft's Registry: ids to entries and back, and the tags bound by the server's data. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    /** Tag id to its resolved entries, filled when a server loads its data. */
    public final Map<class_2960, List<T>> tags = new HashMap<>();

    public class_2378(String name) {
        class_7923.ALL.put(class_5321.method_29180(class_2960.method_60655("minecraft", name)), this);
    }

    /**
     * Accepts entries at any time; Minecraft's registries throw once frozen after bootstrap.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T entry) { return ids.get(entry); }

    public T method_10223(class_2960 id) { return entries.get(id); }

    public Set<class_2960> method_10235() { return entries.keySet(); }

    public Optional<class_6885<T>> method_40266(class_6862<T> tag) {
        List<T> values = tags.get(tag.id());
        return values == null ? Optional.empty() : Optional.of(new class_6885<>(new ArrayList<>(values)));
    }

    public boolean isIn(T entry, class_6862<T> tag) {
        return tags.getOrDefault(tag.id(), List.of()).contains(entry);
    }
}
