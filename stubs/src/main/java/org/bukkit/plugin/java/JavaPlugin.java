// Stand-in for the Bukkit server API, not the real one: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	private Server server;
	private boolean enabled;

	/** Called by the server that loaded this plug-in: hands it the server, then enables it. */
	public final void enable(Server server) {
		this.server = server;
		onEnable();
		enabled = true;
	}

	public Server getServer() {
		return server;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
