/* Plain stand-in for Minecraft's MerchantScreen: the offer rows (seven shown from the scroll offset) beside the slots. */
package net.minecraft;

public class class_492 extends class_465<class_1728> {
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/container/villager.png");
    private int field_19163;

    public class_492(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = 276;
    }

    @Override
    protected void method_25426() { super.method_25426(); }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        class_1916 offers = field_2797.method_17438();
        // Rows show only two items, with no trade buttons, scrollbar or level bar as in
        // Minecraft's screen.
        for (int row = 0; row < 7 && row + field_19163 < offers.size(); row++) {
            class_1914 offer = offers.get(row + field_19163);
            context.method_51427(offer.method_8246(), field_2776 + 10, field_2800 + 19 + row * 20);
            context.method_51427(offer.method_8250(), field_2776 + 73, field_2800 + 19 + row * 20);
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int offers = field_2797.method_17438().size();
        if (offers > 7) field_19163 = class_3532.method_15340((int) (field_19163 - verticalAmount), 0, offers - 7);
        return true;
    }
}
