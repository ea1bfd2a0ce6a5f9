/*
 * Runs a Bukkit plugin that turns the food a player holds into its cooked or raw counterpart on
 * command. onCommand dispatches on the command name: /cook and /uncook swap the held stack, and
 * /cm and /ucm flip the static cookMode and uncookMode flags. ListenerClass reads those flags on
 * each right-click, so one player's toggle applies to every player. A swap puts one new item in
 * the hand and then adds the rest one at a time, so the count is handed back but any name or other
 * data on the old stack is dropped.
 */
package me.LanvaVio;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.SpawnEgg;
import org.bukkit.plugin.java.JavaPlugin;

public class InstantCooker extends JavaPlugin implements Listener {
	/**
	 * Cook mode flag, toggled by /cm or /cookmode and read by ListenerClass.onPlayerUse; being
	 * static, it holds one value for the whole server, not one per player.
	 */
	public static boolean cookMode = false;
	/**
	 * Uncook mode flag, toggled by /ucm. Like cookMode, it is global across all players and resets
	 * to false only when the class is reloaded.
	 */
	public static boolean uncookMode = false;

	@Override
	public void onEnable() {
		// Registers this class as a listener; ListenerClass registers itself in its constructor,
		// so the new instance needs no field to keep it.
		getServer().getPluginManager().registerEvents(this, this);
		new ListenerClass(this);
	}

	/**
	 * Has nothing to release; the server unregisters this plugin's listeners when it is disabled,
	 * and the mode flags are not saved anywhere.
	 */
	@Override
	public void onDisable() {

	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Only a player has a hand to cook from, so any other sender is told so.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command.");
			return true;
		}
		Player player = (Player) sender;
		// Names are matched case-insensitively against both the full name and the short alias, so
		// /cook and /c run the same branch.
		if (cmd.getName().equalsIgnoreCase("cook") || cmd.getName().equalsIgnoreCase("c")) {
			if (player.hasPermission("instantcooker.cook")) {
				// A one-element list serves as a membership test; an empty hand reports as AIR, so
				// a player holding nothing is caught before the food list is checked.
				if (Arrays.asList(new Material[] { Material.AIR }).contains(
						player.getItemInHand().getType())) {
					player.sendMessage(ChatColor.DARK_RED
							+ "You're not holding anything!");
				} else if (player.getItemInHand() != null
						&& Arrays.asList(
								new Material[] { Material.RAW_CHICKEN,
										Material.RAW_FISH, Material.RAW_BEEF,
										Material.POTATO, Material.RABBIT,
										Material.MUTTON, Material.POTATO_ITEM,
										Material.POISONOUS_POTATO,
										Material.PORK, Material.MONSTER_EGG })
								.contains(player.getItemInHand().getType())) {
					// The amount is used only to build spawn-egg stacks for comparison, because
					// ItemStack.equals also compares the count; a held stack of 3 cow eggs is
					// matched against a stack of 3 built here.
					int amount = player.getItemInHand().getAmount();
					// Raw beef or a cow or mooshroom spawn egg becomes cooked beef; each branch
					// below repeats the same steps with its own input and output.
					if (player.getItemInHand().getType()
							.equals(Material.RAW_BEEF)
							|| (player.getItemInHand().equals((new SpawnEgg(
									EntityType.COW)).toItemStack(amount)))
							|| (player.getItemInHand().equals(new SpawnEgg(
									EntityType.MUSHROOM_COW)
									.toItemStack(amount)))) {
						// Sound.FIRE at volume 10 and pitch 1 marks a cook; uncooking plays
						// Sound.BURP instead.
						player.playSound(player.getLocation(),
								Sound.FIRE, 10F, 1F);
						// The count and the item name are read before setItemInHand, since after
						// it the hand holds the cooked item; for 5 raw beef the message reads
						// "Your raw beef(s) is now cooked."
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now cooked.");
						// The hand gets a stack of one, and the loop adds numbers - 1 single
						// items; for 5 raw beef, i runs from 1 to 4, adding 4, which addItem
						// places onto matching stacks or into empty slots.
						player.setItemInHand(new ItemStack(Material.COOKED_BEEF));
						// The guard only skips a loop that would already run zero times when
						// numbers is 1.
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.COOKED_BEEF));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.RAW_CHICKEN)
							|| (player.getItemInHand().equals(new SpawnEgg(
									EntityType.CHICKEN).toItemStack(amount)))) {
						player.playSound(player.getLocation(),
								Sound.FIRE, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now cooked.");
						player.setItemInHand(new ItemStack(
								Material.COOKED_CHICKEN));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.COOKED_CHICKEN));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.RAW_FISH)) {
						// Raw fish has no spawn-egg alternative in this chain, so only the
						// material is tested.
						player.playSound(player.getLocation(),
								Sound.FIRE, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now cooked.");
						player.setItemInHand(new ItemStack(Material.COOKED_FISH));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.COOKED_FISH));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.POISONOUS_POTATO)
							|| player.getItemInHand().getType()
									.equals(Material.POTATO_ITEM)) {
						// Both potato item kinds, including the poisonous one, bake to
						// BAKED_POTATO; the message still names the input, such as "poisonous
						// potato(s)".
						player.playSound(player.getLocation(),
								Sound.FIRE, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now cooked.");
						player.setItemInHand(new ItemStack(Material.BAKED_POTATO));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.BAKED_POTATO));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.PORK)
							|| (player.getItemInHand().equals(new SpawnEgg(
									EntityType.PIG).toItemStack(amount)))) {
						player.playSound(player.getLocation(),
								Sound.FIRE, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now cooked.");
						player.setItemInHand(new ItemStack(
								Material.GRILLED_PORK));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.GRILLED_PORK));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.RABBIT)
							|| (player.getItemInHand().equals(new SpawnEgg(
									EntityType.RABBIT).toItemStack(amount)))) {
						player.playSound(player.getLocation(),
								Sound.FIRE, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now cooked.");
						player.setItemInHand(new ItemStack(
								Material.COOKED_RABBIT));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.COOKED_RABBIT));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.MUTTON)
							|| (player.getItemInHand().equals(new SpawnEgg(
									EntityType.SHEEP).toItemStack(amount)))) {
						player.playSound(player.getLocation(),
								Sound.FIRE, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now cooked.");
						player.setItemInHand(new ItemStack(
								Material.COOKED_MUTTON));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.COOKED_MUTTON));
						}
						}
					} else {
						// Reached by items that are in the list above but match no branch, such as
						// the POTATO material, or a spawn egg whose stack differs from the plain
						// egg stacks built for the listed creatures.
						player.sendMessage(ChatColor.DARK_RED
								+ "This item cannot be cooked.");
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED
							+ "This item cannot be cooked.");
				}
			} else {
				// Without instantcooker.cook the player gets only this message and the hand is
				// left as it was.
				player.sendMessage(ChatColor.RED
						+ "You do not have the permissions to use this command.");
			}
			// Returning true tells Bukkit the command was handled, so no usage text is shown,
			// whichever inner branch ran.
			return true;
		} else if (cmd.getName().equalsIgnoreCase("cm") || cmd.getName().equalsIgnoreCase("cookmode")) {
			if (player.hasPermission("instantcooker.cookmode")) {
				// Flips the shared flag, so turning it on enables right-click cooking for every
				// player, and the next /cm from anyone turns it off.
				if (cookMode == false) {
					cookMode = true;
					player.sendMessage(ChatColor.GREEN
							+ "Cook mode has been enabled! Right click to cook any raw items.");
				} else {
					player.sendMessage(ChatColor.RED
							+ "Cook mode has been disabled!");
					cookMode = false;
				}
			}else{
				player.sendMessage(ChatColor.RED
						+ "You do not have the permissions to use this command.");
			}
			return true;
		}else if (cmd.getName().equalsIgnoreCase("uncook") || cmd.getName().equalsIgnoreCase("uc")) {
			// Requires instantcooker.uncook; the held stack is then checked the same way as for
			// /cook.
			if (player.hasPermission("instantcooker.uncook")) {
				if (Arrays.asList(new Material[] { Material.AIR }).contains(
						player.getItemInHand().getType())) {
					player.sendMessage(ChatColor.DARK_RED
							+ "You're not holding anything!");
				} else if (player.getItemInHand().getType() != null
						&& Arrays.asList(
								new Material[] { Material.COOKED_BEEF,
										Material.COOKED_CHICKEN, Material.COOKED_FISH,
										Material.COOKED_MUTTON, Material.COOKED_RABBIT,
										Material.BAKED_POTATO, Material.GRILLED_PORK
									 }).contains(
										player.getItemInHand().getType())) {
					// Each of the seven cooked types in the list has its own branch, so every
					// stack that passes the list is swapped; baked potatoes go back to POTATO_ITEM
					// and cooked fish to RAW_FISH.
					if (player.getItemInHand().getType().equals(Material.COOKED_BEEF)) {
						player.playSound(player.getLocation(),
								Sound.BURP, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						// As in /cook, the name comes from the item before replacement, giving for
						// example "Your cooked beef(s) is now uncooked."
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now uncooked.");
						player.setItemInHand(new ItemStack(Material.RAW_BEEF));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.RAW_BEEF));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.COOKED_CHICKEN)) {
						player.playSound(player.getLocation(),
								Sound.BURP, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now uncooked.");
						player.setItemInHand(new ItemStack(
								Material.RAW_CHICKEN));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.RAW_CHICKEN));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.COOKED_FISH)) {
						player.playSound(player.getLocation(),
								Sound.BURP, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now uncooked.");
						player.setItemInHand(new ItemStack(Material.RAW_FISH));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.RAW_FISH));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.BAKED_POTATO)) {
						player.playSound(player.getLocation(),
								Sound.BURP, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now uncooked.");
						player.setItemInHand(new ItemStack(Material.POTATO_ITEM));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.POTATO_ITEM));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.GRILLED_PORK)) {
						player.playSound(player.getLocation(),
								Sound.BURP, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now uncooked.");
						player.setItemInHand(new ItemStack(
								Material.PORK));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.PORK));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.COOKED_RABBIT)) {
						player.playSound(player.getLocation(),
								Sound.BURP, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now uncooked.");
						player.setItemInHand(new ItemStack(
								Material.RABBIT));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.RABBIT));
						}
						}
					} else if (player.getItemInHand().getType()
							.equals(Material.COOKED_MUTTON)) {
						player.playSound(player.getLocation(),
								Sound.BURP, 10F, 1F);
						int numbers = player.getItemInHand().getAmount();
						player.sendMessage(ChatColor.RED
								+ "Your "
								+ player.getItemInHand().getType().name()
										.replace("_", " ").toLowerCase()
								+ "(s) is now uncooked.");
						player.setItemInHand(new ItemStack(
								Material.MUTTON));
						if(numbers > 1){
						for (int i = 1; i < numbers; i++) {
							player.getInventory().addItem(
									new ItemStack(Material.MUTTON));
						}
						}
					}
				} else {
					player.sendMessage(ChatColor.DARK_RED
							+ "This item cannot be uncooked!");
				}
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have the permissions to use this command.");
			}
			return true;
		}else if (cmd.getName().equalsIgnoreCase("ucm") || cmd.getName().equalsIgnoreCase("uncookmode")) {
			// Flips uncookMode for the whole server, as /cm does for cookMode.
			if (uncookMode==true) {
				uncookMode = false;
				player.sendMessage(ChatColor.RED
						+ "Uncook mode has been disabled!");
			} else {				
				uncookMode = true;
				player.sendMessage(ChatColor.GREEN
						+ "Uncook mode has been enabled! Right click to uncook any cooked items.");
			}
			return true;
		} else {
			// Returning false for an unmatched command name makes Bukkit send that command's usage
			// message.
			return false;
		}
	}

}
