package com.weldetec.gameframework01;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The framework's GL views, renderers and objects, driven directly. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	/** The matrix mode at glOrthof, its bounds, and the last glTranslatef. */
	private final float[] gl = new float[7];
	private int mode = GL10.GL_MODELVIEW;

	/** A GL10 that does nothing but note what the fields above say. */
	private GL10 recordingGl() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> {
					if (method.getName().equals("glMatrixMode")) mode = (Integer) args[0];
					if (method.getName().equals("glOrthof")) {
						gl[0] = mode;
						for (int i = 0; i < 4; i++) gl[1 + i] = (Float) args[i];
					}
					if (method.getName().equals("glTranslatef")) {
						gl[5] = (Float) args[0];
						gl[6] = (Float) args[1];
					}
					return method.getReturnType() == int.class ? (Object) 0 : null;
				});
	}

	@Test
	public void theProjectionPutsTheReportedCornerOfTheScreenAtTheCorner() {
		for (int[] size : new int[][] {{480, 800}, {800, 480}}) {
			GlViewRenderer renderer = new GlViewRenderer();
			GlViewRendererSimple simple = new GlViewRendererSimple();
			GL10 rec = recordingGl();
			simple.onSurfaceChanged(rec, size[0], size[1]);
			assertEquals(GL10.GL_PROJECTION, gl[0], 0);
			renderer.onSurfaceCreated(rec, null);
			renderer.onSurfaceChanged(rec, size[0], size[1]);
			assertEquals(GL10.GL_PROJECTION, gl[0], 0);
			assertEquals(GL10.GL_MODELVIEW, mode);

			GlObjectBitmap corner = new GlObjectBitmap();
			corner.setPosition(renderer.getScreenGlWidth() / 2, renderer.getScreenGlHeight() / 2, 0);
			renderer.addGlObject(corner);
			corner.doDraw(rec);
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
}
