package valnelin.texture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class BundleTextureManager {

    /**
     * Obtiene la ruta de textura para una cara específica del bundle.
     * @param blockId El ID del bloque (ej: valnelin:bundle_edge1).
     * @param cara Nombre del archivo de la cara, sin extensión.
     */
    public static class_2960 getBundleTexture(class_2960 blockId, String cara) {
        // Extrae "edge1" de "valnelin:bundle_edge1"
        String coleccion = blockId.method_12832().replace("bundle_", "");

        // Construye la ruta: textures/bloques/bundles/edge1/<cara>.png
        String rutaCompleta = "textures/bloques/bundles/" + coleccion + "/" + cara + ".png";

        return class_2960.method_60655("valnelin", rutaCompleta);
    }
}
