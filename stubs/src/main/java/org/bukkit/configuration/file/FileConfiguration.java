package org.bukkit.configuration.file;
// Bukkit stand-in, see README. Hands on to the YAML library's configuration.
import java.io.*;
import java.nio.charset.StandardCharsets;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
	private final File file;
	private final YamlConfiguration yaml;

	public FileConfiguration(File file) {
		this.file = file;
		yaml = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		// With no /config.yml resource this throws, unlike Bukkit's getConfig, which then loads
		// without defaults.
		yaml.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8)));
	}

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean value) { yaml.getOptions().setCopyDefaults(value); }
	public String getString(String path) { return yaml.getString(path); }

	public void save() {
		file.getParentFile().mkdirs();
		try { yaml.save(file); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
