package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import com.weldetec.gameframework01.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app on the phone: Robolectric launches the activity, and the main looper keeps idling while
 * the app's own MainControlThread runs and posts to it.
 */
public class Phone {
	protected ActivityController<SeaEmpireWinterLords> controller;
	protected SeaEmpireWinterLords app;

	public SeaEmpireWinterLords launch() {
		// setup takes the activity through create, start and resume before returning.
		controller = Robolectric.buildActivity(SeaEmpireWinterLords.class).setup();
		app = controller.get();
		return app;
	}

	/** Launches the app and skips the start screen with the back key. */
	public LayoutMenuMain toMainMenu() {
		launch();
		// The start screen also gives way by itself; back only skips the wait.
		back();
		return waitForScreen(LayoutMenuMain.class);
	}

	@After
	public void stopApp() {
		// Skipped when a test fails before launch sets app.
		if (app != null) app.endMainActivity();
	}

	/** The app's saved settings. */
	public static SharedPreferences settings() {
		// Mode 0 is MODE_PRIVATE. Being static, this works before launch, as MapsTest and the
		// third-launch test use it.
		return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.SETTINGS_NAME, 0);
	}

	public void back() {
		// Only onKeyUp is called, directly; no key-down and no dispatch through the view tree.
		app.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Taps the view on the screen that shows the text. */
	public void tap(String text) {
		View view = withText(screen(), text);
		assertNotNull("no view shows " + text, view);
		view.performClick();
	}

	/** The address of the page the app opened in the browser, waiting for it. */
	public String openedUrl() {
		Intent[] opened = new Intent[1];
		// getNextStartedActivity takes the intent off the queue, so the one-slot array keeps it
		// for the lines below.
		idleUntil("a page to open", 5000, () -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
		return opened[0].getDataString();
	}

	/** Comes back from the browser, as the phone resumes the app. */
	public void returnFromBrowser() {
		controller.pause().resume();
	}

	/** Idles the main looper until the condition holds, failing after the timeout. */
	public static void idleUntil(String what, long timeoutMs, BooleanSupplier condition) {
		// Wall-clock time, because the app's own thread runs in real time.
		long end = System.currentTimeMillis() + timeoutMs;
		while (!condition.getAsBoolean()) {
			// The condition is checked before the clock, so one that already holds passes even
			// with a timeout of 0.
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			idle(10);
		}
	}

	/** Lets the app run for a while: the main looper idles, its clock moving with real time. */
	public static void idle(long ms) {
		// The looper clock moves first, then real time passes for the app's thread, then what it
		// posted meanwhile runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The screen the activity shows now. */
	public View screen() {
		ViewGroup content = app.findViewById(android.R.id.content);
		// null while the activity shows nothing yet.
		return content.getChildCount() == 0 ? null : content.getChildAt(0);
	}

	/** Waits until the activity shows a screen of the given class. */
	@SuppressWarnings("unchecked")
	public <T extends View> T waitForScreen(Class<T> type) {
		// isInstance(null) is false, so an empty screen keeps this waiting, up to 20 seconds.
		idleUntil(type.getSimpleName(), 20000, () -> type.isInstance(screen()));
		return (T) screen();
	}

	/** A finger touches the view at x, y. */
	public static void touch(View view, int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/** The view down the path of child indexes from v. */
	public static View child(View v, int... path) {
		for (int i : path) v = ((ViewGroup) v).getChildAt(i);
		return v;
	}

	/** The texts that a view and its children show, in tree order. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		// Empty and hidden texts are left out, so StartTest sees only the four buttons.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown())
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return out;
	}

	/** The first shown view under root that shows the given text. */
	public static View withText(View root, String text) {
		// isShown also looks at the parents, so nothing under a hidden view is ever found.
		if (!root.isShown()) return null;
		// contentEquals matches any CharSequence, styled text included.
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = withText(((ViewGroup) root).getChildAt(i), text);
				if (found != null) return found;
			}
		return null;
	}
}
