/*
 * Plays effects and sends configured chat lines when a player right-clicks an emerald block. On
 * enable, the plugin registers itself for player interaction events and writes the default config
 * if none exists. Each qualifying click plays three effects at the block, then sends the values of
 * keys Message1 to Message8 in order, with '&' colour codes translated.
 */
package me.VALREVAN.InfoBlock;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        // The same object is passed as both listener and owning plugin, so the handler below is
        // tied to this plugin.
        getServer().getPluginManager().registerEvents(this, this);
        // Writes the bundled config only when no config file exists yet, so edited messages are
        // kept.
        saveDefaultConfig();
    }

    @EventHandler
    public void onClickBlock(PlayerInteractEvent e) {
        final Action action = e.getAction();
        final Block block = e.getClickedBlock();

        // Only right clicks on a block get through; the null check guards the block calls below.
        if (action == Action.RIGHT_CLICK_BLOCK & block != null) {
            // Clicks on any other block type do nothing.
            if (e.getClickedBlock().getType() == Material.EMERALD_BLOCK) {
                e.getClickedBlock().getLocation().getWorld().playEffect(block.getLocation(), Effect.STEP_SOUND, 133);
                e.getClickedBlock().getLocation().getWorld().playEffect(block.getLocation(), Effect.ZOMBIE_CHEW_IRON_DOOR, 133);
                e.getClickedBlock().getLocation().getWorld().playEffect(block.getLocation(), Effect.ENDER_SIGNAL, 15);

                // The config is read on every click, and the eight lines go to the clicking player
                // in key order.
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message1")));
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message2")));
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message3")));
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message4")));
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message5")));
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message6")));
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message7")));
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Message8")));
            }
        }
    }
}
