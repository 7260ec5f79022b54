package valnelin.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_492;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_492.class)
public abstract class MerchantScreenTimerMixin extends class_465<class_1728> {

    @Shadow private int field_19163; // Desplazamiento del scroll de la lista de ofertas

    // Etiqueta de las cartas
    @Unique
    private static final class_6862<class_1792> TAG_CARTAS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("valnelin", "cartas"));

    public MerchantScreenTimerMixin(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    // METODO PARA DIBUJAR LA CARTA GIGANTE
    @Unique
    private void renderCardZoom(class_332 context, class_1799 stack) {
        // Outer push, balanced by the pop at the end, so the Z raise of 500 does not leak into
        // later drawing.
        context.method_51448().method_22903();

        // Posicion: a la izquierda de la ventana de intercambio
        int zoomX = this.field_2776 - 100;
        int zoomY = this.field_2800 + 10;

        float scale = 6.5f; // Tamano x6.5 (16px * 6.5 = ~104px de alto)

        // 1. Subir profundidad visual (para que se vea por encima de todo)
        context.method_51448().method_46416(0, 0, 500);

        // 2. Dibujar el item escalado
        context.method_51448().method_22903();
        context.method_51448().method_46416(zoomX, zoomY, 0);
        context.method_51448().method_22905(scale, scale, 1f);
        context.method_51427(stack, 0, 0);
        context.method_51448().method_22909();

        // 3. DIBUJAR EL NOMBRE DE LA CARTA DEBAJO
        class_2561 nombre = stack.method_7964();
        int anchoTexto = this.field_22793.method_27525(nombre);

        // Centramos el texto respecto al centro de la carta
        int centroCartaX = zoomX + (int)((16 * scale) / 2);
        int xTexto = centroCartaX - (anchoTexto / 2);

        // Lo ponemos un poco mas abajo (altura de la carta + 5 pixeles)
        int yTexto = zoomY + (int)(16 * scale) + 5;

        // Fondo negro semitransparente (para leer mejor)
        context.method_25294(xTexto - 2, yTexto - 2, xTexto + anchoTexto + 2, yTexto + 10, 0xAA000000);

        // Texto blanco con sombra
        context.method_51439(this.field_22793, nombre, xTexto, yTexto, 0xFFFFFF, true);

        context.method_51448().method_22909();
    }

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void drawTimerAndZoom(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // 1. Solo en las pantallas de intercambios diarios
        String titleStr = this.field_22785.getString();
        // Matches on the screen title text, so a merchant screen whose title contains neither
        // string gets no timer and no zoom.
        if (!titleStr.contains("Daily Trades") && !titleStr.contains("Intercambios")) {
            return;
        }

        // 2. LOGICA DEL TIMER
        long worldTime = this.field_22787.field_1687.method_8510();
        // Ticks left until the next multiple of 24000; at worldTime 23000 that is 1000 ticks,
        // shown as 00:50. At an exact multiple it reads 24000, not 0.
        long ticksRestantes = 24000L - (worldTime % 24000L);
        int totalSegundos = (int) (ticksRestantes / 20);
        // The hours are dropped, so a full 24000 ticks (1200 s) shows as 20:00 and the minutes
        // never reach 60.
        int minutos = (totalSegundos % 3600) / 60;
        int segundos = totalSegundos % 60;
        String textoTimer = String.format("Reset: %02d:%02d", minutos, segundos);
        int x = (this.field_22789 - this.field_22793.method_1727(textoTimer)) / 2;
        int y = this.field_2800 - 15;
        context.method_51433(this.field_22793, textoTimer, x, y, 0xFFFF55, true);

        // 3. ZOOM EN CARTAS
        class_1916 offers = this.field_2797.method_17438();
        if (offers == null || offers.isEmpty()) return;

        // Calculamos que trato estas tocando mirando donde esta el raton
        // Las ofertas se dibujan desde x=5, y=18 (aprox)
        int tradeStartX = this.field_2776 + 5;
        int tradeStartY = this.field_2800 + 18;
        int tradeHeight = 20; // Cada fila mide unos 20 pixeles
        int tradeWidth = 88;  // Ancho jugable

        // Recorremos las ofertas visibles para ver si el raton esta encima
        for (int i = 0; i < 7; i++) { // Miramos hasta 7 ofertas en pantalla
            // The scroll offset turns a visible row into an offer index; with field_19163 at 3,
            // row 0 is offer 3.
            int currentSlot = i + this.field_19163; // Index real considerando scroll

            // Stops at the end of the list, so a list shorter than seven rows never indexes past
            // offers.size().
            if (currentSlot >= offers.size()) break;

            class_1914 offer = offers.get(currentSlot);

            // Calculamos la caja de esta oferta
            int boxY = tradeStartY + (i * tradeHeight);

            // Verificamos si el mouse esta sobre esta fila (Hitbox aproximada)
            if (mouseX >= tradeStartX && mouseX <= tradeStartX + tradeWidth &&
                    mouseY >= boxY && mouseY <= boxY + tradeHeight) {

                class_1799 cartaAMostrar;
                // Si el mouse esta en la mitad izquierda, vemos la entrada 1
                if (mouseX < tradeStartX + 44) {
                    cartaAMostrar = offer.method_8246();
                } else {
                    // Si esta en la derecha (cerca de la flecha), vemos la salida
                    cartaAMostrar = offer.method_8250();
                }

                // Filtramos: Solo hacemos zoom si es una carta del tag de cartas
                if (cartaAMostrar.method_31573(TAG_CARTAS)) {
                    renderCardZoom(context, cartaAMostrar);
                }
            }
        }
    }
}
