/*
 * Tests a plugin whose getEmeraldBlock command gives an op an emerald block with a level-up sound,
 * and whose right click on an emerald block shows the info every time, with no wait, unless
 * InfoBlock is false.
 */
package me.VALREVAN.InfoBlock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainTest extends ServerTest {
	private static final String SHOWN = "[world] effect STEP_SOUND 133 at 10,64,10\n[world] effect ENDER_SIGNAL 15 at 10,64,10\n"
			+ "[world] sound LEVEL_UP 10.0 1.0 at 10,64,10\n" + MESSAGE;

	@Test
	public void getEmeraldBlockGivesAnOpABlockRefusesOthersAndShowsTheConsoleItsUsage() throws Exception {
		// The sound plays to alex at alex's own spot, 0,64,0; the lower-case label still works,
		// and the console, though an op here, gets the plugin.yml usage.
		assertEquals("[alex] sound LEVEL_UP 10.0 1.0 at 0,64,0\n[alex] gets EMERALD_BLOCK\n[steve] §cYou Don't Have Permission To Do This Command\n"
				+ "[console] /getEmeraldBlock\n", run("op alex", "cmd alex getemeraldblock", "cmd steve getEmeraldBlock", "cmd console getEmeraldBlock"));
	}

	@Test
	public void onlyARightClickOnAnEmeraldBlockShowsTheInfo() throws Exception {
		assertEquals("", run(OTHER_CLICKS));
		assertEquals(SHOWN + SHOWN, run(CLICK, CLICK));
	}

	@Test
	public void infoBlockFalseDoesNothing() throws Exception {
		config("InfoBlock: true", "InfoBlock: false");
		assertEquals("", run(CLICK));
	}
}
