/*
 * Adds a daily swap shop to entities carrying the marker string "tcg_collector": an interaction
 * handled on the server side opens a merchant screen instead of the normal interaction. Offers are
 * one-for-one item swaps drawn from item tags with a Random seeded by the NPC's UUID and the day,
 * so the same NPC shows the same swaps all day. Which offers are exhausted is kept as a bitmask in
 * the "tcg_usos" score under a per-player, per-NPC, per-day key. The mask is read when the screen
 * opens and rebuilt from the offers' uses when it closes, which also grants an advancement.
 */
package valnelin.mixin;

import valnelin.util.ScoreUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1645;
import net.minecraft.class_1657;
import net.minecraft.class_1728;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_747;
import net.minecraft.class_7924;
import net.minecraft.class_8779;
import net.minecraft.class_9306;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class NpcCollectorMixin {

    private static final class_6862<class_1792> TAG_COMMON = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("valnelin", "allcommons"));
    private static final class_6862<class_1792> TAG_DOUBLE = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("valnelin", "alldoublerares"));
    private static final class_6862<class_1792> TAG_ALT = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("valnelin", "allalternative"));
    private static final class_6862<class_1792> TAG_ILU = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("valnelin", "allilustrationrare"));
    private static final class_6862<class_1792> TAG_SPECIAL = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("valnelin", "allspecialilustrationrare"));
    private static final class_6862<class_1792> TAG_HYPER = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("valnelin", "allhyperrare"));

    @Inject(method = "method_5688", at = @At("HEAD"), cancellable = true)
    private void onInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1297 entity = (class_1297)(Object)this;
        // Entities with no marker strings are skipped before any other check, leaving the original
        // interaction untouched.
        if (entity.method_5752().isEmpty()) return;

        if (!player.method_37908().field_9236 && hand == class_1268.field_5808) {
            if (entity.method_5752().contains("tcg_collector") && player instanceof class_3222 serverPlayer) {
                this.openCollectorTradeGui(serverPlayer, entity);
                // Setting a return value cancels the original interaction, so the merchant screen
                // replaces it.
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }

    private void openCollectorTradeGui(class_3222 player, class_1297 npc) {
        // Days are 24000 ticks long; e.g. time 50000 gives day 2, so both the key and the seed
        // change at each day boundary.
        long diaActual = player.method_37908().method_8510() / 24000L; // 1 día exacto
        // The key joins the player name, the first 8 characters of the NPC's UUID and the day,
        // e.g. "name_1a2b3c4d_2".
        String tradeKey = player.method_7334().getName() + "_" + npc.method_5667().toString().substring(0, 8) + "_" + diaActual;
        MinecraftServer server = player.method_5682();

        // Bit k of this score marks the offer of slot k as exhausted; it is written back when the
        // screen closes.
        int historialUsos = ScoreUtils.getScore(server, tradeKey, "tcg_usos");
        // The merchant and its offer list are captured by the screen handler below, which reads
        // the offers' uses on close.
        class_1645 merchant = new class_1645(player);
        class_1916 offers = merchant.method_8264();

        // Semilla fija por NPC y día
        Random random = new Random(npc.method_5667().getMostSignificantBits() + diaActual);

        List<class_6862<class_1792>> tagsFijos = List.of(TAG_COMMON, TAG_DOUBLE, TAG_ALT, TAG_ILU);
        // These counts give slots 0-3 to TAG_COMMON, 4-5 to TAG_DOUBLE, 6 to TAG_ALT and 7 to
        // TAG_ILU, leaving slot 8 for the variable offer.
        int[] cantidadesFijas = {4, 2, 1, 1};

        int slotGlobal = 0;
        // The slot of each offer, in offer order, so the bits are written back by slot too.
        List<Integer> slotsDeOfertas = new ArrayList<>();

        // 1. Generar Trades Fijos (Del 0 al 7)
        for (int i = 0; i < tagsFijos.size(); i++) {
            List<class_1792> lista = getItemsFromTag(server, tagsFijos.get(i));
            if (lista.isEmpty()) {
                // An empty tag still consumes its slots, so later offers keep their bit positions
                // in the mask.
                slotGlobal += cantidadesFijas[i];
            } else {
                for (int j = 0; j < cantidadesFijas[i]; j++) {
                    addTradeFromList(offers, lista, random, historialUsos, slotGlobal);
                    slotsDeOfertas.add(slotGlobal);
                    slotGlobal++;
                }
            }
        }

        // 2. Generar Trade de Rareza Variable
        float chance = random.nextFloat();
        // About 95% of days draw from TAG_SPECIAL and the rest from TAG_HYPER.
        class_6862<class_1792> tagFinal = chance < 0.95f ? TAG_SPECIAL : TAG_HYPER;
        List<class_1792> listaFinal = getItemsFromTag(server, tagFinal);
        // If the chosen tag is empty there is no offer at slot 8, and slotsDeOfertas stays the
        // same length as offers.
        if (!listaFinal.isEmpty()) {
            addTradeFromList(offers, listaFinal, random, historialUsos, slotGlobal);
            slotsDeOfertas.add(slotGlobal);
        }

        player.method_17355(new class_747((syncId, inv, p) -> new class_1728(syncId, inv, merchant) {

            @Override
            public void method_7595(class_1657 player) {
                super.method_7595(player);
                if (!player.method_37908().field_9236) {
                    int nuevoHistorial = 0;
                    // The mask is rebuilt rather than merged: offers exhausted on earlier visits
                    // start with uses 1, so they set their bit again.
                    for (int k = 0; k < offers.size(); k++) {
                        // Bits are indexed by the offer's slot, as they are read, so an empty tag's
                        // gap in slots keeps every offer on its own bit.
                        if (offers.get(k).method_8249() >= offers.get(k).method_8248()) {
                            // E.g. an exhausted offer in slot 4 sets bit 16.
                            nuevoHistorial |= (1 << slotsDeOfertas.get(k));
                            // This runs for each exhausted offer on every close, including offers
                            // exhausted on earlier visits.
                            grantTradeAdvancement((class_3222) player);
                        }
                    }
                    // Guardamos qué trades quedaron agotados hoy
                    ScoreUtils.setScore(player.method_5682(), tradeKey, "tcg_usos", nuevoHistorial);
                }
            }
        }, class_2561.method_43471("message.valnelin.dailytrades")));

        // Sends the offer list for the current screen's sync id, which is why it comes after the
        // screen is opened.
        player.method_17354(player.field_7512.field_7763, offers, 1, 0, false, false);
        player.field_7512.method_34252();
    }

    private void addTradeFromList(class_1916 offers, List<class_1792> lista, Random random, int historial, int slot) {
        class_1792 pedido = lista.get(random.nextInt(lista.size()));
        class_1792 ofrecido = lista.get(random.nextInt(lista.size()));
        // The two draws are independent and may pick the same item; the offered item then moves to
        // the next list entry, wrapping around. E.g. with size 3 and both draws at index 2, it
        // becomes index 0. A one-item list keeps the same item on both sides.
        if (pedido == ofrecido && lista.size() > 1) {
            ofrecido = lista.get((lista.indexOf(pedido) + 1) % lista.size());
        }

        // E.g. historial 5 has bits 0 and 2 set, so slots 0 and 2 open already used up.
        boolean estaAgotado = (historial & (1 << slot)) != 0;
        int usosActuales = estaAgotado ? 1 : 0;

        // One requested item buys one offered item, with max uses 1, so an offer that starts at
        // uses 1 is already exhausted.
        offers.add(new class_1914(
                new class_9306(pedido, 1), Optional.empty(), new class_1799(ofrecido, 1),
                usosActuales, 1, 0, 0.0f, 0
        ));
    }

    private List<class_1792> getItemsFromTag(MinecraftServer server, class_6862<class_1792> tagKey) {
        class_5455 manager = server.method_30611();
        class_2378<class_1792> registry = manager.method_30530(class_7924.field_41197);
        // Yields the tag's items as a list, or an empty list when the registry has no such tag.
        return registry.method_40266(tagKey)
                .map(entries -> entries.method_40239().map(entry -> entry.comp_349()).toList())
                .orElse(List.of());
    }

    private void grantTradeAdvancement(class_3222 player) {
        class_8779 advancementEntry = player.method_5682().method_3851()
                .method_12896(class_2960.method_60655("valnelin", "first_trade"));
        // If the advancement is not loaded, nothing is granted.
        if (advancementEntry != null) {
            player.method_14236().method_12878(advancementEntry, "primer_trade");
        }
    }
}
