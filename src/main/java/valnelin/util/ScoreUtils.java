package valnelin.util;

import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_274;
import net.minecraft.class_2995;
import net.minecraft.class_9013;
import net.minecraft.class_9015;
import net.minecraft.server.MinecraftServer;

/**
 * Utilidades puras para gestionar Scoreboards usando jugadores falsos (Holders).
 */
public class ScoreUtils {

    /**
     * Obtiene el valor actual de un objetivo para un holder específico.
     */
    public static int getScore(MinecraftServer server, String holder, String objName) {
        // Reads never create the objective, so a missing objective or holder both read as 0.
        class_2995 scoreboard = server.method_3845();
        class_266 objective = scoreboard.method_1170(objName);

        if (objective == null) {
            return 0;
        }

        class_9013 score = scoreboard.method_55430(class_9015.method_55422(holder), objective);
        return score != null ? score.method_55397() : 0;
    }

    /**
     * Establece el valor de un objetivo para un holder.
     * Si el objetivo no existe, lo crea automáticamente.
     */
    public static void setScore(MinecraftServer server, String holder, String objName, int val) {
        class_2995 scoreboard = server.method_3845();
        class_266 objective = scoreboard.method_1170(objName);

        // A missing objective is created as a dummy integer objective displayed with its own name,
        // so later reads find it.
        if (objective == null) {
            objective = scoreboard.method_1168(
                    objName,
                    class_274.field_1468,
                    class_2561.method_43470(objName),
                    class_274.class_275.field_1472,
                    true,
                    null
            );
        }

        // Gets or creates the holder's score entry before setting it, so this works for holders
        // with no prior score.
        scoreboard.method_1180(class_9015.method_55422(holder), objective).method_55410(val);
    }
}
