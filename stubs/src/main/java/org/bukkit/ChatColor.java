// Stand-in for the Bukkit server API, not the real one: the three chat colours the plug-ins use, each printed as its colour code.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), RED('c'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
