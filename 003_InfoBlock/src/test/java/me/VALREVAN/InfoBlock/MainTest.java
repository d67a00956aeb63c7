/*
 * Checks that only a right click on an emerald block answers, with three effects at the block and
 * eight lines, a title, a welcome and six numbered ones, sent to the player.
 */
package me.VALREVAN.InfoBlock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainTest extends ServerTest {
	@Test
	public void onlyARightClickOnAnEmeraldBlockShowsTheEffectsAndEightLines() throws Exception {
		assertEquals("", run(OTHER_CLICKS));
		assertEquals("[world] effect STEP_SOUND 133 at 10,64,10\n[world] effect ZOMBIE_CHEW_IRON_DOOR 133 at 10,64,10\n[world] effect ENDER_SIGNAL 15 at 10,64,10\n"
				+ "[steve] §a§lInfo Block\n[steve] §eWelcome to the server!\n[steve] §7Line 3\n[steve] §7Line 4\n[steve] §7Line 5\n[steve] §7Line 6\n"
				+ "[steve] §7Line 7\n[steve] §7Line 8\n", run(CLICK));
	}
}
