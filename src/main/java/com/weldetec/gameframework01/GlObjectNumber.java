/*
 * Draws an integer as a row of textured quads, one per character, each cut from a font texture
 * laid out as a grid that begins at '!'. setNumber turns the number's text into one
 * texture-coordinate buffer per character plus a shared alignment offset, and writes them to a
 * pending array. doDraw, on the GL thread, draws the current array and then adopts the pending
 * one. Both methods are synchronized, so a draw and a rebuild never overlap.
 * updateScreenDimensions reruns setNumber so the offset follows the current width.
 */
package com.weldetec.gameframework01;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GlObjectNumber extends GlObjectAbstract {
    /**
     * Texture coordinates that doDraw draws, one buffer per character; null until the first swap,
     * so nothing is drawn before then.
     */
    private FloatBuffer uvBuf[];
    /**
     * Buffers built by the latest setNumber, waiting for doDraw to adopt them; set back to null
     * once adopted.
     */
    private FloatBuffer uvBufNew[];

    /**
     * Grid size of the font texture in cells; 1 by 1 until setFont sets 16 by 8, and the UV math
     * in setNumber depends on it.
     */
    private int charsInRow = 1;
    private int charsInColumn = 1;
    private String align = "L";
    /**
     * Horizontal shift applied to every character, recomputed by setNumber from align and the
     * character count.
     */
    private float alignCorrectPos = 0;

    /**
     * True only while setNumber is filling uvBufNew; doDraw skips the swap while it is set.
     */
    private Boolean preparingNumber = false;
    private int num = 0;

    @Override
    public void initObject() {
        float vtPosX = width / 2f;
        float vtPosY = height / 2f;
        float vtPos[] = {
                -vtPosX, -vtPosY, 0.0f,
                vtPosX, -vtPosY, 0.0f,
                -vtPosX, vtPosY, 0.0f,
                vtPosX, vtPosY, 0.0f,
        };

        // Two triangles, 0-1-3 and 0-3-2, both counter-clockwise, matching the GL_CCW front face
        // set in doDraw.
        byte indices[] = new byte[] {0, 1, 3, 0, 3, 2};

        addTriangles(vtPos, indices);
        super.initObject();
    }

    @Override
    public void addTriangles(float vertex[], byte indices[]) {
        // The GL pointer calls read direct buffers in native byte order; position is reset to 0 so
        // drawing starts at the first value.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertex.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuf.asFloatBuffer();
        vertexBuffer.put(vertex);
        ((Buffer) vertexBuffer).position(0);

        indexBuffer = ByteBuffer.allocateDirect(indices.length);
        indexBuffer.put(indices);
        ((Buffer) indexBuffer).position(0);
    }

    public void setFont(int charSizeX, int charSizeY) {
        charsInRow = 16;
        charsInColumn = 8;
    }

    public void setAlign(String align) {
        if (align.equalsIgnoreCase("right")) {
            this.align = "R";
        }
        else if (align.equalsIgnoreCase("center")) {
            this.align = "C";
        }
        else {
            this.align = "L";
        }
    }

    public int getNumber() { return num; }

    public synchronized void setNumber(int newNumber) {
        this.preparingNumber = true;
        this.num = newNumber;

        // the font grid starts with the character '!' (code 33)
        int firstGlyphCode = 33;

        String numberText = String.valueOf(newNumber);

        uvBufNew = new FloatBuffer[numberText.length()];
        for (int j = 0; j < numberText.length(); j++) {
            int charCode = numberText.codePointAt(j);
            // The cell index is the code minus 33. For '5' (53) that is 20, giving column 4 and
            // row 1, so with the 16 by 8 grid u runs from 0.25 to 0.3125 and v from 0.125 to 0.25.
            float uvPos[] = {
                    (float) ((charCode - firstGlyphCode) % charsInRow) / charsInRow,
                    (float) ((charCode - firstGlyphCode) / charsInRow) / charsInColumn,
                    (float) ((charCode - firstGlyphCode) % charsInRow + 1) / charsInRow,
                    (float) ((charCode - firstGlyphCode) / charsInRow + 1) / charsInColumn,
            };
            // Corners follow the vertex order bottom-left, bottom-right, top-left, top-right; the
            // bottom vertices take the larger v, so row 0 of the grid is the top of the texture.
            float uvData[] = {
                    uvPos[0], uvPos[3],
                    uvPos[2], uvPos[3],
                    uvPos[0], uvPos[1],
                    uvPos[2], uvPos[1]
            };
            ByteBuffer bBuf = ByteBuffer.allocateDirect(uvData.length * 4);
            bBuf.order(ByteOrder.nativeOrder());

            uvBufNew[j] = bBuf.asFloatBuffer();
            uvBufNew[j].put(uvData);
            ((Buffer) uvBufNew[j]).position(0);
        }

        if (align.equalsIgnoreCase("L")) {
            alignCorrectPos = 0;
        }
        else if (align.equalsIgnoreCase("R")) {
            // Right alignment shifts the whole row left by its full width: three characters of
            // width 10 give -30, and centering below gives -15.
            alignCorrectPos = - numberText.length() * width;
        }
        else if (align.equalsIgnoreCase("C")) {
            alignCorrectPos = - numberText.length() * width / 2;
        }

        this.preparingNumber = false;
    }

    @Override
    public void updateScreenDimensions(float rwidth, float rheight) {
        super.updateScreenDimensions(rwidth, rheight);
        // Rebuilding through setNumber recomputes alignCorrectPos from width as it stands after
        // the base update.
        setNumber(this.num);
    }

    @Override
    public synchronized void doDraw(GL10 gl) {
        if (uvBuf != null && objectState >= OBJECT_STATE_INIT_DONE && objectState < OBJECT_STATE_DESTROYING_DONE) {
            for (int i = 0; i < uvBuf.length; i++) {
                // Character i sits i widths to the right of the drawing position. glLoadIdentity
                // at the end of each pass resets the matrix, so each translation starts from
                // identity instead of adding to the one before.
                gl.glTranslatef(getDrawingPosX() + i * width + alignCorrectPos, getDrawingPosY(), posZ);
                gl.glScalef(scaleX, scaleY, scaleZ);

                gl.glColor4f(color[0], color[1], color[2], color[3]);

                gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[currentBmpId]);
                gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
                gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
                gl.glFrontFace(GL10.GL_CCW);
                gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.vertexBuffer);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, uvBuf[i]);
                gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, this.indexBuffer);
                gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
                gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
                gl.glLoadIdentity();
            }

        }
        // The new glyph buffers are swapped in only after a draw; setNumber holds the same lock, so
        // a draw never reads a half-built array nor drops a newer one.
        if (uvBufNew != null && preparingNumber == false) {
            // A number set after the previous draw therefore appears one frame later, and the
            // first frame after the first setNumber draws nothing.
            uvBuf = uvBufNew;
            uvBufNew = null;
        }
    }
}
