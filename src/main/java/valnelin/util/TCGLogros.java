package valnelin.util;

import valnelin.ValneLin;

import net.minecraft.class_167;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;

/**
 * Clase de utilidad universal para gestionar Advancements de cualquier espansión instalada.
 */
public class TCGLogros {

    /**
     * Otorga un logro básico (sin criterios complejos).
     */
    public static void otorgarLogro(class_3222 player, String nombreLogro) {
        // Without a server there is no advancement data, so the award is skipped silently.
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        class_8779 advEntry = server.method_3851()
                .method_12896(class_2960.method_60655("valnelin", nombreLogro));

        if (advEntry != null) {
            // Grants only the criterion named "requirement"; an advancement with other criteria is
            // not completed by this call.
            player.method_14236().method_12878(advEntry, "requirement");
        }
    }

    /**
     * Registra una carta en el tracker de cualquier espansión.
     * @param collectionName Nombre de la colección; el logro buscado es "<collectionName>_tracker".
     */
    public static boolean registrarCartaDescubierta(class_3222 player, String collectionName, String cardId) {
        // Genera el ID del logro dinámicamente: ej. "valnelin:mega_collection_tracker"
        class_2960 trackerId = class_2960.method_60655("valnelin", collectionName + "_tracker");

        MinecraftServer server = player.method_5682();
        if (server == null) return false;

        class_8779 advEntry = server.method_3851().method_12896(trackerId);

        if (advEntry != null) {
            class_2985 tracker = player.method_14236();
            class_167 progress = tracker.method_12882(advEntry);

            // Returns true only for the first discovery; duplicates, a finished tracker, or a
            // missing advancement return false.
            if (!progress.method_740() && !progress.method_737(cardId).method_784()) {
                tracker.method_12878(advEntry, cardId);
                return true;
            }
        }
        return false;
    }

    // =========================================================================
    // LOGROS DE APERTURA (Basados en la estadística de sobres abiertos del jugador)
    // =========================================================================

    public static void registrarAperturaSobre(class_3222 player) {
        // Increments the stat before reading it, so the first opening reads 1 and unlocks
        // "first_opening".
        player.method_7281(ValneLin.SOBRES_ABIERTOS);
        int total = player.method_14248().method_15025(class_3468.field_15419.method_14956(ValneLin.SOBRES_ABIERTOS));

        // Thresholds are checked independently on every call, so later opens re-award already
        // earned advancements and catch up any skipped ones.
        if (total >= 1) otorgarLogro(player, "first_opening");
        if (total >= 36) otorgarLogro(player, "open_36");
        if (total >= 100) otorgarLogro(player, "open_100");
        if (total >= 500) otorgarLogro(player, "open_500");
    }
}
