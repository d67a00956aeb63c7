// Stand-in for Bukkit's JavaPlugin: the plugin's server, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Objects;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private ClassLoader loader;
	private File configFile;
	private FileConfiguration config;

	/** The server's own: hands the plugin its server, its data folder and the loader of its jar. */
	public final void init(Server server, File dataFolder, ClassLoader loader) {
		this.server = server;
		this.loader = loader;
		configFile = new File(dataFolder, "config.yml");
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		try (InputStream in = loader.getResourceAsStream("config.yml")) {
			configFile.getParentFile().mkdirs();
			Files.copy(Objects.requireNonNull(in, "The plugin's jar holds no config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Bukkit gives an empty config for a missing file and adds the jar's config.yml as defaults;
	 * this stub throws instead and sets no defaults.
	 */
	public void reloadConfig() {
		try (Reader in = Files.newBufferedReader(configFile.toPath())) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
