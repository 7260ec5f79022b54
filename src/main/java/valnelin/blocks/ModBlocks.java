/*
 * Registers one ATM block, twenty-two album blocks and twenty-two bundle blocks under the
 * "valnelin" namespace, each with a block item of the same id, and keeps the registered instances
 * in static fields. registerModBlocks is the only entry point. It fills the fields through
 * registerBlock, then hands every album to AlbumConfig, then subscribes a listener that adds all
 * forty-five blocks to one creative tab. The helper steps read the shared fields, so they see real
 * blocks only after the registration calls above them have run.
 */
package valnelin.blocks;

import valnelin.ValneLin;
import valnelin.blocks.custom.ATMBlock;
import valnelin.blocks.custom.AlbumBlock;
import valnelin.blocks.custom.BundleBlock;
import valnelin.procedures.AlbumConfig;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Every field starts as null and is assigned inside registerModBlocks; any code that reads one
 * before that call gets null.
 */
public class ModBlocks {
    // ATM block
    public static class_2248 ATM;

    // Album blocks
    public static class_2248 ALBUM_MEW_151;
    /**
     * Album fields appear here in the same order as in registerModBlocks, initializeAlbumConfigs
     * and setupItemGroups. Adding an album means adding a field here and a matching line in all
     * three of those methods.
     */
    public static class_2248 ALBUM_SILVER_TEMPEST;
    public static class_2248 ALBUM_PRISMATIC_EVOLUTIONS;
    public static class_2248 ALBUM_PALDEANEVOLVED;
    public static class_2248 ALBUM_ASCENDED;
    public static class_2248 ALBUM_ARADIANCE;
    public static class_2248 ALBUM_BASESET;
    public static class_2248 ALBUM_BSTARS;
    public static class_2248 ALBUM_CZENITH;
    public static class_2248 ALBUM_DRIVALS;
    public static class_2248 ALBUM_ESKIES;
    public static class_2248 ALBUM_LORIGIN;
    public static class_2248 ALBUM_PFLAMES;
    public static class_2248 ALBUM_RSKIES;
    public static class_2248 ALBUM_TEAMUP;
    public static class_2248 ALBUM_TROCKET;
    public static class_2248 ALBUM_SSPARKS;
    public static class_2248 ALBUM_UMINDS;
    public static class_2248 ALBUM_GCHALLANGE;
    public static class_2248 ALBUM_HFATES;
    public static class_2248 ALBUM_PFATES;
    public static class_2248 ALBUM_UBOUNDS;

    // Bundle blocks
    public static class_2248 BUNDLE_MEW151;
    /**
     * Bundle names do not always mirror album names, for example BUNDLE_MEW151 against
     * ALBUM_MEW_151 and BUNDLE_PRISMATICEVOLUTION against ALBUM_PRISMATIC_EVOLUTIONS. The album
     * and bundle pairing in setupItemGroups is therefore written out by hand rather than derived
     * from the names.
     */
    public static class_2248 BUNDLE_SILVERTEMPEST;
    public static class_2248 BUNDLE_PRISMATICEVOLUTION;
    public static class_2248 BUNDLE_PALDEANEVOLVED;
    public static class_2248 BUNDLE_ASCENDED;
    public static class_2248 BUNDLE_ARADIANCE;
    public static class_2248 BUNDLE_BASESET;
    public static class_2248 BUNDLE_BSTARS;
    public static class_2248 BUNDLE_CZENITH;
    public static class_2248 BUNDLE_DRIVALS;
    public static class_2248 BUNDLE_ESKIES;
    public static class_2248 BUNDLE_LORIGIN;
    public static class_2248 BUNDLE_PFLAMES;
    public static class_2248 BUNDLE_RSKIES;
    public static class_2248 BUNDLE_TEAMUP;
    public static class_2248 BUNDLE_TROCKET;
    public static class_2248 BUNDLE_SSPARKS;
    public static class_2248 BUNDLE_UMINDS;
    public static class_2248 BUNDLE_GCHALLANGE;
    public static class_2248 BUNDLE_HFATES;
    public static class_2248 BUNDLE_PFATES;
    public static class_2248 BUNDLE_UBOUNDS;

    /**
     * Order matters here. Blocks are registered first because initializeAlbumConfigs passes the
     * album fields to AlbumConfig, and it would pass null if it ran earlier. setupItemGroups comes
     * last but only registers a listener; the listener reads the fields when it fires. A second
     * call would build new instances, register the same fixed ids again and overwrite every field.
     */
    public static void registerModBlocks() {
        ValneLin.LOGGER.info("Registering ModBlocks for valnelin");

        // Register the ATM block
        ATM = registerBlock("atm", new ATMBlock(class_4970.class_2251.method_9637()
                .method_9629(-1.0F, 3600000.0F)));

        // Register Album blocks
        ALBUM_MEW_151 = registerBlock("album_mew_151", createAlbumBlock());
        // Each album calls createAlbumBlock anew, so all twenty-two get distinct instances with
        // identical settings. The id string is the field name in lower case, e.g.
        // ALBUM_SILVER_TEMPEST becomes "album_silver_tempest".
        ALBUM_SILVER_TEMPEST = registerBlock("album_silver_tempest", createAlbumBlock());
        ALBUM_PRISMATIC_EVOLUTIONS = registerBlock("album_prismatic_evolutions", createAlbumBlock());
        ALBUM_PALDEANEVOLVED = registerBlock("album_paldeanevolved", createAlbumBlock());
        ALBUM_ASCENDED = registerBlock("album_ascended", createAlbumBlock());
        ALBUM_ARADIANCE = registerBlock("album_aradiance", createAlbumBlock());
        ALBUM_BASESET = registerBlock("album_baseset", createAlbumBlock());
        ALBUM_BSTARS = registerBlock("album_bstars", createAlbumBlock());
        ALBUM_CZENITH = registerBlock("album_czenith", createAlbumBlock());
        ALBUM_DRIVALS = registerBlock("album_drivals", createAlbumBlock());
        ALBUM_ESKIES = registerBlock("album_eskies", createAlbumBlock());
        ALBUM_LORIGIN = registerBlock("album_lorigin", createAlbumBlock());
        ALBUM_PFLAMES = registerBlock("album_pflames", createAlbumBlock());
        ALBUM_RSKIES = registerBlock("album_rskies", createAlbumBlock());
        ALBUM_TEAMUP = registerBlock("album_teamup", createAlbumBlock());
        ALBUM_TROCKET = registerBlock("album_trocket", createAlbumBlock());
        ALBUM_SSPARKS = registerBlock("album_ssparks", createAlbumBlock());
        ALBUM_UMINDS = registerBlock("album_uminds", createAlbumBlock());
        ALBUM_GCHALLANGE = registerBlock("album_gchallange", createAlbumBlock());
        ALBUM_HFATES = registerBlock("album_hfates", createAlbumBlock());
        ALBUM_PFATES = registerBlock("album_pfates", createAlbumBlock());
        ALBUM_UBOUNDS = registerBlock("album_ubounds", createAlbumBlock());

        // Register Bundle blocks
        BUNDLE_MEW151 = registerBlock("bundle_mew151", createBundleBlock());
        // Bundle ids repeat the bundle field names in lower case, so they carry the same
        // spellings. For example, "bundle_mew151" and "bundle_prismaticevolution" differ from
        // their album counterparts "album_mew_151" and "album_prismatic_evolutions".
        BUNDLE_SILVERTEMPEST = registerBlock("bundle_silvertempest", createBundleBlock());
        BUNDLE_PRISMATICEVOLUTION = registerBlock("bundle_prismaticevolution", createBundleBlock());
        BUNDLE_PALDEANEVOLVED = registerBlock("bundle_paldeanevolved", createBundleBlock());
        BUNDLE_ASCENDED = registerBlock("bundle_ascended", createBundleBlock());
        BUNDLE_ARADIANCE = registerBlock("bundle_aradiance", createBundleBlock());
        BUNDLE_BASESET = registerBlock("bundle_baseset", createBundleBlock());
        BUNDLE_BSTARS = registerBlock("bundle_bstars", createBundleBlock());
        BUNDLE_CZENITH = registerBlock("bundle_czenith", createBundleBlock());
        BUNDLE_DRIVALS = registerBlock("bundle_drivals", createBundleBlock());
        BUNDLE_ESKIES = registerBlock("bundle_eskies", createBundleBlock());
        BUNDLE_LORIGIN = registerBlock("bundle_lorigin", createBundleBlock());
        BUNDLE_PFLAMES = registerBlock("bundle_pflames", createBundleBlock());
        BUNDLE_RSKIES = registerBlock("bundle_rskies", createBundleBlock());
        BUNDLE_TEAMUP = registerBlock("bundle_teamup", createBundleBlock());
        BUNDLE_TROCKET = registerBlock("bundle_trocket", createBundleBlock());
        BUNDLE_SSPARKS = registerBlock("bundle_ssparks", createBundleBlock());
        BUNDLE_UMINDS = registerBlock("bundle_uminds", createBundleBlock());
        BUNDLE_GCHALLANGE = registerBlock("bundle_gchallange", createBundleBlock());
        BUNDLE_HFATES = registerBlock("bundle_hfates", createBundleBlock());
        BUNDLE_PFATES = registerBlock("bundle_pfates", createBundleBlock());
        BUNDLE_UBOUNDS = registerBlock("bundle_ubounds", createBundleBlock());

        // Initialize album configurations
        initializeAlbumConfigs();

        // Add items to creative tabs
        setupItemGroups();
    }

    /**
     * Registers the block and a matching block item under the same valnelin id. The item wraps
     * the instance returned by the block registry, so the placed block and the held item refer to
     * the same object.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        // Both registrations below reuse this one id object, so the name "atm" gives the block and
        // its item the same id built from "valnelin" and "atm".
        class_2960 id = class_2960.method_60655("valnelin", name);
        // The item below is built from registeredBlock, the value this call returns, rather than
        // from the block argument. That same value is what the caller stores in its field.
        class_2248 registeredBlock = class_2378.method_10230(class_7923.field_41175, id, block);
        // A new settings object with no further calls on it is created for every item, so no two
        // items share one settings instance.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(registeredBlock, new class_1792.class_1793()));
        // Callers rely on getting back the registry's instance, since initializeAlbumConfigs and
        // setupItemGroups pass these stored values onward.
        return registeredBlock;
    }

    /**
     * Returns a new AlbumBlock on every call. Each registry entry needs its own instance, so the
     * result must not be cached and reused across albums.
     */
    private static class_2248 createAlbumBlock() {
        // The calls and values in this chain are fixed, so every album shares one set of
        // properties. Changing any call here changes all twenty-two albums at once.
        return new AlbumBlock(class_4970.class_2251.method_9637()
                .method_9618()
                .method_31710(class_3620.field_15996)
                .method_51368(class_2766.field_12651)
                .method_9629(0.3F, 0.3F)
                .method_9626(class_2498.field_11547)
                .method_22488()
                .method_9634());
    }

    /**
     * Same rule as createAlbumBlock: every call builds a fresh BundleBlock. Unlike albums,
     * bundles set no strength, map colour or instrument, so those keep the builder's defaults.
     */
    private static class_2248 createBundleBlock() {
        // As with albums, a change to this chain affects all twenty-two bundles. This chain shares
        // method_9634, method_22488 and method_9626 with the album chain, but passes
        // class_2498.field_42772 where albums pass class_2498.field_11547.
        return new BundleBlock(class_4970.class_2251.method_9637()
                .method_9634()
                .method_22488()
                .method_9626(class_2498.field_42772));
    }

    /**
     * Binds each album block instance to its AlbumConfig constant. It depends on the fields
     * already being set, which registerModBlocks ensures by calling it after registration. Bundles
     * and the ATM get no entry here. The pairs are written by hand, so a block matched to the
     * wrong constant still compiles.
     */
    private static void initializeAlbumConfigs() {
        AlbumConfig.registerBlock(ALBUM_MEW_151, AlbumConfig.MEW151);
        AlbumConfig.registerBlock(ALBUM_SILVER_TEMPEST, AlbumConfig.SILVER_TEMPEST);
        AlbumConfig.registerBlock(ALBUM_PRISMATIC_EVOLUTIONS, AlbumConfig.PRISMATIC_EVOLUTIONS);
        AlbumConfig.registerBlock(ALBUM_PALDEANEVOLVED, AlbumConfig.PALDEANEVOLVED);
        AlbumConfig.registerBlock(ALBUM_ASCENDED, AlbumConfig.ASCENDED);
        AlbumConfig.registerBlock(ALBUM_ARADIANCE, AlbumConfig.ARADIANCE);
        AlbumConfig.registerBlock(ALBUM_BASESET, AlbumConfig.BASESET);
        AlbumConfig.registerBlock(ALBUM_BSTARS, AlbumConfig.BSTARS);
        AlbumConfig.registerBlock(ALBUM_CZENITH, AlbumConfig.CZENITH);
        AlbumConfig.registerBlock(ALBUM_DRIVALS, AlbumConfig.DRIVALS);
        AlbumConfig.registerBlock(ALBUM_ESKIES, AlbumConfig.ESKIES);
        AlbumConfig.registerBlock(ALBUM_LORIGIN, AlbumConfig.LORIGIN);
        AlbumConfig.registerBlock(ALBUM_PFLAMES, AlbumConfig.PFLAMES);
        AlbumConfig.registerBlock(ALBUM_RSKIES, AlbumConfig.RSKIES);
        AlbumConfig.registerBlock(ALBUM_TEAMUP, AlbumConfig.TEAMUP);
        AlbumConfig.registerBlock(ALBUM_TROCKET, AlbumConfig.TROCKET);
        AlbumConfig.registerBlock(ALBUM_SSPARKS, AlbumConfig.SSPARKS);
        AlbumConfig.registerBlock(ALBUM_UMINDS, AlbumConfig.UMINDS);
        AlbumConfig.registerBlock(ALBUM_GCHALLANGE, AlbumConfig.GCHALLANGE);
        AlbumConfig.registerBlock(ALBUM_HFATES, AlbumConfig.HFATES);
        AlbumConfig.registerBlock(ALBUM_PFATES, AlbumConfig.PFATES);
        AlbumConfig.registerBlock(ALBUM_UBOUNDS, AlbumConfig.UBOUNDS);
    }

    /**
     * The lambda runs when the tab named by class_7706.field_40195 collects its entries, not when
     * this method runs. It reads the static fields at that later time, so they must already hold
     * registered blocks by then.
     */
    private static void setupItemGroups() {
        // Entries are passed in the written order: the ATM first, then each album directly
        // followed by its matching bundle, forty-five calls in all.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            // Add the ATM block
            entries.method_45421(ATM);

            // Add Album and Bundle blocks
            entries.method_45421(ALBUM_MEW_151);
            entries.method_45421(BUNDLE_MEW151);
            entries.method_45421(ALBUM_SILVER_TEMPEST);
            entries.method_45421(BUNDLE_SILVERTEMPEST);
            entries.method_45421(ALBUM_PRISMATIC_EVOLUTIONS);
            entries.method_45421(BUNDLE_PRISMATICEVOLUTION);
            entries.method_45421(ALBUM_PALDEANEVOLVED);
            entries.method_45421(BUNDLE_PALDEANEVOLVED);
            entries.method_45421(ALBUM_ASCENDED);
            entries.method_45421(BUNDLE_ASCENDED);
            entries.method_45421(ALBUM_ARADIANCE);
            entries.method_45421(BUNDLE_ARADIANCE);
            entries.method_45421(ALBUM_BASESET);
            entries.method_45421(BUNDLE_BASESET);
            entries.method_45421(ALBUM_BSTARS);
            entries.method_45421(BUNDLE_BSTARS);
            entries.method_45421(ALBUM_CZENITH);
            entries.method_45421(BUNDLE_CZENITH);
            entries.method_45421(ALBUM_DRIVALS);
            entries.method_45421(BUNDLE_DRIVALS);
            entries.method_45421(ALBUM_ESKIES);
            entries.method_45421(BUNDLE_ESKIES);
            entries.method_45421(ALBUM_LORIGIN);
            entries.method_45421(BUNDLE_LORIGIN);
            entries.method_45421(ALBUM_PFLAMES);
            entries.method_45421(BUNDLE_PFLAMES);
            entries.method_45421(ALBUM_RSKIES);
            entries.method_45421(BUNDLE_RSKIES);
            entries.method_45421(ALBUM_TEAMUP);
            entries.method_45421(BUNDLE_TEAMUP);
            entries.method_45421(ALBUM_TROCKET);
            entries.method_45421(BUNDLE_TROCKET);
            entries.method_45421(ALBUM_SSPARKS);
            entries.method_45421(BUNDLE_SSPARKS);
            entries.method_45421(ALBUM_UMINDS);
            entries.method_45421(BUNDLE_UMINDS);
            entries.method_45421(ALBUM_GCHALLANGE);
            entries.method_45421(BUNDLE_GCHALLANGE);
            entries.method_45421(ALBUM_HFATES);
            entries.method_45421(BUNDLE_HFATES);
            entries.method_45421(ALBUM_PFATES);
            entries.method_45421(BUNDLE_PFATES);
            // A new album and bundle pair added to the fields needs its own two calls here as
            // well. Nothing in this listener picks up fields automatically.
            entries.method_45421(ALBUM_UBOUNDS);
            entries.method_45421(BUNDLE_UBOUNDS);
        });
    }
}
