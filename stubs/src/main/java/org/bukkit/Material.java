// Stand-in for the Bukkit server API, not the real one: only the items the plug-ins name.
package org.bukkit;

public enum Material {
	AIR, RAW_BEEF, RAW_CHICKEN, RAW_FISH, POTATO, POTATO_ITEM, POISONOUS_POTATO, PORK, RABBIT, MUTTON,
	MONSTER_EGG, COOKED_BEEF, COOKED_CHICKEN, COOKED_FISH, BAKED_POTATO, GRILLED_PORK, COOKED_RABBIT,
	COOKED_MUTTON
}
