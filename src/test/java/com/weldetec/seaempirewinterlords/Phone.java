package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app on the phone: Robolectric launches the activity, and the main looper keeps idling while
 * the app's own MainControlThread runs and posts to it.
 */
public class Phone {
	protected ActivityController<SeaEmpireWinterLords> controller;
	protected SeaEmpireWinterLords app;

	public SeaEmpireWinterLords launch() {
		controller = Robolectric.buildActivity(SeaEmpireWinterLords.class).setup();
		app = controller.get();
		return app;
	}

	@After
	public void stopApp() {
		if (controller != null && !app.isFinishing()) controller.pause();
		else if (controller != null) app.endMainActivity();
	}

	/** Idles the main looper until the condition holds, failing after the timeout. */
	public static void idleUntil(String what, long timeoutMs, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
			idle(10);
		}
	}

	/** Lets the app run for a while: the main looper idles, its clock moving with real time. */
	public static void idle(long ms) {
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
		return content.getChildCount() == 0 ? null : content.getChildAt(0);
	}

	/** Waits until the activity shows a screen of the given class. */
	@SuppressWarnings("unchecked")
	public <T extends View> T waitForScreen(Class<T> type) {
		idleUntil(type.getSimpleName(), 20000, () -> type.isInstance(screen()));
		return (T) screen();
	}

	/** The texts that a view and its children show, in tree order. */
	public static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown())
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return out;
	}

	/** The first view under root that shows the given text. */
	public static View withText(View root, String text) {
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = withText(((ViewGroup) root).getChildAt(i), text);
				if (found != null) return found;
			}
		return null;
	}
}
