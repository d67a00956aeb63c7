// Stand-in for Bukkit's Player: a console-driven player standing at 0,64,0.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final Location location;
	private final PlayerInventory inventory;
	/** Plays to this player alone. */
	private final World alone;

	public Player(String name, World world, PrintStream out) {
		super(name, false, out);
		// Each player in this stub stands at 0,64,0 and never moves, unlike Bukkit, where the
		// location follows the player.
		location = new Location(world, 0, 64, 0);
		inventory = new PlayerInventory(name, out);
		alone = new World(name, out);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		alone.playSound(location, sound, volume, pitch);
	}

	public void playEffect(Location location, Effect effect, int data) {
		alone.playEffect(location, effect, data);
	}
}
