package org.bukkit;
// Bukkit stand-in, see README.

public class World {
	public String getName() { return "world"; }
}
