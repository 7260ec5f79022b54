package valnelin.item;

import valnelin.procedures.AlbumConfig;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 COINTCG = register(class_2960.method_60655("valnelin", "cointcg"));

    private static class_1792 register(class_2960 id) {
        return class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793()));
    }

    /**
     * The coin registers when the class loads; this adds the card of every slot of every album set.
     */
    public static void registerModItems() {
        for (int i = 0; i < 22; i++) {
            AlbumConfig config = AlbumConfig.fromIndex(i);
            for (int slot = 0; slot < config.getTotalCartas(); slot++) {
                register(class_2960.method_60654(config.getItemIdForSlot(slot)));
            }
        }
    }
}
