// Stand-in for Bukkit's CommandSender: the console or a player, printing what is sent to it.
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender {
	protected final String name;
	private final PrintStream out;
	private boolean op;

	public CommandSender(String name, boolean op, PrintStream out) {
		this.name = name;
		this.op = op;
		this.out = out;
	}

	/** The server's own: an op has every permission. */
	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}
}
