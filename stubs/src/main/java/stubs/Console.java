// Stand-in for a Bukkit server's console, not the real one: loads the plug-in jars named on the
// command line, then reads one player's actions from standard input, one a line, and prints each
// message and sound the player gets.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.SpawnEgg;

public class Console {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) {
			System.out.println("Enabled " + server.loadPlugin(new File(jar)).getClass().getSimpleName());
		}
		Player player = new Player(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			PlayerInteractEvent click = null;
			try {
				int amount = words.length > 2 && !words[0].startsWith("/") ? Integer.parseInt(words[2]) : 1;
				if (words[0].startsWith("/")) {
					player.performCommand(line.trim().substring(1));
				} else if (words[0].equals("hold")) {
					player.setItemInHand(new ItemStack(Material.valueOf(words[1]), amount));
				} else if (words[0].equals("egg")) {
					player.setItemInHand(new SpawnEgg(EntityType.valueOf(words[1])).toItemStack(amount));
				} else if (words[0].equals("right") || words[0].equals("left")) {
					click = new PlayerInteractEvent(player,
							words[0].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR);
					server.getPluginManager().callEvent(click);
				} else if (words[0].equals("op") || words[0].equals("deop")) {
					player.setOp(words[0].equals("op"));
				} else if (words[0].equals("inv")) {
					System.out.println("hand: " + player.getItemInHand());
					ItemStack[] contents = player.getInventory().getContents();
					for (int slot = 0; slot < contents.length; slot++) {
						if (contents[slot] != null) {
							System.out.println("slot " + slot + ": " + contents[slot]);
						}
					}
					System.out.println("fly speed " + player.getFlySpeed() + ", walk speed " + player.getWalkSpeed());
				} else if (!words[0].isEmpty()) {
					System.out.println("Lines: /command args, hold MATERIAL [amount], egg ENTITY [amount], right, left, op, deop, inv");
				}
			} catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
				System.out.println("Cannot read that line: " + e);
			}
			for (String received : player.received) {
				System.out.println(received);
			}
			player.received.clear();
			if (click != null && click.isCancelled()) {
				System.out.println("(the click's normal use was cancelled)");
			}
		}
	}
}
