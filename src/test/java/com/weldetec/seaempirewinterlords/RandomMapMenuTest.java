/*
 * Drives the random map screen through its view tree, reading each row's slider and count, to
 * check how slider moves turn into counts and days, how sliders cap one another, and that the
 * settings played are saved and shown again.
 */
package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RandomMapMenuTest extends Phone {
	static ViewGroup content(LayoutMenuRandomMaps screen) {
		// The rows sit three levels down the screen, at path 0, 1, 0.
		return (ViewGroup) child(screen, 0, 1, 0);
	}

	static SeekBar slider(LayoutMenuRandomMaps screen, int row) {
		return (SeekBar) child(content(screen), row, 0);
	}

	static String count(LayoutMenuRandomMaps screen, int row) {
		return ((TextView) child(content(screen), row, 1)).getText().toString();
	}

	/**
	 * Row indexes within the content group; in each such row child 0 is the slider and child 1 its
	 * count.
	 */
	static final int ISLANDS = 2, FORTS = 4, OPPONENTS = 6, BIG_ISLANDS = 8;

	@Test
	public void slidersPlayAndSettingsKeptForNextTime() {
		toMainMenu();
		tap("Random map");
		LayoutMenuRandomMaps screen = waitForScreen(LayoutMenuRandomMaps.class);
		// first time: the fewest islands and forts
		assertEquals("4", count(screen, ISLANDS));
		assertEquals("1", count(screen, FORTS));

		slider(screen, ISLANDS).setProgress(8);
		slider(screen, OPPONENTS).setProgress(1);
		slider(screen, FORTS).setProgress(2);
		// Counts run ahead of progress: islands show progress plus 4, forts plus 1, opponents the
		// progress itself.
		assertEquals("12", count(screen, ISLANDS));
		assertEquals("1", count(screen, OPPONENTS));
		assertEquals("3", count(screen, FORTS));
		int days = screen.getDaysCount();
		// Row 10 shows the day count among its texts.
		assertTrue(texts(content(screen).getChildAt(10)).contains(String.valueOf(days)));

		CheckBox unlimited = (CheckBox) child(content(screen), 9, 0);
		unlimited.performClick();
		assertEquals(-1, screen.getDaysCount());
		unlimited.performClick();
		assertEquals(days, screen.getDaysCount());

		tap("Play");
		LayoutGame game = waitForScreen(LayoutGame.class);
		assertEquals(12, settings().getInt("rndIslandsCount", 0));
		assertEquals(3, settings().getInt("rndFortsCount", 0));
		assertEquals(1, settings().getInt("rndOpponentsCount", 0));
		// The game holds at least the 12 islands chosen, and may hold more.
		assertTrue(game.getGame().getIslands().size() >= 12);

		// leave the game: the menu shows the settings just played
		back();
		idleUntil("the leave question", 5000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// Confirming the leave question with the positive button returns to the random map screen,
		// not the main menu.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		screen = waitForScreen(LayoutMenuRandomMaps.class);
		assertEquals("12", count(screen, ISLANDS));
		assertEquals("3", count(screen, FORTS));
		assertEquals("1", count(screen, OPPONENTS));
		assertEquals(days, screen.getDaysCount());
	}

	@Test
	public void slidersLimitEachOther() {
		toMainMenu();
		tap("Random map");
		LayoutMenuRandomMaps screen = waitForScreen(LayoutMenuRandomMaps.class);
		slider(screen, ISLANDS).setProgress(8);
		slider(screen, OPPONENTS).setProgress(2);
		slider(screen, BIG_ISLANDS).setProgress(2);
		// Progress 13 asks for 14 forts, but the count is held at 3.
		slider(screen, FORTS).setProgress(13);
		// with 12 islands, two of them big, and two rivals, three forts are the most to win by
		assertEquals("3", count(screen, FORTS));
		assertEquals(96, screen.getDaysCount());
		// five islands leave no room for rivals or big islands
		slider(screen, ISLANDS).setProgress(1);
		// Progress 1 gives 5 islands, and the opponent and big island sliders drop to 0 with it.
		assertEquals("5", count(screen, ISLANDS));
		assertEquals("0", count(screen, OPPONENTS));
		assertEquals("0", count(screen, BIG_ISLANDS));
		// The day count follows the other sliders, falling from 96 to 93 here.
		assertEquals(93, screen.getDaysCount());
	}
}
