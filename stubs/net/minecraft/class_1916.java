/* Plain stand-in for Minecraft's TradeOfferList. */
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<class_1914> {
    public class_1916 method_8268() {
        class_1916 copy = new class_1916();
        forEach(offer -> copy.add(offer.copy()));
        return copy;
    }
}
