// Stand-in for the phone's OpenGL device (see README): a Robolectric shadow of GLSurfaceView.
// Once the view is laid out it calls the renderer's onSurfaceCreated, then onSurfaceChanged with
// the view's size, and each requestRender draws a frame at once, all with a GL10 that does nothing.
package com.weldetec.stubs;

import android.opengl.GLSurfaceView;
import android.view.View;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends ShadowSurfaceView {
	/** A GL10 whose every call does nothing and answers 0, false or null. */
	private static final GL10 NO_GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] {GL10.class}, (proxy, method, args) -> {
				Class<?> type = method.getReturnType();
				if (type == boolean.class) return false;
				if (type == int.class) return 0;
				if (type == float.class) return 0f;
				return null;
			});

	@RealObject
	private GLSurfaceView realView;
	private GLSurfaceView.Renderer renderer;
	private int surfaceWidth, surfaceHeight;
	private boolean surfaceCreated;

	@Implementation
	protected void setRenderer(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
		realView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			public void onLayoutChange(View v, int left, int top, int right, int bottom,
					int oldLeft, int oldTop, int oldRight, int oldBottom) {
				surfaceLaidOut(right - left, bottom - top);
			}
		});
	}

	private synchronized void surfaceLaidOut(int width, int height) {
		if (width <= 0 || height <= 0 || (width == surfaceWidth && height == surfaceHeight)) return;
		if (!surfaceCreated) {
			renderer.onSurfaceCreated(NO_GL, null);
			surfaceCreated = true;
		}
		surfaceWidth = width;
		surfaceHeight = height;
		renderer.onSurfaceChanged(NO_GL, width, height);
	}

	@Implementation
	protected synchronized void requestRender() {
		// Draws at once on the caller's thread, unlike GLSurfaceView, which draws on its own GL
		// thread.
		if (surfaceCreated) renderer.onDrawFrame(NO_GL);
	}

	@Implementation
	protected void setRenderMode(int renderMode) {
	}

	@Implementation
	protected void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize,
			int depthSize, int stencilSize) {
	}
}
