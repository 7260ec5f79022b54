/* Plain stand-in for Minecraft's TradedItem: what an offer asks for. */
package net.minecraft;

public record class_9306(class_1792 item, int count) {
    public class_1799 itemStack() { return new class_1799(item, count); }
}
