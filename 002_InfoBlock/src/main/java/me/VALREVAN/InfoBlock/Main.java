/*
 * Shows a configurable message with particle effects and a sound when a player right-clicks an
 * emerald block, while the "InfoBlock" config flag is true. The plugin registers itself as the
 * listener. A per-player list blocks repeat use until a scheduled task clears the entry three
 * seconds later.
 */
package me.VALREVAN.InfoBlock;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// Writes the bundled config.yml only if none exists, so the "InfoBlock" and "Message" keys
		// can be read.
		saveDefaultConfig();
	}

	/**
	 * Holds each player at most once, because a player is added only after the contains check has
	 * failed.
	 */
	ArrayList<Player> cooldownInfoBlock = new ArrayList<>();
		@EventHandler
		public boolean onClickBlock(PlayerInteractEvent event) {
			Player player = event.getPlayer();
			// This runs for every interaction, including left clicks and air clicks, so those also
			// get the wait message.
			if (cooldownInfoBlock.contains(player)) {
				player.sendMessage(ChatColor.RED + "Wait 3 Seconds For Info Block");
				return true;
			}
			Action action = event.getAction();
			Block block = event.getClickedBlock();
			if (getConfig().getBoolean("InfoBlock") & (action == Action.RIGHT_CLICK_BLOCK) & (block!=null)) {
				if (block.getType() == Material.EMERALD_BLOCK) {
					event.getClickedBlock().getLocation().getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND,
							133);
					event.getClickedBlock().getLocation().getWorld().playEffect(block.getLocation(), Effect.ENDER_SIGNAL,
							15);
					event.getClickedBlock().getLocation().getWorld().playSound(event.getClickedBlock().getLocation(),
							Sound.LEVEL_UP, 10.0f, 1.0f);
					List<String> message = getConfig().getStringList("Message");
					for (String s : message) {
						// Turns colour codes such as "&c" into the section-sign form that chat
						// understands.
						event.getPlayer().sendMessage(s.replace("&", "§"));
					}
					cooldownInfoBlock.add(player);
					// 60 ticks = 3 seconds cooldown
					Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						@Override
						public void run() {
							// Runs on the main server thread 60 ticks later, so the list is only
							// touched from that thread.
							cooldownInfoBlock.remove(player);
						}
					}, 60L);
				}
				return false;
			}
			return false;
		}
}
