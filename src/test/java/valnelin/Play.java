package valnelin;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1713;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/** Starts the stand-in host (client, integrated server, one player) and plays that player's actions. */
final class Play {
    final class_310 client;
    final MinecraftServer server;
    final class_3218 world;
    final class_3222 player;

    Play(boolean cobbleDollars) throws Exception {
        client = FabricLoader.getInstance().start(cobbleDollars);
        server = client.method_1576();
        world = server.world;
        player = server.players.get(0);
    }

    static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(class_2960.method_60654(id));
    }

    static class_1799 card(String set, String card, int count) {
        return new class_1799(item("valnelin:" + set + "/cards/" + card), count);
    }

    static class_3965 hit(class_2338 pos) {
        return new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
    }

    /** Places the stack's block item at pos, the player looking at the given yaw (180 is north). */
    class_1269 place(class_1799 stack, class_2338 pos, float yaw) {
        player.method_36456(yaw);
        return ((class_1747) stack.method_7909()).method_7712(new class_1750(player, class_1268.field_5808, stack, hit(pos)));
    }

    class_1269 use(class_2338 pos) {
        return player.field_13974.method_14262(player, world, class_1799.field_8037, class_1268.field_5808, hit(pos));
    }

    void click(int slot, class_1713 action) {
        player.field_7512.method_7593(slot, 0, action, player);
    }

    /** Puts the stack on the cursor and clicks it into the slot. */
    void put(class_1799 stack, int slot) {
        player.field_7512.method_34254(stack);
        click(slot, class_1713.field_7790);
    }

    String frame(int mouseX, int mouseY) {
        class_332 context = new class_332();
        client.field_1755.method_25394(context, mouseX, mouseY, 0);
        return String.join("\n", context.drawn);
    }

    class_4185 button(String label) {
        return client.field_1755.method_25396().stream().filter(b -> b.method_25369().getString().equals(label)).findFirst().orElseThrow();
    }
}
