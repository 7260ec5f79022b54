/* Plain stand-in for Fabric Loader (the host's start): reads fabric.mod.json from the classpath, runs the main then the
 * client entrypoints once, and starts a client with its integrated server, world and player. The mixins are woven by
 * net.fabricmc.loader.impl.Knot before any of this loads. */
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import cobbledollars.CobbleDollars;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1297;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_492;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Set<String> mods = new TreeSet<>();
    private boolean initialized;

    public static FabricLoader getInstance() { return INSTANCE; }

    public boolean isModLoaded(String id) { return mods.contains(id); }

    /** Host: starts a client and its integrated server, with or without the CobbleDollars stand-in mod. */
    public synchronized class_310 start(boolean withCobbleDollars) throws Exception {
        List<String> main = new ArrayList<>(), client = new ArrayList<>();
        mods.clear();
        mods.addAll(List.of("minecraft", "fabricloader", "fabric-api"));
        for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                mods.add(mod.get("id").getAsString());
                JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
                if (entrypoints.has("main")) entrypoints.getAsJsonArray("main").forEach(e -> main.add(e.getAsString()));
                if (entrypoints.has("client")) entrypoints.getAsJsonArray("client").forEach(e -> client.add(e.getAsString()));
            }
        }
        if (withCobbleDollars) mods.add("cobbledollars");
        if (!initialized) {
            initialized = true;
            for (String name : main) ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
            for (String name : client) ((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
        }
        MinecraftServer server = new MinecraftServer();
        if (withCobbleDollars) CobbleDollars.register(server);
        return new class_310(server, server.addPlayer("Player"));
    }

    /** Host: the functional tab's entries, as the ItemGroupEvents listeners build them. */
    public List<String> functionalTab() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).invoker().modifyEntries(entries);
        return entries.stacks.stream().map(s -> class_7923.field_41178.method_10221(s.method_7909()).toString()).toList();
    }

    /** The README's start: args are [--cobbledollars] [class name [its args...]]. */
    public static void launch(String[] args) throws Exception {
        boolean cobble = args.length > 0 && args[0].equals("--cobbledollars");
        List<String> rest = Arrays.asList(args).subList(cobble ? 1 : 0, args.length);
        class_310 client = INSTANCE.start(cobble);
        long blocks = class_7923.field_41175.method_10235().stream().filter(id -> id.method_12836().equals("valnelin")).count();
        List<class_2960> items = class_7923.field_41178.method_10235().stream().filter(id -> id.method_12836().equals("valnelin")).toList();
        long blockItems = items.stream().filter(id -> class_7923.field_41178.method_10223(id) instanceof class_1747).count();
        System.out.println("Mods: " + INSTANCE.mods);
        System.out.println("valnelin blocks: " + blocks + ", block items: " + blockItems);
        System.out.println("valnelin coin: " + items.contains(class_2960.method_60655("valnelin", "cointcg"))
                + ", card items: " + items.stream().filter(id -> id.method_12832().contains("/cards/")).count());
        System.out.println("Block entity types: " + class_7923.field_41181.method_10235());
        System.out.println("Screen handler types: " + class_7923.field_41187.method_10235().stream().filter(id -> id.method_12836().equals("valnelin")).toList());
        System.out.println("Custom stats: " + class_7923.field_41172.method_10235());
        class_2960 page = class_2960.method_60655("valnelin", "page_change");
        System.out.println("Payload " + page + ": codec " + (PayloadTypeRegistry.playC2S().get(page) != null) + ", receiver " + ServerPlayNetworking.hasReceiver(page));
        System.out.println("Album screen registered: " + (class_3929.provider(class_7923.field_41187.method_10223(class_2960.method_60655("valnelin", "album_screen_handler"))) != null));
        System.out.println("Functional tab: " + INSTANCE.functionalTab());
        System.out.println("Mixins applied: " + Knot.appliedMixins(class_1297.class, class_492.class, class_310.class));
        System.out.println("Client started: " + client.isRunning() + ", server players: " + client.method_1576().players.size());
        if (!rest.isEmpty()) {
            String[] classArgs = rest.subList(1, rest.size()).toArray(new String[0]);
            Class.forName(rest.get(0)).getMethod("main", String[].class).invoke(null, (Object) classArgs);
        }
    }
}
