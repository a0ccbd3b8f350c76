package org.bukkit.entity;
// Bukkit stand-in, see README.

public interface Damageable {
	double getHealth();
}
