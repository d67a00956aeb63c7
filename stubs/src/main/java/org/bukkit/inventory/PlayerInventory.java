// Stand-in for Bukkit's PlayerInventory: prints each item a player gets.
package org.bukkit.inventory;

import java.io.PrintStream;

public class PlayerInventory {
	private final String owner;
	private final PrintStream out;

	public PlayerInventory(String owner, PrintStream out) {
		this.owner = owner;
		this.out = out;
	}

	/**
	 * Void here, while Bukkit returns the items that did not fit.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			out.println("[" + owner + "] gets " + item.type());
		}
	}
}
