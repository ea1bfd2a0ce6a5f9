/*
 * Checks the InstantCooker plug-in's cook, uncook, cookmode and uncookmode commands, their short
 * forms such as c and uc, and its right-click handling, by driving one Player through the Server
 * and PluginManager. Tests act through type, which runs a command line via Server.dispatchCommand,
 * or through click, which fires a PlayerInteractEvent at every registered handler; both first
 * clear the player's received list. The two modes are static fields of InstantCooker shared by
 * every test, so each test instance saves them on creation and restoreModes puts them back after
 * the test.
 */
package me.LanvaVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.SpawnEgg;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Loads the plug-in from target/classes into the stand-in server and acts as one player. */
public class InstantCookerTest {
	/**
	 * Refusal text expected when the player is not op; built with ChatColor.RED so the colour code
	 * prefix matches too.
	 */
	private static final String NO_PERMISSION = ChatColor.RED
			+ "You do not have the permissions to use this command.";
	/**
	 * Field initializers run when JUnit creates the instance for one test, before load, so these
	 * hold the modes as they were before this test touched them.
	 */
	private final boolean savedCookMode = InstantCooker.cookMode;
	private final boolean savedUncookMode = InstantCooker.uncookMode;
	/**
	 * A new Server per test gives an empty command map and listener list, so nothing registered by
	 * an earlier test's plug-in reacts here.
	 */
	private final Server server = new Server();
	private final Player player = new Player(server);
	private JavaPlugin plugin;

	@Before
	public void load() throws Exception {
		plugin = server.loadPlugin(new File("target/classes"));
		// This Player's hasPermission returns op, so true grants every permission; refusal tests
		// call setOp(false) to take all of them away.
		player.setOp(true);
	}

	@After
	public void restoreModes() {
		InstantCooker.cookMode = savedCookMode;
		InstantCooker.uncookMode = savedUncookMode;
	}

	/**
	 * Returns the live received list, not a copy, so its contents must be checked before the next
	 * type or click clears it.
	 */
	private List<String> type(String command) {
		player.received.clear();
		player.performCommand(command);
		return player.received;
	}

	private boolean click(Action action) {
		player.received.clear();
		PlayerInteractEvent event = new PlayerInteractEvent(player, action);
		server.getPluginManager().callEvent(event);
		// True means a handler cancelled the click's normal use.
		return event.isCancelled();
	}

	@Test
	public void enablingRegistersTheRightClickListener() {
		assertTrue(plugin instanceof InstantCooker);
		InstantCooker.cookMode = true;
		// The hand is empty, so getItemInHand gives AIR; the refusal message proves onEnable
		// registered a listener that got the click.
		assertFalse(click(Action.RIGHT_CLICK_AIR));
		assertEquals(Arrays.asList(ChatColor.DARK_RED + "This item cannot be cooked."), player.received);
	}

	@Test
	public void cookTurnsRawStacksAndSpawnEggsIntoCookedFood() {
		player.setItemInHand(new ItemStack(Material.RAW_BEEF, 5));
		assertEquals(Arrays.asList("sound FIRE", ChatColor.RED + "Your raw beef(s) is now cooked."), type("cook"));
		assertEquals(new ItemStack(Material.COOKED_BEEF, 5), player.getItemInHand());
		// COW has ordinal 0, so this is a MONSTER_EGG stack with data 1 and amount 3, expected to
		// become 3 COOKED_BEEF.
		player.setItemInHand(new SpawnEgg(EntityType.COW).toItemStack(3));
		assertEquals(Arrays.asList("sound FIRE", ChatColor.RED + "Your monster egg(s) is now cooked."), type("c"));
		assertEquals(new ItemStack(Material.COOKED_BEEF, 3), player.getItemInHand());
	}

	@Test
	public void cookRefusesAnEmptyHandItemsThatCannotBeCookedAndPlayersWithoutPermission() {
		assertEquals(Arrays.asList(ChatColor.DARK_RED + "You're not holding anything!"), type("cook"));
		// A cooked item, POTATO (not POTATO_ITEM, which BAKED_POTATO turns back into) and a plain
		// MONSTER_EGG with data 0, which names no entity; each must be refused and left unchanged
		// in the hand.
		for (ItemStack item : new ItemStack[] { new ItemStack(Material.COOKED_BEEF),
				new ItemStack(Material.POTATO), new ItemStack(Material.MONSTER_EGG) }) {
			player.setItemInHand(item);
			assertEquals(Arrays.asList(ChatColor.DARK_RED + "This item cannot be cooked."), type("cook"));
			assertEquals(item, player.getItemInHand());
		}
		player.setOp(false);
		// Raw beef can be cooked, so the only reason left for refusal is the missing permission.
		player.setItemInHand(new ItemStack(Material.RAW_BEEF));
		assertEquals(Arrays.asList(NO_PERMISSION), type("cook"));
	}

	@Test
	public void uncookTurnsCookedFoodBackIntoRawFood() {
		player.setItemInHand(new ItemStack(Material.COOKED_BEEF, 2));
		assertEquals(Arrays.asList("sound BURP", ChatColor.RED + "Your cooked beef(s) is now uncooked."),
				type("uncook"));
		assertEquals(new ItemStack(Material.RAW_BEEF, 2), player.getItemInHand());
		player.setItemInHand(new ItemStack(Material.BAKED_POTATO, 4));
		// The messages are ignored here; 4 BAKED_POTATO must become 4 POTATO_ITEM, keeping the
		// amount.
		type("uc");
		assertEquals(new ItemStack(Material.POTATO_ITEM, 4), player.getItemInHand());
	}

	@Test
	public void uncookRefusesAnEmptyHandRawFoodAndPlayersWithoutPermission() {
		assertEquals(Arrays.asList(ChatColor.DARK_RED + "You're not holding anything!"), type("uncook"));
		player.setItemInHand(new ItemStack(Material.RAW_BEEF));
		// The command's refusal ends in "!" while the right-click refusal further down ends in
		// ".", and each test expects its own wording.
		assertEquals(Arrays.asList(ChatColor.DARK_RED + "This item cannot be uncooked!"), type("uncook"));
		player.setOp(false);
		player.setItemInHand(new ItemStack(Material.COOKED_BEEF));
		assertEquals(Arrays.asList(NO_PERMISSION), type("uncook"));
		assertEquals(new ItemStack(Material.COOKED_BEEF), player.getItemInHand());
	}

	@Test
	public void cookModeTurnsOnThenOffOnlyWithPermission() {
		InstantCooker.cookMode = false;
		// Only the flag is checked: cm flips it from false to true.
		type("cm");
		assertTrue(InstantCooker.cookMode);
		assertEquals(Arrays.asList(ChatColor.RED + "Cook mode has been disabled!"), type("cookmode"));
		assertFalse(InstantCooker.cookMode);
		player.setOp(false);
		// Without op the toggle is refused and the flag stays false.
		assertEquals(Arrays.asList(NO_PERMISSION), type("cm"));
		assertFalse(InstantCooker.cookMode);
	}

	@Test
	public void uncookModeTurnsOnThenOffForAPlayerWhoIsNotOp() {
		InstantCooker.uncookMode = false;
		// Unlike cookmode, uncookmode is expected to work for a player without op.
		player.setOp(false);
		assertEquals(Arrays.asList(ChatColor.GREEN
				+ "Uncook mode has been enabled! Right click to uncook any cooked items."), type("ucm"));
		assertTrue(InstantCooker.uncookMode);
		type("uncookmode");
		assertFalse(InstantCooker.uncookMode);
	}

	@Test
	public void rightClickInCookModeCooksRawItemsAndCancelsTheirUse() {
		InstantCooker.cookMode = true;
		player.setItemInHand(new ItemStack(Material.RAW_CHICKEN, 2));
		// A left click in cook mode gives no message and is not cancelled.
		assertFalse(click(Action.LEFT_CLICK_AIR));
		assertEquals(Collections.emptyList(), player.received);
		// 2 RAW_CHICKEN become 2 COOKED_CHICKEN and the click is cancelled.
		assertTrue(click(Action.RIGHT_CLICK_AIR));
		assertEquals(new ItemStack(Material.COOKED_CHICKEN, 2), player.getItemInHand());
		// The hand now holds cooked chicken, so this block click is refused and not cancelled,
		// showing block clicks are handled like air clicks.
		assertFalse(click(Action.RIGHT_CLICK_BLOCK));
		assertEquals(Arrays.asList(ChatColor.DARK_RED + "This item cannot be cooked."), player.received);
	}

	@Test
	public void rightClickInUncookModeUncooksCookedItems() {
		InstantCooker.uncookMode = true;
		player.setItemInHand(new ItemStack(Material.GRILLED_PORK));
		assertTrue(click(Action.RIGHT_CLICK_AIR));
		assertEquals(new ItemStack(Material.PORK), player.getItemInHand());
		// The hand now holds PORK, so a second click is refused and not cancelled.
		assertFalse(click(Action.RIGHT_CLICK_AIR));
		assertEquals(Arrays.asList(ChatColor.DARK_RED + "This item cannot be uncooked."), player.received);
	}
}
