// Stand-in for Bukkit's Effect: the effects the parts and their config.yml name.
package org.bukkit;

public enum Effect {
	STEP_SOUND, ENDER_SIGNAL, ZOMBIE_CHEW_IRON_DOOR
}
