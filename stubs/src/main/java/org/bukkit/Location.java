// Stand-in for Bukkit's Location: a block's place in a world.
package org.bukkit;

public record Location(World getWorld, int x, int y, int z) {
	/** The place as the server prints it. */
	@Override
	public String toString() {
		// Only x,y,z, unlike Bukkit's Location.
		return x + "," + y + "," + z;
	}
}
