/*
 * Builds a textured rectangle of width by height centered on the origin from two triangles, with
 * texture coordinates reaching bitmapRepeatX/Y. Size and repeat are baked into the buffers, so
 * they must be set before initObject.
 */
package com.weldetec.gameframework01;

public class GlObjectBitmap extends GlObjectAbstract{

    public void initObject(){
        float dimX = width / 2.0f;
        float dimY = height / 2.0f;

        float vertices[] = {
                // face frontale del quadrato
                -dimX, -dimY, 0,
                dimX, -dimY, 0,
                -dimX, dimY, 0,
                dimX,  dimY, 0
        };

        // Both triangles wind counter-clockwise, matching the GL_CCW front face set in doDraw.
        byte indices[] = { 0, 1, 3, 0, 3, 2 };

        addTriangles(vertices, indices);

        // Lower vertices get t = bitmapRepeatY and upper ones t = 0.
        float texturemapping []={
                0, bitmapRepeatY,
                bitmapRepeatX, bitmapRepeatY,
                0, 0,
                bitmapRepeatX, 0,
        };

        setMappingCoords(texturemapping);

        // A zero hit distance falls back to half the size.
        if(activePosLeft==0.0f)
            activePosLeft = dimX;
        if(activePosRight==0.0f)
            activePosRight = dimX;
        if(activePosTop==0.0f)
            activePosTop = dimY;
        if(activePosBottom==0.0f)
            activePosBottom = dimY;

        super.initObject();
    }

}
