/* Plain stand-in for Minecraft's MerchantScreenHandler: two payment slots, the result slot, then the player's 36. */
package net.minecraft;

public class class_1728 extends class_1703 {
    private final class_1645 merchant;
    private final class_1277 trade = new class_1277(3);
    private int recipeIndex = -1;

    public class_1728(int syncId, class_1661 inventory) { this(syncId, inventory, new class_1645(inventory.field_7546)); }

    public class_1728(int syncId, class_1661 inventory, class_1645 merchant) {
        super(class_3917.field_17347, syncId);
        this.merchant = merchant;
        method_7621(new class_1735(trade, 0, 136, 37));
        method_7621(new class_1735(trade, 1, 162, 37));
        method_7621(new class_1735(trade, 2, 220, 37) {
            @Override
            public boolean method_7680(class_1799 stack) { return false; }

            @Override
            public void method_7667(class_1657 player, class_1799 taken) {
                class_1914 offer = selectedOffer();
                if (offer != null) {
                    // Only the first cost is removed here; Minecraft's output slot removes the
                    // second cost too.
                    trade.method_5438(0).method_7934(offer.firstBuyItem().count());
                    merchant.method_8262(offer);
                }
                trade.method_5431();
            }
        });
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 9; j++) method_7621(new class_1735(inventory, j + i * 9 + 9, 108 + j * 18, 84 + i * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 108 + i * 18, 142));
        trade.method_5489(this::method_7609);
    }

    public class_1916 method_17438() { return merchant.method_8264(); }

    public void method_17437(class_1916 offers) { merchant.method_8261(offers); }

    public void method_7650(int index) {
        recipeIndex = index;
        method_7609(trade);
    }

    private boolean pays(class_1914 offer) {
        class_1799 payment = trade.method_5438(0);
        // Only the first payment slot and cost are checked here; Minecraft also matches the second
        // slot against the second cost, and checks components too.
        return !offer.method_8255() && payment.method_7909() == offer.firstBuyItem().item() && payment.method_7947() >= offer.firstBuyItem().count();
    }

    private class_1914 selectedOffer() {
        class_1916 offers = method_17438();
        if (recipeIndex >= 0 && recipeIndex < offers.size() && pays(offers.get(recipeIndex))) return offers.get(recipeIndex);
        return offers.stream().filter(this::pays).findFirst().orElse(null);
    }

    @Override
    public void method_7609(class_1263 inventory) {
        if (inventory == trade) {
            class_1914 offer = selectedOffer();
            class_1799 result = offer == null ? class_1799.field_8037 : offer.method_8250().method_7972();
            if (!class_1799.method_7973(result, trade.method_5438(2))) trade.method_5447(2, result);
        }
        super.method_7609(inventory);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 before = stack.method_7972();
        if (!(index < 3 ? method_7616(stack, 3, field_7761.size(), true) : method_7616(stack, 0, 2, false))) return class_1799.field_8037;
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037);
        else slot.method_7668();
        if (index == 2) slot.method_7667(player, before);
        return before;
    }

    /**
     * Always true here; Minecraft allows only the merchant's current customer.
     */
    @Override
    public boolean method_7597(class_1657 player) { return true; }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        for (int i = 0; i < 2; i++) player.method_31548().method_7398(trade.method_5434(i, 99));
    }
}
