/* Plain stand-in for Minecraft's Inventory. */
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    class_1799 method_5434(int slot, int amount);

    void method_5431();

    boolean method_5443(class_1657 player);

    default int method_5444() { return 99; }
}
