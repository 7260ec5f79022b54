/*
 * Checks each of the 22 album sets for the following: its index and id map back to the same
 * config, ids are unique, pages and slots follow the 18-per-page rule, and unknown lookups fall
 * back to MEW151.
 */
package valnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import valnelin.procedures.AlbumConfig;

class AlbumConfigTest {
    @Test
    void everySetMapsBothWaysWithItsPagesSlotsAndCardIds() {
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < 22; i++) {
            AlbumConfig config = AlbumConfig.fromIndex(i);
            assertEquals(i, config.getIndex());
            assertSame(config, AlbumConfig.get(config.getAlbumId()));
            assertTrue(ids.add(config.getAlbumId()));
            // Pages are the card count divided by 18 and rounded up. For example, 20 cards gives
            // (20+17)/18 = 2 pages, which is 36 slots.
            assertEquals((config.getTotalCartas() + 17) / 18, config.getTotalPages());
            assertEquals(config.getTotalPages() * 18, config.getTotalSlots());
        }
        assertEquals(12, AlbumConfig.MEW151.getTotalPages());
        assertEquals(216, AlbumConfig.MEW151.getTotalSlots());
        // Slot numbers start at 0 and card numbers start at 1, so slot 13 holds card 014.
        assertEquals("valnelin:mew151/cards/mew014", AlbumConfig.MEW151.getItemIdForSlot(13));
        assertEquals("valnelin:baseset/cards/bs102", AlbumConfig.BASESET.getItemIdForSlot(101));
    }

    @Test
    void unknownIndexOrIdFallsBackToMew151() {
        // 22 is one past the last set index.
        assertSame(AlbumConfig.MEW151, AlbumConfig.fromIndex(22));
        assertSame(AlbumConfig.MEW151, AlbumConfig.get("nope"));
        assertSame(AlbumConfig.MEW151, AlbumConfig.get(""));
        assertSame(AlbumConfig.MEW151, AlbumConfig.fromBlock(null));
    }
}
