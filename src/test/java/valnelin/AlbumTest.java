/*
 * Covers the album block's life: how it faces when placed, its slot count per set, and how it
 * drops and replaces with its cards kept. It also checks filing and removing cards through the
 * handler, paging, the rule that each slot takes only its own card, and an NBT write and read.
 */
package valnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_5455;
import org.junit.jupiter.api.Test;
import valnelin.blocks.ModBlocks;
import valnelin.blocks.custom.AlbumBlock;
import valnelin.blocks.custom.AlbumBlockEntity;
import valnelin.procedures.AlbumConfig;
import valnelin.procedures.AlbumScreenHandler;

class AlbumTest {
    private final class_2338 pos = new class_2338(0, 64, 0);

    /**
     * Compares both the item and the count of the stack in the given slot.
     */
    private static boolean holds(AlbumBlockEntity album, int slot, String card, int count) {
        class_1799 stack = album.method_5438(slot);
        return stack.method_7909() == Play.card("mew151", card, 1).method_7909() && stack.method_7947() == count;
    }

    private AlbumScreenHandler openAlbum(Play play) {
        play.place(new class_1799(ModBlocks.ALBUM_MEW_151), pos, 0.0F);
        play.use(pos);
        return (AlbumScreenHandler) play.player.field_7512;
    }

    @Test
    void albumBlockFacesThePlayerTakesItsSetAndTravelsWithItsCards() throws Exception {
        Play play = new Play(false);
        // With a yaw of 180 the album faces south.
        play.place(new class_1799(ModBlocks.ALBUM_MEW_151), pos, 180.0F);
        class_2680 state = play.world.method_8320(pos);
        assertEquals(class_2350.field_11035, state.method_11654(AlbumBlock.FACING));
        AlbumBlockEntity album = (AlbumBlockEntity) play.world.method_8321(pos);
        assertEquals("mew151", album.getAlbumId());
        assertEquals(216, album.method_5439());
        play.place(new class_1799(ModBlocks.ALBUM_ASCENDED), pos.method_10093(class_2350.field_11034), 0.0F);
        // The ascended set has 306 slots, which is 17 pages of 18.
        assertEquals(306, ((AlbumBlockEntity) play.world.method_8321(pos.method_10093(class_2350.field_11034))).method_5439());

        album.method_5447(0, Play.card("mew151", "mew001", 1));
        album.method_5447(19, Play.card("mew151", "mew020", 3));
        // The drops are computed while the block entity still holds its cards, so the dropped item
        // carries them.
        List<class_1799> drops = class_2248.method_9562(state, play.world, pos, album);
        play.world.method_8650(pos, false);
        assertEquals(1, drops.size());
        assertSame(ModBlocks.ALBUM_MEW_151.method_8389(), drops.get(0).method_7909());

        class_2338 elsewhere = new class_2338(5, 64, 5);
        // Placing the dropped item elsewhere restores slots 0 and 19 with their counts.
        play.place(drops.get(0), elsewhere, 0.0F);
        AlbumBlockEntity placedAgain = (AlbumBlockEntity) play.world.method_8321(elsewhere);
        assertTrue(holds(placedAgain, 0, "mew001", 1) && holds(placedAgain, 19, "mew020", 3));
        assertEquals(class_2350.field_11043, play.world.method_8320(elsewhere).method_11654(AlbumBlock.FACING));
    }

    @Test
    void albumStorageFilesCardsTurnsPagesAndSavesOnClose() throws Exception {
        Play play = new Play(false);
        AlbumScreenHandler handler = openAlbum(play);
        AlbumBlockEntity album = (AlbumBlockEntity) play.world.method_8321(pos);
        assertSame(AlbumConfig.MEW151, handler.getConfig());

        play.put(Play.card("mew151", "mew001", 1), 0);
        assertTrue(holds(album, 0, "mew001", 1));
        // Handler slot 0 writes through to album slot 0, so picking the card up empties the album
        // slot.
        play.click(0, class_1713.field_7790);
        assertTrue(album.method_5438(0).method_7960());
        play.put(handler.method_34255(), 0);

        play.player.method_31548().method_5447(9, Play.card("mew151", "mew020", 3));
        // Handler slot 18 is the first player slot, holding player inventory slot 9. Quick-moving
        // mew020 files it into album slot 19, the slot that belongs to that card.
        play.click(18, class_1713.field_7794);
        assertTrue(holds(album, 19, "mew020", 3));
        assertTrue(play.player.method_31548().method_5438(9).method_7960());

        // Button id 1 turns to page 1, where handler slot 1 shows album slot 19.
        handler.method_7604(play.player, 1);
        assertEquals(1, handler.getCurrentPage());
        assertEquals(3, handler.method_7611(1).method_7677().method_7947());
        play.click(1, class_1713.field_7794);
        assertTrue(album.method_5438(19).method_7960());
        // Puts one card back from player inventory slot 8, so album slot 19 ends with a count of
        // 1.
        play.put(play.player.method_31548().method_5434(8, 1), 1);
        handler.method_7604(play.player, 0);
        assertEquals(0, handler.getCurrentPage());

        // After the handler is closed, the block entity keeps the final contents.
        handler.method_7595(play.player);
        assertTrue(holds(album, 0, "mew001", 1) && holds(album, 19, "mew020", 1));
    }

    @Test
    void slotRulePageClampAndNbtRoundTrip() throws Exception {
        Play play = new Play(false);
        AlbumScreenHandler handler = openAlbum(play);
        AlbumBlockEntity album = (AlbumBlockEntity) play.world.method_8321(pos);

        // mew002 belongs to slot 1, so slot 0 refuses it.
        play.put(Play.card("mew151", "mew002", 1), 0);
        assertFalse(handler.method_7611(0).method_7681());
        // Cards from another set are refused by all 18 visible slots.
        for (int slot = 0; slot < 18; slot++) {
            play.put(Play.card("ascended", "asc001", 1), slot);
            assertFalse(handler.method_7611(slot).method_7681());
        }
        handler.method_7604(play.player, 0);
        assertEquals(0, handler.getCurrentPage());
        // A page of 99 clamps to 11, the last of the 12 pages.
        handler.setPage(99);
        assertEquals(11, handler.getCurrentPage());
        // On page 11, handler slot 6 is album slot 11*18+6 = 204, which is the slot for mew205.
        play.put(Play.card("mew151", "mew205", 1), 6);
        assertTrue(holds(album, 204, "mew205", 1));
        // Handler slot 16 is album slot 214, so mew211 is refused there.
        play.put(Play.card("mew151", "mew211", 1), 16);
        assertFalse(handler.method_7611(16).method_7681());

        // Writes the contents to NBT and reads them into a new entity at another position. The set
        // id and the single filled slot survive.
        class_2487 nbt = album.method_38244(class_5455.INSTANCE);
        AlbumBlockEntity read = new AlbumBlockEntity(new class_2338(9, 9, 9), ModBlocks.ALBUM_MEW_151.method_9564());
        read.method_58690(nbt, class_5455.INSTANCE);
        assertEquals("mew151", read.getAlbumId());
        assertTrue(holds(read, 204, "mew205", 1));
        assertEquals(1, read.getItems().stream().filter(s -> !s.method_7960()).count());
    }
}
