/*
 * Checks the timers and hover zoom drawn over merchant screens. The collector shows the time left
 * in the day, and the trader shows the time left in its restock period. The ATM screen shows no
 * timer unless field_1692 is set to a trader.
 */
package valnelin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1728;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class MerchantOverlayTest {
    @Test
    void dailyTradesScreenShowsTheResetTimerAndZoomsTheHoveredCard() throws Exception {
        Play play = new Play(false);
        // At time 23000, 1000 ticks remain in the 24000-tick day. That is 50 seconds, shown as
        // 00:50.
        play.world.setTime(23000);
        class_1728 handler = NpcTest.open(play, NpcTest.npc(play, "tcg_collector"));
        String away = play.frame(0, 0);
        assertTrue(away.contains("text Reset: 00:50"), away);
        assertFalse(away.contains("scale 6.5"));

        class_1799 asked = handler.method_17438().get(0).method_8246();
        // With the mouse over the first cost slot, the asked item is drawn at scale 6.5 over a
        // dark fill, together with its name.
        String hovered = play.frame(75 + 5 + 10, 37 + 18 + 10);
        assertTrue(hovered.contains("item " + class_7923.field_41178.method_10221(asked.method_7909()) + " at -25,47 size 16x16 scale 6.5"), hovered);
        assertTrue(hovered.contains("fill aa000000"));
        assertTrue(hovered.contains("text " + asked.method_7964().getString()));
    }

    @Test
    void traderScreenShowsTheRestockTimerAndOtherMerchantsNone() throws Exception {
        Play play = new Play(false);
        // At time 70000, 72000 - 70000 = 2000 ticks remain. That is 100 seconds, shown as
        // 00:01:40.
        play.world.setTime(70000);
        NpcTest.open(play, NpcTest.npc(play, "tcg_trader"));
        assertTrue(play.frame(0, 0).contains("text Restock en: 00:01:40"));

        class_2338 pos = new class_2338(0, 64, 0);
        play.place(new class_1799(Play.item("valnelin:atm")), pos, 0.0F);
        play.use(pos);
        String atm = play.frame(0, 0);
        assertFalse(atm.contains("Restock") || atm.contains("Reset"), atm);
        // With the client's field_1692 set to a trader, the ATM screen also shows the restock
        // timer.
        play.client.field_1692 = NpcTest.npc(play, "tcg_trader");
        play.use(pos);
        assertTrue(play.frame(0, 0).contains("text Restock en: 00:01:40"));
    }
}
