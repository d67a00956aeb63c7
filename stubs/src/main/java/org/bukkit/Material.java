// Stand-in for Bukkit's Material: the emerald block and one other block to click on.
package org.bukkit;

public enum Material {
	STONE(1), EMERALD_BLOCK(133);

	public final int id;

	Material(int id) {
		this.id = id;
	}
}
