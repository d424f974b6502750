package com.weldetec.seaempirewinterlords;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (README): launches the game as the phone would, waits until the main menu
 * is up and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch extends Phone {
	/**
	 * Prints the screen right after setup, then the menu the start screen gives way to by itself.
	 */
	@Test
	public void start() {
		launch();
		System.out.println("start screen: " + screen().getClass().getSimpleName());
		View menu = waitForScreen(LayoutMenuMain.class);
		System.out.println("screen: " + menu.getClass().getSimpleName());
		for (String text : texts(menu)) System.out.println("  [" + text + "]");
	}
}
