/* Plain stand-in for Minecraft's PlayerInventory: 36 main slots (0 to 8 the hotbar). */
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    private int changes;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    /** Fills stacks of the same item first, then empty slots; true once nothing of the stack is left. */
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
                class_1799 held = main.get(i);
                if (pass == 0 && !held.method_7960() && class_1799.method_31577(held, stack)) {
                    int moved = Math.min(stack.method_7947(), Math.min(method_5444(), held.method_7914()) - held.method_7947());
                    held.method_7933(Math.max(0, moved));
                    stack.method_7934(Math.max(0, moved));
                } else if (pass == 1 && held.method_7960()) {
                    main.set(i, stack.method_7971(stack.method_7947()));
                }
            }
        }
        method_5431();
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) field_7546.method_7328(stack, false);
    }

    /**
     * Counts only the 36 main slots, unlike Minecraft's PlayerInventory, whose size also counts
     * the four armor slots and the offhand.
     */
    @Override
    public int method_5439() { return main.size(); }

    @Override
    public class_1799 method_5438(int slot) { return main.get(slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) { main.set(slot, stack); }

    @Override
    public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(main, slot, amount); }

    @Override
    public void method_5431() { changes++; }

    @Override
    public boolean method_5443(class_1657 player) { return player == field_7546; }
}
