package me.confuser.barapi;
// BarAPI stand-in, see README: prints each bar instead of drawing it.
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BarAPI extends JavaPlugin {
	public static void setMessage(String message, int seconds) {
		for (Player player : Bukkit.getOnlinePlayers()) System.out.println(player.getName() + " bar (" + seconds + "s): " + message);
	}

	public static void removeBar(Player player) { System.out.println(player.getName() + " bar removed"); }
}
