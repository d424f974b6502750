/*
 * Renders a multi-line string into one Android bitmap by copying glyph cells out of a font sheet,
 * for use as the texture of a single quad. setFont supplies the sheet and cell size, and setAlign
 * and setText store layout and content. getDstBitmap does all the work each time it is called: it
 * splits the text at newlines, draws each line into its own bitmap and stacks the lines into a
 * power-of-two canvas. It then stores texture coordinates that crop away the padding. initObject
 * builds the quad that the texture is mapped onto.
 */
package com.weldetec.gameframework01;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

public class GlObjectText extends GlObjectAbstract {
    private int charSizeX;
    private int charSizeY;
    private String align = "L";
    private String text = "";
    private Bitmap fontSrc;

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

        byte indices[] = new byte[] {0, 1, 3, 0, 3, 2};

        addTriangles(vtPos, indices);
        // A bound left at zero is taken as unset and defaults to half the quad's width or height.
        if (activePosLeft == 0) { activePosLeft = vtPosX; }
        if (activePosRight == 0) { activePosRight = vtPosX; }
        if (activePosTop == 0) { activePosTop = vtPosY; }
        if (activePosBottom == 0) { activePosBottom = vtPosY; }
        super.initObject();
    }

    /**
     * The sheet must hold 16 cells per row, starting at '!', each charSizeX by charSizeY pixels,
     * as getDstBitmap reads it.
     */
    public void setFont(Bitmap fontBitmap, int charSizeX, int charSizeY) {
        this.charSizeX = charSizeX;
        this.charSizeY = charSizeY;
        this.fontSrc = fontBitmap;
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

    /**
     * Only stores the string; nothing is rendered until getDstBitmap is called.
     */
    public void setText(String text) {
        if (text.compareTo(this.text) != 0) {
            this.text = text;
        }
    }

    public Bitmap getDstBitmap() {
        // the font grid starts with the character '!' (code 33)
        int firstGlyphCode = 33;

        int charInt = 0;
        int charsInRow = 16;
        ArrayList<Integer> rowLengths = new ArrayList<Integer>();
        int curLength = 0;
        int maxRowLength = 0;

        // Counts characters per line, splitting at newline (code 10), which is not counted;
        // "ab\ncde" gives row lengths 2 and 3 and a widest row of 3.
        for (int i = 0; i < this.text.length(); i++) {
            if (this.text.codePointAt(i) == 10) {
                rowLengths.add(curLength);
                if (curLength > maxRowLength) { maxRowLength = curLength; }
                curLength = 0;
            }
            else {
                curLength++;
            }
        }

        // The last line has no trailing newline, so it is added after the loop; empty text yields
        // one row of length 0.
        rowLengths.add(curLength);
        if (curLength > maxRowLength) { maxRowLength = curLength; }

        Bitmap[] bmpLines = new Bitmap[rowLengths.size()];
        Rect bmpLineRectSrc = new Rect(0, 0, this.charSizeX, this.charSizeY);
        Rect bmpLineRectDst = new Rect(0, 0, this.charSizeX, this.charSizeY);
        Paint paint = new Paint();

        int startTextPosition = 0;
        for (int i = 0; i < rowLengths.size(); i++) {
            // An empty line gets a 1 px wide bitmap, since Bitmap.createBitmap rejects a zero width.
            Bitmap curBmp = Bitmap.createBitmap(Math.max(1, rowLengths.get(i) * charSizeX), this.charSizeY, Bitmap.Config.ARGB_8888);
            Canvas curBmpCanvas = new Canvas(curBmp);
            for (int j = 0; j < rowLengths.get(i); j++) {
                // Codes below 33, such as the space, give a negative index and leave the cell
                // transparent.
                charInt = this.text.codePointAt(startTextPosition + j) - firstGlyphCode;
                if (charInt >= 0) {
                    bmpLineRectSrc.left = charInt % charsInRow * this.charSizeX;
                    bmpLineRectSrc.right = bmpLineRectSrc.left + this.charSizeX;
                    bmpLineRectSrc.top = charInt / charsInRow * this.charSizeY;
                    bmpLineRectSrc.bottom = bmpLineRectSrc.top + this.charSizeY;
                    bmpLineRectDst.left = j * this.charSizeX;
                    bmpLineRectDst.right = (j +1) * this.charSizeX;

                    curBmpCanvas.drawBitmap(this.fontSrc, bmpLineRectSrc, bmpLineRectDst, paint);
                }
            }
            // The extra 1 steps over the newline that ended this line.
            startTextPosition = startTextPosition + rowLengths.get(i) + 1;

            bmpLines[i] = curBmp;
        }

        int bmpWidth = maxRowLength * this.charSizeX;
        int bmpWidthFinal = 1;
        int bmpHeight = rowLengths.size() * this.charSizeY;
        int bmpHeightFinal = 1;

        // Both sides are rounded up to a power of two, and the used fraction is kept. Five
        // characters of 10 by 12 px give 50 by 12, padded to 64 by 16, so the scales are 0.78125
        // and 0.75. Empty text leaves a 1 by 1 bitmap with a horizontal scale of 0.
        while (bmpWidthFinal < bmpWidth) { bmpWidthFinal *= 2; }
        float bmpScaleX = (float)bmpWidth / (float)bmpWidthFinal;
        bmpWidth = bmpWidthFinal;

        while (bmpHeightFinal < bmpHeight) { bmpHeightFinal *= 2; }
        float bmpScaleY = (float)bmpHeight / (float)bmpHeightFinal;
        bmpHeight = bmpHeightFinal;

        Bitmap dst = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        Canvas fullBmpCanvas = new Canvas(dst);

        for (int i = 0; i < rowLengths.size(); i++) {
            if (this.align.equalsIgnoreCase("L")) {
                fullBmpCanvas.drawBitmap(bmpLines[i], 0, this.charSizeY * i, paint);
            }
            else if (this.align.equalsIgnoreCase("R")) {
                // Right alignment moves a short line over by the missing cells; centering halves
                // that in integer pixels, so a gap of 3 cells of 5 px gives 7.
                fullBmpCanvas.drawBitmap(bmpLines[i], (maxRowLength - rowLengths.get(i)) * this.charSizeX, this.charSizeY * i, paint);
            }
            else if (this.align.equalsIgnoreCase("C")) {
                fullBmpCanvas.drawBitmap(bmpLines[i], (maxRowLength - rowLengths.get(i)) * this.charSizeX / 2, this.charSizeY * i, paint);
            }
        }

        // Corners follow the quad's vertex order; the bottom pair takes v = bmpScaleY, so the text
        // stands upright and the padding outside the drawn area is not shown.
        float uvPos[] = {
                0, bmpScaleY,
                bmpScaleX, bmpScaleY,
                0, 0,
                bmpScaleX, 0
        };

        this.setMappingCoords(uvPos);

        return dst;
    }
}
