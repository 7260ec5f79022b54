/*
 * Maps a card item's path to a texture in the valnelin namespace, using the first and third
 * slash-separated segments when the path contains "cards/", and otherwise returning the default
 * card texture.
 */
package valnelin.texture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class CardTextureManager {
    public static class_2960 getTexture(class_2960 itemId) {
        String path = itemId.method_12832();
        if (path.contains("cards/")) {
            String[] partes = path.split("/");
            if (partes.length >= 3) {
                String setName = partes[0];
                // For example, "gen1/cards/pika" gives texturas/cards/gen1/pika.png, and the
                // middle segment is dropped.
                String cardName = partes[2];
                return class_2960.method_60655("valnelin", "texturas/cards/" + setName + "/" + cardName + ".png");
            }
        }
        return class_2960.method_60655("valnelin", "texturas/cards/default.png");
    }
}
