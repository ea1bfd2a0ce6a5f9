/*
 * Watches right-clicks and, while the shared cook or uncook mode is on, runs /cook or /uncook for
 * a player holding a matching food. Going through performCommand means onCommand still checks
 * permission and does the swap. The two handlers run separately on the same event, so with both
 * modes on, the second to run sees whatever the first left in hand.
 */
package me.LanvaVio;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ListenerClass implements Listener {
	/**
	 * Registers itself with the plugin's manager, so both handlers receive events as soon as it is
	 * built.
	 */
	public ListenerClass(InstantCooker plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerUse(PlayerInteractEvent event) {
		if (InstantCooker.cookMode == true) {
			Player player = event.getPlayer();
			// Only right-clicks count; left-clicks and physical triggers such as pressure plates
			// are ignored.
			if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (player.getItemInHand() != null
						&& Arrays.asList(
								new Material[] { Material.RAW_CHICKEN,
										Material.RAW_FISH, Material.RAW_BEEF,
										Material.POTATO, Material.RABBIT,
										Material.MUTTON, Material.POTATO_ITEM,
										Material.POISONOUS_POTATO,
										Material.PORK, Material.MONSTER_EGG })
								.contains(player.getItemInHand().getType())) {
					player.performCommand("cook");
					// Cancelling keeps the click from also using the held item in the world.
					event.setCancelled(true);
				} else {
					// Any other right-click while cook mode is on, whatever is held, gets this
					// message.
					player.sendMessage(ChatColor.DARK_RED
							+ "This item cannot be cooked.");
				}
			}
		}
	}

	@EventHandler
	public void onPlayerUseUncook(PlayerInteractEvent event) {
		if (InstantCooker.uncookMode == true) {
			Player player = event.getPlayer();
			if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (player.getItemInHand() != null
						&& Arrays.asList(
								new Material[] { Material.COOKED_BEEF,
										Material.COOKED_CHICKEN, Material.COOKED_FISH,
										Material.COOKED_MUTTON, Material.COOKED_RABBIT,
										Material.BAKED_POTATO, Material.GRILLED_PORK
									 })
								.contains(player.getItemInHand().getType())) {
					player.performCommand("uncook");
					event.setCancelled(true);
				} else {
					player.sendMessage(ChatColor.DARK_RED
							+ "This item cannot be uncooked.");
				}
			}
		}
	}

}
