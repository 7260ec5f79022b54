/* Plain stand-in for Minecraft's MinecraftServer: reads the data packs on the classpath (item tags, loot tables,
 * advancements) and holds the world, its players, the scoreboard and the commands. No game loop, no network. */
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_2989;
import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.class_9383;

public class MinecraftServer {
    private final class_2995 scoreboard = new class_2995();
    private final class_2989 advancements = new class_2989();
    private final class_9383 reloadableRegistries = new class_9383();
    private final class_2170 commandManager = new class_2170();
    public final class_3218 world = new class_3218(this);
    public final List<class_3222> players = new ArrayList<>();

    public MinecraftServer() {
        Map<class_2960, List<String>> tagFiles = new HashMap<>();
        class_3300.findJson("data").forEach((path, json) -> {
            String[] parts = path.split("/", 2);
            String kind = parts[1];
            if (kind.startsWith("tags/item/")) {
                List<String> values = new ArrayList<>();
                // Tag entries must be plain strings here, whereas Minecraft also accepts objects
                // with an id and a required flag.
                json.getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
                // A later file with the same tag id overwrites an earlier one, whereas Minecraft
                // appends entries unless the file sets replace.
                tagFiles.put(id(parts[0], kind, "tags/item/"), values);
            } else if (kind.startsWith("loot_table/")) {
                reloadableRegistries.tables.put(id(parts[0], kind, "loot_table/"), new class_52(json.getAsJsonObject()));
            } else if (kind.startsWith("advancement/")) {
                advancements.load(id(parts[0], kind, "advancement/"), json.getAsJsonObject());
            }
        });
        class_7923.field_41178.tags.clear();
        tagFiles.keySet().forEach(tag -> class_7923.field_41178.tags.put(tag, resolve(tag, tagFiles)));
    }

    private static class_2960 id(String namespace, String kind, String folder) {
        return class_2960.method_60655(namespace, kind.substring(folder.length(), kind.length() - ".json".length()));
    }

    /** A tag's items: item ids as they are, "#namespace:tag" by the items of that tag. */
    private static List<class_1792> resolve(class_2960 tag, Map<class_2960, List<String>> tagFiles) {
        List<class_1792> items = new ArrayList<>();
        for (String value : tagFiles.getOrDefault(tag, List.of())) {
            if (value.startsWith("#")) {
                items.addAll(resolve(class_2960.method_60654(value.substring(1)), tagFiles));
            } else if (class_7923.field_41178.method_10223(class_2960.method_60654(value)) != null) {
                items.add(class_7923.field_41178.method_10223(class_2960.method_60654(value)));
            }
        }
        return items;
    }

    /** Host: a player joins the world. */
    public class_3222 addPlayer(String name) {
        class_3222 player = new class_3222(this, world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        players.add(player);
        world.method_8649(player);
        return player;
    }

    public class_3222 getPlayer(String name) {
        return players.stream().filter(p -> p.method_7334().getName().equals(name)).findFirst().orElse(null);
    }

    public class_2995 method_3845() { return scoreboard; }

    public class_2989 method_3851() { return advancements; }

    public class_5455 method_30611() { return class_5455.INSTANCE; }

    public class_9383 method_58576() { return reloadableRegistries; }

    public class_2170 method_3734() { return commandManager; }

    public class_2168 method_3739() { return new class_2168(this, false); }
}
