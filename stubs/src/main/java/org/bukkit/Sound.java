// Stand-in for the Bukkit server API, not the real one: only the sounds the plug-ins play.
package org.bukkit;

public enum Sound {
	FIRE, BURP, FIREWORK_LAUNCH, FIREWORK_LARGE_BLAST2, FIREWORK_TWINKLE, FIREWORK_TWINKLE2
}
