/*
 * Builds the more-games screen: a parchment panel at the bottom holding a headline, a description,
 * a scrolling column of four promo banners and a close button. The constructor creates the views
 * and fixes their order, and initDimensions then sizes them from the display. Each tap reports a
 * code through setClickedButton: 1 for close, and 5, 4, 3, 2 for the banners from top to bottom.
 */
package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldetec.gameframework01.R;
import com.weldetec.gameframework01.ViewAbstractRelativeLayout;
import com.weldetec.seaempirewinterlords.units.DisplaySizes;

public class LayoutMoreGames extends ViewAbstractRelativeLayout {

	private LinearLayout pergamen;
	private TextView headline, textDescription;
	private LinearLayout content;
	private Typeface tf;
	
	public LayoutMoreGames(Context c) {
		super(c);
		setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		tf = Typeface.createFromAsset(c.getAssets(), "fonts/MERLINN.TTF");
		setBackgroundResource(R.drawable.main_menu_bckg);
		
		pergamen = new LinearLayout(c);
		pergamen.setOrientation(LinearLayout.VERTICAL);
		pergamen.setBackgroundResource(R.drawable.pergamen);
		pergamen.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		
		headline = new TextView(c);
		headline.setText(c.getText(R.string.more_games_headline));
		headline.setTextColor(getResources().getColor(R.color.pergamen_text_grey));
		pergamen.addView(headline);

		textDescription = new TextView(c);
		textDescription.setText(c.getText(R.string.more_games_text));
		textDescription.setTextColor(getResources().getColor(R.color.pergamen_text_grey));
		pergamen.addView(textDescription);

    	
		ScrollView svScroll = new ScrollView(c);
		content = new LinearLayout(c);
		content.setOrientation(LinearLayout.VERTICAL);
		svScroll.addView(content);
		
		
		// The order the banners are added here sets their codes from top to bottom. initDimensions
		// later sizes every child of content the same way.
		ImageView ivPromoRZ = new ImageView(c);
		ivPromoRZ.setBackgroundResource(R.drawable.banner_promo_rz);
		ivPromoRZ.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setClickedButton(5);
				
			}
		});
		content.addView(ivPromoRZ);
		
		ImageView ivPromoSE3 = new ImageView(c);
		ivPromoSE3.setBackgroundResource(R.drawable.banner_promo_se3);
		ivPromoSE3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setClickedButton(4);
				
			}
		});
		content.addView(ivPromoSE3);
		
		ImageView ivPromoSC = new ImageView(c);
		ivPromoSC.setBackgroundResource(R.drawable.banner_promo_sc);
		ivPromoSC.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setClickedButton(3);
				
			}
		});
		content.addView(ivPromoSC);

		ImageView ivPromoSE = new ImageView(c);
		ivPromoSE.setBackgroundResource(R.drawable.banner_promo_se);
		ivPromoSE.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setClickedButton(2);
				
			}
		});
		content.addView(ivPromoSE);

		
		// the banners scroll in the space left, so the close button below stays on the panel
		pergamen.addView(svScroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		
		Button btnClose = new Button(c);
		btnClose.setText(c.getText(R.string.button_close));
		btnClose.setBackgroundResource(R.drawable.button_large);
		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setClickedButton(1);
			}
		});
		pergamen.addView(btnClose);

		
		addView(pergamen);
	}
	
	@Override
	protected void initDimensions() {
		DisplaySizes fSizes = new DisplaySizes(getContext().getResources().getDisplayMetrics());
		int txtSize = fSizes.fontSizeBasic;
		int txtSizeHeadline = fSizes.headlineFontSize;
		int borderSize = fSizes.padding;
		int buttonHeight = fSizes.buttonHeight;
		// Banners span the panel's inner width and are half as tall. A displayPixelsY of 720 with
		// 30-pixel borders gives 660 by 330.
		int bannerWidth = displayPixelsY - (2 * borderSize);
		
		pergamen.setPadding(borderSize, (int)(borderSize * 0.6f), borderSize, borderSize);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pergamen.getLayoutParams();
		// Same panel height rule as the map screen: displayPixelsX less 22% of displayPixelsY,
		// with the panel aligned to the bottom.
		lp.height = (int) (displayPixelsX - displayPixelsY * 0.22f);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		headline.setTypeface(tf);
		headline.setTextSize(txtSizeHeadline);
		((LinearLayout.LayoutParams) headline.getLayoutParams()).setMargins(0, 0, 0, (int)(displayPixelsY * 0.01f));

		textDescription.setTextSize(txtSize);
		((LinearLayout.LayoutParams) textDescription.getLayoutParams()).setMargins(0, 0, 0, (int)(displayPixelsY * 0.03f));
		
		// Replaces each banner's params outright, so any params set on the banners before are
		// discarded.
		for (int c=0; c<content.getChildCount(); c++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			params.width = bannerWidth;
			params.height = bannerWidth / 2;
			params.setMargins(0, 0, 0, (int)(borderSize / 2f));
			content.getChildAt(c).setLayoutParams(params);
		}
		
		// Found as child 3 of pergamen, after the headline, description and scroll view, so adding
		// or reordering those children changes what this cast finds.
		Button btnClose = (Button) pergamen.getChildAt(3);
		btnClose.setTextSize(txtSize);
		// These params are edited in place, giving the close button the banner width and the
		// standard button height.
		ViewGroup.LayoutParams params = btnClose.getLayoutParams();
		params.width = bannerWidth;
		params.height = buttonHeight;
	}

	
}
