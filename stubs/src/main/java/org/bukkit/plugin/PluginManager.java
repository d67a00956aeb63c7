// Stand-in for Bukkit's PluginManager: keeps @EventHandler methods and hands events to them.
package org.bukkit.plugin;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final String pluginName;
	private final PrintStream out;
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public PluginManager(String pluginName, PrintStream out) {
		this.pluginName = pluginName;
		this.out = out;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Public methods only, while Bukkit also registers private handlers.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/** The server's own: calls each kept method that takes the event, printing what one throws. */
	public void callEvent(Object event) throws IllegalAccessException {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (InvocationTargetException e) {
					out.println("Could not pass " + event.getClass().getSimpleName() + " to " + pluginName + ": " + e.getCause());
				}
			}
		}
	}
}
