/*
 * Sets up the same GL state, texture upload and screen measurements as GlViewRenderer but keeps no
 * object list, so each frame only clears the screen. Screen sizes, texture ids and the ready flag
 * are protected, so a subclass can read them. setBitmaps must be called before onSurfaceCreated
 * for the bitmaps to be uploaded.
 */
package com.weldetec.gameframework01;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer for GL view
 *
 */
public class GlViewRendererSimple implements GLSurfaceView.Renderer {
	
	private ArrayList<Bitmap> glBitmaps;
	/**
	 * Matches glBitmaps by index: bitmap i is texture glBitmapIds[i].
	 */
	protected int[] glBitmapIds;
	
	// GL field of view dimensions and related variables
	protected int screenHeight, screenWidth;
	protected float screenGlHeight, screenGlWidth;
	protected int screenPixelsUnit = 0; // 1 GL unit in terms of pixels
	
	/**
	 * False until onSurfaceChanged has measured the screen, and false while a frame is cleared.
	 */
	protected Boolean readyForRender = false;

	public void setBitmaps(ArrayList<Bitmap> glBmps){
		glBitmaps = glBmps;
	}
	
	private void initBitmaps(GL10 gl){
		// An empty bitmap list gives a zero-length id array and no textures.
		glBitmapIds = new int[glBitmaps.size()];
		gl.glGenTextures(glBitmaps.size(), glBitmapIds, 0);
		for (int i = 0; i < glBitmaps.size(); i++) {
            gl.glBindTexture(GL10.GL_TEXTURE_2D, glBitmapIds[i]);
            gl.glTexParameterf( GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR );
            gl.glTexParameterf( GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR );
            gl.glTexParameterf( GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT );
            gl.glTexParameterf( GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT );
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, glBitmaps.get(i), 0);
        }
	}
	
	public int getGlBitmapId(int pos){
		// Returns -1 for a position outside the array; with 2 textures, pos 2 or -1 both return
		// -1.
		if( pos < 0 || pos >= glBitmapIds.length ) return -1;
		else return glBitmapIds[pos];
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// An unset bitmap list becomes empty so initBitmaps can run.
		if( glBitmaps == null ) glBitmaps = new ArrayList<Bitmap>();
		gl.glEnableClientState( GL10.GL_VERTEX_ARRAY );
        gl.glEnable( GL10.GL_TEXTURE_2D );
        gl.glShadeModel( GL10.GL_SMOOTH );
        gl.glHint( GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST );
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        initBitmaps(gl);
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Keeps the ratio division below from dividing by zero.
		if (height == 0) height = 1;
		gl.glViewport(0, 0, width, height);
        float ratio = (float) width / height;
        // The projection spans -1..1 on both axes; what is drawn scales itself by the aspect
        // ratio, as GlObjectAbstract does, so one unit has the same pixel length on both axes.
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glOrthof(-1.0f, 1.0f, -1.0f, 1.0f, -100.f, 100.0f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        screenWidth = width;
		screenHeight = height;
		// Landscape uses height as the 2-unit side: for 800x480, the GL width is 3.33, the height
		// is 2 and one unit is 240 px; portrait uses width instead.
		if(width > height){
			screenGlWidth = 2 * ratio;
			screenGlHeight = 2f;
			screenPixelsUnit = height/2;
		}
		else{ // portrait mode
			screenGlWidth = 2f;
			screenGlHeight = 2f / ratio;
			screenPixelsUnit = width/2;
		}
		readyForRender = true;
	}
	
	// for synchronization
	public Boolean readyForRender(){
		return readyForRender;
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		if( readyForRender ){
			// The flag is lowered during the clear so readyForRender() reports false mid-frame.
			readyForRender = false;
	        gl.glClear( GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT );
	        readyForRender = true;
		}
	}
	
	public int getScreenWidth(){ return screenWidth; }
    public int getScreenHeight(){ return screenHeight; }
    
    public float getScreenGlWidth(){ return screenGlWidth; } // in OpenGLs XYZ coordinates
    public float getScreenGlHeight(){ return screenGlHeight; } // in OpenGLs XYZ coordinates
    
    public int getScreenPixelUnit(){ return screenPixelsUnit; } // how many pixels is 1 OpenGL dimensional unit length
    public float getScreenAspectRatio(){
    	// Gives height over width, for example 0.6 for 800x480, and falls back to 1 before any
    	// size is known.
    	if( screenHeight > 0 && screenWidth > 0 ) return (float) screenHeight/screenWidth;
    	else return 1f;
    }

}
