package valnelin.procedures;

import valnelin.networking.PageChangePayload;
import valnelin.texture.CardTextureManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class AlbumScreen extends class_465<AlbumScreenHandler> {
    // Solo necesitamos la textura del libro.

    private static final class_2960 TEXTURE = class_2960.method_60655("valnelin", "textures/gui/album.png");

    private int paginaLocal = 0;
    // --- VARIABLE DE ZOOM ---
    private float zoomLevel = 1.0f;
    public AlbumScreen(AlbumScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The background is drawn at this size from the texture's top-left corner, so it has to
        // match album.png.
        this.field_2792 = 196; // Tamaño exacto de album.png
        this.field_2779 = 222;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Zoom changes on every wheel event, before the superclass handles the same scroll.
        ejecutarZoom(verticalAmount);
        // Llamamos al super SOLO al final
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    private void ejecutarZoom(double amount) {
        // Si subes la rueda (amount > 0), aumenta. Si bajas, disminuye.
        if (amount > 0) {
            this.zoomLevel += 0.1f;
        } else if (amount < 0) {
            this.zoomLevel -= 0.1f;
        }

        // "Clampeamos": Aseguramos que el zoom no sea infinito ni negativo
        // Min: 0.5x (se ve muy chiquito), Max: 3.0x (se ve gigante)
        this.zoomLevel = class_3532.method_15363(this.zoomLevel, 0.5f, 3.0f);
        System.out.println(">>> [DEBUG] ZOOM CAMBIADO A: " + zoomLevel);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // [FLECHA IZQUIERDA]
        this.method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> {
            if (paginaLocal > 0) {
                paginaLocal--;
                // ENVIAMOS EL AVISO AL SERVIDOR
                ClientPlayNetworking.send(
                        new PageChangePayload(paginaLocal)
                );
            }
        }).method_46434(this.field_2776 + 5, this.field_2800 + 5, 20, 20).method_46431());

        // [FLECHA DERECHA]
        this.method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> {
            // The page stops at the album's last page, known from the synced config index, and only
            // the new page number is sent to the server.
            if (paginaLocal < this.field_2797.getTotalPages() - 1) {
                paginaLocal++;
                // ENVIAMOS EL AVISO AL SERVIDOR
                ClientPlayNetworking.send(
                        new PageChangePayload(paginaLocal)
                );
            }
        }).method_46434(this.field_2776 + this.field_2792 - 25, this.field_2800 + 5, 20, 20).method_46431());
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Dibujamos el png al fondo, centrado en pantalla.
        int x = (field_22789 - field_2792) / 2;
        // Centred from the screen size instead of field_2776/field_2800.
        int y = (field_22790 - field_2779) / 2;

        // Dibuja el fondo del libro
        context.method_25302(TEXTURE, x, y, 0, 0, field_2792, field_2779);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // Renderizar nombres para todos los slots de carta
        for (int i = 0; i < AlbumScreenHandler.SLOTS_POR_PAGINA; i++) {
            class_1735 slot = this.field_2797.method_7611(i);
            if (slot.method_7681()) {
                renderNombreItem(context, slot);
            }
        }
        // DIBUJAR EL ZOOM SI ESTAMOS SOBRE UN SLOT DE CARTA
        if (this.field_2787 != null && this.field_2787.method_7681() && this.field_2787.field_7874 < AlbumScreenHandler.SLOTS_POR_PAGINA) {
            renderZoomedCard(context, this.field_2787.method_7677());
        }

        // Tooltip (Globo blanco al pasar el mouse)
        this.method_2380(context, mouseX, mouseY);
    }

    private void renderZoomedCard(class_332 context, class_1799 stack) {
        class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
        class_2960 cardTexture = CardTextureManager.getTexture(itemId);

        // Usamos como referencia una carta de 100x140 (escala matemática)
        int finalWidth = (int)(100 * this.zoomLevel);
        int finalHeight = (int)(140 * this.zoomLevel);

        context.method_51448().method_22903();
        // Posicionamos la ventana del zoom a la izquierda de la interfaz
        // Restamos el ancho final + 10 para que queden siempre a la izquierda
        context.method_51448().method_46416(this.field_2776 - finalWidth - 10, this.field_2800, 900); // Z muy alto para flotar encima

        // 1. Dibujar el fondo de la ventanita
        context.method_25294(0, 0, finalWidth, finalHeight, 0xAA00FF00);

        // 2. Dibujar la textura con el zoom
        try {
            context.method_25290(
                    cardTexture,
                    // Posición en pantalla
                    0, 0,
                    0.0F, 0.0F,                  // Coordenadas de la imagen
                    finalWidth, finalHeight,     // Tamaño dibujado
                    finalWidth, finalHeight      // Tamaño de la textura
            );
        } catch (Exception e) {
            // Si falla la carga, evitamos que se apague el juego
        }

        context.method_51448().method_22909();
    }

    private void renderNombreItem(class_332 context, class_1735 slot) {
        class_1799 stack = slot.method_7677();
        String nombre = stack.method_7964().getString();

        // Names over 10 characters are cut to 8 plus "..", so the result is at most 10 characters.
        if (nombre.length() > 10) nombre = nombre.substring(0, 8) + "..";

        context.method_51448().method_22903();
        float escala = 0.5f;
        context.method_51448().method_22905(escala, escala, 1.0f);

        // Drawing is scaled by 0.5, so coordinates are divided by the scale; the text is centred
        // on the slot middle (slot x + 9) and set 18 px below its top.
        int xPos = (int) ((this.field_2776 + slot.field_7873 + 9 - (this.field_22787.field_1772.method_1727(nombre) * escala) / 2.0f) / escala);
        int yPos = (int) ((this.field_2800 + slot.field_7872 + 18) / escala);

        context.method_51433(this.field_22787.field_1772, nombre, xPos, yPos, 0xFFFFFF, true);
        context.method_51448().method_22909();
    }
}
