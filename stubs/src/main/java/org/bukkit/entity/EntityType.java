// Stand-in for the Bukkit server API, not the real one: only the entities whose spawn eggs the plug-ins name.
package org.bukkit.entity;

public enum EntityType {
	COW, MUSHROOM_COW, CHICKEN, PIG, RABBIT, SHEEP
}
