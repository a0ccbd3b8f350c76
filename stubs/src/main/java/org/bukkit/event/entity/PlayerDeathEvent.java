package org.bukkit.event.entity;
// Bukkit stand-in, see README.
import org.bukkit.entity.Player;

public class PlayerDeathEvent {
	private final Player player;

	/**
	 * Unlike Bukkit's, this constructor takes no drops list.
	 */
	public PlayerDeathEvent(Player player) { this.player = player; }
	public Player getEntity() { return player; }
}
