/*
 * Hosts an OpenGL surface that draws only on request and feeds a GlViewRendererSimple with bitmaps
 * named in an XML resource. The resource id comes from the layout attribute xmlToLoad or from
 * setXmlIdConfig. initView or initViewFromXML then parses it, collecting one decoded bitmap per
 * bitmap tag in document order. It creates the renderer, hands it the list and switches to
 * on-demand rendering. Callers then drive frames through doDraw, which requests a render only once
 * initialisation is done and the renderer reports ready. Touch input is reduced to the pointer's
 * offset from where it went down.
 */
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

import org.xmlpull.v1.XmlPullParserException;

public class GlViewAbstractSimple extends GLSurfaceView {
    protected static final String LOG_TAG = GlViewAbstractSimple.class.getSimpleName();

    public static final int VIEW_STATE_BEFORE_INIT = -1;
    public static final int VIEW_STATE_INIT_DONE = 0;

    protected Context context;
    protected GlViewRendererSimple renderer;
    protected int viewStatus = VIEW_STATE_BEFORE_INIT;
    protected ArrayList<Bitmap> glBitmaps;
    /**
     * Id of the XML resource to parse. -1, or 0 when getIdentifier finds no resource by that name,
     * means none, since loading runs only for values above 0.
     */
    protected int xmlIdConfig = -1;
    /**
     * When true, bitmaps marked degradable are decoded at half width and height.
     */
    protected boolean degradeBitmaps = false;

    protected float pointerMoveStartX = 0;
    protected float pointerMoveStartY = 0;
    protected float pointerMoveCurrentX = 0;
    protected float pointerMoveCurrentY = 0;

    protected Boolean movingView = false;
    protected Boolean doingAction = false;
    /**
     * -1 means no action is pending; clearCalledGlobalActionId restores it.
     */
    protected int callGlobalActionId = -1;

    public GlViewAbstractSimple(Context context) {
        super(context);
        this.context = context;
        this.viewStatus = VIEW_STATE_BEFORE_INIT;
        setKeepScreenOn(true);
    }

    public GlViewAbstractSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.viewStatus = VIEW_STATE_BEFORE_INIT;
        setKeepScreenOn(true);
        // Only the attribute named xmlToLoad is read; its value is a resource name, looked up
        // among the app's xml resources.
        for(int i=0;i<attrs.getAttributeCount();i++) {
            if (attrs.getAttributeName(i).equalsIgnoreCase("xmlToLoad")) {
                xmlIdConfig = getResources().getIdentifier(attrs.getAttributeValue(i), "xml", context.getPackageName());
            }
        }
    }

    @Override
    public void setRenderer(GLSurfaceView.Renderer r) {
        super.setRenderer(r);
        // The cast makes GlViewRendererSimple the only accepted renderer type; any other type
        // throws ClassCastException after the base class has already taken it.
        this.renderer = (GlViewRendererSimple)r;

        if (this.xmlIdConfig > 0) {
            glBitmaps = new ArrayList<Bitmap>();
            // loadObjectsFromXML replaces glBitmaps with a fresh list, so the renderer receives
            // only the bitmaps from this parse.
            loadObjectsFromXML(getResources().getXml(this.xmlIdConfig));
            this.renderer.setBitmaps(glBitmaps);
            setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
    }

    public void initView() {
        getHolder().setFormat(PixelFormat.RGBA_8888);
        initBitmaps();

        if (xmlIdConfig > 0) {
            loadObjectsFromXML(getResources().getXml(xmlIdConfig));
        }

        // initRenderer calls setRenderer, which GLSurfaceView allows only once per view, so each
        // init method can run only once.
        initRenderer();
        this.viewStatus = VIEW_STATE_INIT_DONE;
    }

    public void setXmlIdConfig(int xml)
    {
        xmlIdConfig = xml;
    }

    protected void loadObjectsFromXML(XmlResourceParser xpp) {
        glBitmaps = new ArrayList<Bitmap>();

        try {
            // The first next() moves past the start-of-document event; a failure here is only
            // logged, and parsing goes on from wherever the parser stands.
            xpp.next();
        }
        catch (XmlPullParserException e) {
            Log.e("XML Parser error", e.getLocalizedMessage());
        }
        catch (IOException e) {
            Log.e("XML Parser error", e.getLocalizedMessage());
        }

        try {
            int eventType = xpp.getEventType();
            // Only start tags named bitmap act, and all other events are skipped. An
            // XmlPullParserException ends the whole loop, while an IOException from next() is
            // logged and the loop goes on.
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlResourceParser.START_TAG:
                        if (xpp.getName().equals("bitmap")) {
                            addBitmap(xpp);
                        }
                        break;

                    default:
                        break;
                }
                try {
                    eventType = xpp.next();
                }
                catch (IOException e) {
                    Log.e("XML Parser error", e.getLocalizedMessage());
                }
            }
        }
        catch (XmlPullParserException e) {
            Log.e("XML Parser error", e.getLocalizedMessage());
        }
        // The parser is closed here, so the caller cannot read it again.
        xpp.close();
    }

    public void initViewFromXML(XmlResourceParser xpp) {
        // GLSurfaceView needs the EGL config chooser set before setRenderer, which initRenderer
        // calls; this asks for 8 bits per colour channel and alpha, with no depth or stencil
        // buffer.
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        glBitmaps = new ArrayList<Bitmap>();

        loadObjectsFromXML(xpp);
        initRenderer();

        this.viewStatus = VIEW_STATE_INIT_DONE;
    }

    protected void addUserObjectsStart(XmlResourceParser xpp) {
        // does nothing by default
    }

    protected void addUserObjectsEnd(XmlResourceParser xpp) {
        // does nothing by default
    }

    private void addBitmap(XmlResourceParser xpp) {
        int bmpInt = -1;
        boolean degradable = false;

        for(int i=0; i<xpp.getAttributeCount(); i++) {
            if (xpp.getAttributeName(i).equals("name")) {
                bmpInt = getResources().getIdentifier(xpp.getAttributeValue(i), "drawable", context.getPackageName());
            }
            if (xpp.getAttributeName(i).equals("degradable") && xpp.getAttributeValue(i).equalsIgnoreCase("true")) {
                degradable = true;
            }
        }

        Bitmap bmp;

        if (degradeBitmaps && degradable) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension and keeps a quarter of the pixels, so 256
            // by 256 becomes 128 by 128.
            options.inSampleSize = 2;
            bmp = BitmapFactory.decodeResource(context.getResources(), bmpInt, options);
        }
        else {
            bmp = BitmapFactory.decodeResource(context.getResources(), bmpInt);
        }

        // Bitmaps are appended in tag order, so a bitmap's index in the list is its position among
        // the bitmap tags.
        glBitmaps.add(bmp);
    }

    public void initRenderer() {
        this.renderer = new GlViewRendererSimple();

        this.renderer.setBitmaps(glBitmaps);
        this.setRenderer(this.renderer);
        // In this mode frames are drawn only when requestRender is called, which doDraw does.
        this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public GlViewRendererSimple getRenderer() {
        return this.renderer;
    }

    protected void initBitmaps() {
        glBitmaps = new ArrayList<Bitmap>();
    }

    public void clearAllBitmaps() {
        glBitmaps = new ArrayList<Bitmap>();
    }

    public int getCalledGlobalActionId() {
        return this.callGlobalActionId;
    }

    public void clearCalledGlobalActionId() {
        this.callGlobalActionId = -1;
    }

    public int getViewWidth() {
        return this.renderer.getScreenWidth();
    }

    public int getViewHeight() {
        return this.renderer.getScreenHeight();
    }

    public int getViewStatus() {
        return this.viewStatus;
    }

    public Boolean getReadyForRender() {
        // False before any renderer has been created.
        return this.renderer != null ? this.renderer.readyForRender() : false;
    }

    public void doDraw() {
        if (this.viewStatus == VIEW_STATE_INIT_DONE && this.renderer.readyForRender()) {
            this.requestRender();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == (MotionEvent.ACTION_DOWN)) {
            pointerMoveStartX = (int) event.getX();
            pointerMoveStartY = (int) event.getY();
        }

        switch (event.getAction()) {
            case (MotionEvent.ACTION_MOVE) :
                break;

            case (MotionEvent.ACTION_DOWN) :
                pointerMoveStartX = (int) event.getX();
                pointerMoveStartY = (int) event.getY();
                break;
        }

        // Offset from the down position: down at (100, 200) and now at (130, 180) gives (30, -20);
        // start coordinates are truncated to whole pixels.
        pointerMoveCurrentX = event.getX()-pointerMoveStartX;
        pointerMoveCurrentY = event.getY()-pointerMoveStartY;

        // Returning true keeps the view receiving the moves and the release of the gesture.
        return true;
    }
}
