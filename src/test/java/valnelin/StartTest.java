package valnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1297;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_492;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import valnelin.blocks.ModBlocks;
import valnelin.item.ModItems;
import valnelin.procedures.AlbumConfig;
import valnelin.registros.ModScreenHandlers;

class StartTest {
    private static long count(List<class_2960> ids, java.util.function.Predicate<class_2960> filter) {
        return ids.stream().filter(filter).count();
    }

    @Test
    void hostLoadsEveryPartOfTheMod() throws Exception {
        new Play(false);
        List<class_2960> blocks = class_7923.field_41175.method_10235().stream().filter(id -> id.method_12836().equals("valnelin")).toList();
        List<class_2960> items = class_7923.field_41178.method_10235().stream().filter(id -> id.method_12836().equals("valnelin")).toList();
        assertEquals(45, blocks.size());
        assertEquals(45, count(items, id -> class_7923.field_41178.method_10223(id) instanceof class_1747));
        assertSame(ModItems.COINTCG, Play.item("valnelin:cointcg"));
        int cards = IntStream.range(0, 22).map(i -> AlbumConfig.fromIndex(i).getTotalCartas()).sum();
        assertEquals(cards, count(items, id -> id.method_12832().contains("/cards/")));
        assertNotNull(Play.item("valnelin:ubounds/cards/unb268"));
        assertEquals(2, count(List.copyOf(class_7923.field_41181.method_10235()), id -> id.method_12836().equals("valnelin")));
        assertSame(ModScreenHandlers.ALBUM_SCREEN_HANDLER, class_7923.field_41187.method_10223(class_2960.method_60655("valnelin", "album_screen_handler")));
        assertTrue(class_7923.field_41172.method_10235().contains(ValneLin.SOBRES_ABIERTOS));
        assertNotNull(PayloadTypeRegistry.playC2S().get(class_2960.method_60655("valnelin", "page_change")));
        assertTrue(ServerPlayNetworking.hasReceiver(class_2960.method_60655("valnelin", "page_change")));
        assertNotNull(class_3929.provider(ModScreenHandlers.ALBUM_SCREEN_HANDLER));

        List<String> tab = FabricLoader.getInstance().functionalTab();
        assertEquals(45, tab.size());
        assertEquals("valnelin:atm", tab.get(0));
        for (int i = 0; i < 22; i++) {
            assertSame(AlbumConfig.fromIndex(i), AlbumConfig.fromBlock(class_7923.field_41175.method_10223(class_2960.method_60654(tab.get(1 + 2 * i)))));
            assertTrue(tab.get(2 + 2 * i).startsWith("valnelin:bundle_"), tab.get(2 + 2 * i));
        }
        assertEquals(ModBlocks.BUNDLE_UBOUNDS, class_7923.field_41175.method_10223(class_2960.method_60654(tab.get(44))));
        assertEquals(List.of("valnelin.mixin.NpcCollectorMixin", "valnelin.mixin.NpcTradeMixin", "valnelin.mixin.client.ExampleClientMixin",
                "valnelin.mixin.client.MerchantScreenTimerMixin", "valnelin.mixin.client.TraderScreenTimerMixin"),
                Knot.appliedMixins(class_1297.class, class_492.class, class_310.class));
    }
}
