/* Plain stand-in for Minecraft's PlayerEntity. */
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    /** Every chat message sent to this player, for a run to read. */
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.profile = profile;
        method_5826(profile.getId());
    }

    public GameProfile method_7334() { return profile; }

    public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }

    public class_1661 method_31548() { return inventory; }

    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

    public void method_7281(class_2960 stat) {}

    /**
     * Spawns at y + 1.5 with no throw speed or pickup delay; Minecraft drops near eye height with
     * both.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) return null;
        class_1542 dropped = new class_1542(method_37908(), method_19538().x(), method_19538().y() + 1.5, method_19538().z(), stack);
        method_37908().method_8649(dropped);
        return dropped;
    }
}
