/*
 * Bukkit plugin that gives permitted players an emerald block by command and, while the config's
 * InfoBlock flag is true, answers a right-click on an emerald block with effects, a sound and the
 * config's Message lines.
 */
package me.VALREVAN.InfoBlock;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// Writes the bundled config.yml only if none exists yet, so edited InfoBlock and Message
		// values survive restarts.
		saveDefaultConfig();
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			// Returning false for console and other non-player senders makes Bukkit print the
			// command's usage text.
			return false;
		}
		Player p = (Player) sender;
		// Permission is checked before the command name, so a player lacking it gets the refusal
		// for any command routed here.
		if (p.hasPermission("EmeraldBlock.get")) {
			if (cmd.getName().equalsIgnoreCase("getEmeraldBlock")) {
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 1);
				p.getInventory().addItem(new ItemStack(Material.EMERALD_BLOCK));
			}
		}else {
			p.sendMessage(ChatColor.RED + "You Don't Have Permission To Do This Command");
		}
		return true;
	}
	@EventHandler
	public void onClickBlock(PlayerInteractEvent event) {
		Action action = event.getAction();
		Block block = event.getClickedBlock();
		if (getConfig().getBoolean("InfoBlock") & (action == Action.RIGHT_CLICK_BLOCK) & block != null) {
			if (block.getType() == Material.EMERALD_BLOCK) {
				event.getClickedBlock().getLocation().getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, 133);
				event.getClickedBlock().getLocation().getWorld().playEffect(block.getLocation(), Effect.ENDER_SIGNAL, 15);
				event.getClickedBlock().getLocation().getWorld().playSound(event.getClickedBlock().getLocation(), Sound.LEVEL_UP, 10, 1);
				// A missing Message key yields an empty list, so no lines are sent.
				List<String> message = getConfig().getStringList("Message");
				// '&' colour codes from the config become Minecraft section-sign codes
				for (String s : message) {
					event.getPlayer().sendMessage(s.replace("&", "§"));
				}
			}
		}
	}
}
