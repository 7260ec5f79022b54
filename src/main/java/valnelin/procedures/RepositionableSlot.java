/*
 * Slot that records its own customX/customY, set at construction and changeable later through
 * setPosition, without moving the base slot.
 */
package valnelin.procedures;

import net.minecraft.class_1263;
import net.minecraft.class_1735;

public class RepositionableSlot extends class_1735 {
    public int customX;
    public int customY;

    public RepositionableSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.customX = x;
        this.customY = y;
    }

    public void setPosition(int x, int y) {
        this.customX = x;
        this.customY = y;
    }
}
