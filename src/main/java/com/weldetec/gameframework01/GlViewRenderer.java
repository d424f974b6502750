/*
 * Draws a list of GlObjectAbstract objects with OpenGL ES 1.0 on a GLSurfaceView, each object
 * paired with a layer number. When the surface is created, it uploads a list of bitmaps as
 * textures and hands the texture ids to every object. When the surface size changes, it sets an
 * orthographic projection, records the screen size in pixels and in GL units, and initializes each
 * object for that size. Objects added or removed through the public methods are queued and merged
 * into the drawn list at the start of the next frame. setObjects and setBitmaps take effect only
 * if called before onSurfaceCreated.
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
public class GlViewRenderer implements GLSurfaceView.Renderer {
	
	private ArrayList<Bitmap> glBitmaps;
	private int[] glBitmapIds;
	/**
	 * Parallel to glObjects: the layer of the object at index i is at index i. Insertions keep
	 * layers ascending, provided the list given to setObjects already is.
	 */
	private ArrayList<GlObjectAbstract> glObjects;
	private ArrayList<Integer> glObjectLayers;
	
	// GL field of view dimensions and related variables
	private int screenHeight, screenWidth;
	private float screenGlHeight, screenGlWidth;
	private int screenPixelsUnit = 0; // 1 GL unit in terms of pixels
	
	/**
	 * Offsets pushed onto every object each frame; x is stored negated by setViewMovePos.
	 */
	private float viewMoveX = 0, viewMoveY = 0;
	
	/**
	 * False until the first onSurfaceChanged, and false while a frame is being drawn.
	 */
	private Boolean readyForRender = false;
	
	/**
	 * Pending changes from addGlObject and removeGlObject, applied and emptied in onDrawFrame.
	 */
	private ArrayList<GlObjectAbstract> glObjectsToRemove = new ArrayList<GlObjectAbstract>();
	private ArrayList<GlObjectAbstract> glObjectsToAdd = new ArrayList<GlObjectAbstract>();
	private ArrayList<Integer> glObjectLayersToAdd = new ArrayList<Integer>();

	public void setObjects(ArrayList<GlObjectAbstract> glObjs, ArrayList<Integer> glLayers){
		glObjects = glObjs;
		glObjectLayers = glLayers;
		// Pads a short layer list with layer 0 so both lists have equal length; for example, 3
		// objects with 1 layer get two zeros appended to the caller's own list.
		if( glLayers.size() < glObjs.size() ){
			for(int i = glLayers.size(); i < glObjects.size(); i++) glObjectLayers.add(0);
		}
	}
	public void setBitmaps(ArrayList<Bitmap> glBmps){
		glBitmaps = glBmps;
	}
	
	private void initBitmaps(GL10 gl){
		glBitmapIds = new int[glBitmaps.size()];
		// One texture name per bitmap, so bitmap i is bound as glBitmapIds[i].
		gl.glGenTextures(glBitmaps.size(), glBitmapIds, 0);
		for (int i = 0; i < glBitmaps.size(); i++) {
            gl.glBindTexture(GL10.GL_TEXTURE_2D, glBitmapIds[i]);
            gl.glTexParameterf( GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR );
            gl.glTexParameterf( GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR );
            gl.glTexParameterf( GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT );
            gl.glTexParameterf( GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT );
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, glBitmaps.get(i), 0);
        }
		// Every object shares this same id array.
		for(GlObjectAbstract obj : glObjects){
			obj.setGlBitmapIds(glBitmapIds);
		}
	}
	
	public int getGlBitmapId(int pos){
		// An out-of-range position gives -1 rather than an exception; for example, with 3
		// textures, pos 3 returns -1.
		if( pos < 0 || pos >= glBitmapIds.length ) return -1;
		else return glBitmapIds[pos];
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Empty lists stand in for unset ones so initBitmaps and the object loops run without null
		// checks.
		if( glBitmaps == null ) glBitmaps = new ArrayList<Bitmap>();
		if( glObjects == null ){
			glObjects = new ArrayList<GlObjectAbstract>();
			glObjectLayers = new ArrayList<Integer>();
		}
		gl.glEnableClientState( GL10.GL_VERTEX_ARRAY );
        gl.glEnable( GL10.GL_TEXTURE_2D );
        gl.glShadeModel( GL10.GL_SMOOTH );
        gl.glHint( GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST );
        gl.glEnable(GL10.GL_BLEND);
        // Source colour is added unscaled, which suits bitmaps with premultiplied alpha.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        initBitmaps(gl);
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Guards the division for ratio below.
		if (height == 0) height = 1;
		gl.glViewport(0, 0, width, height);
        float ratio = (float) width / height;
        // The projection spans -1..1 on both axes: each object scales itself by the aspect ratio
        // (GlObjectAbstract.updateScreenDimensions), so one unit is screenPixelsUnit on both axes.
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        gl.glOrthof(-1.0f, 1.0f, -1.0f, 1.0f, -100.f, 100.0f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        screenWidth = width;
		screenHeight = height;
		// For 1280x720, ratio is 1.78, so the GL width is 3.56, the height is 2 and one unit is
		// 360 px; for 720x1280, the width is 2, the height is 3.56 and one unit is 360 px.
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
		// Only objects already in the list are resized here; queued ones keep the sizes they got
		// in addGlObject.
		for(GlObjectAbstract obj : glObjects){
			obj.updateScreenDimensions(width, height);
			obj.initObject();
		}
		readyForRender = true;
	}
	
	public void addGlObject(GlObjectAbstract obj){
		obj.setGlBitmapIds(glBitmapIds);
		obj.updateScreenDimensions(screenWidth, screenHeight);
		obj.initObject();
		// The object is set up at once with the current ids and sizes but is drawn only after the
		// next frame merges it, at layer 0.
		glObjectsToAdd.add(obj);
		glObjectLayersToAdd.add(0);
	}
	
	public void addGlObject(GlObjectAbstract obj, int glLayer){
		obj.setGlBitmapIds(glBitmapIds);
		obj.updateScreenDimensions(screenWidth, screenHeight);
		obj.initObject();
		glObjectsToAdd.add(obj);
		glObjectLayersToAdd.add(glLayer);
	}
	
	public void removeGlObject(GlObjectAbstract obj){
		// Takes effect at the next frame, in removeOldGlObjects.
		glObjectsToRemove.add(obj);
	}
	
	// for synchronization
	public Boolean readyForRender(){
		return readyForRender;
	}
	
	public void setViewMovePos(float x, float y){
		viewMoveX = -x;
		viewMoveY = y;
	}
	
	private void addNewGlObjects(){
		if( glObjectsToAdd.size() > 0 ){
			for(int i=0; i< glObjectsToAdd.size(); i++){
				int newPos = 0;
				for(int j=0; j< glObjectLayers.size(); j++){
					// Places the object after the last entry whose layer is not greater; for
					// layers [0,0,2,5] and a new layer 2, newPos is 3, after the existing 2.
					if( glObjectLayersToAdd.get(i) >= glObjectLayers.get(j) ) newPos=j+1;
					else break;
				}
				glObjects.add(newPos, glObjectsToAdd.get(i));
				glObjectLayers.add(newPos, glObjectLayersToAdd.get(i));
			}
			glObjectsToAdd = new ArrayList<GlObjectAbstract>();
			glObjectLayersToAdd = new ArrayList<Integer>();
		}
	}
	
	private void removeOldGlObjects(){ 
		if( glObjectsToRemove.size() > 0 ){
			for(int i=0; i< glObjectsToRemove.size(); i++){
				// An object removed twice is gone already, and one still waiting to be added is
				// taken off the waiting list instead.
				int index = glObjects.indexOf(glObjectsToRemove.get(i));
				if( index != -1 ){
					glObjects.remove(index);
					glObjectLayers.remove(index);
				}
				else if( (index = glObjectsToAdd.indexOf(glObjectsToRemove.get(i))) != -1 ){
					glObjectsToAdd.remove(index);
					glObjectLayersToAdd.remove(index);
				}
			}
			glObjectsToRemove = new ArrayList<GlObjectAbstract>();
		}
	}
	
	public ArrayList<GlObjectAbstract> getAllGlObjects(){
		// Returns the live list that onDrawFrame edits, not a copy.
		return glObjects;
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		if( readyForRender ){
			// Cleared during drawing so callers of readyForRender() see false until the frame
			// ends.
			readyForRender = false;
			// Removals run before additions, so an object in the list that is removed and added
			// again in one frame stays in it; one added and then removed never enters it.
			removeOldGlObjects();
			addNewGlObjects();
	        gl.glClear( GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT );
	        if( glObjects != null ){
	        	for(GlObjectAbstract obj : glObjects){
	        		// Offsets are set before isVisibleOnScreen is asked, so the check uses this
	        		// frame's view position.
	        		obj.setTransformPosX(viewMoveX);
	        		obj.setTransformPosY(viewMoveY);
	        		if( obj.isVisibleOnScreen() ){
	        			// Resets the modelview so one object's transforms do not carry over to the
	        			// next.
	        			gl.glLoadIdentity(); // maybe it is better to create function and set location directly from vertex array
	        			obj.doDraw(gl);
	        		}
	        	}
	        }
	        readyForRender = true;
		}
	}
	
	public int getScreenWidth(){ return screenWidth; }
    public int getScreenHeight(){ return screenHeight; }
    
    public float getScreenGlWidth(){ return screenGlWidth; } // in OpenGLs XYZ coordinates
    public float getScreenGlHeight(){ return screenGlHeight; } // in OpenGLs XYZ coordinates
    
    public int getScreenPixelUnit(){ return screenPixelsUnit; } // how many pixels is 1 OpenGL dimensional unit length
    public float getScreenAspectRatio(){
    	// The result is height over width, the inverse of ratio in onSurfaceChanged; for example,
    	// 1280x720 gives 0.5625, and before any size is known it gives 1.
    	if( screenHeight > 0 && screenWidth > 0 ) return (float) screenHeight/screenWidth;
    	else return 1f;
    }

}
