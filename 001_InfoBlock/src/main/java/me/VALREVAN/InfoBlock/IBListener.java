/*
 * Turns configured emerald blocks into info points. When the feature is enabled, a right-click on
 * an emerald block at a configured location plays the configured block-break effect, sound and
 * effect, sends the message lines and starts a cooldown, unless the player already has a cooldown
 * running. The cooldown map lives in Main and is counted down by CooldownTask, and leaving the
 * server clears the player's entry.
 */
package me.VALREVAN.InfoBlock;

import java.util.List;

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
import org.bukkit.event.player.PlayerQuitEvent;

public class IBListener implements Listener {
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent event) {
		Player p = event.getPlayer();
		// Dropping the entry on quit lets a player who rejoins use the blocks right away.
		if(Main.getInstance().getCooldownMap().containsKey(p.getName())) Main.getInstance().getCooldownMap().remove(p.getName());
	}
	
	@EventHandler
	public void onClickBlock(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		Action a = event.getAction();
		Block block = event.getClickedBlock();
		if(Main.getInstance().getConfig().getBoolean("InfoBlock") && a == Action.RIGHT_CLICK_BLOCK & block != null) {
			if(block.getType() == Material.EMERALD_BLOCK) {
				
				// Look for a configured location matching the clicked block; stop if none matches
				int locationID = 0;
				while(true) {
					// IDs 1 to 100 are checked in order. For example, with IDs 1 and 2 configured
					// and neither matching, ID 3 has no World key and the handler returns, so IDs
					// must run from 1 without gaps.
					if(locationID > 99) return;
					++locationID;
					
					if(!Main.getInstance().getConfig().contains("BlockLocations."+locationID+".World")) return;
					// World names are compared ignoring case, while X, Y and Z must equal the
					// block's coordinates exactly.
					if(block.getWorld().getName().equalsIgnoreCase(Main.getInstance().getConfig().getString("BlockLocations."+locationID+".World")) && block.getX() == Main.getInstance().getConfig().getInt("BlockLocations."+locationID+".X") && block.getY() == Main.getInstance().getConfig().getInt("BlockLocations."+locationID+".Y") && block.getZ() == Main.getInstance().getConfig().getInt("BlockLocations."+locationID+".Z")) break;
				}
				
				if(Main.getInstance().getCooldownMap().containsKey(p.getName())) {
					// A CooldownMessage of "none", in any letter case, sends nothing; otherwise
					// %seconds is replaced by the remaining count and & colour codes are
					// translated.
					if(!Main.getInstance().getConfig().getString("CooldownMessage").equalsIgnoreCase("none")) p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("CooldownMessage").replaceAll("%seconds", String.valueOf(Main.getInstance().getCooldownMap().get(p.getName())))));
					return;
				}
				
				if(Main.getInstance().getConfig().getBoolean("BlockBreakEffect")) {
					try {
						if(Main.getInstance().getConfig().getBoolean("PlayEffectsToPlayerOnly")) {
							p.playEffect(block.getLocation(), Effect.STEP_SOUND, block.getTypeId());
						}else {
						event.getClickedBlock().getLocation().getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, block.getTypeId());
						}
					}catch(Exception e) {}
				}
				
				if(Main.getInstance().getConfig().getBoolean("Sound.Enabled")) {
					// Sound.Type must be an exact enum constant name, or valueOf throws and the
					// rest of the handler, including the message and cooldown, is skipped.
					Sound sound = Sound.valueOf(Main.getInstance().getConfig().getString("Sound.Type"));
					if(Main.getInstance().getConfig().getBoolean("PlayEffectsToPlayerOnly")) {
						p.playSound(block.getLocation(), sound, (float) Main.getInstance().getConfig().getDouble("Sound.Volume"), (float) Main.getInstance().getConfig().getDouble("Sound.Pitch"));
					}else {
						event.getClickedBlock().getLocation().getWorld().playSound(block.getLocation(), sound, (float) Main.getInstance().getConfig().getDouble("Sound.Volume"), (float) Main.getInstance().getConfig().getDouble("Sound.Pitch"));
					}
				}
				
				if(Main.getInstance().getConfig().getBoolean("Effect.Enabled")) {
					Effect effect = Effect.valueOf(Main.getInstance().getConfig().getString("Effect.Type"));
					if(Main.getInstance().getConfig().getBoolean("PlayEffectsToPlayerOnly")) {
						p.playEffect(block.getLocation(), effect, Main.getInstance().getConfig().getInt("Effect.Data"));
					}else {
						event.getClickedBlock().getLocation().getWorld().playEffect(block.getLocation(), effect, Main.getInstance().getConfig().getInt("Effect.Data"), Main.getInstance().getConfig().getInt("Effect.ViewingRadius"));
					}
				}
				
				List<String> message = Main.getInstance().getConfig().getStringList("Message");
				for(String s : message) {
					event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', s));
				}
				// The cooldown is stored last, so it only starts after a use that got this far.
				// For example, Cooldown 3 becomes 2, 1 and then 0, and the third countdown run
				// removes it and frees the player.
				Main.getInstance().getCooldownMap().put(p.getName(), Main.getInstance().getConfig().getInt("Cooldown"));
}
		}
	}

}
