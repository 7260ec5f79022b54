/* Plain stand-in for Minecraft's Screen. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public List<class_4185> method_25396() { return children; }

    public class_2561 method_25440() { return field_22785; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Each button is shown only as its label text; Minecraft renders the widget itself.
        for (class_4185 button : children) context.method_51439(field_22793, button.method_25369(), button.x, button.y, 0xFFFFFF, true);
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
}
