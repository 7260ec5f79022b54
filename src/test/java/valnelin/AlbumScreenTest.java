/*
 * Drives the album screen by pressing its arrow buttons and scrolling the mouse wheel. It checks
 * that pages turn on both the client and the server handler and clamp at the last page, and that
 * the hovered card zooms.
 */
package valnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import org.junit.jupiter.api.Test;
import valnelin.blocks.custom.AlbumBlockEntity;
import valnelin.procedures.AlbumScreen;
import valnelin.procedures.AlbumScreenHandler;

class AlbumScreenTest {
    private final class_2338 pos = new class_2338(0, 64, 0);

    /**
     * Seeds album slots 0 and 19 before opening. Slot 19 is 18 + 1, so it shows as slot 1 of page
     * 1.
     */
    private Play open(String block) throws Exception {
        Play play = new Play(false);
        play.place(new class_1799(Play.item("valnelin:" + block)), pos, 0.0F);
        AlbumBlockEntity album = (AlbumBlockEntity) play.world.method_8321(pos);
        album.method_5447(0, Play.card("mew151", "mew001", 1));
        album.method_5447(19, Play.card("mew151", "mew020", 1));
        play.use(pos);
        return play;
    }

    private static void press(Play play, String label, int times) {
        for (int i = 0; i < times; i++) play.button(label).method_25306();
    }

    @Test
    void albumScreenTurnsPagesZoomsAndNamesItsCards() throws Exception {
        Play play = open("album_mew_151");
        AlbumScreen screen = (AlbumScreen) play.client.field_1755;
        AlbumScreenHandler server = (AlbumScreenHandler) play.player.field_7512;
        AlbumScreenHandler client = screen.method_17577();
        String frame = play.frame(0, 0);
        // The album texture is drawn with its top-left corner at 115,9.
        assertTrue(frame.contains("texture valnelin:textures/gui/album.png at 115,9 size 196x222"), frame);
        assertTrue(frame.contains("text item.val.. "), frame);

        // 11 presses reach page 11, the last of MEW151's 12 pages. The server's page follows the
        // client's, so the button press is carried to the server's handler.
        press(play, ">", 11);
        assertEquals(11, server.getCurrentPage());
        assertEquals(11, client.getCurrentPage());
        press(play, "<", 10);
        assertEquals(1, server.getCurrentPage());
        // After 11 forward and 10 back presses the page is 1, and client slot 1 shows album slot
        // 19.
        assertEquals(Play.card("mew151", "mew020", 1).method_7909(), client.method_7611(1).method_7677().method_7909());
        press(play, "<", 1);
        assertEquals(0, client.getCurrentPage());

        // Puts the mouse inside the first card slot, which sits 28,18 pixels into the album
        // texture.
        int mouseX = 115 + 28 + 8, mouseY = 9 + 18 + 8;
        for (int i = 0; i < 30; i++) screen.method_25401(mouseX, mouseY, 0, 1);
        // Scrolling up enlarges the hovered card's image to 300x420.
        assertTrue(play.frame(mouseX, mouseY).contains("texture valnelin:texturas/cards/mew151/mew001.png at -195,9 size 300x420"));
        for (int i = 0; i < 30; i++) screen.method_25401(mouseX, mouseY, 0, -1);
        assertTrue(play.frame(mouseX, mouseY).contains("texture valnelin:texturas/cards/mew151/mew001.png at 55,9 size 50x70"));
        // With the mouse away from every card, no card image is drawn.
        assertFalse(play.frame(0, 0).contains("texturas/cards"));
    }

    @Test
    void nextPageStopsAtTheAlbumsLastPage() throws Exception {
        Play play = open("album_trocket");
        // The trocket album stops at its last page no matter how many extra presses are made. One
        // press back from there lands on page 3, so the last page is 4.
        press(play, ">", 9);
        press(play, "<", 1);
        assertEquals(3, ((AlbumScreenHandler) play.player.field_7512).getCurrentPage());
    }
}
