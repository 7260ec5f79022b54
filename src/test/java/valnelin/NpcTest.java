/*
 * Tests the villagers that trade by tag. The tcg_collector offers trades chosen for the day, and
 * their used bits are stored in a score keyed by player, villager and day. The tcg_trader sells
 * bundles for coins and keeps the spent stock. Untagged villagers, and use with the off hand,
 * return field_5811 and open nothing.
 */
package valnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1713;
import net.minecraft.class_1728;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import valnelin.item.ModItems;
import valnelin.util.ScoreUtils;

class NpcTest {
    static class_1297 npc(Play play, String tag) {
        class_1646 npc = new class_1646(play.world);
        // A null tag leaves the villager untagged.
        if (tag != null) npc.method_5780(tag);
        play.world.method_8649(npc);
        return npc;
    }

    /**
     * Fails unless the main-hand interaction succeeds.
     */
    static class_1728 open(Play play, class_1297 npc) {
        assertSame(class_1269.field_5812, npc.method_5688(play.player, class_1268.field_5808));
        return (class_1728) play.player.field_7512;
    }

    private static List<String> describe(class_1728 handler) {
        return handler.method_17438().stream().map(o -> o.method_8246() + ">" + o.method_8250() + " used " + o.method_8249() + "/" + o.method_8248()).toList();
    }

    /** Pays the offer's price in the first payment slot and takes what it sells into the given inventory slot. */
    private static void trade(Play play, class_1728 handler, int offer, class_1799 payment, int times) {
        // Each time, the result in slot 2 is placed into player slot 20 + i, so repeated trades do
        // not stack onto the cursor.
        handler.method_7650(offer);
        play.put(payment, 0);
        for (int i = 0; i < times; i++) {
            play.click(2, class_1713.field_7790);
            play.click(20 + i, class_1713.field_7790);
        }
    }

    @Test
    void collectorOffersTheDaysCardTradesAndRemembersUsedOnes() throws Exception {
        Play play = new Play(false);
        // The time is day 5 plus 100 ticks. The offers depend on the day.
        play.world.setTime(5 * 24000 + 100);
        class_1297 npc = npc(play, "tcg_collector");
        class_1728 handler = open(play, npc);
        assertEquals("Daily Trades", play.client.field_1755.method_25440().getString());
        List<String> offers = describe(handler);
        // All nine offers ask for one mew151 card and allow one use.
        assertEquals(9, offers.size());
        assertTrue(offers.stream().allMatch(o -> o.startsWith("1 valnelin:mew151/cards/") && o.endsWith(" used 0/1")), offers.toString());
        handler.method_7595(play.player);
        assertEquals(offers, describe(open(play, npc)));

        handler = (class_1728) play.player.field_7512;
        class_1914 used = handler.method_17438().get(3);
        trade(play, handler, 3, used.method_8246(), 1);
        assertEquals(1, used.method_8249());
        handler.method_7595(play.player);
        // The key joins the player name, the first 8 characters of the villager's UUID, and the
        // day. Using offer 3 sets bit 1 << 3 = 8.
        String key = "Player_" + npc.method_5667().toString().substring(0, 8) + "_5";
        assertEquals(1 << 3, ScoreUtils.getScore(play.server, key, "tcg_usos"));
        assertTrue(play.player.method_14236().method_12882(play.server.method_3851().method_12896(class_2960.method_60655("valnelin", "first_trade"))).method_740());
        assertEquals(offers.get(3).replace("used 0", "used 1"), describe(open(play, npc)).get(3));

        // On day 6 the collector offers a different set of trades.
        play.world.setTime(6 * 24000 + 100);
        assertNotEquals(offers, describe(open(play, npc)));
    }

    @Test
    void traderSellsBundlesForCoinsAndKeepsTheSpentStock() throws Exception {
        Play play = new Play(false);
        play.world.setTime(1000);
        class_1297 npc = npc(play, "tcg_trader");
        class_1728 handler = open(play, npc);
        assertEquals("Pack Trader", play.client.field_1755.method_25440().getString());
        List<class_1914> offers = handler.method_17438();
        // The trader has 1 to 6 offers. Each costs one coin, sells a bundle, and allows 2 to 5
        // uses.
        assertTrue(offers.size() >= 1 && offers.size() <= 6);
        for (class_1914 offer : offers) {
            assertEquals("1 valnelin:cointcg", offer.method_8246().toString());
            assertTrue(offer.method_8250().toString().startsWith("1 valnelin:bundle_"));
            assertTrue(offer.method_8248() >= 2 && offer.method_8248() <= 5);
        }

        play.player.method_31548().method_5447(0, new class_1799(ModItems.COINTCG, 5));
        // Handler slot 30 is player inventory slot 0. Quick-moving the coins from it does not move
        // them into the payment slot.
        play.click(30, class_1713.field_7794);
        assertEquals(5, play.player.method_31548().method_5438(0).method_7947());
        assertTrue(handler.method_7611(0).method_7677().method_7960());

        trade(play, handler, 0, new class_1799(ModItems.COINTCG, 2), 2);
        assertEquals(2, offers.get(0).method_8249());
        handler.method_7595(play.player);
        // At time 1000, 72000 - 1000 = 71000 ticks remain. That is 3550 seconds, or 59 min 10 s.
        assertEquals("Restock in 59 min 10 s", play.player.messages.get(0).getString());
        assertEquals(2, open(play, npc).method_17438().get(0).method_8249());
    }

    @Test
    void emptyRarityTagKeepsTradeBitsOnTheirSlotsAndOthersOpenNothing() throws Exception {
        Play play = new Play(false);
        // When the allcommons tag is empty, the collector offers 5 trades instead of 9.
        class_7923.field_41178.tags.put(class_2960.method_60655("valnelin", "allcommons"), List.of());
        class_1297 npc = npc(play, "tcg_collector");
        class_1728 handler = open(play, npc);
        assertEquals(5, handler.method_17438().size());
        trade(play, handler, 0, handler.method_17438().get(0).method_8246(), 1);
        handler.method_7595(play.player);
        List<String> reopened = describe(open(play, npc));
        // The used bit stays on slot 0 and does not shift to a neighbouring offer.
        assertTrue(reopened.get(0).endsWith("used 1/1") && reopened.get(1).endsWith("used 0/1"), reopened.toString());
        // A second collector offers different trades from the first.
        assertNotEquals(describe(open(play, npc(play, "tcg_collector"))), reopened);

        play.player.field_7512 = null;
        // An untagged villager returns field_5811, as does use with the off hand (field_5810).
        // Neither opens a handler.
        assertSame(class_1269.field_5811, npc(play, null).method_5688(play.player, class_1268.field_5808));
        assertSame(class_1269.field_5811, npc.method_5688(play.player, class_1268.field_5810));
        assertNull(play.player.field_7512);
    }
}
