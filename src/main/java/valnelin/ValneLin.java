package valnelin;

import valnelin.blocks.ModBlocks;
import valnelin.item.ModItems;
import valnelin.networking.PageChangePayload;
import valnelin.procedures.AlbumScreenHandler;
import valnelin.registros.ModBlockEntities;
import valnelin.registros.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3468;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's main entrypoint. Blocks must exist before the block entity types that list them.
 */
public class ValneLin implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("valnelin");
    /** The custom stat counting the packs a player opened. */
    public static final class_2960 SOBRES_ABIERTOS = class_2960.method_60655("valnelin", "sobres_abiertos");

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        ModBlockEntities.registerBlockEntities();
        ModScreenHandlers.registerScreenHandlers();

        class_2378.method_10230(class_7923.field_41172, SOBRES_ABIERTOS, SOBRES_ABIERTOS);
        class_3468.field_15419.method_14956(SOBRES_ABIERTOS);

        // The album screen's arrows send the new page; the server turns the page of the sender's open album.
        PayloadTypeRegistry.playC2S().register(PageChangePayload.ID, PageChangePayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(PageChangePayload.ID, (payload, context) -> {
            if (context.player().field_7512 instanceof AlbumScreenHandler handler) {
                handler.setPage(payload.page());
            }
        });
    }
}
