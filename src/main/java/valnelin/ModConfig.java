package valnelin;

/**
 * Prices and the trader's restock period, with their plain defaults.
 */
public class ModConfig {
    public static int cobbleDollarsCost = 100;
    public static int emeraldCost = 5;
    // 72000 ticks = 3 days, the cycle the trader screen's timer shows.
    public static int shopResetTicks = 72000;
}
