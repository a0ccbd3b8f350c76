package org.bukkit;
// Bukkit stand-in, see README. The server and its plugin manager, run by console lines.
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			Map<String, Object> yml = new Yaml().load(url.openStream());
			String name = (String) yml.get("name");
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
			plugin.init(name, ((Map<String, ?>) yml.getOrDefault("commands", Map.of())).keySet(), new File(pluginsFolder, name + "/config.yml"));
			plugins.put(name, plugin);
		}
		for (JavaPlugin plugin : new ArrayList<>(plugins.values())) plugin.onEnable();
	}

	public Server getPluginManager() { return this; }
	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.put(listener, plugin); }

	/**
	 * Unlike Bukkit, no onDisable runs here, and getPlugin stops finding the plugin.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		plugins.values().remove(plugin);
		listeners.values().removeIf(plugin::equals);
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		Player player = players.get(words[0]);
		if (words[1].equals("joins")) {
			players.put(words[0], new Player(words[0], line.endsWith(" op")));
		} else if (words[1].equals("dies")) {
			player.setKiller(words.length > 2 ? players.get(words[2]) : null);
			// Every @EventHandler method gets the death event whatever its parameter type, unlike
			// Bukkit, which calls a handler only for events matching its parameter.
			for (Listener listener : listeners.keySet())
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerDeathEvent(player));
		} else {
			String name = words[1].substring(1);
			for (JavaPlugin plugin : plugins.values()) {
				Command command = plugin.getCommand(name);
				if (command != null) command.execute(player, name, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.run(in.nextLine());
	}
}
