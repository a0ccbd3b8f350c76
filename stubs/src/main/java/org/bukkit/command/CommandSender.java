package org.bukkit.command;
// Bukkit stand-in, see README.

public interface CommandSender {
	boolean hasPermission(String permission);
	void sendMessage(String message);
}
