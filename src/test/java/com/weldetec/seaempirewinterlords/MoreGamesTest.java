/*
 * Walks the More games screen: every banner is clicked in turn and its Play Store address
 * recorded, and Close must bring back the main menu.
 */
package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest extends Phone {
	@Test
	public void eachBannerOpensItsStorePageAndCloseReturnsToTheMenu() {
		toMainMenu();
		tap("More games");
		LayoutMoreGames screen = waitForScreen(LayoutMoreGames.class);
		// Path 0, 2, 0 from the screen leads to the group holding the banners.
		ViewGroup banners = (ViewGroup) child(screen, 0, 2, 0);
		List<String> pages = new ArrayList<String>();
		for (int i = 0; i < banners.getChildCount(); i++) {
			banners.getChildAt(i).performClick();
			pages.add(openedUrl());
			// Pausing and resuming between clicks puts the app back in front for the next banner.
			returnFromBrowser();
		}
		assertEquals(4, pages.size());
		assertEquals("https://play.google.com/store/apps/details?id=com.weldetec.robozone", pages.get(0));
		for (String page : pages) assertEquals(true, page.startsWith("https://play.google.com/store/"));
		tap("Close");
		waitForScreen(LayoutMenuMain.class);
	}
}
