/*
 * Entry point that on enable publishes itself as the shared instance, registers the click
 * listener, loads the config and starts the cooldown countdown; it also reloads the config on
 * command.
 */
package me.VALREVAN.InfoBlock;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	static Main instance = null;

	private HashMap<String,Integer> cooldownTimer = new HashMap<>();
	
	public static Main getInstance() {
		return instance;
	}
	
	public HashMap<String,Integer> getCooldownMap() {
		return cooldownTimer;
	}
	
	public void onEnable() {
		// Assigned first so getInstance already returns this plugin when the listener and task use
		// it.
		instance = this;
		this.getServer().getPluginManager().registerEvents(new IBListener(), this);
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		
		// Starts with no delay and then runs every 20 ticks; each run lowers every cooldown by
		// one.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new CooldownTask(), 0L, 20L);
		
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW+"Info Block has been enabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(sender.hasPermission("infoblockreload.admin")) {
			if (cmd.getName().equalsIgnoreCase("infoblockreload")) {
				this.reloadConfig();
				sender.sendMessage(ChatColor.GREEN+"Info Block config reloaded!");
			}
		}
		return true;
	}
}
