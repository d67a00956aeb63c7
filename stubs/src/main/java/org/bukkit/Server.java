// Stand-in for a Minecraft server and Bukkit's Server: loads one plugin and carries out console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File plugins;
	private final PrintStream out;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console;
	private final Map<String, Player> players = new HashMap<>();
	private PluginManager pluginManager;
	private JavaPlugin plugin;
	private Map<String, Map<String, String>> commands;

	public Server(File plugins, PrintStream out) {
		this.plugins = plugins;
		this.out = out;
		console = new CommandSender("console", true, out);
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/** Enables the main class that plugin.yml names, with the data folder plugins/<name>/. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		commands = (Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of());
		pluginManager = new PluginManager(name, out);
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(plugins, name), loader);
		plugin.onEnable();
	}

	public void console(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "op" -> player(words[1]).setOp(true);
		case "cmd" -> command(words[1].equals("console") ? console : player(words[1]), words[2], Arrays.copyOfRange(words, 3, words.length));
		case "click" -> pluginManager.callEvent(new PlayerInteractEvent(player(words[1]), Action.valueOf(words[2]), words.length < 8 ? null
				: new Block(new World(words[3], out), Integer.parseInt(words[4]), Integer.parseInt(words[5]), Integer.parseInt(words[6]), Material.valueOf(words[7]))));
		case "quit" -> pluginManager.callEvent(new PlayerQuitEvent(player(words[1])));
		// Ticks pass only on a wait line in this stub; on a Bukkit server they pass on their own,
		// about twenty a second.
		case "wait" -> scheduler.run(Long.parseLong(words[1]));
		}
	}

	private void command(CommandSender sender, String label, String[] args) {
		for (Map.Entry<String, Map<String, String>> command : commands.entrySet()) {
			// Only command names match here; Bukkit also matches the aliases listed in plugin.yml.
			if (command.getKey().equalsIgnoreCase(label)) {
				if (!plugin.onCommand(sender, new Command(command.getKey()), label, args)) {
					// A command with no usage in plugin.yml makes this stub throw, where Bukkit
					// sends a default usage of a slash and the command name.
					sender.sendMessage(command.getValue().get("usage").replace("<command>", label));
				}
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new World("world", out), out));
	}

	/** Loads the plugin jar named first and reads console lines from standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), new PrintStream(System.out, true, StandardCharsets.UTF_8));
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.console(line);
		}
	}
}
