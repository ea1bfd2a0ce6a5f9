/*
 * Handles chat commands that change the sender's movement: two take a whole number from 1 to 10
 * and set fly or walk speed to a tenth of it, and a third toggles both speeds between the maximum
 * and fixed defaults. Only a player can use them; any other sender is told so. The toggle keeps
 * its state in one plugin-wide field, so on and off alternate across every use of the command,
 * not per player.
 */
package me.LanvaVio;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class GodSpeed extends JavaPlugin {
	public void onDisable() {}

	boolean heal = true;
	boolean alpha = true;

	/**
	 * True means the next godspeed command turns maximum speed on; it flips after every toggle.
	 */
	boolean firstTime = true;

	/**
	 * Returns true once a command name matches, so the server shows no usage text; it returns
	 * false only for names not handled here.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player player = (Player) sender;
		// If a player types /flyspeed or /fs continue.
		if (cmd.getName().equalsIgnoreCase("fs") || cmd.getName().equalsIgnoreCase("flyspeed")) {
			// Check if there is an input
			if (args.length == 0 || args[0].length() <= 0) {
				sender.sendMessage("You need to type in a numeral. Example: /fs 1");
				return true;
			}
			// Check if the input exists
			if (args[0] == null) {
				sender.sendMessage("You need to type in a numeral. Example: /fs 1");
			}
			// Calculate it.
			int numeral;
			try {
				numeral = Integer.parseInt(args[0]);
			} catch (NumberFormatException e) {
				sender.sendMessage("You need to type in a numeral. Example: /fs 1");
				return true;
			}
			// The number 1 to 10 becomes a speed of 0.1 to 1.0, so /fs 5 gives 0.5, inside
			// Bukkit's -1 to 1 speed range.
			float num = (float) (numeral * 0.1);

			// Conditions for valid fly speed input
			if (numeral > 10 || numeral < 1) {
				player.sendMessage("You entered an unreachable fly speed number. Valid numbers are 1-10");
				return true;
			}
			// Last if set the fly speed
			player.setFlySpeed(num);
			player.sendMessage("Your fly speed is set to " + numeral + ".");
			return true;
		} else if (cmd.getName().equalsIgnoreCase("ws") || cmd.getName().equalsIgnoreCase("walkspeed")) {
			// Check if there is an input
			if (args.length == 0) {
				sender.sendMessage("You need to type in a numeral. Example: /ws 1");
				return true;
			}
			// Calculate it.
			int numeral;
			try {
				numeral = Integer.parseInt(args[0]);
			} catch (NumberFormatException e) {
				sender.sendMessage("You need to type in a numeral. Example: /ws 1");
				return true;
			}
			// Uses the same scaling as fly speed, so /ws 3 gives 0.3.
			float num = (float) (numeral * 0.1);
			// Conditions for valid walk speed input
			if (numeral > 10 || numeral < 1) {
				player.sendMessage("You entered an unreachable walk speed number. Valid numbers are 1-10");
				return true;
			}
			// Last if set the walk speed
			player.setWalkSpeed(num);
			player.sendMessage("Your walk speed is set to " + numeral + ".");
	    	return true;
		} else if (cmd.getName().equalsIgnoreCase("gs") || cmd.getName().equalsIgnoreCase("godspeed")) {
			// Check if first to enable or disable.
			if (firstTime == true) {
				// Tell the player that god speed is activated.
				player.sendMessage("Godspeed mode enabled.");
				// Play firework sounds.
				player.playSound(player.getLocation(), Sound.FIREWORK_LAUNCH, 10, 1);
				player.playSound(player.getLocation(), Sound.FIREWORK_LARGE_BLAST2, 10, 1);
				player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE2, 10, 1);
				// Set fly and walk speed to the maximum.
				player.setFlySpeed(1);
				player.setWalkSpeed(1);
				// Set first time to false.
				firstTime = false;
				// Return true no errors
				return true;
			} else {
				// Tell the player that god speed is deactivated.
				player.sendMessage("Godspeed mode disabled.");
				// Play a sound.
				player.playSound(player.getLocation(), Sound.FIREWORK_TWINKLE, 10, 1);
				// Reset walk and fly speed to the defaults.
				player.setWalkSpeed(0.2F);
				player.setFlySpeed(0.1F);
				// Set first time back to true.
				firstTime = true;
				// Return true no errors
				return true;
			}
		} else {
			// Any other command is not handled here.
			return false;
		}
	}
}
