/* Plain stand-in for Minecraft's TradeOffer: counts its uses and is disabled at its maximum. */
package net.minecraft;

import java.util.Optional;

public class class_1914 {
    private final class_9306 firstBuyItem;
    private final Optional<class_9306> secondBuyItem;
    private final class_1799 sellItem;
    private int uses;
    private final int maxUses, merchantExperience, demandBonus;
    private final float priceMultiplier;

    public class_1914(class_9306 buy, Optional<class_9306> second, class_1799 sell, int maxUses, int experience, float multiplier) {
        this(buy, second, sell, 0, maxUses, experience, multiplier, 0);
    }

    public class_1914(class_9306 buy, Optional<class_9306> second, class_1799 sell, int uses, int maxUses, int experience, float multiplier, int demandBonus) {
        this.firstBuyItem = buy;
        this.secondBuyItem = second;
        this.sellItem = sell;
        this.uses = uses;
        this.maxUses = maxUses;
        this.merchantExperience = experience;
        this.priceMultiplier = multiplier;
        this.demandBonus = demandBonus;
    }

    public class_9306 firstBuyItem() { return firstBuyItem; }

    public class_1799 method_8246() { return firstBuyItem.itemStack(); }

    public class_1799 method_8250() { return sellItem; }

    public int method_8249() { return uses; }

    public int method_8248() { return maxUses; }

    public void method_8244() { uses++; }

    public boolean method_8255() { return uses >= maxUses; }

    public class_1914 copy() {
        return new class_1914(firstBuyItem, secondBuyItem, sellItem.method_7972(), uses, maxUses, merchantExperience, priceMultiplier, demandBonus);
    }
}
