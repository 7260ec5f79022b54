/*
 * Covers three areas. First, bundle placement: facing, and refusal where a living villager stands.
 * Second, achievements: granting by name, pack-opening counts and milestones, and card discovery
 * per set. Third, the mapping from ids to texture paths for albums, bundles, cards and packs.
 */
package valnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3468;
import org.junit.jupiter.api.Test;
import valnelin.blocks.custom.BundleBlock;
import valnelin.texture.AlbumTextureManager;
import valnelin.texture.BundleTextureManager;
import valnelin.texture.CardTextureManager;
import valnelin.texture.PackTextureManager;
import valnelin.util.TCGLogros;

class BundleAchievementsTexturesTest {
    /**
     * Looks up the advancement valnelin:name and reports whether the player's progress on it is
     * complete.
     */
    private static boolean done(Play play, String name) {
        return play.player.method_14236().method_12882(play.server.method_3851().method_12896(class_2960.method_60655("valnelin", name))).method_740();
    }

    private static String id(String path) {
        return class_2960.method_60654(path).toString();
    }

    @Test
    void bundleFacesThePlayerAndIsRefusedWhereALivingVillagerStands() throws Exception {
        Play play = new Play(false);
        class_1799 bundles = new class_1799(Play.item("valnelin:bundle_mew151"), 3);
        class_2338 free = new class_2338(0, 64, 0), living = new class_2338(2, 64, 0), dead = new class_2338(4, 64, 0);
        // With a yaw of 90 the bundle faces east.
        play.place(bundles, free, 90.0F);
        assertEquals(class_2350.field_11034, play.world.method_8320(free).method_11654(BundleBlock.FACING));

        class_1646 villager = new class_1646(play.world);
        villager.method_5814(2.5, 64, 0.5);
        play.world.method_8649(villager);
        // Placing onto a living villager's block fails and leaves no block state there.
        assertSame(class_1269.field_5814, play.place(bundles, living, 0.0F));
        assertNull(play.world.method_8320(living));

        class_1646 gone = new class_1646(play.world);
        gone.method_5814(4.5, 64, 0.5);
        // A villager with 0 health does not block placement.
        gone.method_6033(0.0F);
        play.world.method_8649(gone);
        play.place(bundles, dead, 0.0F);
        assertNotNull(play.world.method_8320(dead));
    }

    @Test
    void achievementsGrantByNameCountPackOpeningsAndTrackCards() throws Exception {
        Play play = new Play(false);
        TCGLogros.registrarAperturaSobre(play.player);
        assertTrue(done(play, "first_opening"));
        // 35 more openings make 36 in total. The stat reads 36, open_36 is granted, and open_100
        // is not.
        for (int i = 1; i < 36; i++) TCGLogros.registrarAperturaSobre(play.player);
        assertEquals(36, play.player.method_14248().method_15025(class_3468.field_15419.method_14956(ValneLin.SOBRES_ABIERTOS)));
        assertTrue(done(play, "open_36"));
        assertFalse(done(play, "open_100"));

        TCGLogros.otorgarLogro(play.player, "first_trade");
        assertTrue(done(play, "first_trade"));

        // registrarCartaDescubierta returns true only the first time a card is recorded for a set.
        // testset_tracker is granted only after card b is also found.
        assertTrue(TCGLogros.registrarCartaDescubierta(play.player, "testset", "valnelin:testset/cards/a"));
        assertFalse(TCGLogros.registrarCartaDescubierta(play.player, "testset", "valnelin:testset/cards/a"));
        assertFalse(done(play, "testset_tracker"));
        assertTrue(TCGLogros.registrarCartaDescubierta(play.player, "testset", "valnelin:testset/cards/b"));
        assertTrue(done(play, "testset_tracker"));
        // An unknown set records nothing and returns false.
        assertFalse(TCGLogros.registrarCartaDescubierta(play.player, "nosuchset", "valnelin:testset/cards/a"));
    }

    @Test
    void textureManagersTurnIdsIntoTexturePaths() {
        // The album_ prefix is dropped from the path to name the texture folder. Other ids use
        // their whole path.
        assertEquals(id("valnelin:textures/bloques/album/generacion2/portada.png"), AlbumTextureManager.getPortada(class_2960.method_60654("valnelin:album_generacion2")).toString());
        assertEquals(id("valnelin:textures/bloques/album/cover/portada.png"), AlbumTextureManager.getPortada(class_2960.method_60654("other:cover")).toString());
        // The bundle_ prefix is dropped, and the face name becomes the file name.
        assertEquals(id("valnelin:textures/bloques/bundles/edge1/frente.png"), BundleTextureManager.getBundleTexture(class_2960.method_60654("valnelin:bundle_edge1"), "frente").toString());
        // An id of the form set/cards/card maps to texturas/cards/set/card.png. An id without a
        // set segment falls back to default.png.
        assertEquals(id("valnelin:texturas/cards/mew151/mew001.png"), CardTextureManager.getTexture(class_2960.method_60654("valnelin:mew151/cards/mew001")).toString());
        assertEquals(id("valnelin:texturas/cards/default.png"), CardTextureManager.getTexture(class_2960.method_60654("valnelin:cards/mew001")).toString());
        // A pack path starting with riped maps to riped.png, even with trailing digits. A path
        // with no folder gets the default pack texture.
        assertEquals(id("valnelin:texturas/sobres/generacion1/riped.png"), PackTextureManager.getPackTexture(class_2960.method_60654("valnelin:generacion1/riped12")).toString());
        assertEquals(id("valnelin:texturas/sobres/generacion1/misterysinglepack.png"), PackTextureManager.getPackTexture(class_2960.method_60654("valnelin:generacion1/misterysinglepack")).toString());
        assertEquals(id("valnelin:texturas/sobres/default.png"), PackTextureManager.getPackTexture(class_2960.method_60654("valnelin:sobre")).toString());
    }
}
