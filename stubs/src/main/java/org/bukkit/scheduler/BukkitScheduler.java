// Stand-in for Bukkit's scheduler: game time moves only as the server runs ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private record Task(Runnable runnable, long first, long period) {
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	/** Runs the task once delay ticks have passed (0: on the next tick), then every period ticks. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, tick + Math.max(delay, 1), period));
		return tasks.size();
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** The server's own: moves on that many ticks, running each task that falls due. */
	public void run(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (tick >= task.first && (tick - task.first) % Math.max(task.period, 1) == 0) {
					task.runnable.run();
					if (task.period == 0) {
						tasks.remove(task);
					}
				}
			}
		}
	}
}
