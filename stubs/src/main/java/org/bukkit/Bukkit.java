package org.bukkit;
// Bukkit stand-in, see README.
import java.util.Collection;
import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	/**
	 * Reads the players map directly, unlike Bukkit.
	 */
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
}
