/*
 * Registers the two block entity types: one shared by every album block and one shared by every
 * bundle block. Both stay null until registerBlockEntities runs, and that call must come after
 * ModBlocks has created its blocks, because the block arrays read those static fields when the
 * method executes. Each type lists one block per card set, with albums and bundles given in the
 * same set order.
 */
package valnelin.registros;

import valnelin.blocks.ModBlocks;
import valnelin.blocks.custom.AlbumBlockEntity;
import valnelin.blocks.custom.BundleBlockEntity;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Type for AlbumBlockEntity, the object the album screen handler checks for to reach real
     * storage.
     */
    public static class_2591<AlbumBlockEntity> ALBUM_BLOCK_ENTITY;
    public static class_2591<BundleBlockEntity> BUNDLE_BLOCK_ENTITY;

    public static void registerBlockEntities() {
        // Registered as valnelin:gran_cofre_be in the block entity type registry. Only the listed
        // blocks are declared as valid hosts, so a new album block must be added to this array.
        ALBUM_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("valnelin", "gran_cofre_be"),
                class_2591.class_2592.method_20528(
                        AlbumBlockEntity::new,
                        new class_2248[] {
                                ModBlocks.ALBUM_MEW_151,
                                ModBlocks.ALBUM_SILVER_TEMPEST,
                                ModBlocks.ALBUM_PRISMATIC_EVOLUTIONS,
                                ModBlocks.ALBUM_PALDEANEVOLVED,
                                ModBlocks.ALBUM_ASCENDED,
                                ModBlocks.ALBUM_ARADIANCE,
                                ModBlocks.ALBUM_BASESET,
                                ModBlocks.ALBUM_BSTARS,
                                ModBlocks.ALBUM_CZENITH,
                                ModBlocks.ALBUM_DRIVALS,
                                ModBlocks.ALBUM_ESKIES,
                                ModBlocks.ALBUM_LORIGIN,
                                ModBlocks.ALBUM_PFLAMES,
                                ModBlocks.ALBUM_RSKIES,
                                ModBlocks.ALBUM_TEAMUP,
                                ModBlocks.ALBUM_TROCKET,
                                ModBlocks.ALBUM_SSPARKS,
                                ModBlocks.ALBUM_UMINDS,
                                ModBlocks.ALBUM_GCHALLANGE,
                                ModBlocks.ALBUM_HFATES,
                                ModBlocks.ALBUM_PFATES,
                                ModBlocks.ALBUM_UBOUNDS
                        })
                        .method_11034(null));

        // Registered as valnelin:bundle_block_entity with the same pattern. New bundle blocks
        // must be added to this array.
        BUNDLE_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("valnelin", "bundle_block_entity"),
                class_2591.class_2592.method_20528(
                        BundleBlockEntity::new,
                        new class_2248[] {
                                ModBlocks.BUNDLE_MEW151,
                                ModBlocks.BUNDLE_SILVERTEMPEST,
                                ModBlocks.BUNDLE_PRISMATICEVOLUTION,
                                ModBlocks.BUNDLE_PALDEANEVOLVED,
                                ModBlocks.BUNDLE_ASCENDED,
                                ModBlocks.BUNDLE_ARADIANCE,
                                ModBlocks.BUNDLE_BASESET,
                                ModBlocks.BUNDLE_BSTARS,
                                ModBlocks.BUNDLE_CZENITH,
                                ModBlocks.BUNDLE_DRIVALS,
                                ModBlocks.BUNDLE_ESKIES,
                                ModBlocks.BUNDLE_LORIGIN,
                                ModBlocks.BUNDLE_PFLAMES,
                                ModBlocks.BUNDLE_RSKIES,
                                ModBlocks.BUNDLE_TEAMUP,
                                ModBlocks.BUNDLE_TROCKET,
                                ModBlocks.BUNDLE_SSPARKS,
                                ModBlocks.BUNDLE_UMINDS,
                                ModBlocks.BUNDLE_GCHALLANGE,
                                ModBlocks.BUNDLE_HFATES,
                                ModBlocks.BUNDLE_PFATES,
                                ModBlocks.BUNDLE_UBOUNDS
                        })
                        .method_11034(null));
    }
}
