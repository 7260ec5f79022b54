/*
 * Defines the card albums as shared constants, each holding an album id, an item-name prefix and a
 * card count. Each constructor call adds the album to a by-id map, and registerBlock links blocks
 * to albums, so get and fromBlock can look albums up later. getIndex and fromIndex turn albums
 * into small integers and back. Each lookup that misses falls back to MEW151. Pages hold 18 cards,
 * and the page count, slot count and item ids are derived from that.
 */
package valnelin.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;

public class AlbumConfig {


    /**
     * Must stay declared above the album constants: static fields initialize in textual order, and
     * each constant's constructor calls CONFIGS.put, which would hit a null map if this line came
     * later.
     */
    private static final Map<String, AlbumConfig> CONFIGS = new HashMap<>();
    // Mapa para saber qué bloque pertenece a qué álbum
    private static final Map<class_2248, AlbumConfig> BLOCK_MAP = new HashMap<>();
    /**
     * Maps the fixed albums to 0 through 21 by identity. This order is not declaration order,
     * since TEAMUP is 14 and TROCKET 15, and any other instance also gets 0, the same as MEW151.
     */
    public int getIndex() {
        if (this == MEW151) return 0;
        if (this == SILVER_TEMPEST) return 1;
        if (this == PRISMATIC_EVOLUTIONS) return 2;
        if (this == PALDEANEVOLVED) return 3;
        if (this == ASCENDED) return 4;
        if (this == ARADIANCE) return 5;
        if (this == BASESET) return 6;
        if (this == BSTARS) return 7;
        if (this == CZENITH) return 8;
        if (this == DRIVALS) return 9;
        if (this == ESKIES) return 10;
        if (this == LORIGIN) return 11;
        if (this == PFLAMES) return 12;
        if (this == RSKIES) return 13;
        if (this == TEAMUP) return 14;
        if (this == TROCKET) return 15;
        if (this == SSPARKS) return 16;
        if (this == UMINDS) return 17;
        if (this == GCHALLANGE) return 18;
        if (this == HFATES) return 19;
        if (this == PFATES) return 20;
        if (this == UBOUNDS) return 21;
        return 0; // Default
    }
    /**
     * Inverse of getIndex, so both tables must change together; any index outside 0 to 21, such as
     * -1 or 22, yields MEW151.
     */
    public static AlbumConfig fromIndex(int index) {
        return switch (index) {
            case 0 -> MEW151;
            case 1 -> SILVER_TEMPEST;
            case 2 -> PRISMATIC_EVOLUTIONS;
            case 3 -> PALDEANEVOLVED;
            case 4 -> ASCENDED;
            case 5 -> ARADIANCE;
            case 6 -> BASESET;
            case 7 -> BSTARS;
            case 8 -> CZENITH;
            case 9 -> DRIVALS;
            case 10 -> ESKIES;
            case 11 -> LORIGIN;
            case 12 -> PFLAMES;
            case 13 -> RSKIES;
            case 14 -> TEAMUP;
            case 15 -> TROCKET;
            case 16 -> SSPARKS;
            case 17 -> UMINDS;
            case 18 -> GCHALLANGE;
            case 19 -> HFATES;
            case 20 -> PFATES;
            case 21 -> UBOUNDS;
            default -> MEW151; // Si falla, devolvemos el por defecto para no crashear
        };
    }

    public static final AlbumConfig MEW151 = new AlbumConfig("mew151", "mew", 210);
    public static final AlbumConfig SILVER_TEMPEST = new AlbumConfig("silvertempest", "ste", 245);
    public static final AlbumConfig PRISMATIC_EVOLUTIONS = new AlbumConfig("prismaticevolutions", "pre", 182);
    public static final AlbumConfig PALDEANEVOLVED = new AlbumConfig("paldeanevolved", "pal", 280);
    public static final AlbumConfig ASCENDED = new AlbumConfig("ascended", "asc", 296);
    public static final AlbumConfig ARADIANCE = new AlbumConfig("aradiance", "asr", 246);
    public static final AlbumConfig BASESET = new AlbumConfig("baseset", "bs", 102);
    public static final AlbumConfig BSTARS = new AlbumConfig("bstars", "brs", 216);
    public static final AlbumConfig CZENITH = new AlbumConfig("czenith", "crz", 230);
    public static final AlbumConfig DRIVALS = new AlbumConfig("drivals", "dri", 245);
    public static final AlbumConfig ESKIES = new AlbumConfig("eskies", "evs", 237);
    public static final AlbumConfig LORIGIN = new AlbumConfig("lorigin", "lor", 247);
    public static final AlbumConfig PFLAMES = new AlbumConfig("pflames", "pfl", 133);
    public static final AlbumConfig RSKIES = new AlbumConfig("rskies", "ros", 112);
    public static final AlbumConfig TROCKET = new AlbumConfig("trocket", "tr", 83);
    public static final AlbumConfig TEAMUP = new AlbumConfig("teamup", "teu", 196);
    public static final AlbumConfig SSPARKS = new AlbumConfig("ssparks", "ssp", 253);
    public static final AlbumConfig UMINDS = new AlbumConfig("uminds", "unm", 260);
    public static final AlbumConfig GCHALLANGE = new AlbumConfig("gchallange", "gym", 132);
    public static final AlbumConfig HFATES = new AlbumConfig("hfates", "hif", 163);
    public static final AlbumConfig PFATES = new AlbumConfig("pfates", "paf", 246);
    public static final AlbumConfig UBOUNDS = new AlbumConfig("ubounds", "unb", 268);

    // --- VARIABLES ---
    public final String albumId;
    public final String prefix;
    public final int totalCartas;

    // --- CONFIGURACIÓN (CONSTRUCTOR) ---
    public AlbumConfig(String albumId, String prefix, int totalCartas) {
        this.albumId = albumId;
        this.prefix = prefix;
        this.totalCartas = totalCartas; // Guardamos el total
        // Registration by albumId means a later album with the same id replaces the earlier one in
        // the map.
        CONFIGS.put(albumId, this);
    }


    // --- MÉTODOS DE REGISTRO ---

    // 1. Metodo para asignar un bloque a un álbum
    public static void registerBlock(class_2248 block, AlbumConfig config) {
        // Registering the same block twice keeps only the last album.
        BLOCK_MAP.put(block, config);
    }

    // 2. Buscar el álbum por el bloque
    public static AlbumConfig fromBlock(class_2248 block) {
        // Null and unregistered blocks both resolve to MEW151.
        if (block == null) return MEW151; // Por seguridad si es null
        // Si lo encuentra, lo devuelve. Si no, devuelve MEW151 para no crashear.
        return BLOCK_MAP.getOrDefault(block, MEW151);
    }
    // --- CALCULADORA DE PÁGINAS ---
    public int getTotalCartas() {
        return totalCartas;
    }

    public int getTotalPages() {
        // Rounds up so a partial last page counts: MEW151 with 210 cards gives 210 / 18 = 11.67,
        // so 12 pages.
        return (int) Math.ceil((double) totalCartas / 18.0);
    }

    public int getTotalSlots() {
        // Whole pages times 18, so MEW151 yields 216 slots, six more than its cards.
        return getTotalPages() * 18;
    }

    // --- GENERACIÓN DE ITEM ID ---
    public String getItemIdForSlot(int slot) {
        // Slots are zero-based and card numbers one-based, so slot 13 of MEW151 gives
        // valnelin:mew151/cards/mew014.
        int numeroDeCarta = slot + 1;
        String numero = String.format("%03d", numeroDeCarta); // 14 -> "014"
        return "valnelin:" + this.albumId + "/cards/" + this.prefix + numero;
    }

    public String getPrefix() { return prefix; }

    public String getAlbumId() { return albumId; }
    // Metodo para obtener configuración por nombre
    public static AlbumConfig get(String albumId) {
        // Null, empty and unknown ids all return MEW151 instead of null.
        if (albumId == null || albumId.isEmpty()) return MEW151;
        return CONFIGS.getOrDefault(albumId, MEW151);
    }
}
