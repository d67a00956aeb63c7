// Stand-in for Bukkit's World: prints the effects and sounds played in it.
package org.bukkit;

import java.io.PrintStream;

public class World {
	private final String name;
	private final PrintStream out;

	public World(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void playEffect(Location location, Effect effect, int data) {
		out.println("[" + name + "] effect " + effect + " " + data + " at " + location);
	}

	/**
	 * Bukkit plays this to players within radius blocks; this stub only prints it.
	 */
	public void playEffect(Location location, Effect effect, int data, int radius) {
		out.println("[" + name + "] effect " + effect + " " + data + " at " + location + " radius " + radius);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("[" + name + "] sound " + sound + " " + volume + " " + pitch + " at " + location);
	}
}
