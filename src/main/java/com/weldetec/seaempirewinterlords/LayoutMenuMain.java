/*
 * Builds the main menu screen: a centered vertical column of four buttons over a background image,
 * plus a logo button anchored bottom left. Three column buttons end the view with exit codes 1, 2
 * and 4; the other column button and the logo only record a clicked-button value (5 and 1).
 * initDimensions, which the base class calls from setScreenDimensions, sizes buttons, font and
 * padding from the screen height and finds views by child position, so the constructor's add order
 * must be kept.
 */
package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.weldetec.gameframework01.ViewAbstractRelativeLayout;

public class LayoutMenuMain extends ViewAbstractRelativeLayout {

	/**
	 * Loaded once in the constructor and applied to each column button when dimensions are set.
	 */
	private Typeface tf;

	public LayoutMenuMain(Context context) {
		super(context);

		// Initialize layout parameters
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.setLayoutParams(lp);

		// Setup Custom Font
		tf = Typeface.createFromAsset(context.getAssets(), "fonts/MERLINN.TTF");

		// Setup Background
		this.setBackgroundResource(com.weldetec.gameframework01.R.drawable.main_menu_bckg);

		// Col for buttons
		LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout.LayoutParams l2 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		l2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		l.setLayoutParams(l2);

		// Column buttons are added in this order, and initDimensions reaches them by index 0 to 3.
		Button but = new Button(context);
		but.setText(context
				.getText(com.weldetec.gameframework01.R.string.main_menu_play_map));
		but.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setExitCodeAndExit(1);
			}

		});
		l.addView(but);

		Button but1 = new Button(context);
		but1.setText(context.getText(com.weldetec.gameframework01.R.string.main_menu_random_map));
		but1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setExitCodeAndExit(2);
			}

		});
		l.addView(but1);
		
		Button but2 = new Button(context);
		but2.setText(context.getText(com.weldetec.gameframework01.R.string.main_menu_more_games));
		but2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setClickedButton(5);
			}

		});
		l.addView(but2);

		Button but3 = new Button(context);
		but3.setText(context.getText(com.weldetec.gameframework01.R.string.main_menu_exit));
		but3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setExitCodeAndExit(4);
			}

		});
		l.addView(but3);

		// The column is added before the logo button so that it is child 0 and the logo child 1.
		this.addView(l);

		Button logoButton = new Button(context);
		logoButton.setBackgroundResource(com.weldetec.gameframework01.R.drawable.button_weldetec);

		// Anchor the logo button to the bottom left corner
		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		logoButton.setLayoutParams(rl);
		logoButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setClickedButton(1);
			}

		});

		this.addView(logoButton);

	}

	@Override
	protected void initDimensions() {
		// All sizes derive from the screen height: with 720 pixels the buttons are 396 by 129, the
		// font 36 pixels (129 / 3.5 truncated) and the padding 14.
		int buttonWidth = (int) (displayPixelsY * 0.55f);
		int buttonHeight = (int) (displayPixelsY * 0.18f);

		// Font size derived from the button height
		int fontSize = (int) (buttonHeight / 3.5f);

		int padding = (int) (displayPixelsY * 0.02f);

		this.setPadding(padding, padding, padding, padding);

		// Relies on the child order: the button column is child 0
		for (int i = 0; i < 4; i++) {
			Button b = (Button) ((LinearLayout) this.getChildAt(0))
					.getChildAt(i);
			b.setBackgroundResource(com.weldetec.gameframework01.R.drawable.button_mid);
			b.setTypeface(tf);
			// Pixel units keep the text in proportion to the pixel-based button height.
			b.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
			ViewGroup.LayoutParams lParams = b.getLayoutParams();
			lParams.width = buttonWidth;
			lParams.height = buttonHeight;
			b.setLayoutParams(lParams);
		}

		// Set Button Size for the logo button
		Button but = (Button) this.getChildAt(1);
		ViewGroup.LayoutParams lParams = but.getLayoutParams();
		// With 720 pixels the logo is 216 by 108.
		lParams.width = (int) (displayPixelsY * 0.3f);
		lParams.height = (int) (displayPixelsY * 0.15f);
	}
}
