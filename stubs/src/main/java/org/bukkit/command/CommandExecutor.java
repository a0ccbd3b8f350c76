package org.bukkit.command;
// Bukkit stand-in, see README.

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
