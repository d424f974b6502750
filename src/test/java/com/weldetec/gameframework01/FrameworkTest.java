/*
 * Drives the framework's GL renderers, views and objects under Robolectric with a GL10 proxy that
 * records calls instead of drawing. The proxy and the two fields it writes are state shared across
 * a test's calls. glMatrixMode updates mode. glOrthof snapshots mode and its four bounds.
 * glTranslatef keeps x and y. Assertions read whatever the last such call left.
 */
package com.weldetec.gameframework01;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The framework's GL views, renderers and objects, driven directly. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	/** The matrix mode at glOrthof, its bounds, and the last glTranslatef. */
	private final float[] gl = new float[7];
	/**
	 * Starts as GL_MODELVIEW, so a glOrthof issued before any glMatrixMode records that mode.
	 */
	private int mode = GL10.GL_MODELVIEW;

	/** A GL10 that does nothing but note what the fields above say. */
	private GL10 recordingGl() {
		// Every GL10 method reaches this one handler; only the three names below are recorded and
		// all others do nothing.
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> {
					if (method.getName().equals("glMatrixMode")) mode = (Integer) args[0];
					if (method.getName().equals("glOrthof")) {
						gl[0] = mode;
						// glOrthof's first four arguments are left, right, bottom and top, kept in
						// gl[1] to gl[4].
						for (int i = 0; i < 4; i++) gl[1 + i] = (Float) args[i];
					}
					if (method.getName().equals("glTranslatef")) {
						gl[5] = (Float) args[0];
						gl[6] = (Float) args[1];
					}
					// Methods returning int get 0 because a null cannot be unboxed to a primitive;
					// void and the rest get null.
					return method.getReturnType() == int.class ? (Object) 0 : null;
				});
	}

	@Test
	public void theProjectionPutsTheReportedCornerOfTheScreenAtTheCorner() {
		// Runs once in portrait and once in landscape so both aspect ratios are checked.
		for (int[] size : new int[][] {{480, 800}, {800, 480}}) {
			GlViewRenderer renderer = new GlViewRenderer();
			GlViewRendererSimple simple = new GlViewRendererSimple();
			GL10 rec = recordingGl();
			simple.onSurfaceChanged(rec, size[0], size[1]);
			assertEquals(GL10.GL_PROJECTION, gl[0], 0);
			renderer.onSurfaceCreated(rec, null);
			renderer.onSurfaceChanged(rec, size[0], size[1]);
			assertEquals(GL10.GL_PROJECTION, gl[0], 0);
			// Once the projection is set, the mode must be back to modelview, or later object
			// translations would change the projection.
			assertEquals(GL10.GL_MODELVIEW, mode);

			GlObjectBitmap corner = new GlObjectBitmap();
			corner.setPosition(renderer.getScreenGlWidth() / 2, renderer.getScreenGlHeight() / 2, 0);
			renderer.addGlObject(corner);
			corner.doDraw(rec);
			// Maps the translated x into the ortho range, where the right edge gives 1 and the
			// left gives -1; with left -0.6, right 0.6 and x 0.6: (1.2 - 0) / 1.2 = 1.
			assertEquals(1f, (2 * gl[5] - gl[1] - gl[2]) / (gl[2] - gl[1]), 1e-5);
			assertEquals(1f, (2 * gl[6] - gl[3] - gl[4]) / (gl[4] - gl[3]), 1e-5);
			assertEquals(size[0], corner.getPixelPosX(), 1);
			assertEquals(size[0], renderer.getScreenPixelUnit() * renderer.getScreenGlWidth(), 1);
		}
	}

	@Test
	public void objectsRemovedTwiceOrAddedAndRemovedInOneFrameLeaveTheRenderer() {
		GlViewRenderer renderer = new GlViewRenderer();
		GL10 rec = recordingGl();
		renderer.onSurfaceCreated(rec, null);
		renderer.onSurfaceChanged(rec, 480, 800);
		GlObjectBitmap shown = new GlObjectBitmap(), passing = new GlObjectBitmap();
		renderer.addGlObject(shown);
		renderer.onDrawFrame(rec);
		renderer.removeGlObject(shown);
		renderer.removeGlObject(shown);
		renderer.addGlObject(passing);
		renderer.removeGlObject(passing);
		renderer.onDrawFrame(rec);
		assertEquals(0, renderer.getAllGlObjects().size());
	}

	@Test
	public void aViewWithAnXmlConfigHandsItsObjectsToTheRenderer() {
		// The XML config is set before the renderer, and the test expects view_start to yield
		// exactly one object once the renderer is set.
		GlViewAbstract view = new GlViewAbstract(RuntimeEnvironment.getApplication());
		view.setXmlIdConfig(com.weldetec.seaempirewinterlords.R.xml.view_start);
		view.setRenderer(new GlViewRenderer());
		assertEquals(1, view.getRenderer().getAllGlObjects().size());
	}

	@Test
	public void objectsKeepTheirPlace() {
		GlObjectBitmap right = new GlObjectBitmap();
		right.setDimensions2D(0.5f, 0.5f);
		right.setObjectAlign(3);
		right.setMarginRight(0.1f);
		right.updateScreenDimensions(480, 800);
		// With alignment 3 and right margin 0.1, x is the aspect width 480/800 = 0.6 minus half
		// the 0.5 width and the margin: 0.6 - 0.25 - 0.1 = 0.25.
		assertEquals(480 / 800f - 0.25f - 0.1f, right.getPosX(), 1e-6);

		GlObjectAnimated sideways = new GlObjectAnimated();
		sideways.setPosition(0, 0.5f, 0);
		sideways.setMovingLimitsX(-1, 1);
		sideways.setSpeeds(0.1f, 0);
		// One step adds the 0.1 x speed within the -1..1 limits; y stays put since its speed is 0.
		sideways.doWork(0);
		assertEquals(0.1f, sideways.getPosX(), 1e-6);
		assertEquals(0.5f, sideways.getPosY(), 0);
	}

	@Test
	public void textWithEmptyLinesRendersEveryLine() {
		GlObjectText text = new GlObjectText();
		text.setFont(Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888), 32, 64);
		// split with -1 keeps trailing empty strings, so "AB\n" counts 2 lines, 128 pixels, and ""
		// counts 1.
		for (String s : new String[] {"", "AB\n", "A\n\nB"}) {
			text.setText(s);
			assertEquals(nextPowerOfTwo(s.split("\n", -1).length * 64), text.getDstBitmap().getHeight());
		}
	}

	/**
	 * Smallest power of two at or above n; 3 lines of 64 is 192, which gives 256, and n of 1 or
	 * less gives 1.
	 */
	private static int nextPowerOfTwo(int n) {
		int p = 1;
		while (p < n) p *= 2;
		return p;
	}
}
