/* Plain stand-in for Minecraft's BlockEntity. */
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 pos;
    private final class_2680 cachedState;
    protected class_1937 world;
    private boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
        this.cachedState = state;
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}

    /** Writes the block entity with its type id, as chunk saving does. */
    public class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41181.method_10221(type).toString());
        method_11007(nbt, registries);
        return nbt;
    }

    public void method_58690(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); }

    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }

    /** Minecraft marks the chunk for saving here; the stand-in saves no chunks. */
    public void method_5431() {}

    public class_1937 method_10997() { return world; }

    public void method_31662(class_1937 world) { this.world = world; }

    public boolean method_11015() { return removed; }

    public void method_11012() { removed = true; }

    public class_2338 method_11016() { return pos; }

    public class_2680 method_11010() { return cachedState; }
}
