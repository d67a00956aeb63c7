/*
 * Tests that a right click on an emerald block shows effects, a sound and the message, that for
 * sixty ticks any later click of that player gets a wait line, and that InfoBlock: false turns
 * this off.
 */
package me.VALREVAN.InfoBlock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainTest extends ServerTest {
	private static final String SHOWN = "[world] effect STEP_SOUND 133 at 10,64,10\n[world] effect ENDER_SIGNAL 15 at 10,64,10\n"
			+ "[world] sound LEVEL_UP 10.0 1.0 at 10,64,10\n" + MESSAGE;

	@Test
	public void onlyARightClickOnAnEmeraldBlockShowsTheInfoThenAnyClickWaitsSixtyTicks() throws Exception {
		String wait = "[steve] §cWait 3 Seconds For Info Block\n";
		assertEquals("", run(OTHER_CLICKS));
		// At 59 ticks the click still waits, and at 60 the info shows again.
		assertEquals(SHOWN + wait + wait + SHOWN, run(CLICK, "click steve LEFT_CLICK_AIR", "wait 59", CLICK, "wait 1", CLICK));
	}

	@Test
	public void infoBlockFalseDoesNothing() throws Exception {
		config("InfoBlock: true", "InfoBlock: false");
		assertEquals("", run(CLICK));
	}
}
