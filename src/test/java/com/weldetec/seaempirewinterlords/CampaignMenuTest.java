/*
 * Checks the campaign map list against seeded progress for map 1: its wins, score and shield. Only
 * the next unwon map may be played. Choosing it opens a difficulty page whose toggles allow a
 * single choice and change the objectives. Close returns to the list, and starting saves the
 * chosen difficulty.
 */
package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.weldetec.gameframework01.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CampaignMenuTest extends Phone {
	private ViewGroup pages(LayoutMenuSingleMaps screen) {
		return (ViewGroup) child(screen, 0, 1, 0);
	}

	private View playButtonOfMap(ViewGroup mapList, int map) {
		// Each map takes two list children, name then row, so map m's row sits at 2m + 1 and its
		// play button is the row's third child.
		return child(mapList, 2 * map + 1, 2);
	}

	/**
	 * Packs the checked positions as one-based decimal digits, so hard alone gives 3, easy and
	 * hard together 13 and none 0; a single expected digit proves exactly one is checked.
	 */
	private int checkedDifficulty(ViewGroup toggles) {
		int checked = 0;
		for (int i = 0; i < 3; i++)
			if (((ToggleButton) toggles.getChildAt(i)).isChecked()) checked = checked * 10 + i + 1;
		return checked;
	}

	@Test
	public void mapsListDifficultyPageAndPlay() {
		// Map 1 won twice, scored 1234, best at difficulty 3, which the list is expected to show
		// with the gold shield.
		settings().edit().putInt("map1_won", 2).putInt("map1_score", 1234).putInt("map1_best_difficulty", 3).commit();
		toMainMenu();
		tap("Play map");
		LayoutMenuSingleMaps screen = waitForScreen(LayoutMenuSingleMaps.class);
		ViewGroup mapList = (ViewGroup) pages(screen).getChildAt(0);
		ViewGroup difficultyPage = (ViewGroup) pages(screen).getChildAt(1);

		// 30 maps, each a name and a row; map 1 shows its wins, best score and the gold shield
		assertEquals(60, mapList.getChildCount());
		List<String> firstRow = texts(mapList.getChildAt(1));
		assertTrue(firstRow.toString(), firstRow.contains(" 2x") && firstRow.contains(" 1234"));
		View shield = child(mapList, 1, 0);
		assertEquals(R.drawable.shield_gold, shadowOf(shield.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.shield_never, shadowOf(child(mapList, 3, 0).getBackground()).getCreatedFromResId());
		// map 2 is the first one not won: it can be played, every later one is locked
		assertTrue(playButtonOfMap(mapList, 1).isEnabled());
		for (int map = 2; map < 30; map++) assertFalse(playButtonOfMap(mapList, map).isEnabled());

		playButtonOfMap(mapList, 1).performClick();
		idleUntil("the difficulty page", 5000, () -> difficultyPage.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, mapList.getVisibility());
		assertTrue(texts(screen).contains(app.getString(R.string.map2_name)));
		assertTrue(texts(screen).contains(app.getString(R.string.map2_description)));
		ViewGroup toggles = (ViewGroup) difficultyPage.getChildAt(1);
		assertEquals(1, checkedDifficulty(toggles));
		List<String> easyObjectives = texts(difficultyPage.getChildAt(2));

		toggles.getChildAt(2).performClick();
		idleUntil("hard alone checked", 5000, () -> checkedDifficulty(toggles) == 3);
		assertEquals(3, screen.getSelectedDifficulty());
		// The objective texts must differ between easy and hard.
		assertFalse(easyObjectives.equals(texts(difficultyPage.getChildAt(2))));

		tap("Close");
		idleUntil("the map list", 5000, () -> mapList.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, difficultyPage.getVisibility());

		playButtonOfMap(mapList, 1).performClick();
		idleUntil("the difficulty page", 5000, () -> difficultyPage.getVisibility() == View.VISIBLE);
		child(difficultyPage, 3, 0).performClick();
		waitForScreen(LayoutGame.class);
		// The saved difficulty is the last one chosen, 3, even though the page was closed and
		// reopened.
		assertEquals(3, settings().getInt("gameDifficulty", 0));
	}
}
