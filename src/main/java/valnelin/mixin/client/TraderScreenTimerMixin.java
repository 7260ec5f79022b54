package valnelin.mixin.client;

import valnelin.ModConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_492;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_492.class)
public abstract class TraderScreenTimerMixin extends class_465<class_1728> {

    public TraderScreenTimerMixin(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    // Variable para recordar si es el NPC correcto
    @Unique
    private boolean isVendedorValido = false;

    // 1. SE EJECUTA UNA SOLA VEZ AL ABRIR LA PANTALLA
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void checkNpcOnOpen(CallbackInfo ci) {
        // Lowercased once, so the title checks below ignore case.
        String titulo = this.field_22785.getString().toLowerCase();

        // Opción FACIL: Si el título dice "Vendedor" o "Pack", dejamos juzgar por el título
        if (titulo.contains("vendedor") || titulo.contains("collector") || titulo.contains("pack")) {
            // A matching title is enough; the targeted entity is not checked then.
            isVendedorValido = true;
            return;
        }

        // Opción SEGURA: Si el título es raro, miramos si el NPC tiene la etiqueta
        if (this.field_22787 != null && this.field_22787.field_1692 != null) {
            // Looks at whatever entity the client is aiming at when the screen opens, not at the
            // merchant itself.
            class_1297 entidad = this.field_22787.field_1692; // El que está apuntando el mouse
            // Si estás apuntando al NPC y este tiene la tag de vendedor
            if (entidad.method_5752().contains("tcg_trader") || entidad.method_5752().contains("tcg_collector")) {
                isVendedorValido = true;
            }
        }
    }

    // 2. SOLO DIBUJA SI LA VARIABLE ES TRUE
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void drawTimer(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Si no es un vendedor válido, cortamos aquí y no dibujamos nada
        if (!this.isVendedorValido) return;

        // --- Lógica del Reloj ---
        long worldTime = this.field_22787.field_1687.method_8510();

        // Periodo del servidor (ModConfig.shopResetTicks): 72000 ticks = 3 días por defecto
        long ticksCiclo = ModConfig.shopResetTicks;

        // With the default 72000-tick cycle, at worldTime 70000 there are 2000 ticks left, which is
        // 100 s, shown as 00:01:40. At an exact multiple it reads the full cycle.
        long ticksRestantes = ticksCiclo - (worldTime % ticksCiclo);
        int totalSegundos = (int) (ticksRestantes / 20);

        // Hours are kept here, unlike the daily timer; by default the maximum is 3600 s, 01:00:00.
        int horas = totalSegundos / 3600;
        int minutos = (totalSegundos % 3600) / 60;
        int segundos = totalSegundos % 60;

        String texto = String.format("Restock en: %02d:%02d:%02d", horas, minutos, segundos);

        int x = (this.field_22789 - this.field_22793.method_1727(texto)) / 2;
        int y = this.field_2800 - 15;

        context.method_51433(this.field_22793, texto, x, y, 0xFFFF55, true);
    }
}
