/* Plain stand-in for Minecraft's SimpleMerchant: a merchant bound to one player. */
package net.minecraft;

public class class_1645 {
    private final class_1657 player;
    private class_1916 offers = new class_1916();

    public class_1645(class_1657 player) { this.player = player; }

    public class_1916 method_8264() { return offers; }

    public void method_8261(class_1916 offers) { this.offers = offers; }

    public void method_8262(class_1914 offer) { offer.method_8244(); }
}
