/* Plain stand-in for Minecraft's HandledScreen: background, slots with their items, the hovered slot, the title. */
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176, field_2779 = 166;
    protected int field_2776, field_2800;
    protected final T field_2797;
    protected class_1735 field_2787;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    public T method_17577() { return field_2797; }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        field_2787 = null;
        for (class_1735 slot : field_2797.field_7761) {
            int x = field_2776 + slot.field_7873, y = field_2800 + slot.field_7872;
            if (slot.method_7681()) context.method_51427(slot.method_7677(), x, y);
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) field_2787 = slot;
        }
        // The player inventory label, which Minecraft also draws, is left out.
        context.method_51439(field_22793, field_22785, field_2776 + 8, field_2800 + 6, 0x404040, false);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2380(class_332 context, int x, int y) {
        // Only the item's name is drawn here, whereas Minecraft draws the full tooltip.
        if (field_2787 != null && field_2787.method_7681()) context.method_51439(field_22793, field_2787.method_7677().method_7964(), x + 12, y - 12, 0xFFFFFF, true);
    }
}
