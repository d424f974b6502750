package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
	@Test
	public void winsKeepTheBestScoreAndDifficulty() {
		Maps maps = new MapsSingle(RuntimeEnvironment.getApplication(), Phone.settings());
		assertEquals(30, maps.getMapsCount());
		maps.addMapWon(4, 2, 500);
		maps.addMapWon(4, 1, 700);
		maps.addMapWon(4, 2, 300);
		assertEquals(3, maps.getMapWon(4));
		assertEquals(700, maps.getBestScore(4));
		assertEquals(2, maps.getBestDifficultyWon(4));
		assertEquals(0, maps.getMapWon(3));
	}
}
