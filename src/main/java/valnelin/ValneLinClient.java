/*
 * Client-side setup: it registers AlbumScreen as the screen built for ALBUM_SCREEN_HANDLER, so the
 * client opens that screen whenever the server opens an album handler.
 */
package valnelin;

import valnelin.procedures.AlbumScreen;
import valnelin.registros.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class ValneLinClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(ModScreenHandlers.ALBUM_SCREEN_HANDLER, AlbumScreen::new);
    }
}
