// Stand-in for the Bukkit server API, not the real one: the spawn egg of one entity.
package org.bukkit.material;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public class SpawnEgg {
	private final EntityType type;

	public SpawnEgg(EntityType type) {
		this.type = type;
	}

	/**
	 * A MONSTER_EGG stack whose data names the entity: its place in EntityType, counted from 1,
	 * since the data 0 of a plain MONSTER_EGG stack names none.
	 */
	public ItemStack toItemStack(int amount) {
		return new ItemStack(Material.MONSTER_EGG, amount, (short) (type.ordinal() + 1));
	}
}
