/* Plain stand-in for Minecraft's World: block states, block entities, entities, game time and the sounds played. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final Random field_9229 = new Random();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    /** Every sound played here, for a run to read. */
    public final List<class_3414> playedSounds = new ArrayList<>();
    private long time;

    protected class_1937(boolean isClient) { this.field_9236 = isClient; }

    /** Null where nothing stands. */
    @Override
    public class_2680 method_8320(class_2338 pos) { return states.get(pos); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * Always returns true and ignores the flags; Minecraft returns false when the state is
     * unchanged or the position is outside the world.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        class_2586 old = blockEntities.remove(pos);
        if (old != null) old.method_11012();
        if (state.method_26204() instanceof class_2237 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.method_31662(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        class_2586 old = blockEntities.remove(pos);
        if (old != null) old.method_11012();
        return states.remove(pos) != null;
    }

    /** Minecraft tells the chunk's watchers here; the stand-in has no chunks to send. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    public long method_8510() { return time; }

    /** Host: sets the game time (no game loop runs here). */
    public void setTime(long time) { this.time = time; }

    public class_5455 method_30349() { return class_5455.INSTANCE; }

    public MinecraftServer method_8503() { return null; }

    /**
     * Only records the sound; Minecraft sends it to nearby players.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public List<class_1297> entities() { return entities; }

    /**
     * Tests each entity's position point, not its bounding box as Minecraft does.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.method_1006(e.method_19538()) && predicate.test(e)).toList();
    }
}
