/*
 * Tests the ATM block's two modes. Without CobbleDollars it opens a merchant screen that trades
 * emeralds for a coin. With CobbleDollars each use charges the configured price and gives a coin,
 * dropping the coin if the inventory is full. If that balance or charge fails, an error message is
 * sent instead.
 */
package valnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cobbledollars.CobbleDollars;
import net.minecraft.class_1542;
import net.minecraft.class_1713;
import net.minecraft.class_1728;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_492;
import org.junit.jupiter.api.Test;
import valnelin.item.ModItems;

class AtmTest {
    private final class_2338 pos = new class_2338(0, 64, 0);

    private Play atm(boolean cobbleDollars) throws Exception {
        Play play = new Play(cobbleDollars);
        play.place(new class_1799(Play.item("valnelin:atm")), pos, 0.0F);
        return play;
    }

    private static String lastMessage(Play play) {
        return play.player.messages.get(play.player.messages.size() - 1).getString();
    }

    /**
     * Checks only the 36 main inventory slots.
     */
    private static boolean hasCoin(Play play) {
        for (int i = 0; i < 36; i++) if (play.player.method_31548().method_5438(i).method_7909() == ModItems.COINTCG) return true;
        return false;
    }

    @Test
    void withoutCobbleDollarsTheAtmTradesEmeraldsForACoin() throws Exception {
        Play play = atm(false);
        play.use(pos);
        class_1728 handler = (class_1728) play.player.field_7512;
        assertEquals("ATM", play.client.field_1755.method_25440().getString());
        // The offer list on the server handler and on the client screen both hold one trade.
        assertEquals(1, handler.method_17438().size());
        assertEquals(1, ((class_492) play.client.field_1755).method_17577().method_17438().size());
        class_1914 offer = handler.method_17438().get(0);
        assertEquals(ModConfig.emeraldCost, offer.method_8246().method_7947());
        assertSame(class_1802.field_8687, offer.method_8246().method_7909());
        assertSame(ModItems.COINTCG, offer.method_8250().method_7909());
        // The emerald trade allows 9999 uses.
        assertEquals(9999, offer.method_8248());

        play.put(new class_1799(class_1802.field_8687, ModConfig.emeraldCost), 0);
        // Paying in slot 0 and clicking the result slot, 2, puts the coin on the cursor and counts
        // one use.
        play.click(2, class_1713.field_7790);
        assertSame(ModItems.COINTCG, handler.method_34255().method_7909());
        assertEquals(1, offer.method_8249());
    }

    @Test
    void withCobbleDollarsABalanceBuysACoinDroppedWhenTheInventoryIsFull() throws Exception {
        Play play = atm(true);
        int price = ModConfig.cobbleDollarsCost;
        // A balance of three prices allows the purchase and leaves two prices behind.
        CobbleDollars.setBalance("Player", 3 * price);
        play.use(pos);
        assertEquals(2 * price, CobbleDollars.getBalance("Player"));
        assertTrue(hasCoin(play));
        assertTrue(play.world.playedSounds.contains(class_3417.field_14627));
        assertEquals("You bought a coin for " + price + " CobbleDollars", lastMessage(play));

        // With all 36 slots full of emeralds, the coin is dropped as an item entity in the world.
        for (int i = 0; i < 36; i++) play.player.method_31548().method_5447(i, new class_1799(class_1802.field_8687, 64));
        play.use(pos);
        assertEquals(price, CobbleDollars.getBalance("Player"));
        assertTrue(play.world.entities().stream().anyMatch(e -> e instanceof class_1542 item && item.method_6983().method_7909() == ModItems.COINTCG));
    }

    @Test
    void tooLittleMoneyARefusedChargeOrACommandErrorGiveNoCoin() throws Exception {
        Play play = atm(true);
        int price = ModConfig.cobbleDollarsCost;
        CobbleDollars.setBalance("Player", price - 3);
        play.use(pos);
        // With a balance of price - 3, the shortfall message reports 3.
        assertEquals("Not enough CobbleDollars: 3 missing", lastMessage(play));
        assertTrue(play.world.playedSounds.contains(class_3417.field_15008));

        // A price of -1 makes the payment be refused. The finally block puts the price back so
        // later tests see the default.
        ModConfig.cobbleDollarsCost = -1;
        try {
            play.use(pos);
        } finally {
            ModConfig.cobbleDollarsCost = price;
        }
        assertEquals("The payment was refused", lastMessage(play));

        // With the server's player list emptied, the purchase cannot be made. The balance stays
        // unchanged and no coin is given.
        play.server.players.clear();
        play.use(pos);
        assertEquals("Could not reach CobbleDollars", lastMessage(play));
        assertEquals(price - 3, CobbleDollars.getBalance("Player"));
        assertFalse(hasCoin(play));
    }
}
