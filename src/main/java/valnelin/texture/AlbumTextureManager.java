package valnelin.texture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class AlbumTextureManager {

    /**
     * Replace removes every "album_" in the path, not only a prefix; an ID without it passes
     * through unchanged and names a folder after the whole path.
     */
    public static class_2960 getPortada(class_2960 id) {
        // Extrae "generacion2" del ID "valnelin:album_generacion2"
        String coleccion = id.method_12832().replace("album_", "");
        // Construye la ruta: textures/bloques/album/generacion2/portada.png
        String rutaCompleta = "textures/bloques/album/" + coleccion + "/portada.png";
        // Textures live under the valnelin namespace regardless of the namespace of the given ID.
        return class_2960.method_60655("valnelin", rutaCompleta);
    }

    public static class_2960 getHojas() {
        return class_2960.method_60655("valnelin", "textures/bloques/album/hojas.png");
    }

    public static class_2960 getTrasera() {
        return class_2960.method_60655("valnelin", "textures/bloques/album/parte_trasera.png");
    }
}
