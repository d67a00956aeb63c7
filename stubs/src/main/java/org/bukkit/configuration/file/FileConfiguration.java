// Stand-in for Bukkit's FileConfiguration: values read from YAML, found by dotted paths.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {
	private final Map<?, ?> values;

	/** The server's own: null, as an empty file loads, gives an empty config. */
	public FileConfiguration(Map<?, ?> values) {
		this.values = values == null ? Map.of() : values;
	}

	/** Walks nested sections, comparing keys as text; a missing path gives null. */
	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			Object section = value;
			value = null;
			if (section instanceof Map<?, ?> map) {
				for (Map.Entry<?, ?> entry : map.entrySet()) {
					if (String.valueOf(entry.getKey()).equals(key)) {
						value = entry.getValue();
					}
				}
			}
		}
		return value;
	}

	public boolean getBoolean(String path) {
		return get(path) instanceof Boolean value && value;
	}

	public int getInt(String path) {
		return get(path) instanceof Number value ? value.intValue() : 0;
	}

	public double getDouble(String path) {
		return get(path) instanceof Number value ? value.doubleValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : String.valueOf(value);
	}

	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public Options options() {
		return new Options();
	}

	public static class Options {
		/**
		 * Ignores the value; this stub keeps no defaults.
		 */
		public Options copyDefaults(boolean value) {
			return this;
		}
	}
}
