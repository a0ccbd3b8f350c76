package org.bukkit.plugin.java;
// Bukkit stand-in, see README.
import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private String name;
	private final Map<String, Command> commands = new HashMap<>();
	private File configFile;
	private FileConfiguration config;

	public void init(String name, Collection<String> commandNames, File configFile) {
		this.name = name;
		this.configFile = configFile;
		for (String command : commandNames) commands.put(command, new Command());
	}

	public void onEnable() {}
	public String getName() { return name; }
	public Server getServer() { return Bukkit.getServer(); }
	/**
	 * A plain logger, without Bukkit's plugin-name prefix.
	 */
	public Logger getLogger() { return Logger.getLogger(name); }
	public Command getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(configFile);
		return config;
	}

	/**
	 * Failure throws UncheckedIOException, unlike Bukkit's saveConfig, which logs it.
	 */
	public void saveConfig() { getConfig().save(); }
}
