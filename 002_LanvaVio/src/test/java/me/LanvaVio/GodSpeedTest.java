/*
 * Checks the GodSpeed plug-in's fly speed, walk speed and godspeed commands through one Player
 * whose speeds start at 0.1 fly and 0.2 walk. Each test gets a new Server, Player and plug-in from
 * target/classes, and type clears the received list before running a command line and returns it.
 * The player is never made op, so hasPermission answers false throughout and these commands are
 * expected to need no permission.
 */
package me.LanvaVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

/** Loads the plug-in from target/classes into the stand-in server and acts as one player. */
public class GodSpeedTest {
	private final Server server = new Server();
	private final Player player = new Player(server);
	private JavaPlugin plugin;

	@Before
	public void load() throws Exception {
		plugin = server.loadPlugin(new File("target/classes"));
	}

	private List<String> type(String command) {
		player.received.clear();
		player.performCommand(command);
		return player.received;
	}

	@Test
	public void loadingCreatesAndEnablesGodSpeed() {
		assertTrue(plugin instanceof GodSpeed);
		// JavaPlugin.enable sets enabled only after onEnable returns, so this also shows onEnable
		// threw nothing.
		assertTrue(plugin.isEnabled());
	}

	@Test
	public void flySpeedIsATenthOfTheNumber() {
		// The number is divided by ten: 5 gives 0.5 and 10 gives 1.0; floats hold tenths
		// inexactly, hence the 1e-6 tolerance.
		assertEquals(Arrays.asList("Your fly speed is set to 5."), type("fs 5"));
		assertEquals(0.5F, player.getFlySpeed(), 1e-6F);
		type("flyspeed 10");
		assertEquals(1F, player.getFlySpeed(), 1e-6F);
	}

	@Test
	public void flySpeedNeedsANumberFromOneToTen() {
		// A missing argument and a decimal both count as not a numeral, while 11 is a numeral out
		// of range; after all three the speed is still the starting 0.1.
		assertEquals(Arrays.asList("You need to type in a numeral. Example: /fs 1"), type("fs"));
		assertEquals(Arrays.asList("You need to type in a numeral. Example: /fs 1"), type("fs 1.5"));
		assertEquals(Arrays.asList("You entered an unreachable fly speed number. Valid numbers are 1-10"),
				type("fs 11"));
		assertEquals(0.1F, player.getFlySpeed(), 1e-6F);
	}

	@Test
	public void walkSpeedIsATenthOfANumberFromOneToTen() {
		assertEquals(Arrays.asList("Your walk speed is set to 3."), type("ws 3"));
		assertEquals(0.3F, player.getWalkSpeed(), 1e-6F);
		// Resetting to 0.2 first shows walkspeed 3 sets the speed itself rather than leaving the
		// earlier 0.3.
		player.setWalkSpeed(0.2F);
		type("walkspeed 3");
		assertEquals(0.3F, player.getWalkSpeed(), 1e-6F);
		assertEquals(Arrays.asList("You entered an unreachable walk speed number. Valid numbers are 1-10"),
				type("ws 11"));
		assertEquals(0.3F, player.getWalkSpeed(), 1e-6F);
		assertEquals(Arrays.asList("You need to type in a numeral. Example: /ws 1"), type("ws"));
		assertEquals(Arrays.asList("You need to type in a numeral. Example: /ws 1"), type("ws abc"));
	}

	@Test
	public void godSpeedAlternatesBetweenMaximumAndDefaultSpeeds() {
		// The first gs sends its message, then three sounds in this order, and sets both speeds to
		// exactly 1, so the tolerance is 0.
		assertEquals(Arrays.asList("Godspeed mode enabled.", "sound FIREWORK_LAUNCH",
				"sound FIREWORK_LARGE_BLAST2", "sound FIREWORK_TWINKLE2"), type("gs"));
		assertEquals(1F, player.getFlySpeed(), 0F);
		assertEquals(1F, player.getWalkSpeed(), 0F);
		// The second call puts back 0.1 and 0.2, the Player's starting speeds, and a third enables
		// again, so the command alternates.
		assertEquals(Arrays.asList("Godspeed mode disabled.", "sound FIREWORK_TWINKLE"), type("godspeed"));
		assertEquals(0.1F, player.getFlySpeed(), 0F);
		assertEquals(0.2F, player.getWalkSpeed(), 0F);
		type("gs");
		assertEquals(1F, player.getFlySpeed(), 0F);
	}
}
