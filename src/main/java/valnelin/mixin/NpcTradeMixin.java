/*
 * Adds a coin shop to entities carrying the marker string "tcg_trader": an interaction handled on
 * the server side opens a merchant screen selling up to six loot-table stacks, each for one
 * ModItems.COINTCG. The stacks for a period are generated once and cached in DAILY_BUNDLES under a
 * player, NPC and period key, so reopening shows the same stock. Uses per offer live in the
 * "tcg_bundle_usos" score under that key plus the slot index. They are replayed onto the offers
 * when the screen opens and saved when it closes, together with a message giving the time left in
 * the period.
 */
package valnelin.mixin;

import valnelin.ModConfig;
import valnelin.item.ModItems;
import valnelin.util.ScoreUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1645;
import net.minecraft.class_1657;
import net.minecraft.class_1728;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_747;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.minecraft.class_9306;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class NpcTradeMixin {

    private static final class_5321<class_52> LOOT_TABLE = class_5321.method_29179(
            class_7924.field_50079,
            class_2960.method_60655("valnelin", "bundles/allbundles")
    );
    /**
     * The map is static, so cached stock is shared across interactions; a new period gives a new
     * key and fresh stock.
     */
    private static final Map<String, List<class_1799>> DAILY_BUNDLES = new HashMap<>();

    @Inject(method = "method_5688", at = @At("HEAD"), cancellable = true)
    private void onInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1297 entity = (class_1297)(Object)this;
        if (entity.method_5752().isEmpty()) return;

        if (!player.method_37908().field_9236 && hand == class_1268.field_5808) {
            if (entity.method_5752().contains("tcg_trader") && player instanceof class_3222 serverPlayer) {
                this.openTraderGui(serverPlayer, entity);
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }

    private void openTraderGui(class_3222 player, class_1297 npc) {
        class_1937 world = player.method_37908();
        // Periods last ModConfig.shopResetTicks ticks; e.g. with 24000, time 50000 is period 2.
        long diaActual = world.method_8510() / ModConfig.shopResetTicks;
        String tradeKey = player.method_7334().getName() + "_" + npc.method_5667().toString().substring(0, 8) + "_" + diaActual;

        class_1645 merchant = new class_1645(player);
        class_1916 offers = merchant.method_8264();

        // Bundles are generated only on the first open of a key, and later opens reuse the same
        // list, so the stacks here must not be modified.
        List<class_1799> bundles = DAILY_BUNDLES.computeIfAbsent(tradeKey, k -> generateBundles(world, npc));

        int slot = 0;
        for (class_1799 stack : bundles) {
            // The stack count becomes the offer's stock, with a floor of 1; e.g. a stack of 3 can
            // be bought three times, one item each.
            int stockMaximo = Math.max(1, stack.method_7947());
            // The stack is copied before its count is set to 1 so the cached stack keeps its count
            // for the next open.
            class_1799 itemARecibir = stack.method_7972();
            itemARecibir.method_7939(1);

            class_1914 offer = new class_1914(
                    new class_9306(ModItems.COINTCG, 1),
                    Optional.empty(),
                    itemARecibir,
                    0,
                    stockMaximo,
                    0,
                    0.05f,
                    0
            );

            int usesYaGastados = ScoreUtils.getScore(player.method_5682(), tradeKey + "_" + slot, "tcg_bundle_usos");
            // Stored uses are replayed one increment at a time; e.g. 2 stored uses leave a 3-stock
            // offer with one sale left.
            for (int u = 0; u < usesYaGastados; u++) {
                offer.method_8244();
            }

            offers.add(offer);
            slot++;
        }

        player.method_17355(new class_747((syncId, inv, p) -> new class_1728(syncId, inv, merchant) {

            // Desactiva el shift-click
            @Override
            public class_1799 method_7601(class_1657 player, int slot) {
                return class_1799.field_8037;
            }

            @Override
            public void method_7595(class_1657 player) {
                super.method_7595(player);
                if (!player.method_37908().field_9236) {
                    MinecraftServer server = player.method_5682();
                    if (server != null) {
                        for (int i = 0; i < offers.size(); i++) {
                            // Index i matches the slot used at open time because offers were added
                            // in the same order as the cached list.
                            ScoreUtils.setScore(server, tradeKey + "_" + i, "tcg_bundle_usos", offers.get(i).method_8249());
                        }
                        if (player instanceof class_3222 serverPlayer) {
                            serverPlayer.field_7512.method_34252();
                        }
                        long tiempo = player.method_37908().method_8510();
                        // This computes the ticks left in the period; e.g. reset 24000 at time
                        // 30000 gives 24000 - 6000 = 18000 ticks. That is 900 seconds at 20 ticks
                        // each, shown as 15 minutes 0 seconds.
                        long restante = ModConfig.shopResetTicks - (tiempo % ModConfig.shopResetTicks);
                        long segundosTotal = restante / 20;
                        long minutos = segundosTotal / 60;
                        long segundosRestantes = segundosTotal % 60;

                        player.method_7353(class_2561.method_43469("message.valnelin.reset_time", minutos, segundosRestantes).method_27692(class_124.field_1054), false);
                    }
                }
            }
        }, class_2561.method_43471("message.valnelin.trader")));
        player.method_17354(player.field_7512.field_7763, offers, 1, 0, false, false);
        player.field_7512.method_34252();
    }

    private List<class_1799> generateBundles(class_1937 world, class_1297 npc) {
        // The table is looked up by key each time bundles are generated.
        class_52 table = world.method_8503().method_58576().method_58295(LOOT_TABLE);

        // The context uses the NPC's position as origin and the NPC as the entity, and it needs a
        // server world, hence the cast.
        class_8567 context = new class_8567.class_8568((class_3218) world)
                .method_51874(class_181.field_24424, npc.method_19538())
                .method_51874(class_181.field_1226, npc)
                .method_51875(class_173.field_1179);

        List<class_1799> loot = table.method_51878(context);
        // Shuffling before taking the first six picks a random subset when the table yields more
        // than six stacks. Fewer than six stacks are all kept, and an empty result gives a shop
        // with no offers.
        Collections.shuffle(loot);

        List<class_1799> result = new ArrayList<>();
        int limit = Math.min(loot.size(), 6);

        for (int i = 0; i < limit; i++) {
            // Copies keep the returned list independent of the generated stacks.
            result.add(loot.get(i).method_7972());
        }

        return result;
    }
}
