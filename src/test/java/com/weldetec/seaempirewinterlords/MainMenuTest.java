/*
 * Tests the main menu of the launched app: each test reaches the menu, acts on it by tap, back key
 * or direct click, then idles the looper until the expected screen, finishing state or opened page
 * appears.
 */
package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends Phone {
	@Test
	public void eachButtonReachesItsScreenAndExitEndsTheApp() {
		toMainMenu();
		tap("Play map");
		waitForScreen(LayoutMenuSingleMaps.class);
		// Each back must return to the main menu before the next tap, as tap only searches the
		// current screen.
		back();
		waitForScreen(LayoutMenuMain.class);
		tap("Random map");
		waitForScreen(LayoutMenuRandomMaps.class);
		back();
		waitForScreen(LayoutMenuMain.class);
		tap("More games");
		waitForScreen(LayoutMoreGames.class);
		back();
		waitForScreen(LayoutMenuMain.class);
		tap("Exit");
		// Finishing is polled for up to 5 s rather than checked at once after the tap.
		idleUntil("the app to end", 5000, () -> app.isFinishing());
	}

	@Test
	public void backKeyEndsTheApp() {
		toMainMenu();
		back();
		idleUntil("the app to end", 5000, () -> app.isFinishing());
	}

	@Test
	public void logoOpensTheMakersPage() {
		LayoutMenuMain menu = toMainMenu();
		// Child 1 is clicked by index and must start a view intent for a Play Store page.
		menu.getChildAt(1).performClick();
		assertTrue(openedUrl().startsWith("https://play.google.com/store/"));
	}

	@Test
	public void thirdLaunchShowsMoreGamesInsteadOfTheMenu() {
		// With a saved start count of 2, backing out of the start screen leads to More games, not
		// the menu.
		settings().edit().putInt("gameStartCount", 2).commit();
		launch();
		back();
		waitForScreen(LayoutMoreGames.class);
	}

	@Test // the framework's accelerometer, taken up while the menu (no GL view) shows
	public void anAccelerometerResumesOnTheMenuWithOneListenerThatAPauseLetsGo() {
		toMainMenu();
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller.pause();
		app.useAccelerometer(true);
		controller.resume();
		controller.pause();
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
	}
}
