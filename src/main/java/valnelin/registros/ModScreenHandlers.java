/*
 * Registers the album screen handler type, using the two-argument constructor as its factory, when
 * the class is first loaded.
 */
package valnelin.registros;

import valnelin.procedures.AlbumScreenHandler;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final class_3917<AlbumScreenHandler> ALBUM_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("valnelin", "album_screen_handler"),
            new class_3917<>(AlbumScreenHandler::new, class_7699.method_45397()));

    /**
     * Empty on purpose: calling it loads the class, which runs the static registration above.
     */
    public static void registerScreenHandlers() {
    }
}
