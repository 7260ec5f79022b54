/* Plain stand-in for Minecraft's ServerPlayerEntity: opens screens (the integrated client follows), stats, advancements. */
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final class_2985 advancements = new class_2985();
    private final class_3442 stats = new class_3442();
    public final class_3225 field_13974 = new class_3225();
    private int syncId;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.server = server;
    }

    @Override
    public MinecraftServer method_5682() { return server; }

    public class_2985 method_14236() { return advancements; }

    public class_3442 method_14248() { return stats; }

    @Override
    public void method_7281(class_2960 stat) { stats.increase(class_3468.field_15419.method_14956(stat), 1); }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        class_310 client = class_310.method_1551();
        // Minecraft sends a packet; here the client's screen is opened directly, only when the
        // client hosts this server.
        if (client != null && client.method_1576() == server) {
            handler.clientHandler = class_3929.method_17541(handler.method_17358(), client, syncId, factory.method_5476());
        }
        handler.method_34252();
        return OptionalInt.of(syncId);
    }

    /**
     * Only syncId and offers reach the client; the other arguments are ignored.
     */
    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
        class_310 client = class_310.method_1551();
        if (client != null && client.field_1724.field_7512 instanceof class_1728 handler && handler.field_7763 == syncId) {
            handler.method_17437(offers.method_8268());
        }
    }
}
