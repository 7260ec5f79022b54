/* Plain stand-in for the CobbleDollars mod (not served): a balance per player and its two commands,
 * "cobbledollars query <player>" and "cobbledollars remove <player> <amount>". */
package cobbledollars;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.server.MinecraftServer;

public class CobbleDollars {
    private static final Map<String, Integer> BALANCES = new HashMap<>();

    /** Host: what earning money in the game does. */
    public static void setBalance(String player, int balance) { BALANCES.put(player, balance); }

    public static int getBalance(String player) { return BALANCES.getOrDefault(player, 0); }

    /** Registers the commands on a server, as the mod does when a server starts. */
    public static void register(MinecraftServer server) {
        server.method_3734().method_9235().register("cobbledollars", (class_2168 source, String[] args) -> {
            if (args.length < 2 || !(args[0].equals("query") || args[0].equals("remove") && args.length == 3)) {
                throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
            }
            if (source.method_9211().getPlayer(args[1]) == null) throw new CommandSyntaxException("No player was found");
            int balance = getBalance(args[1]);
            if (args[0].equals("query")) return balance;
            int amount;
            try {
                amount = Integer.parseInt(args[2]);
            } catch (NumberFormatException e) {
                throw new CommandSyntaxException("Invalid integer '" + args[2] + "'");
            }
            if (amount < 0 || amount > balance) return 0;
            BALANCES.put(args[1], balance - amount);
            return 1;
        });
    }
}
