/*
 * Clears the color buffer with the object's RGB and alpha 1 instead of drawing geometry; state,
 * position and transforms are ignored.
 */
package com.weldetec.gameframework01;

import javax.microedition.khronos.opengles.GL10;

public class GlObjectBackground extends GlObjectAbstract {

    public GlObjectBackground() {
        super();
    }

    @Override
    public void doDraw(GL10 gl) {
        gl.glClearColor(color[0],color[1],color[2],1.0f);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    }
}
