// Stand-in for the Bukkit server API, not the real one: one player, who keeps each message and sound it gets.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	/** Every message and sound this player got, in order; a sound as "sound NAME". */
	public final List<String> received = new ArrayList<>();
	private final Server server;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;
	private float flySpeed = 0.1F;
	private float walkSpeed = 0.2F;

	public Player(Server server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		received.add("sound " + sound);
	}

	public Location getLocation() {
		return new Location();
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	/** A player has every permission while op, and none otherwise. */
	public boolean hasPermission(String name) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The first slot of the inventory, or an AIR stack when it is empty. */
	public ItemStack getItemInHand() {
		ItemStack hand = inventory.getItem(0);
		return hand == null ? new ItemStack(Material.AIR) : hand;
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItem(0, item);
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	public void setFlySpeed(float speed) {
		flySpeed = speed;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float speed) {
		walkSpeed = speed;
	}
}
