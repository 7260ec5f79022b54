/*
 * Runs the album flow start to end and prints each stage. It places an album facing south and
 * files two cards, one directly and one by quick-move. It then turns to page 1, closes the
 * handler, lists the drops the album would give, and opens a collector's trades.
 */
package valnelin;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import valnelin.blocks.custom.AlbumBlock;
import valnelin.blocks.custom.AlbumBlockEntity;
import valnelin.procedures.AlbumScreenHandler;

/** The README's example, run inside the host: a player files cards in an album, breaks it, and visits a collector. */
public class ExampleRun {
    public static void main(String[] args) throws Exception {
        Play play = new Play(false);
        class_2338 pos = new class_2338(0, 64, 0);
        play.place(new class_1799(Play.item("valnelin:album_mew_151")), pos, 180.0F);
        AlbumBlockEntity album = (AlbumBlockEntity) play.world.method_8321(pos);
        System.out.println("Placed " + album.getAlbumId() + " album facing " + play.world.method_8320(pos).method_11654(AlbumBlock.FACING));

        play.use(pos);
        play.put(Play.card("mew151", "mew001", 1), 0);
        play.player.method_31548().method_5447(9, Play.card("mew151", "mew020", 3));
        // Handler slot 18 is player inventory slot 9. Quick-moving from it files mew020 into album
        // slot 19.
        play.click(18, class_1713.field_7794);
        AlbumScreenHandler handler = (AlbumScreenHandler) play.player.field_7512;
        handler.method_7604(play.player, 1);
        System.out.println("Page " + handler.getCurrentPage() + " shows " + handler.method_7611(1).method_7677());
        handler.method_7595(play.player);
        System.out.println("Album slot 0: " + album.method_5438(0) + ", slot 19: " + album.method_5438(19));

        // The drops are listed while the block is still placed, so they include its cards.
        System.out.println("Breaking it drops " + class_2248.method_9562(play.world.method_8320(pos), play.world, pos, album));

        System.out.println("A collector offers " + NpcTest.open(play, NpcTest.npc(play, "tcg_collector")).method_17438().size()
                + " trades in \"" + play.client.field_1755.method_25440().getString() + "\"");
    }
}
