// Stand-in for the Bukkit server API, not the real one: a place in the world; the stand-in has no world, so it holds nothing.
package org.bukkit;

public class Location {
}
