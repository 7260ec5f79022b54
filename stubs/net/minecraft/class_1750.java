/* Plain stand-in for Minecraft's ItemPlacementContext. */
package net.minecraft;

public class class_1750 {
    private final class_1657 player;
    private final class_1799 stack;
    private final class_3965 hit;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.player = player;
        this.stack = stack;
        this.hit = hit;
    }

    public class_1937 method_8045() { return player.method_37908(); }

    /** The clicked position when it is empty, else the one next to the clicked side. */
    public class_2338 method_8037() {
        class_2338 pos = hit.method_17777();
        return method_8045().method_8320(pos) == null ? pos : pos.method_10093(hit.method_17780());
    }

    public class_2350 method_8042() { return player.method_5735(); }

    public class_1657 method_8036() { return player; }

    public class_1799 method_8041() { return stack; }
}
