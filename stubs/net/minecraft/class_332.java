/* Plain stand-in for Minecraft's DrawContext: keeps what a frame drew, one line each, instead of rendering. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() { return matrices; }

    private void draw(String what, int x, int y, int width, int height) {
        float[] m = matrices.peek();
        drawn.add(String.format(Locale.ROOT, "%s at %d,%d size %dx%d scale %.1f", what, Math.round(m[0] + x * m[3]), Math.round(m[1] + y * m[4]), width, height, m[3]));
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { draw("texture " + texture, x, y, width, height); }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draw("texture " + texture, x, y, width, height);
    }

    /**
     * A reversed corner pair gives a negative size here; Minecraft's fill swaps the corners first.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) { draw("fill " + Integer.toHexString(color), x1, y1, x2 - x1, y2 - y1); }

    /**
     * Color and shadow are ignored here.
     */
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        draw("text " + text, x, y, renderer.method_1727(text), renderer.field_2000);
        return x + renderer.method_1727(text);
    }

    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(renderer, text.getString(), x, y, color, shadow);
    }

    public void method_51427(class_1799 stack, int x, int y) { draw("item " + class_7923.field_41178.method_10221(stack.method_7909()), x, y, 16, 16); }
}
