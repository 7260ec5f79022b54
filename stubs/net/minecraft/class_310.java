/* Plain stand-in for Minecraft's MinecraftClient: the client beside its integrated server; no window, no renderer. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final class_327 field_1772 = new class_327();
    public final class_638 field_1687;
    public final class_1657 field_1724;
    public class_1297 field_1692;
    public class_437 field_1755;
    private final MinecraftServer server;
    private boolean running;

    public class_310(MinecraftServer server, class_3222 serverPlayer) {
        instance = this;
        this.server = server;
        this.field_1687 = new class_638(server.world);
        this.field_1724 = new class_1657(field_1687, serverPlayer.method_7334());
        method_1514();
    }

    public static class_310 method_1551() { return instance; }

    public MinecraftServer method_1576() { return server; }

    /** Minecraft's game loop starts here; the stand-in runs none, it only marks the client as started. */
    public void method_1514() { running = true; }

    public boolean isRunning() { return running; }

    /** Shows a screen at a 427 x 240 scaled window. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }
}
