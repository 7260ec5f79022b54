/*
 * Handles right-clicks on an ATM block that gives out one ModItems.COINTCG coin per purchase, with
 * the payment path chosen at use time. When the cobbledollars mod is not loaded, it opens a
 * merchant trade screen that swaps ModConfig.emeraldCost emeralds for a coin. When the mod is
 * loaded, it runs that mod's server commands to read and charge the player's balance, then hands
 * the coin over directly. All work happens on the server, and the client call only reports
 * success.
 */
package valnelin.blocks.custom;

import valnelin.ModConfig;
import valnelin.item.ModItems;

import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1645;
import net.minecraft.class_1657;
import net.minecraft.class_1728;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;
import net.minecraft.class_9062;
import net.minecraft.class_9306;
import net.minecraft.server.MinecraftServer;

public class ATMBlock extends SimpleRotatableBlock {

    public ATMBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // On the client this returns success without acting, so screens and money changes come
        // from the server alone.
        if (world.field_9236) return class_9062.field_47728;

        if (player instanceof class_3222 serverPlayer) {
            boolean cobbleDollarsLoaded = FabricLoader.getInstance().isModLoaded("cobbledollars");

            if (!cobbleDollarsLoaded) {
                openEmeraldTrade(serverPlayer);
            } else {
                int price = ModConfig.cobbleDollarsCost;
                tryToBuyCoin(serverPlayer, price);
            }
        }

        return class_9062.field_47728;
    }

    private void openEmeraldTrade(class_3222 player) {
        class_1645 merchant = new class_1645(player);
        class_1916 offers = new class_1916();
        int costCount = ModConfig.emeraldCost;

        // The one offer takes the configured emerald count with no second input, gives one coin,
        // allows 9999 uses, grants 1 merchant experience and uses a 0.05 price multiplier.
        offers.add(new class_1914(
                new class_9306(class_1802.field_8687, costCount),
                Optional.empty(),
                new class_1799(ModItems.COINTCG),
                9999,
                1,
                0.05f
        ));

        merchant.method_8261(offers);
        player.method_17355(new class_747((syncId, inventory, playerEntity) -> new class_1728(syncId, inventory, merchant),
                class_2561.method_43470("ATM")));

        // The merchant screen receives its offers only by packet, so once the handler is open the
        // list is sent under its sync id; 1 and 0 fill the level-progress and experience fields.
        if (player.field_7512 instanceof class_1728 handler) {
            player.method_17354(handler.field_7763, offers, 1, 0, false, false);
        }
    }

    private void tryToBuyCoin(class_3222 player, int price) {
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        try {
            // The command runs silently as the server source, and its integer result is treated as
            // the player's balance.
            int saldoCapturado = server.method_3734().method_9235().execute(
                    String.format("cobbledollars query %s", player.method_5477().getString()),
                    server.method_3739().method_9217()
            );

            if (saldoCapturado >= price) {
                int resultadoFinal = server.method_3734().method_9235().execute(
                        String.format("cobbledollars remove %s %d", player.method_5477().getString(), price),
                        server.method_3739().method_9217()
                );

                // A positive result from the remove command counts as a completed charge; zero or
                // less sends the refusal message instead.
                if (resultadoFinal > 0) {
                    class_1799 stack = new class_1799(ModItems.COINTCG);
                    // When the inventory has no room, the coin is dropped at the player rather
                    // than lost.
                    if (!player.method_31548().method_7394(stack)) {
                        player.method_7328(stack, false);
                    }
                    player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14627, class_3419.field_15248, 1.0f, 0.8f);
                    player.method_7353(class_2561.method_43469("message.valnelin.succesfullbuy", ModConfig.cobbleDollarsCost), false);
                } else {
                    player.method_7353(class_2561.method_43471("message.valnelin.pagodenegado"), false);
                }
            } else {
                // The shortfall is shown to the player; for example, a price of 100 with a balance
                // of 60 reports 40.
                int faltante = price - saldoCapturado;
                player.method_7353(class_2561.method_43469("message.valnelin.dineroinsuficiente", faltante), false);
                player.method_5783(class_3417.field_15008, 1.0f, 1.0f);
            }

        } catch (Exception e) {
            // Any exception from parsing or running either command ends here with the
            // connection-failure message, and no coin is given.
            player.method_7353(class_2561.method_43471("message.valnelin.falloconexioncobbledollar"), false);
        }
    }
}
