// Stand-in for Bukkit's ChatColor: the colours the parts use, printed as section-sign codes.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three colours, unlike Bukkit's full set.
	 */
	GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/** Turns each altColorChar before a colour or format code into a section sign. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
