/*
 * Groups child objects at fixed offsets from its own position and forwards screen size, bitmap
 * ids, initialization, position changes, work and drawing to them. objs, relPosX and relPosY are
 * parallel arrays indexed together. Only the children are drawn; the compound's own geometry is
 * never drawn.
 */
package com.weldetec.gameframework01;

import android.util.Log;

import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

public class GlObjectCompound extends GlObjectAbstract {

    /**
     * Null until the first addObject.
     */
    protected GlObjectAbstract[] objs;

    protected float[] relPosX;
    protected float[] relPosY;

    @Override
    public void setGlBitmapIds(int[] gBmpIds) {

        if(objs!=null)
            for (int i = 0; i<objs.length; i++)
                objs[i].setGlBitmapIds(gBmpIds);

        super.setGlBitmapIds(gBmpIds);
    }

    @Override
    public void updateScreenDimensions(float w, float h){

        if(objs!=null)
            for (int i = 0; i<objs.length; i++)
                objs[i].updateScreenDimensions(w, h);

        super.updateScreenDimensions(w,h);
    }

    @Override
    public void initObject() {

        if(objs!=null)
            for (int i = 0; i<objs.length; i++)
                objs[i].initObject();

        super.initObject();
    }

    @Override
    public void setPosition(float x, float y, float z) {

        if(objs!=null)
            for (int i = 0; i<objs.length; i++) {
                objs[i].setPosition(x + relPosX[i], y + relPosY[i], z);
            }

        super.setPosition(x,y,z);
    }

    @Override
    public void setPosX(float x) {

        super.setPosX(x);

        if(objs!=null)
            for (int i = 0; i<objs.length; i++) {
                objs[i].setPosX(x + relPosX[i]);
            }
    }

    @Override
    public void setPosY(float y) {

        super.setPosY(y);

        if(objs!=null)
            for (int i = 0; i<objs.length; i++) {
                objs[i].setPosY(y + relPosY[i]);
            }
    }

    /**
     * Places the child relative to the current position and keeps the offset for later moves:
     * compound at (0.5, 0) with offset (0.1, -0.2) puts the child at (0.6, -0.2). The arrays grow
     * by one, with old entries copied and the new one last.
     */
    public void addObject(GlObjectAbstract o, float relPosX, float relPosY) {

        o.setPosition(this.posX + relPosX, this.posY + relPosY, this.posZ);

        int newLength = 1;

        if(objs!=null && objs.length!=0)
            newLength = objs.length + 1;

        GlObjectAbstract[] newObjs = new GlObjectAbstract[newLength];
        float[] newRelPosX = new float[newLength];
        float[] newRelPosY = new float[newLength];

        newObjs[newLength-1] = o;
        newRelPosX[newLength-1] = relPosX;
        newRelPosY[newLength-1] = relPosY;

        if(objs!=null && objs.length!=0) {
            System.arraycopy(objs, 0, newObjs, 0, objs.length);
            System.arraycopy(this.relPosX, 0, newRelPosX, 0, this.relPosX.length);
            System.arraycopy(this.relPosY, 0, newRelPosY, 0, this.relPosY.length);
        }

        objs = newObjs;
        this.relPosX = newRelPosX;
        this.relPosY = newRelPosY;
        // Logs all X offsets at debug level.
        Log.d(LOG_TAG, Arrays.toString(newRelPosX));
    }

    @Override
    public void doWork(int recoveryCycles) {
        if(objs!=null)
            for (GlObjectAbstract obj : objs)
                obj.doWork(recoveryCycles);
    }

    @Override
    public void doDraw(GL10 gl) {
        if(objs!=null)
            for (GlObjectAbstract obj : objs)
                obj.doDraw(gl);
    }

}
