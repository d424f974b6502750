/*
 * Holds the geometry, color, texture choice and screen mapping of one drawable object and renders
 * it with OpenGL ES 1.x. Positions live in a normalized space with the screen center at 0;
 * getDrawingPosX/Y subtract the scroll offset and apply the aspect factors, and updatePixelPosX/Y
 * turn that into pixel coordinates (origin top-left, y down) used for touch rectangles and
 * on-screen tests. updateScreenDimensions sets the screen size and aspect factors and recomputes
 * pixel sizes; until then pixelDimX/Y stay 0. doDraw needs the buffers built by addTriangles and
 * setMappingCoords and a state of at least OBJECT_STATE_INIT_DONE, which initObject sets.
 */
package com.weldetec.gameframework01;

import android.graphics.Rect;
import android.graphics.RectF;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class GlObjectAbstract
{

    protected static final String LOG_TAG = GlObjectAbstract.class.getSimpleName();

    /**
     * RGBA with channels in 0..1; a zero alpha at index 3 makes isVisibleOnScreen return false.
     */
    protected float[] color = {1.0f, 1.0f, 1.0f, 1.0f};

    protected boolean visible = true;

    protected FloatBuffer vertexBuffer;        // buffer holding the vertices

    protected ByteBuffer indexBuffer;

    protected FloatBuffer textureBuffer;

    /**
     * Entries are indices into bitmapGlIds, not GL texture names; currentBmpId holds one entry, or
     * -1 for no texture.
     */
    protected int[] bitmapIds = new int[]{};
    protected int[] bitmapGlIds;
    protected int currentBmpId = -1;
    protected float bitmapRepeatX = 1.0f;
    protected float bitmapRepeatY = 1.0f;

    protected int[] soundIds;
    protected float width = 1.0f;
    protected float height = 1.0f;
    protected float depth = 1.0f;
    protected float posX = 0.0f;
    protected float posY = 0.0f;
    protected float posZ = 0.0f;
    /**
     * Scroll offset, multiplied by scrollSpeedX/Y and subtracted from the position in
     * getDrawingPosX/Y.
     */
    protected float transfPosX = 0.0f;
    protected float transfPosY = 0.0f;
    protected float transfPosZ = 0.0f;
    protected float rotX = 0.0f;
    protected float rotY = 0.0f;
    protected float rotZ = 0.0f;

    /**
     * Offset that doDraw translates by after the Z rotation, so it is applied in the rotated
     * frame.
     */
    protected float centRotX = 0.0f;
    protected float centRotY = 0.0f;
    protected float centRotZ = 0.0f;
    protected float scaleX = 1.0f;
    protected float scaleY = 1.0f;
    protected float scaleZ = 1.0f;
    /**
     * Pivot for scaling: doDraw translates to it, scales, then translates back.
     */
    protected float centScaleX = 0.0f;
    protected float centScaleY = 0.0f;
    protected float centScaleZ = 0.0f;
    /**
     * Distances from the position to each edge of the hit rectangle, not coordinates;
     * setDimensions resets them to half the size.
     */
    protected float activePosLeft = 0.0f;
    protected float activePosRight = 0.0f;
    protected float activePosTop = 0.0f;
    protected float activePosBottom = 0.0f;
    protected float scrollSpeedX = 1.0f;
    protected float scrollSpeedY = 1.0f;

    protected int screenWidth = 0;
    protected int screenHeight = 0;
    /**
     * Factors that shrink the longer screen axis so one unit covers the same pixels on both axes;
     * for 1920x1080, X gets 0.5625 and posX spans about ±1.78 to reach the edges.
     */
    protected float screenAspectRatioX = 1.0f;
    protected float screenAspectRatioY = 1.0f;

    protected int pixelDimX = 0;
    protected int pixelDimY = 0;
    protected int pixelPosX = 0;
    protected int pixelPosY = 0;

    protected boolean fullScreen = false;
    // -1 = no alignment, 1 = left, 2 = center, 3 = right
    protected int align = -1;
    protected float marginLeft = 0;
    protected float marginRight = 0;

    protected int soundToPlay = -1;

    // object state
    public static final int OBJECT_STATE_BEFORE_INIT = -1;
    /**
     * States are compared numerically in doDraw, so their order matters.
     */
    public static final int OBJECT_STATE_INIT_DONE = 1;

    public static final int OBJECT_STATE_WORKING = 2;

    public static final int OBJECT_STATE_PREPARED_FOR_ACTION = 3;

    public static final int OBJECT_STATE_DOING_ACTION = 4;
    public static final int OBJECT_STATE_ACTION_DONE = 5;

    public static final int OBJECT_STATE_START_DESTROYING = 6;
    public static final int OBJECT_STATE_DESTROYING_DONE = 7;

    protected int objectState = OBJECT_STATE_BEFORE_INIT;

    /**
     * Stays null until initRandomGenerator runs.
     */
    protected Random rnd;

    public GlObjectAbstract() {
        objectState = OBJECT_STATE_BEFORE_INIT;
    }

    /**
     * Pixel position is refreshed here so hit tests match the position and screen size set before
     * init; the state change is what lets doDraw start drawing.
     */
    public void initObject() {
        updatePixelPosX();
        updatePixelPosY();
        objectState = OBJECT_STATE_INIT_DONE;
    }

    public void initRandomGenerator() {
        rnd = new Random();
    }

    public void addTriangles(float vertices[], byte indices[]) {
        // a float is 4 bytes, therefore we multiply the number of
        // vertices with 4.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
        // Direct, native-order buffers are used because GL reads their raw memory; the position is
        // reset to 0 so GL reads from the first element.
        byteBuf.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuf.asFloatBuffer();
        vertexBuffer.put(vertices);
        ((Buffer) vertexBuffer).position(0);

        // Indices are bytes and doDraw reads them as unsigned, so a shape can address at most 256
        // vertices.
        indexBuffer = ByteBuffer.allocateDirect(indices.length);
        indexBuffer.put(indices);
        ((Buffer) indexBuffer).position(0);
    }

    /**
     * Two floats per vertex, matched to the vertex array by order.
     */
    public void setMappingCoords(float texturemapping []) {
        ByteBuffer buf = ByteBuffer.allocateDirect(texturemapping.length * 4);
        buf.order(ByteOrder.nativeOrder());
        textureBuffer = buf.asFloatBuffer();
        textureBuffer.put(texturemapping);
        ((Buffer) textureBuffer).position(0);
    }

    /**
     * Clamps alpha into 0..1: 1.5 stores 1.0 and -0.2 stores 0.0.
     */
    public void setColorTransparency(float f){
        if(f>=0.0f && f<=1.0f)
        {
            color[3] = f;
        }
        else
        {
            if(f<0.0f) {
                color[3] = 0.0f;
            }
            else // f>1.0f
            {
                color[3] = 1.0f;
            }
        }
    }

    public float getColorTransparency() {
        return color[3];
    }

    public void setColorRGB(float r, float g, float b){
        color[0] = r;
        color[1] = g;
        color[2] = b;
    }

    /**
     * Replaces the array without clamping alpha.
     */
    public void setColor(float r, float g, float b, float t){
        color = new float[]{r,g,b,t};
    }

    public void setVisible(Boolean b){
        visible  =b;
    }

    public Boolean isVisible(){
        return visible;
    }

    /**
     * Tests the pixel center plus or minus half the pixel size against the screen; with pixelPosX
     * -10 and pixelDimX 40, -10+20 = 10 >= 0, so it still counts as visible.
     */
    public Boolean isVisibleOnScreen(){
        if( visible && (color[3]>0.0f) &&
                ((pixelPosX+pixelDimX/2) >= 0) && (pixelPosX-pixelDimX/2 <= screenWidth) &&
                ((pixelPosY+pixelDimY/2) >= 0) && (pixelPosY-pixelDimY/2 <= screenHeight) )
            return true;
        else
            return false;
    }

    /**
     * Selects the first entry; null or empty input keeps the old bitmapIds but disables texturing.
     */
    public void setUsedBitmaps(int[] bmpIds) {
        if(bmpIds!=null && bmpIds.length > 0){
            bitmapIds = bmpIds;
            currentBmpId = bitmapIds[0];
        }else{
            currentBmpId = -1;
        }
    }

    public void setGlBitmapIds(int[] gBmpIds) {
        bitmapGlIds = gBmpIds;
    }

    /**
     * An index outside bitmapIds sets -1, and doDraw then binds texture 0.
     */
    public void setCurrentBitmap(int bmpIdx) {
        if(bmpIdx>=0 && bmpIdx<bitmapIds.length){
            currentBmpId = bitmapIds[bmpIdx];
        }else{
            currentBmpId = -1;
        }
    }

    public boolean objectUseBitmaps() {
        if(bitmapIds.length>0)
            return true;
        else
            return false;
    }

    public void setTextureMapping(float x, float y) {
        bitmapRepeatX = x;
        bitmapRepeatY = y;
    }

    public void setUsedSounds(int[] ids) {
        soundIds = ids;
    }

    public int soundToPlay() {
        return soundToPlay;
    }

    public void clearSoundToPlay() {
        soundToPlay = -1;
    }

    /**
     * Pixel size is size times aspect times screen pixels over 2, since the screen spans 2 clip
     * units: width 0.5, aspect 0.5625, 1920 px gives 540/2 = 270 px. The hit rectangle is reset to
     * half the size, overwriting setActiveDimensions.
     */
    public void setDimensions(float w, float h, float d) {
        width = w;
        height = h;
        depth = d;
        pixelDimX = (int)((width*screenAspectRatioX) * screenWidth) / 2;
        pixelDimY = (int)((height*screenAspectRatioY) * screenHeight) / 2;
        activePosLeft = w/2.0f;
        activePosRight = w/2.0f;
        activePosTop = h/2.0f;
        activePosBottom = h/2.0f;
    }

    /**
     * Maps clip x -1..1 onto 0..screenWidth: drawing x 0.5 on 1920 px gives 960 + 480 = 1440.
     */
    protected void updatePixelPosX(){
        pixelPosX = (int) ( (screenWidth/2) + (((getDrawingPosX() * screenWidth)/2.0f)) );
    }

    public int getPixelPosX(){
        return pixelPosX;
    }

    /**
     * Y is flipped so clip +1 is the top row: drawing y 0.5 on 1080 px gives 540 - 270 = 270.
     */
    protected void updatePixelPosY(){
        pixelPosY = (int)(screenHeight/2 - (((getDrawingPosY() * screenHeight)/2.0f)));
    }

    public int getPixelPosY(){
        return pixelPosY;
    }

    public void setDimensions2D(float w, float h) {
        width = w;
        height = h;
        depth = 0.0f;
        pixelDimX = (int)((width*screenAspectRatioX) * screenWidth) / 2;
        pixelDimY = (int)((height*screenAspectRatioY) * screenHeight) / 2;
        activePosLeft = w/2.0f;
        activePosRight = w/2.0f;
        activePosTop = h/2.0f;
        activePosBottom = h/2.0f;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Z does not enter the pixel position, so only X and Y are refreshed.
     */
    public void setPosition(float x, float y, float z) {
        posX = x;
        posY = y;
        posZ = z;
        updatePixelPosX();
        updatePixelPosY();
    }

    public void setPosX(float x) {
        posX = x;
        updatePixelPosX();
    }

    public float getPosX() {
        return posX;
    }

    /**
     * Example: posX 1, transfPosX 0.5 and scrollSpeedX 2 give 0, so the object is drawn at the
     * center.
     */
    protected float getDrawingPosX(){
        return (posX - (transfPosX * scrollSpeedX)) * screenAspectRatioX;
    }

    public void setPosY(float y) {
        posY = y;
        updatePixelPosY();
    }

    /**
     * Euclidean distance in normalized units; Z and the scroll offset are ignored.
     */
    public float dstToPos(float x, float y) {
        return (float) Math.hypot(x - posX, y - posY);
    }

    public void setFullScreen(Boolean b) {
        fullScreen = b;
    }

    /**
     * Only 1 to 3 are kept; it takes effect at the next updateScreenDimensions.
     */
    public void setObjectAlign(int objAlign){
        if( objAlign>0 && objAlign<4 )
            align = objAlign;
        else
            align = -1;
    }

    public float getPosY() {
        return posY;
    }

    protected float getDrawingPosY() {
        return (posY - (transfPosY * scrollSpeedY)) * screenAspectRatioY;
    }

    public void setPosZ(float z) {
        posZ = z;
    }

    public float getPosZ() {
        return posZ;
    }

    /**
     * doDraw applies only rotZ.
     */
    public void setRotation(float x, float y, float z) {
        rotX = x;
        rotY = y;
        rotZ = z;
    }

    public void setRotX(float x) {
        rotX = x;
    }

    public float getRotX() {
        return rotX;
    }

    public void setRotY(float y) {
        rotY = y;
    }

    public float getRotY() {
        return rotY;
    }

    public void setRotZ(float z) {
        rotZ = z;
    }

    /**
     * The offset changes the drawing position, so the pixel position is refreshed.
     */
    public void setTransformPosX(float x) {
        transfPosX = x;
        updatePixelPosX();
    }

    public void setTransformPosY(float y) {
        transfPosY = y;
        updatePixelPosY();
    }

    public void setMarginLeft(float x){
        marginLeft = x;
    }

    public void setMarginRight(float x){
        marginRight = x;
    }

    public float getRotZ() {
        return rotZ;
    }

    /**
     * updateScreenDimensions resets all three to 1, and pixel sizes ignore scale.
     */
    public void setScale(float x, float y, float z) {
        scaleX = x;
        scaleY = y;
        scaleZ = z;
    }

    public void setScrollSpeedX(float x) {
        scrollSpeedX = x;
    }

    public void setScrollSpeedY(float y) {
        scrollSpeedY = y;
    }

    public float getScrollSpeedX() {
        return scrollSpeedX;
    }

    public float getScrollSpeedY() {
        return scrollSpeedY;
    }

    /**
     * Normalized units with scale but without scroll offset or aspect; y grows upward, so the
     * field named top holds the lower edge.
     */
    public RectF getObjectRect() {
        return new RectF(posX - width/2.0f * scaleX,
                posY - height/2.0f * scaleY,
                posX + width/2.0f * scaleX,
                posY + height/2.0f * scaleY);
    }

    /**
     * Pixel coordinates with y down; the button and checkbox use it for touch hits.
     */
    public Rect getPixelObjectRect() {
        return new Rect(pixelPosX - pixelDimX/2,
                pixelPosY - pixelDimY/2,
                pixelPosX + pixelDimX/2,
                pixelPosY + pixelDimY/2);
    }

    public void setActiveDimensions(float l, float r, float t, float b) {
        activePosLeft = l;
        activePosRight = r;
        activePosTop = t;
        activePosBottom = b;
    }

    /**
     * Lower edge is posY minus activePosBottom, because y grows upward in this space.
     */
    public RectF getActiveObjectRect() {
        return new RectF(posX - activePosLeft,
                posY - activePosBottom,
                posX + activePosRight,
                posY + activePosTop);
    }

    /**
     * Returns the X factor only.
     */
    public float getScreenAspectRatio() {
        return screenAspectRatioX;
    }

    /**
     * Full screen uses fixed factors of 2 and half the screen as pixel size. Alignment sets the X
     * factor to h/w and pins posX to an edge, keeping the Y factor. Otherwise the longer axis is
     * shrunk. Scale is reset and the pixel position refreshed for every mode.
     */
    public void updateScreenDimensions(float w, float h){
        screenWidth = (int)w;
        screenHeight = (int)h;

        if(fullScreen) {
            screenAspectRatioX = 2.0f;
            screenAspectRatioY = 2.0f;
            pixelDimX = (int)w/2;
            pixelDimY = (int)h/2;
        }
        else if(align != -1)
        {
            screenAspectRatioX = h/w;
            pixelDimX = (int)((width*screenAspectRatioX) * screenWidth) / 2;
            pixelDimY = (int)((height*screenAspectRatioY) * screenHeight) / 2;

            switch (align){
                case 1: // left
                    // Places the left edge at -1/aspect, the screen's left border: aspect 0.5625
                    // and width 0.4 give posX = -(1.778 - 0.2) + marginLeft.
                    posX = -(( 1.0f / screenAspectRatioX) - width/2.0f) + marginLeft;
                    break;
                case 2: // center
                    posX = 0;
                    break;
                case 3: // right
                    posX = ( 1.0f / screenAspectRatioX) - width/2.0f - marginRight;
                    break;
            }
        }
        else
        {
            // Landscape shrinks X and portrait shrinks Y; 1080x1920 gives Y 0.5625.
            if(h<w) {
                screenAspectRatioX = h/w;
                screenAspectRatioY = 1.0f;
            }else{
                screenAspectRatioX = 1.0f;
                screenAspectRatioY = w/h;
            }

            pixelDimX = (int)((width*screenAspectRatioX) * screenWidth) / 2;
            pixelDimY = (int)((height*screenAspectRatioY) * screenHeight) / 2;
        }

        scaleX = 1.0f;
        scaleY = 1.0f;
        scaleZ = 1.0f;

        updatePixelPosX();
        updatePixelPosY();
    }

    public int getPixelDimX(){
        return pixelDimX;
    }

    public int getObjectState(){
        return objectState;
    }

    /**
     * doDraw keeps drawing in this state, since it only stops at OBJECT_STATE_DESTROYING_DONE,
     * which this class never sets.
     */
    public void startEndAction(){
        objectState = OBJECT_STATE_START_DESTROYING;
    }

    /**
     * Subclasses run one step plus one per recoveryCycles; here nothing happens.
     */
    public void doWork(int recoveryCycles) {
        // should be overridden in subclasses
    }

    public int getScore(){
        return 0;
    }

    /**
     * Transforms are applied to the current matrix without saving it, so they add to whatever
     * matrix is active when this is called.
     */
    public void doDraw(GL10 gl) {

        if( objectState >= OBJECT_STATE_INIT_DONE && objectState < OBJECT_STATE_DESTROYING_DONE ) {

            // setting position
            gl.glTranslatef(getDrawingPosX(), getDrawingPosY(), posZ);

            if(centScaleX!=0.0f || centScaleY!=0.0f || centScaleZ!=0.0f)
                gl.glTranslatef(centScaleX, centScaleY, centScaleZ);

            // The aspect factors are folded into the scale so vertices given in normalized units
            // land correctly in clip space.
            gl.glScalef(scaleX * screenAspectRatioX, scaleY * screenAspectRatioY, scaleZ);

            if(centScaleX!=0.0f || centScaleY!=0.0f || centScaleZ!=0.0f)
                gl.glTranslatef(-centScaleX, -centScaleY, -centScaleZ);

            // setting rotation (along Z axis)
            gl.glRotatef(rotZ, 0, 0, 1f);

            if(centRotX!=0.0f || centRotY!=0.0f || centRotZ!=0.0f)
                gl.glTranslatef(centRotX, centRotY, centRotZ);

            gl.glColor4f(color[0], color[1], color[2], color[3]);

            // currentBmpId indexes bitmapGlIds, so bitmapGlIds must be set before drawing with a
            // texture.
            if(currentBmpId!=-1) {
                gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[currentBmpId]);
            }else{
                gl.glBindTexture(GL10.GL_TEXTURE_2D,0);
            }

            gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

            gl.glFrontFace(GL10.GL_CCW);

            gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

            // Draws every index in the buffer, two triangles per quad for GlObjectBitmap.
            gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, indexBuffer);

            gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        }
    }


}
