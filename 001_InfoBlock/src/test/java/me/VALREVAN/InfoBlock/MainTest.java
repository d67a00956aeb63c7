/*
 * Tests a plugin that answers a right click on an emerald block at a configured place with
 * effects, a sound and a message, then holds that player to a cooldown. A test that edits the
 * config writes it with config before its first run, so the plugin keeps that file instead of
 * writing the bundled one.
 */
package me.VALREVAN.InfoBlock;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

public class MainTest extends ServerTest {
	private static final String ENABLED = "[console] §eInfo Block has been enabled!\n";
	private static final String RELOADED = "[console] §aInfo Block config reloaded!\n";
	/**
	 * 133 is EMERALD_BLOCK's id in the Material stub.
	 */
	private static final String SHOWN = "[world] effect STEP_SOUND 133 at 10,64,10\n[world] sound LEVEL_UP 10.0 1.0 at 10,64,10\n"
			+ "[world] effect ENDER_SIGNAL 0 at 10,64,10 radius 16\n" + MESSAGE;

	@Test
	public void enableAnnouncesAndWritesTheBundledConfig() throws Exception {
		assertEquals(ENABLED, run());
		assertEquals(bundledConfig(), Files.readString(configFile()));
	}

	@Test
	public void anEditedConfigIsKeptAndInfoBlockFalseDisables() throws Exception {
		config("InfoBlock: true", "InfoBlock: false");
		assertEquals(ENABLED, run(CLICK));
	}

	@Test
	public void reloadRereadsTheConfigForTheConsoleOnly() throws Exception {
		run();
		config("Welcome", "Hello");
		assertEquals("", run("cmd steve infoblockreload"));
		assertEquals(RELOADED + SHOWN.replace("Welcome", "Hello"), run("cmd console infoblockreload", CLICK));
	}

	@Test
	public void onlyARightClickOnAnEmeraldBlockAtAContiguousConfiguredLocationWorks() throws Exception {
		// $0 keeps the matched header, so entries 2 and 4 come first; 4 follows a gap at 3 and is
		// not read, and Nether in the config matches the world nether.
		config("BlockLocations:\n", "$0  2: {World: Nether, X: 5, Y: 6, Z: 7}\n  4: {World: world, X: 1, Y: 2, Z: 3}\n");
		assertEquals(ENABLED, run(OTHER_CLICKS));
		assertEquals("", run("click steve RIGHT_CLICK_BLOCK world 10 64 11 EMERALD_BLOCK", "click steve RIGHT_CLICK_BLOCK nether 10 64 10 EMERALD_BLOCK",
				"click steve RIGHT_CLICK_BLOCK world 1 2 3 EMERALD_BLOCK"));
		assertEquals(SHOWN.replace("[world]", "[nether]").replace("10,64,10", "5,6,7"), run("click steve RIGHT_CLICK_BLOCK nether 5 6 7 EMERALD_BLOCK"));
	}

	@Test
	public void theCooldownCountsDownOnceASecondAndEndsOnQuit() throws Exception {
		assertEquals(ENABLED + SHOWN + "[steve] §cWait 5 seconds to use the InfoBlock again.\n", run(CLICK, CLICK));
		// The countdown steps at ticks 1, 21, 41 and 61, taking 5 down to 1, and the 81st tick
		// ends it.
		assertEquals("[steve] §cWait 1 seconds to use the InfoBlock again.\n", run("wait 80", CLICK));
		assertEquals(SHOWN + SHOWN, run("wait 1", CLICK, "quit steve", CLICK));
	}

	@Test
	public void cooldownMessageNoneSendsNothingAndCooldownZeroEndsAtTheNextRun() throws Exception {
		// The match runs to the end of the line after Cooldown: 5, so that line gives way to
		// CooldownMessage: none.
		config("Cooldown: 5\n.*", "Cooldown: 0\nCooldownMessage: none");
		assertEquals(ENABLED + SHOWN + SHOWN, run(CLICK, CLICK, "wait 20", CLICK));
	}

	@Test
	public void effectsGoToThePlayerOnlyWhenSoConfigured() throws Exception {
		config("PlayEffectsToPlayerOnly: false", "PlayEffectsToPlayerOnly: true");
		assertEquals(ENABLED + SHOWN.replace("[world]", "[steve]").replace(" radius 16", ""), run(CLICK));
	}

	@Test
	public void anUnknownSoundTypeIsReportedAndTheServerGoesOn() throws Exception {
		config("LEVEL_UP", "NOPE");
		assertEquals(ENABLED + "[world] effect STEP_SOUND 133 at 10,64,10\nCould not pass PlayerInteractEvent to InfoBlock: "
				+ "java.lang.IllegalArgumentException: No enum constant org.bukkit.Sound.NOPE\n" + RELOADED, run(CLICK, "cmd console infoblockreload"));
	}
}
