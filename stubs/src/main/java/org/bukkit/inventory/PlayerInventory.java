// Stand-in for the Bukkit server API, not the real one: a player's 36 slots, the first of them the hand.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory {
	private static final int MAX_STACK = 64;
	private final ItemStack[] contents = new ItemStack[36];

	public ItemStack[] getContents() {
		return contents;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	/**
	 * Adds each stack to stacks of the same item up to 64, then to empty slots, and hands back
	 * what did not fit, keyed by the stack's place among the arguments.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			ItemStack item = items[i];
			int amount = item.getAmount();
			for (int slot = 0; slot < contents.length && amount > 0; slot++) {
				ItemStack held = contents[slot];
				if (held != null && held.getType() == item.getType()
						&& held.getDurability() == item.getDurability() && held.getAmount() < MAX_STACK) {
					int moved = Math.min(amount, MAX_STACK - held.getAmount());
					held.setAmount(held.getAmount() + moved);
					amount -= moved;
				}
			}
			for (int slot = 0; slot < contents.length && amount > 0; slot++) {
				if (contents[slot] == null) {
					contents[slot] = new ItemStack(item.getType(), Math.min(amount, MAX_STACK),
							item.getDurability());
					amount -= contents[slot].getAmount();
				}
			}
			if (amount > 0) {
				left.put(i, new ItemStack(item.getType(), amount, item.getDurability()));
			}
		}
		return left;
	}
}
