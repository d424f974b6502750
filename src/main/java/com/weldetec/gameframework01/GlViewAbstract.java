package com.weldetec.gameframework01;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class to draw on viewport using OpenGl ES API.
 * Support for drawing rectangles, bitmaps, animations, scrolling, text, etc.
 * Notes: 
 * - includes structure and framework for games.
 * - include methods for loading from XML.
 * - purpose is to deal with all rendering/graphic/animation/sound/logic
 *   and let activity deal with more general user interface (menus, data input, etc.) 
 */
public class GlViewAbstract extends GLSurfaceView {
	/**
	 * Tag used when this view writes to the log.
	 */
	protected static final String LOG_TAG = GlViewAbstract.class.getSimpleName();  

	//current state of view
	protected int viewStatus = -1;
	/**
	 * View life cycle. doAllActions moves each *_FINISHED state to the next one, and only
	 * START_ANIMATION, WORKING and END_ANIMATION run per-frame work.
	 */
	public final static int VIEW_STATE_BEFORE_INIT = -1;
	public final static int VIEW_STATE_INIT_DONE = 0;
	public final static int VIEW_STATE_START_ANIMATION = 1;
	public final static int VIEW_STATE_START_ANIMATION_FINISHED = 2;
	public final static int VIEW_STATE_WORKING = 3;
	public final static int VIEW_STATE_WORKING_FINISHED = 4;
	public final static int VIEW_STATE_END_ANIMATION = 5;
	public final static int VIEW_STATE_END_ANIMATION_FINISHED = 6;
	public final static int VIEW_STATE_FINISHED = 7;

	//public protected variables
	protected Context context; 
	/**
	 * Objects to draw. glObjectLayers holds one layer number per object at the same index, and
	 * "bitmap" ids in the XML are indexes into glBitmaps.
	 */
	protected ArrayList<GlObjectAbstract> glObjects;
	protected ArrayList<Integer> glObjectLayers;
	protected ArrayList<Bitmap> glBitmaps;
	protected GlViewRenderer renderer;

	//used in case of XML file
	protected int xmlIdConfig = -1;

	// variables for doing programmable timing actions
	protected int timeCounter = 0;		//general counter from beginning
	/**
	 * Reset to 0 on every state change, so it counts frames spent in the current state.
	 */
	protected int localCounter = 0;		//local counter for loops

	//general variables...
	protected Boolean viewPaused = false;	//used to pause rendering and actions
	protected float viewMoveX = 0;		//x-axis move position
	protected float viewMoveY = 0;		//y-axis move position
	// limits for moving view. Coordinates in GL world
	protected float viewMoveXmin = 0;  // limit left movement
	/**
	 * World limits from the <view> tag. The visible centre is kept half a screen inside them.
	 */
	protected float viewMoveXmax = 0;  // limit right movement
	protected float viewMoveYmin = 0;  // limit down movement
	protected float viewMoveYmax = 0;  // limit top movement
	/**
	 * Set from bitmapDegradableMemoryLimit. When true, bitmaps marked degradable are loaded at
	 * reduced resolution.
	 */
	protected boolean degradeBitmaps = false;
	protected int checkboxReleased = -1; //id of checkbox pressed (if pressed)
	protected int buttonClicked = -1; //id of button clicked (if clicked)
	/**
	 * 1 between ACTION_DOWN and ACTION_UP. Checkboxes toggle only while this is 0.
	 */
	protected int buttonPress = 0;      //if button is being pressed

	//data related to moving screen with mouse pointer. 
	protected float pointerMoveStartX = 0; //used to calculate moving of view with mouse
	protected float pointerMoveStartY = 0; //used to calculate moving of view with mouse
	/**
	 * Current drag offset in pixels from the press point. getViewMoveX/Y add it while movingView
	 * is set.
	 */
	protected float pointerMoveCurrentX = 0; //used to calculate moving of view with mouse
	protected float pointerMoveCurrentY = 0;  //used to calculate moving of view with mouse
	protected Boolean movingView = false; //has pointer pressed and moving view??

	//to deal with object being painted 
	protected Boolean doingAction = false; //used to avoid doing action before another is done

	protected SoundManager soundMan = new SoundManager(); //sound manager and object
	protected int musicId = -1; //reference to music to play
	protected Boolean soundsEnabled = true; //sounds enabled on game?
	protected Boolean musicEnabled = true; //music enabled on game?

	/**
	 * Set to request an action from the activity. -1 means none, and the activity clears it after
	 * reading.
	 */
	protected int callGlobalActionId = -1; //id of action to do by the activity

	protected AccelerometerEventListener sensorEventListener;  //to listen to sensor events


	/**
	 * Sounds are set up before any XML is read, because <sound> tags register with soundMan.
	 */
	public GlViewAbstract(Context context) {
		super(context);
		this.context = context;
		viewStatus = VIEW_STATE_BEFORE_INIT; 
		soundMan.initSounds(context);
		setKeepScreenOn(true);
	}

	public GlViewAbstract(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		viewStatus = VIEW_STATE_BEFORE_INIT;
		soundMan.initSounds(context);
		setKeepScreenOn(true);

		// The layout attribute xmlToLoad names an XML resource. Its id is stored so that
		// setRenderer loads the view from it.
		for (int i = 0 ; i < attrs.getAttributeCount(); i++ ){
			if( attrs.getAttributeName(i).equalsIgnoreCase("xmlToLoad") ){
				xmlIdConfig = getResources().getIdentifier(attrs.getAttributeValue(i), "xml", context.getPackageName());
			} 
		} 
	} 

	/**
	 * When an XML config id is set, this also builds all objects and bitmaps and hands them to the
	 * renderer. The renderer passed in must be a GlViewRenderer.
	 */
	@Override
	public void setRenderer(Renderer glRenderer) {
		super.setRenderer(glRenderer);
		renderer = (GlViewRenderer)glRenderer;
		if( xmlIdConfig > 0 ){
			glObjects = new ArrayList<GlObjectAbstract>();
			glObjectLayers = new ArrayList<Integer>();
			glBitmaps = new ArrayList<Bitmap>();
			// Loading must come before setBitmaps/setObjects, because loadObjectsFromXML replaces
			// the three lists and the renderer would otherwise keep the old ones.
			loadObjectsFromXML(getResources().getXml(xmlIdConfig)); //load objects from XML
			initGlObjects();
			renderer.setBitmaps(glBitmaps);
			renderer.setObjects(glObjects,glObjectLayers);
			// Frames are drawn only when requestRender is called, which doDraw does.
			setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
			initViewObjectsToDefaultState();
		}
	}

	/**
	 * Order matters: lists first, then XML loading, which fills them, then initRenderer, which
	 * gives those lists to the renderer.
	 */
	public void initView (){
		getHolder().setFormat(PixelFormat.RGBA_8888);
		//init objects, bitmaps, renderer and paint data
		initGlObjects();     //prepare OpenGL objects
		initBitmaps();	 //load bitmaps
		initSounds();    //load sounds
		if( xmlIdConfig > 0 ){
			loadObjectsFromXML(getResources().getXml(xmlIdConfig));
		}
		initRenderer();  //initialize renderer
		initViewObjectsToDefaultState(); //place loaded objects to splash_screen default state
		viewStatus = VIEW_STATE_INIT_DONE; //inicialization is done
	}

	/* 
	 * initialize different OpenGL objects to defaul state of splash screen
	 */
	protected void initViewObjectsToDefaultState (){

	}

	/** 
	 * Call to set xml file id that has the configuration of the view
	 */
	public void setXmlIdConfig(int xmlIdConfig) {
		this.xmlIdConfig = xmlIdConfig;
	}

	/**
	 * Loads xml file and parse data to prepare glView according to data in file.
	 * Is generic for most views.
	 */
	protected void loadObjectsFromXML (XmlResourceParser xpp){
		// Fresh lists on every load, so objects, layers and bitmaps stay index-aligned with this
		// XML only.
		glObjects = new ArrayList<GlObjectAbstract>();
		glObjectLayers = new ArrayList<Integer>();
		glBitmaps = new ArrayList<Bitmap>();
		//parse XML
		try{ 
			// Step off START_DOCUMENT before the main loop reads the event type.
			xpp.next();
		}	catch (XmlPullParserException e ) {
			Log.e("XML Parser error",  e.getLocalizedMessage());
		}	catch (IOException e ) {
			Log.e("XML Parser error",  e.getLocalizedMessage());
		}		
		try{
			int eventType;
			// scroll speeds of the current layer, -1 when out of a layer
			float scrollSpeedXcurr = -1.0f;
			float scrollSpeedYcurr = -1.0f;
			boolean addInstruction = false;

			eventType = xpp.getEventType();

			// end of document
			while (eventType != XmlPullParser.END_DOCUMENT) {

				//view parameters
				//<view maxLeft="-150.0" maxRight="150.0" maxTop="50.0" maxBottom="-50.0">
				if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("view")){
					for (int i = 0 ; i < xpp.getAttributeCount(); i++ ){
						if(xpp.getAttributeName(i).equals("maxLeft")){
							viewMoveXmin = Float.valueOf(xpp.getAttributeValue(i));
						}   
						if(xpp.getAttributeName(i).equals("maxRight")){
							viewMoveXmax = Float.valueOf(xpp.getAttributeValue(i));   
						}  
						if(xpp.getAttributeName(i).equals("maxBottom")){
							viewMoveYmin = Float.valueOf(xpp.getAttributeValue(i));
						}   
						if(xpp.getAttributeName(i).equals("maxTop")){
							viewMoveYmax = Float.valueOf(xpp.getAttributeValue(i));   
						}  
						if(xpp.getAttributeName(i).equals("bitmapDegradableMemoryLimit")){
							int degSize = Integer.valueOf(xpp.getAttributeValue(i));  
							// maxMemory in megabytes. With a limit of 32 and a 24 MB heap, 24 <=
							// 32, so degradable bitmaps are shrunk.
							long freeSize = Runtime.getRuntime().maxMemory() / (1024 * 1024);
							if( freeSize <= degSize ){
								degradeBitmaps = true;
							} else {
								degradeBitmaps = false;
							}
						}   
					}  
				} 

				//background
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("glBackground")){
					glObjects.add(new GlObjectBackground());  
					addInstruction = true;
				} 

				//load bitmaps
				// <bitmap name="mybitmap1" degradable="true"/> 
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("bitmap")){

					// Bitmaps get ids in the order their tags appear, starting at 0. Objects
					// referencing them should come after.
					addBitmap(xpp);
				} 

				//load sounds to play
				// <sound name="sound1" volume="1.0"/>
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("sound") ){

					addSound(xpp);
				}

				//load music to play
				// <music name="music1" />
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("music") ){

					for (int i = 0 ; i < xpp.getAttributeCount(); i++ ){
						if(xpp.getAttributeName(i).equals("name")){
							musicId = getResources().getIdentifier(xpp.getAttributeValue(i), "raw", context.getPackageName());  
						}   
					}  
				}

				//new layer definition
				//<layer scrollSpeedX="2.0">
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("layer")){
					for (int i = 0 ; i < xpp.getAttributeCount(); i++ ){
						if(xpp.getAttributeName(i).equals("scrollSpeedX")){
							// Applies to every object until the matching </layer>, overriding the
							// object's own scroll speed.
							scrollSpeedXcurr = Float.valueOf(xpp.getAttributeValue(i));
						}   
						if(xpp.getAttributeName(i).equals("scrollSpeedY")){
							scrollSpeedYcurr = Float.valueOf(xpp.getAttributeValue(i));
						}   
					}  
				}
				//out of layer definitions
				else if (eventType == XmlPullParser.END_TAG && xpp.getName().equals("layer")){
					scrollSpeedXcurr = -1.0f;
					scrollSpeedYcurr = -1.0f;
				}

				//bitmap
				//use posX,posY as position, including scroll
				//<glBitmap posX="0.0" posY="0.0" textureRepeatX="1.0" textureRepeatY="1.0" layer="0" bitmap="1" width="3000.0" height="2000.0" fullscreen="true" alignVertical="center"/>
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("glBitmap")){
					glObjects.add(new GlObjectBitmap());                   
					addInstruction = true;
				} 
				//button
				//<glButton posX="350.0" posY="200.0" textureRepeatX="1.0" textureRepeatY="1.0" layer="3" bitmaps="4,5" width="150.0" height="17.0" fullscreen="false" alignVertical="center" activeLeft="3.000000" activeRight="150.000000" activeTop="-7.000000" activeBottom="17.000000"/>
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("glButton")){
					glObjects.add(new GlObjectButton());                   
					addInstruction = true;
				} 
				//check box
				//<glCheckBox posX="-248.000000" posY="-172.000000" textureRepeatX="1.0" textureRepeatY="1.0" layer="3" bitmap="7" size="13.0" fullscreen="false" activeLeft="2.000000" activeRight="15.000000" activeTop="-4.000000" activeBottom="15.000000"/>
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("glCheckBox")){
					glObjects.add(new GlObjectCheckBox());                   
					addInstruction = true;
				} 

				//object that will be animation and use the speedX/Y properties
				//<animBitmap speedX="2.0" speedY="2.0" posX="0.0" posY="0.0" textureRepeatX="1.0" textureRepeatY="1.0" layer="0" bitmap="1" width="3000.0" height="2000.0" fullscreen="true" alignVertical="center"/>
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("animBitmap")){
					// Animated objects start with the view limits as movement limits, unless
					// moveMin/Max attributes override them.
					addAnimatedBitmap( xpp);
					addInstruction = true;
				} 

				//text
				//<glText text="hola" posX="0.0" posY="0.0" layer="0" align="left" bitmap="1" charWidth="10" charHeight="10" width="0" height="0" fullscreen="false" alignVertical="center"/>
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("glText")){
					// Text appends its own rendered bitmap to glBitmaps, shifting the index of any
					// later <bitmap>.
					addObjectText( xpp);
					addInstruction = true;
				}

				//number
				//<glNumber value="2" posX="0.0" posY="0.0" charWidth="10" charHeight="10" fullscreen="false" alignVertical="center"/>
				else if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("glNumber")){
					addObjectNumber( xpp);
					addInstruction = true;
				}

				//other tags are handled by child classes
				else {
					// Any other start tag goes to the child hook and still receives the common
					// attributes below. The hook must append an object, or the attributes land on
					// the previously added one.
					if (eventType == XmlPullParser.START_TAG){
						addUserObjectsStart(xpp);
						addInstruction = true;
					}
					if (eventType == XmlPullParser.END_TAG){
						addUserObjectsEnd(xpp);
					}
				}

				//set general parameters of the object just added
				if (addInstruction){
					float red = 1.0f;
					float green = 1.0f;
					float blue = 1.0f;
					float transparency = 1.0f;
					float textureRepeatX = 1.0f;
					float textureRepeatY = 1.0f;
					float width = 1.0f;
					float height = 1.0f;
					float posX = 0.0f;
					float posY = 0.0f;
					float posZ = 0.0f;
					float activeLeft = 0.0f,  activeRight = 0.0f, activeTop = 0.0f, activeBottom = 0.0f;
					int align = -1;
					boolean fullscreen = false;
					float scrollSpeedX = -1.0f;
					float scrollSpeedY = -1.0f;
					int layer = 0;
					ArrayList<Integer> bitmapIds = new ArrayList<Integer>();
					ArrayList<Integer> soundIds = new ArrayList<Integer>();

					for (int i = 0 ; i < xpp.getAttributeCount(); i++ ){
						if(xpp.getAttributeName(i).equals("width")){
							width = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("height")){
							height = Float.valueOf(xpp.getAttributeValue(i));
						}
						// "size" sets a square. A width or height attribute that comes later in
						// the tag overrides that side.
						if(xpp.getAttributeName(i).equals("size")){
							height = Float.valueOf(xpp.getAttributeValue(i));
							width = height;
						}
						if(xpp.getAttributeName(i).equals("red")){
							red = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("green")){
							green = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("blue")){
							blue = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("transparency")){
							transparency = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("posX")){
							posX = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("posY")){
							posY = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("posZ")){
							posZ = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("fullscreen")
								&& xpp.getAttributeValue(i).equalsIgnoreCase("true")){
							fullscreen = true;
						}
						// Mapping passed to setObjectAlign: left=1, center=2, right=3. Other
						// values leave the object's default.
						if(xpp.getAttributeName(i).equals("alignVertical")){
							if(xpp.getAttributeValue(i).equalsIgnoreCase("left"))
								align = 1;
							if(xpp.getAttributeValue(i).equalsIgnoreCase("center"))
								align = 2;
							if(xpp.getAttributeValue(i).equalsIgnoreCase("right"))
								align = 3;
						}
						if(xpp.getAttributeName(i).equals("scrollSpeedX")){
							scrollSpeedX = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("scrollSpeedY")){
							scrollSpeedY = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("activeLeft")){
							activeLeft = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("activeRight")){
							activeRight = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("activeTop")){
							activeTop = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("activeBottom")){
							activeBottom = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("bitmap")){
							bitmapIds.add(Integer.valueOf(xpp.getAttributeValue(i)));
						}
						if(xpp.getAttributeName(i).equals("bitmaps")){
							// Comma-separated ids, e.g. "4,5" gives [4,5]. A non-numeric entry
							// makes Integer.valueOf throw, and that exception is not caught here.
							String[] ids = xpp.getAttributeValue(i).split("[,]");
							for (int j = 0 ; j < ids.length; j++ ){
								bitmapIds.add(Integer.valueOf(ids[j]));
							}
						}
						if(xpp.getAttributeName(i).equals("textureRepeatX")){
							textureRepeatX = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("textureRepeatY")){
							textureRepeatY = Float.valueOf(xpp.getAttributeValue(i));
						}
						if(xpp.getAttributeName(i).equals("sound")){
							soundIds.add(Integer.valueOf(xpp.getAttributeValue(i)));
						}
						if(xpp.getAttributeName(i).equals("sounds")){
							String[] ids = xpp.getAttributeValue(i).split("[,]");
							for (int j = 0 ; j < ids.length; j++ ){
								soundIds.add(Integer.valueOf(ids[j]));
							}
						}
						if(xpp.getAttributeName(i).equals("layer")){
							layer = Integer.valueOf(xpp.getAttributeValue(i));
						}
					}

					// Added for every object, including text and numbers, to keep glObjectLayers
					// aligned with glObjects.
					glObjectLayers.add(layer);  //add layer to list of layer layerSpeed

					//layer scroll speed overrides object scroll speed
					if(scrollSpeedXcurr != -1.0f){
						scrollSpeedX = scrollSpeedXcurr;
					}
					if(scrollSpeedYcurr != -1.0f){
						scrollSpeedY = scrollSpeedYcurr;
					}

					GlObjectAbstract o =  glObjects.get(glObjects.size()-1);
					o.setColor(red, green, blue, transparency);
					o.setDimensions2D(width, height);
					o.setTextureMapping(textureRepeatX, textureRepeatY);
					o.setPosition(posX,  posY,  posZ);
					o.setFullScreen(fullscreen);
					if( align != -1 ){
						o.setObjectAlign(align);
					}
					o.setActiveDimensions(activeLeft, activeRight, activeTop, activeBottom);
					// Text objects are skipped because addObjectText already pointed them at their
					// own generated bitmap.
					if( bitmapIds.size() > 0 && !(o instanceof GlObjectText) ){
						int[] bitmapArray = new int[bitmapIds.size()];
						for (int i = 0 ; i < bitmapIds.size(); i++ ){
							bitmapArray[i] = bitmapIds.get(i).intValue();
						}
						o.setUsedBitmaps(bitmapArray);
					}
					if( soundIds.size() > 0 ){
						int[] soundArray = new int[soundIds.size()];
						for (int i = 0 ; i < soundIds.size(); i++ ){
							soundArray[i] = soundIds.get(i).intValue();
						}
						o.setUsedSounds(soundArray);
					}
					// Only explicit speeds are applied. Otherwise the object keeps its own
					// default.
					if( scrollSpeedX != -1.0f ){
						o.setScrollSpeedX(scrollSpeedX); 
					}
					if( scrollSpeedY != -1.0f ){
						o.setScrollSpeedY(scrollSpeedY);
					}

					//end add instruction
					addInstruction = false;
				}

				try{
					// An IOException here is only logged. An XmlPullParserException leaves the
					// whole loop through the outer catch.
					eventType = xpp.next();
				}	catch (IOException e ) {
					Log.e("XML Parser error",  e.getLocalizedMessage());    	
				}
			}
		}	catch (XmlPullParserException e ) {
			Log.e("XML Parser error",  e.getLocalizedMessage());
		}
		xpp.close();
	}

	/**
	 * Initializes the view from an XML parser.
	 */
	public void initViewFromXML( XmlResourceParser xpp){

		// 8 bits per RGBA channel with no depth or stencil buffer. This must run before
		// setRenderer, which GLSurfaceView requires.
		setEGLConfigChooser(8, 8, 8, 8, 0, 0);
		getHolder().setFormat(PixelFormat.RGBA_8888);

		glObjects = new ArrayList<GlObjectAbstract>();
		glBitmaps = new ArrayList<Bitmap>();

		loadObjectsFromXML( xpp);

		initRenderer();

		viewStatus = VIEW_STATE_INIT_DONE; //inicialization is done
	}

	//hook for child classes: start tag of an object not handled here
	protected void addUserObjectsStart(XmlResourceParser xpp) {
	}


	//hook for child classes: end tag not handled here
	protected void addUserObjectsEnd (XmlResourceParser xpp){
	}
	/**
	 * Creates a GlObjectAnimated with speed and movement limits. Common attributes are applied
	 * afterwards by the caller.
	 */
	private void addAnimatedBitmap(XmlResourceParser xpp) {
		float speedX = 0.0f;
		float speedY = 0.0f;
		float moveMinX = viewMoveXmin;
		float moveMaxX = viewMoveXmax;
		float moveMinY = viewMoveYmin;
		float moveMaxY = viewMoveYmax;

		for (int i = 0 ; i < xpp.getAttributeCount(); i++ ){
			if(xpp.getAttributeName(i).equals("speedX")){
				speedX = Float.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("speedY")){
				speedY = Float.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("moveMinX")){
				moveMinX = Float.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("moveMaxX")){
				moveMaxX = Float.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("moveMinY")){
				moveMinY = Float.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("moveMaxY")){
				moveMaxY = Float.valueOf(xpp.getAttributeValue(i));
			}
		}                   

		// Index the new object will get, captured before the add.
		int curId = glObjects.size();
		glObjects.add(new GlObjectAnimated());  
		((GlObjectAnimated)glObjects.get(curId)).setSpeeds(speedX, speedY);
		((GlObjectAnimated)glObjects.get(curId)).setMovingLimits(moveMinX, moveMinY, moveMaxX, moveMaxY);
	}

	/**
	 * srcBmp is an index into glBitmaps and must name a bitmap declared earlier in the XML. The
	 * default of -1 fails on get.
	 */
	private void addObjectText(XmlResourceParser xpp) {
		int srcBmp = -1;
		int charWidth = 1;
		int charHeight = 1;
		String text = "";
		String align = "left";

		for (int i = 0 ; i < xpp.getAttributeCount(); i++ ){
			if(xpp.getAttributeName(i).equals("bitmap")){
				srcBmp = Integer.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("bitmaps")){
				srcBmp = Integer.valueOf(xpp.getAttributeValue(i));

			}
			if(xpp.getAttributeName(i).equals("charWidth")){
				charWidth = Integer.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("charHeight")){
				charHeight = Integer.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("align")){
				align = xpp.getAttributeValue(i);
			}
			if(xpp.getAttributeName(i).equals("text")){
				text = xpp.getAttributeValue(i);
			}   	   	
		}   

		int curId = glObjects.size();
		// Index the generated text bitmap will occupy once it is added below.
		int bmpId = glBitmaps.size();

		glObjects.add(new GlObjectText());  
		((GlObjectText)glObjects.get(curId)).setFont(glBitmaps.get(srcBmp), charWidth, charHeight);
		((GlObjectText)glObjects.get(curId)).setAlign(align);
		((GlObjectText)glObjects.get(curId)).setText(text);
		glBitmaps.add(((GlObjectText)glObjects.get(curId)).getDstBitmap());

		int[] ids = new int[1];
		ids[0] = bmpId;
		// The object's bitmap list holds only its own generated image, which is selected as
		// current.
		glObjects.get(curId).setUsedBitmaps(ids);
		glObjects.get(curId).setCurrentBitmap(0);
	}  

	private void addObjectNumber(XmlResourceParser xpp) {
		int charWidth = 1;
		int charHeight = 1;
		int number = 0;

		for (int i = 0 ; i < xpp.getAttributeCount(); i++ ){
			if(xpp.getAttributeName(i).equals("charWidth")){
				charWidth = Integer.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("charHeight")){
				charHeight = Integer.valueOf(xpp.getAttributeValue(i));
			}
			if(xpp.getAttributeName(i).equals("value")){
				number = Integer.valueOf(xpp.getAttributeValue(i));
			}   	   	
		}   

		int curId = glObjects.size();

		glObjects.add(new GlObjectNumber());  
		((GlObjectNumber)glObjects.get(curId)).setFont(charWidth, charHeight);
		((GlObjectNumber)glObjects.get(curId)).setNumber(number);
	}

	/**
	 * A missing drawable name yields no valid resource id, so decoding returns no bitmap, but an
	 * entry is still added to keep later ids in order.
	 */
	private void addBitmap(XmlResourceParser xpp) {
		int bmpInt = -1;
		boolean degradable = false;
		for (int i = 0 ; i < xpp.getAttributeCount(); i++ ){
			if(xpp.getAttributeName(i).equals("name")){
				bmpInt = getResources().getIdentifier(xpp.getAttributeValue(i), "drawable", context.getPackageName()); 
			}
			if(xpp.getAttributeName(i).equals("degradable")){
				if(xpp.getAttributeValue(i).equalsIgnoreCase("true"))
					degradable = true;
			}   
		}   

		Bitmap bmp = null;
		if( degradeBitmaps == true && degradable == true){	   		
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Sample size 2 halves each dimension. A 2000x1000 image loads as 1000x500, a quarter
			// of the memory.
			options.inSampleSize = 2;
			bmp = BitmapFactory.decodeResource(context.getResources(), bmpInt, options);
		} else {
			bmp = BitmapFactory.decodeResource(context.getResources(), bmpInt);
		} 
		glBitmaps.add(bmp); 

	} 

	private void addSound(XmlResourceParser xpp) {
		int soundInt = -1;
		float volumeL = 0.75f;
		float volumeR = 0.75f;

		for (int i = 0 ; i < xpp.getAttributeCount(); i++ ){
			if(xpp.getAttributeName(i).equals("name")){
				soundInt = getResources().getIdentifier(xpp.getAttributeValue(i), "raw", context.getPackageName());   				
			}
			if(xpp.getAttributeName(i).equals("volume")){
				// "volume" sets both channels. volumeLeft/volumeRight override a side only if they
				// come later in the tag.
				volumeL = Float.valueOf(xpp.getAttributeValue(i));
				volumeR = Float.valueOf(xpp.getAttributeValue(i));
			}   
			if(xpp.getAttributeName(i).equals("volumeLeft")){
				volumeL = Float.valueOf(xpp.getAttributeValue(i));   				
			}   
			if(xpp.getAttributeName(i).equals("volumeRight")){
				volumeR = Float.valueOf(xpp.getAttributeValue(i));   				
			}   
		}
		// Only found sounds are registered, so sound ids count only successful entries.
		if( soundInt > 0 ){
			soundMan.addSound(soundInt, volumeL, volumeR);
		}
	}


	/**
	 * Call to play a sound
	 */
	public void playSound(int soundId){
		// Out-of-range ids are ignored silently.
		if( soundId >= 0 && soundId < soundMan.getSoundCount()){
			soundMan.playSound(soundId);
		}
	}

	public void setViewPause(Boolean viewPaused) {
		this.viewPaused = viewPaused;
	}
	public Boolean isViewPaused(){
		return viewPaused;
	}

	/**
	 * Sets both flags at once. The music flag is only stored here and read through
	 * getMusicEnabled.
	 */
	public void setAllSoundsEnabled(Boolean enabled){
		setSoundsEnabled(enabled);
		setMusicEnabled(enabled);
	}
	public void setSoundsEnabled(Boolean enabled){
		soundsEnabled = enabled;
	}
	public void setMusicEnabled(Boolean enabled){
		musicEnabled = enabled;
	}
	public Boolean getSoundsEnabled( ){
		return soundsEnabled;
	}
	public Boolean getMusicEnabled(){
		return musicEnabled;
	}
	public int getMusicId(){
		return musicId;
	}

	/**
	 * Passes the current lists to the renderer, so the lists must already be filled.
	 */
	public void initRenderer(){
		renderer = new GlViewRenderer(); 
		renderer.setBitmaps(glBitmaps);
		renderer.setObjects(glObjects,glObjectLayers);
		setRenderer(renderer);
		setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);    
	}
	public GlViewRenderer getRenderer(){
		return renderer;
	}

	protected void initGlObjects(){
		if( glObjects == null ) glObjects = new ArrayList<GlObjectAbstract>(); //OpenGL coded objects, kept when loaded from XML
	}

	protected void initBitmaps(){
		glBitmaps = new ArrayList<Bitmap>(); //objects to load into OpenGL
	}

	public void clearAllBitmaps() {
		glBitmaps = new ArrayList<Bitmap>(); //objects to load into OpenGL 
	}


	protected void initSounds(){

	}


	public int getCalledGlobalActionId() {
		return callGlobalActionId;
	}
	public void clearCalledGlobalActionId() {
		callGlobalActionId = -1;
	}
	public Boolean getClickedView(){
		// True for any value above -1. onTouchEvent sets the value to 0 on every touch.
		if (buttonClicked > -1 )
			return true;
		else
			return false;
	}
	public int getClickedButton(){
		return buttonClicked;
	}
	public void clearClickedButton(){
		buttonClicked = -1;
	}
	public int getCheckboxReleased(){
		return checkboxReleased;
	}
	public void clearCheckboxReleased(){
		checkboxReleased = -1;
	}
	//methods to allow main program to move the view over buffer.
	//Coordinates in GL world 
	public void moveViewX(float xPos) {
		// The view centre may go no closer than half a screen to the world edge. With limits
		// -150..150 and a screen width of 100, the centre stays in -100..100.
		float visXmin=viewMoveXmin+renderer.getScreenGlWidth()/2.0f;
		float visXmax=viewMoveXmax-renderer.getScreenGlWidth()/2.0f;
		//Coordinates out of range are not allowed
		if( xPos >= visXmin && xPos <= visXmax){
			viewMoveX = xPos;
		}else {
			if ( xPos < visXmin )
				viewMoveX = visXmin;
			if ( xPos > visXmax )
				viewMoveX = visXmax;
		}
	}
	public void moveViewY(float yPos) {
		float visYmin=viewMoveYmin+renderer.getScreenGlHeight()/2.0f;
		float visYmax=viewMoveYmax-renderer.getScreenGlHeight()/2.0f;
		//Coordinates out of range are not allowed
		if( yPos >= visYmin && yPos <= visYmax){
			viewMoveY = yPos;
		}else {
			if ( yPos < visYmin )
				viewMoveY = visYmin;
			if ( yPos > visYmax )
				viewMoveY = visYmax;
		}
	}
	//get view move position on axis and check boundaries
	public float getViewMoveX() {
		// Returns the stored position plus any drag in progress, clamped to the visible range.
		float pos=viewMoveX;

		// optimal boundaries of view (top-left corner or view position)
		float visXmin=viewMoveXmin+renderer.getScreenGlWidth()/2.0f;
		float visXmax=viewMoveXmax-renderer.getScreenGlWidth()/2.0f;

		//If minimum limits are within maximum view boundaries
		if( visXmin<=visXmax ){
			//if moving view by dragging mouse into screen
			if(movingView)
				pos+=pointerMoveCurrentX;
			// Set view boundaries again in case they were disturbed by dragging mouse
			if( pos < visXmin ){
				pos = visXmin;
			}
			if( pos > visXmax ){
				pos = visXmax;
			}
		}else{
			// When the world is narrower than the screen, there is no valid range and the view is
			// centred at 0.
			pos = 0;
		}
		return pos;
	}
	public float getViewMoveY() {
		float pos=viewMoveY;

		// optimal boundaries of view (top-left corner or view position)
		float visYmin=viewMoveYmin+renderer.getScreenGlHeight()/2.0f;
		float visYmax=viewMoveYmax-renderer.getScreenGlHeight()/2.0f;

		//If minimum limits are within maximum view boundaries
		if( visYmin<=visYmax ){
			//if moving view by dragging mouse into screen
			if(movingView)
				pos+=pointerMoveCurrentY;
			// Set view boundaries again in case they were disturbed by dragging mouse
			if( pos < visYmin ){
				pos = visYmin;
			}
			if( pos > visYmax ){
				pos = visYmax;
			}
		}else{
			pos = 0;
		}
		return pos; 
	}
	//get width of view
	public int getViewWidth() {
		return renderer.getScreenWidth();
	}
	//get height of view
	public int getViewHeight() {
		return renderer.getScreenHeight();
	}

	/**
	 * Get view current status
	 */
	public int getViewStatus(){
		return viewStatus;
	}
	/**
	 * Resets localCounter so timing in the new state starts from zero.
	 */
	public void setViewStatus( int status ){
		viewStatus = status;
		localCounter = 0;
	}

	public Boolean getReadyForRender(){
		if(renderer!=null)
			return renderer.readyForRender();
		else
			return false;
	}
	//draw actual view
	public void doDraw(){
		// Renders only in active states and when not paused, and only after the renderer reports
		// it is ready.
		if( viewPaused == false &&  viewStatus != VIEW_STATE_BEFORE_INIT && viewStatus != VIEW_STATE_INIT_DONE && viewStatus !=VIEW_STATE_FINISHED){
			if(renderer.readyForRender()){
				requestRender();

			}
		}
	}

	//do all actions to prepare view before next screen refresh
	public Boolean doAllActions(int missedCycles){
		// Returns true only if a frame of work ran. It is false while paused, busy, or before the
		// renderer exists.
		Boolean output = false;
		// NOTE: renderer may be null in the very first call due to init process
		if( viewPaused==false && doingAction==false && renderer!=null && renderer.readyForRender()){
			output = true;
			doingAction=true;

			//check if view needs state change
			checkViewState();

			if( viewStatus == VIEW_STATE_BEFORE_INIT || viewStatus ==VIEW_STATE_INIT_DONE || viewStatus ==VIEW_STATE_FINISHED){
				//do nothing
			}else {
				//call method to do actions depending on view state
				if( viewStatus == VIEW_STATE_START_ANIMATION ){
					doStartAnimation(missedCycles);
				}
				if( viewStatus == VIEW_STATE_WORKING ){
					doMainAction(missedCycles);
				}            	
				if( viewStatus == VIEW_STATE_END_ANIMATION ){
					doEndAnimation(missedCycles);
				}
			}

			// Counters include skipped frames. With 2 missed cycles, both counters advance by 3.
			timeCounter+=missedCycles+1;
			localCounter+=missedCycles+1;    		            

			doingAction=false;
		}
		return output;
	}


	/**
	 * Actions to do for start animation. Do actions about count frames, and do control to a state change.
	 * Method is generic, rules to do draw are deferred to child class.
	 */
	protected void doStartAnimation(int missedCycles){
		// Shared per-object step. A queued sound is cleared even when sounds are disabled, so it
		// does not play later.
		if( glObjects != null ){
			//for all other things...
			for( GlObjectAbstract o: glObjects){
				o.doWork(missedCycles);
				if( o.soundToPlay() >= 0 ){
					if( soundsEnabled )
						soundMan.playSound(o.soundToPlay());
					o.clearSoundToPlay();
				}
			}            		
		} 

	}

	/**
	 * Actions to do for main action. Do actions about count frames, and do control to a state change.
	 * Method is generic, rules to do draw are deferred to child class.
	 */
	protected void doMainAction(int missedCycles){
		if( glObjects != null ){
			//for all other things...
			for( GlObjectAbstract o: glObjects){
				o.doWork(missedCycles);
				if( o.soundToPlay() >= 0 ){
					if( soundsEnabled )
						soundMan.playSound(o.soundToPlay());
					o.clearSoundToPlay();
				}
			}            		
		} 

	}

	/**
	 * Actions to do for end animation. Do actions about count frames, and do control to a state change.
	 * Method is generic, rules to do draw are deferred to child class.
	 */
	protected void doEndAnimation(int missedCycles){
		if( glObjects != null ){
			//for all other things...
			for( GlObjectAbstract o: glObjects){
				o.doWork(missedCycles);
				if( o.soundToPlay() >= 0 ){
					if( soundsEnabled )
						soundMan.playSound(o.soundToPlay());
					o.clearSoundToPlay();
				}
			}            		
		}
	}

	/**
	 * Moves each *_FINISHED state to the next active state, ending at FINISHED, and restarts
	 * localCounter.
	 */
	protected void checkViewState(){
		if( viewStatus == VIEW_STATE_START_ANIMATION_FINISHED){	 
			viewStatus = VIEW_STATE_WORKING;
			localCounter = 0;
		}
		if( viewStatus == VIEW_STATE_WORKING_FINISHED){	 
			viewStatus = VIEW_STATE_END_ANIMATION;
			localCounter = 0;
		}
		if( viewStatus == VIEW_STATE_END_ANIMATION_FINISHED){	 
			viewStatus = VIEW_STATE_FINISHED;
			localCounter = 0;
		}        
	}

	/**
	 * Handles dragging and button/checkbox hits. Every event returns true so the whole gesture
	 * keeps coming here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {	
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			buttonPress=1;
			pointerMoveStartX=(int) event.getX();
			pointerMoveStartY=(int) event.getY();
		}
		// On release, the drag is committed to viewMoveX/Y, converted from pixels to GL units and
		// clamped by moveViewX/Y.
		if(event.getAction()==MotionEvent.ACTION_UP){
			buttonPress=0;
			//Store view move values, pixel to GL adjusted
			moveViewX(viewMoveX+ (event.getX()-pointerMoveStartX)/renderer.getScreenPixelUnit());
			moveViewY(viewMoveY+ (event.getY()-pointerMoveStartY)/renderer.getScreenPixelUnit());		
		}
		buttonClicked = 0; //reset clicked flag
		// Buttons and checkboxes are numbered from 1, counting only visible ones in glObjects
		// order. If several buttons hit, the last one wins.
		int id = 1;
		int idBox =1;
		for( int i = 0 ; i < glObjects.size() ; i++ ){
			GlObjectAbstract o = glObjects.get(i);
			if( o instanceof GlObjectButton && o.isVisibleOnScreen()){
				((GlObjectButton)o).setClickedCoords( (int) event.getX(),  (int) event.getY()); //check if clicked
				if( ((GlObjectButton)o).getClickedState() )  //if clicked, note button id and only consider last one clicked
					buttonClicked = id;
				id++;
			}
			if( o instanceof GlObjectCheckBox && o.isVisibleOnScreen()){
				((GlObjectCheckBox)o).setClickedCoords( (int) event.getX(),  (int) event.getY()); //check if clicked
				// Checkboxes toggle only on the release event, because buttonPress is 0 only after
				// ACTION_UP.
				if( ((GlObjectCheckBox)o).getClickedState() && buttonPress == 0 ){ //if clicked and released button
					((GlObjectCheckBox)o).invertState(); //then toggle state of checkbox
					checkboxReleased = idBox; //note value of checkbox release
				}
				idBox++;
			}
		}
		//Note current coordinates to store move values, used in getViewMoveX/Y(), in case button is still pressed
		pointerMoveCurrentX=event.getX()-pointerMoveStartX;
		pointerMoveCurrentY=event.getY()-pointerMoveStartY;

		return true;
	}
	/*
	 * Set sensor listener for user interaction with sensor events.
	 */
	public void setSensorListener(AccelerometerEventListener sensorEventListener) {
		this.sensorEventListener = sensorEventListener;
	}
}
