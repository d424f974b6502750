/*
 * Checks saved wins for single maps and the random map generator, each built on the application
 * and the app's settings.
 */
package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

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
		// The best score, 700, comes from a difficulty-1 win while the best difficulty stays 2, so
		// each is tracked apart.
		maps.addMapWon(4, 1, 700);
		maps.addMapWon(4, 2, 300);
		assertEquals(3, maps.getMapWon(4));
		assertEquals(700, maps.getBestScore(4));
		assertEquals(2, maps.getBestDifficultyWon(4));
		assertEquals(0, maps.getMapWon(3));
	}

	@Test
	public void smallRandomMapsFindRoomForEveryShip() throws Exception {
		ExecutorService generator = Executors.newSingleThreadExecutor();
		// A separate thread lets a generation that never finds room fail at the 20 s timeout
		// instead of hanging the test.
		Future<Integer> ships = generator.submit(() -> {
			int placed = 0;
			for (int i = 0; i < 20; i++) {
				MapsRandom maps = new MapsRandom(RuntimeEnvironment.getApplication(), Phone.settings());
				maps.initRandomMap(4, 2, 1, 0, 50);
				placed += maps.generateMap(0, 0).getPlayers().size();
			}
			return placed;
		});
		try {
			// 20 maps at three players each make 60.
			assertEquals(60, (int) ships.get(20, TimeUnit.SECONDS));
		} finally {
			generator.shutdownNow();
		}
	}
}
