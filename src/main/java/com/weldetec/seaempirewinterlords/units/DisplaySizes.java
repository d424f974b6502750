/*
 * Computes UI sizes from the screen's display metrics. The font sizes scale with the screen width
 * in density-independent units, while padding, button height and icon size are fractions of the
 * raw pixel width.
 */
package com.weldetec.seaempirewinterlords.units;

import android.util.DisplayMetrics;

public class DisplaySizes {
	public int fontSizeBasic = 10;
	public int fontSizeBigger = 10;
	public int headlineFontSize = 10;
	public int headlineFontSizeSmall = 10;
	public int padding = 10;
	public int buttonHeight = 10;
	public int iconSize = 10;
	
	public DisplaySizes(DisplayMetrics disMet) {
		int width = disMet.widthPixels;
		
		// With widthPixels 960 and density 2, ratio is 1. That gives fontSizeBasic 22,
		// fontSizeBigger 27, headlines 35 and 28, padding 115, buttonHeight 146 and iconSize 69.
		float ratio = disMet.widthPixels / 480.0f / disMet.density;
		
		fontSizeBasic = (int)(ratio * 22.0f);
		fontSizeBigger = (int)(fontSizeBasic * 1.25f);
		headlineFontSize = (int)(ratio * 35);
		headlineFontSizeSmall = (int)(ratio * 28);
		padding = (int)(width * 0.12f);
		buttonHeight = (width - padding * 2) / 5;
		iconSize = (int)(width * 0.0724f);
	}
}
