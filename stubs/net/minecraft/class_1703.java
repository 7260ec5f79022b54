/* Plain stand-in for Minecraft's ScreenHandler: slots, properties, the cursor stack, clicks and shift-clicks. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final List<class_3913> properties = new ArrayList<>();
    private final class_3917<?> type;
    public final int field_7763;
    private class_1799 cursor = class_1799.field_8037;
    /** The client's handler that this server handler keeps in step, as Minecraft's sync packets do. */
    public class_1703 clientHandler;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (type == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 delegate) { properties.add(delegate); }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    public void method_7606(int id, int value) {
        for (class_3913 delegate : properties) {
            if (id < delegate.method_17389()) {
                delegate.method_17391(id, value);
                return;
            }
            id -= delegate.method_17389();
        }
    }

    public class_1799 method_34255() { return cursor; }

    public void method_34254(class_1799 stack) { cursor = stack; }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    public boolean method_7604(class_1657 player, int id) { return false; }

    public void method_7609(class_1263 inventory) { method_7623(); }

    public void method_7623() {
        if (clientHandler == null) return;
        for (int i = 0; i < field_7761.size(); i++) clientHandler.field_7761.get(i).method_53512(field_7761.get(i).method_7677().method_7972());
        int id = 0;
        for (class_3913 delegate : properties) {
            for (int j = 0; j < delegate.method_17389(); j++) clientHandler.method_7606(id++, delegate.method_17390(j));
        }
        clientHandler.method_34254(cursor.method_7972());
    }

    public void method_34252() { method_7623(); }

    public void method_7595(class_1657 player) {
        // Minecraft offers the cursor back only to a living, connected server player and drops it
        // otherwise; this stub always offers it.
        if (!cursor.method_7960()) player.method_31548().method_7398(cursor);
        cursor = class_1799.field_8037;
    }

    /** Left (button 0) or right (button 1) click, and shift-click, as Minecraft does them. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Any negative index does nothing here; Minecraft treats index -999 as a click outside the
        // window and drops the cursor stack, all of it on left click and one item on right.
        if (slotIndex < 0) return;
        class_1735 slot = field_7761.get(slotIndex);
        if (actionType == class_1713.field_7794) {
            if (!slot.method_7674(player)) return;
            class_1799 moved = method_7601(player, slotIndex);
            while (!moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved)) moved = method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7790) {
            class_1799 held = slot.method_7677();
            int amount = button == 0 ? cursor.method_7947() : 1;
            if (held.method_7960()) {
                if (slot.method_7680(cursor)) cursor = slot.method_32756(cursor, amount);
            } else if (slot.method_7674(player)) {
                if (cursor.method_7960()) {
                    cursor = slot.method_7671(button == 0 ? held.method_7947() : (held.method_7947() + 1) / 2);
                    slot.method_7667(player, cursor);
                } else if (slot.method_7680(cursor)) {
                    if (class_1799.method_31577(held, cursor)) {
                        cursor = slot.method_32756(cursor, amount);
                    } else if (cursor.method_7947() <= slot.method_7676(cursor)) {
                        slot.method_48931(cursor);
                        cursor = held;
                    }
                }
            }
            slot.method_7668();
        }
        method_7623();
    }

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 held = slot.method_7677();
                int max = slot.method_7676(stack);
                if (pass == 0 && !held.method_7960() && class_1799.method_31577(stack, held) && held.method_7947() < max) {
                    int count = Math.min(stack.method_7947(), max - held.method_7947());
                    stack.method_7934(count);
                    held.method_7933(count);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
                    slot.method_48931(stack.method_7971(Math.min(stack.method_7947(), max)));
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
