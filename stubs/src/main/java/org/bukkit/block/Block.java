// Stand-in for Bukkit's Block: one block of a material at one place.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public record Block(World getWorld, int getX, int getY, int getZ, Material getType) {
	public int getTypeId() {
		return getType.id;
	}

	public Location getLocation() {
		return new Location(getWorld, getX, getY, getZ);
	}
}
