// Stand-in for Bukkit's Command: named as in plugin.yml.
package org.bukkit.command;

public record Command(String getName) {
}
