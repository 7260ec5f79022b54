package valnelin.texture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class PackTextureManager {

    public static class_2960 getPackTexture(class_2960 itemId) {
        String path = itemId.method_12832();
        // Esperamos algo como "generacion1/riped1" o "generacion1/riped2"
        String[] parts = path.split("/");

        // Paths with no "/" split into one part and get the default texture.
        if (parts.length < 2) {
            return class_2960.method_60655("valnelin", "texturas/sobres/default.png");
        }

        String folder = parts[0]; // "generacion1", "generacion2", etc.
        String fileName = parts[1]; // "riped1", "riped2", "misterysinglepack", etc.

        // Si el nombre contiene "riped", lo unificamos a una sola textura visual
        // Esto evita tener que crear riped1.png, riped2.png, etc.
        if (fileName.contains("riped")) {
            // Example: "riped12" becomes "riped", so every numbered variant shares riped.png;
            // other text around it is kept.
            String unifiedName = fileName.replaceAll("riped\\d+", "riped");
            return class_2960.method_60655("valnelin", "texturas/sobres/" + folder + "/" + unifiedName + ".png");
        }

        // Busca la textura específica dentro de la subcarpeta de generación
        // Ejemplo: texturas/sobres/generacion1/misterysinglepack.png
        return class_2960.method_60655("valnelin", "texturas/sobres/" + path + ".png");
    }
}
