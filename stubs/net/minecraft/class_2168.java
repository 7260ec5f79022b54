/* Plain stand-in for Minecraft's ServerCommandSource. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer server, boolean silent) {
    public class_2168 method_9217() { return new class_2168(server, true); }

    public MinecraftServer method_9211() { return server; }
}
