/*
 * Checks the first screen after launch and what follows it.
 */
package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldetec.gameframework01.GlViewFadingClickable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Phone {
	@Test
	public void startScreenGivesWayToMainMenu() {
		launch();
		assertTrue(screen() instanceof GlViewFadingClickable);
		// Without any key press the start screen gives way to the menu within waitForScreen's 20
		// s; its shown texts, in tree order, are exactly four button labels.
		LayoutMenuMain menu = waitForScreen(LayoutMenuMain.class);
		assertEquals(Arrays.asList("Play map", "Random map", "More games", "Exit"), texts(menu));
	}
}
