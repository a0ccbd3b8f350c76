package org.bukkit.entity;
// Bukkit stand-in, see README.
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender, Damageable {
	private final String name;
	private final boolean op;
	private Player killer;

	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
	/**
	 * Fixed at 20 here, unlike Bukkit, which reports current health.
	 */
	public double getHealth() { return 20; }
	public World getWorld() { return new World(); }
	public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }
}
