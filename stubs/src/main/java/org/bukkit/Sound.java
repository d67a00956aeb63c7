// Stand-in for Bukkit's Sound: the sounds the parts and their config.yml name.
package org.bukkit;

public enum Sound {
	/**
	 * Any other name fails valueOf here, even one Bukkit has.
	 */
	LEVEL_UP
}
