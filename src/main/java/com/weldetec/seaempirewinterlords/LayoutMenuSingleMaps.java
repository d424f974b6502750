/*
 * Builds the single-player map screen: a parchment panel at the bottom of the screen holding a
 * headline and a scroll area with two panes, a list of maps and a difficulty pane, which
 * showMapList and showDifficulty show one at a time. The constructor creates the empty skeleton.
 * initDimensions then sizes it and builds every map row and the difficulty controls from maps, so
 * setMaps must be called first. Buttons report through setClickedButton: 1 for a map's play
 * button, 2 for close, 3 for a difficulty toggle and 4 for starting, and the owner then reads
 * getSelectedLevel and getSelectedDifficulty.
 */
package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weldetec.gameframework01.R;
import com.weldetec.gameframework01.ViewAbstractRelativeLayout;
import com.weldetec.seaempirewinterlords.units.DisplaySizes;

public class LayoutMenuSingleMaps extends ViewAbstractRelativeLayout {

	/**
	 * mapList holds two children per map, a name text and then a row. difficultySelect holds, in
	 * order, the description text, the toggle row, the objectives block and the play/close row,
	 * and later code finds the first and third of these by index.
	 */
	private LinearLayout pergamen, mapList, difficultySelect;
	private TextView headline;
	private Typeface tf;
	private ToggleButton togButtonEasy, togButtonNormal, togButtonHard;
	private Maps maps;
	/**
	 * Stays -1 until a map's play button is pressed. showDifficulty and updateDifficultyButtons
	 * use it as a map index, so they need a real selection first.
	 */
	private int selectedLevelId = -1;
	/**
	 * 1 is easy, 2 normal and 3 hard, matching the three toggle buttons; it starts at normal.
	 */
	private int selectedDifficulty = 2;
	
	public LayoutMenuSingleMaps(Context c) {
		super(c);
		setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		tf = Typeface.createFromAsset(c.getAssets(), "fonts/MERLINN.TTF");
		setBackgroundResource(R.drawable.main_menu_bckg);
		pergamen = new LinearLayout(c);
		pergamen.setOrientation(LinearLayout.VERTICAL);
		pergamen.setBackgroundResource(R.drawable.pergamen);
		pergamen.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		headline = new TextView(c);
		headline.setText(c.getText(R.string.map_single_headline));
		headline.setTextColor(getResources().getColor(R.color.pergamen_text_grey));
		pergamen.addView(headline);
		
		ScrollView svScroll = new ScrollView(c);
		LinearLayout ll = new LinearLayout(c);
		svScroll.addView(ll);
		
		mapList = new LinearLayout(c);
		mapList.setOrientation(LinearLayout.VERTICAL);
		LayoutParams lParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		mapList.setLayoutParams(lParams);
		ll.addView(mapList);
		
		difficultySelect = new LinearLayout(c);
		difficultySelect.setOrientation(LinearLayout.VERTICAL);
		lParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		difficultySelect.setLayoutParams(lParams);
		ll.addView(difficultySelect);
		
		pergamen.addView(svScroll);
		
		addView(pergamen);
	}
	
	/**
	 * Must be called before initDimensions, which reads maps directly to build the list.
	 */
	public void setMaps(Maps m) {
		maps = m;
	}
	
	public int getSelectedLevel() {
		return selectedLevelId;
	}
	
	/**
	 * Only 1, 2 and 3 select a toggle and objectives in updateDifficultyButtons; any other value
	 * leaves all toggles unchecked.
	 */
	public void setSelectedDifficulty(int diff) {
		selectedDifficulty = diff;
	}
	
	public int getSelectedDifficulty() {
		return selectedDifficulty;
	}
	
	@Override
	protected void initDimensions() {
		int txtColor = getResources().getColor(R.color.pergamen_text);
		DisplaySizes fSizes = new DisplaySizes(getContext().getResources().getDisplayMetrics());

		int txtSize = fSizes.fontSizeBasic;
		int txtSizeHeadline = fSizes.headlineFontSize;
		int txtSizeSmallHeadline = fSizes.headlineFontSizeSmall;
		int borderSize = fSizes.padding;
		int buttonHeight = fSizes.buttonHeight;
		int coinIconSize = fSizes.iconSize;
		// Three square toggles share one row of the panel's inner width. With displayPixelsY 720
		// and borderSize 30, each is 660 / 3 = 220 pixels, and a top padding of half that, 110,
		// puts the label in the lower half.
		int toggleSize = (displayPixelsY - (borderSize * 2)) / 3;
		int toggleTextPaddingVert = (int) (toggleSize / 2f);
		
		pergamen.setPadding(borderSize, (int)(borderSize * 0.6f), borderSize, borderSize);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pergamen.getLayoutParams();
		// Panel height is displayPixelsX less 22% of displayPixelsY, and the panel is aligned to
		// the bottom so the gap stays at the top. For example, 1280 and 720 give 1280 - 158.4,
		// which is cast to 1121.
		lp.height = (int) (displayPixelsX - displayPixelsY * 0.22f);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		headline.setTypeface(tf);
		headline.setTextSize(txtSizeHeadline);
		// headline was added to a LinearLayout in the constructor, so its params are already
		// LinearLayout ones and can be cast and edited in place.
		LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) headline.getLayoutParams();
		lParams.setMargins(0, 0, 0, (int)(displayPixelsY * 0.03f));
		
		// Indexed by getBestDifficultyWon, so that value must lie in 0..3. A value of 0 picks the
		// never-won shield, and the same 0 is what locks later maps below.
		int[] shieldIds = {R.drawable.shield_never, R.drawable.shield_blue, R.drawable.shield_silver, R.drawable.shield_gold};
		// Turns false after the first map not yet won, so rows built after that get a disabled
		// play button.
		boolean canPlay = true;

		// Each pass adds the name text and then the row, in that order, which the play handler's
		// index arithmetic relies on.
		for (int map=0; map<maps.getMapsCount(); map++) {
			mapList.addView(newText(maps.getMapName(map), txtSizeSmallHeadline, txtColor, tf));
			
			LinearLayout llMapListEntry = new LinearLayout(getContext());
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			rowParams.setMargins(0, buttonHeight / 5, 0, buttonHeight / 3);
			llMapListEntry.setLayoutParams(rowParams);
			
			ImageView ivIcon = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.width = buttonHeight;
			params.height = buttonHeight;
			ivIcon.setLayoutParams(params);
			ivIcon.setBackgroundResource(shieldIds[maps.getBestDifficultyWon(map)]);
			llMapListEntry.addView(ivIcon);
			
			LinearLayout llMapDetails = new LinearLayout(context);
			llMapDetails.setOrientation(LinearLayout.VERTICAL);
			params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// The details column takes the row width left after the shield icon (one
			// buttonHeight), its own left margin (a fifth) and the play button (1.3), with a
			// little slack from the 2.8 factor.
			params.width = (int) (displayPixelsY - (borderSize*2) - (buttonHeight * 2.8f));
			params.setMargins(buttonHeight / 5, 0, 0, 0);
			llMapDetails.setLayoutParams(params);

			LinearLayout llRow = new LinearLayout(context);
			llRow.addView(newText((String) context.getText(R.string.map_select_won_total), txtSize, txtColor, null));
			llRow.addView(newBoldText(" " + String.valueOf(maps.getMapWon(map)) + "x", txtSize, txtColor, null));
			llMapDetails.addView(llRow);
			llMapListEntry.addView(llMapDetails);
			
			llRow = new LinearLayout(context);
			llRow.addView(newText((String) context.getText(R.string.map_select_best_score), txtSize, txtColor, null));
			llRow.addView(newBoldText(" " + String.valueOf(maps.getBestScore(map)), txtSize, txtColor, null));
			llMapDetails.addView(llRow);
			
			Button btnPlay = new Button(context);
			btnPlay.setText(context.getText(R.string.button_play));
			btnPlay.setTextSize(txtSize);
			btnPlay.setBackgroundResource(R.drawable.button_small);
			btnPlay.setOnClickListener(new View.OnClickListener() {		
				public void onClick(View v) {
					// Each map takes two children in mapList: its name and its entry row
					LinearLayout llv = (LinearLayout) v.getParent();
					// The clicked button's parent is its row. A row at child index 5 gives 5 / 2 =
					// 2, the third map, and 0 stays if no child matches.
					selectedLevelId = 0;
					for (int i=0; i<mapList.getChildCount(); i++) {
						if (mapList.getChildAt(i) == llv)
							selectedLevelId = i / 2;
					}
					// Code 1 tells the owner a map was chosen; selectedLevelId is already set when
					// it is sent.
					setClickedButton(1);
				}
			});
			params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.width = (int) (buttonHeight * 1.3f);
			params.height = buttonHeight;
			btnPlay.setLayoutParams(params);
			
			// The flag is read before this map's own result updates it, so the first unwon map
			// stays playable. With best difficulties 2, 0, 1, the first two buttons are enabled
			// and the third is not.
			if (canPlay == false)
				btnPlay.setEnabled(false);

			llMapListEntry.addView(btnPlay);
			
			mapList.addView(llMapListEntry);
			
			// Maps after the first one not yet won stay locked
			if (canPlay)
				if (maps.getBestDifficultyWon(map) == 0)
					canPlay = false;
		}

		// Must stay child 0 of difficultySelect, because showDifficulty fills it with the map
		// description by that index.
		TextView description = newText("", txtSize, txtColor, null);
		LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rp.setMargins(0, 0, 0, (int)(displayPixelsY * 0.02f));
		rp.width = displayPixelsY - (2 * borderSize);
		description.setLayoutParams(rp);
		difficultySelect.addView(description);

		// The toggle row is child 1. Each toggle only stores its difficulty and sends code 3, and
		// updateDifficultyButtons sets the checked states and objectives.
		LinearLayout llToggleButtons = new LinearLayout(context);
		
		togButtonEasy = new ToggleButton(context);
		togButtonEasy.setTextOn(context.getText(R.string.button_difficulty_easy));
		togButtonEasy.setTextOff(context.getText(R.string.button_difficulty_easy));
		togButtonEasy.setBackgroundResource(R.drawable.togglebutton_small_easy);
		togButtonEasy.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				// setting Difficulty
				selectedDifficulty = 1;
				setClickedButton(3);
			}
		});
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp2.height = toggleSize;
		lp2.width = toggleSize;
		togButtonEasy.setLayoutParams(lp2);
		togButtonEasy.setTextSize(txtSize);
		togButtonEasy.setPadding(0, toggleTextPaddingVert, 0, 0);
		llToggleButtons.addView(togButtonEasy);
		
		togButtonNormal = new ToggleButton(context);
		togButtonNormal.setTextOn(context.getText(R.string.button_difficulty_normal));
		togButtonNormal.setTextOff(context.getText(R.string.button_difficulty_normal));
		togButtonNormal.setBackgroundResource(R.drawable.togglebutton_small_normal);
		togButtonNormal.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				// setting Difficulty
				selectedDifficulty = 2;
				setClickedButton(3);
			}
		});
		lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp2.height = toggleSize;
		lp2.width = toggleSize;
		togButtonNormal.setLayoutParams(lp2);
		togButtonNormal.setTextSize(txtSize);
		togButtonNormal.setPadding(0, toggleTextPaddingVert, 0, 0);
		llToggleButtons.addView(togButtonNormal);
		
		togButtonHard = new ToggleButton(context);
		togButtonHard.setTextOn(context.getText(R.string.button_difficulty_hard));
		togButtonHard.setTextOff(context.getText(R.string.button_difficulty_hard));
		togButtonHard.setBackgroundResource(R.drawable.togglebutton_small_hard);
		togButtonHard.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				// setting Difficulty
				selectedDifficulty = 3;
				setClickedButton(3);
			}
		});
		lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp2.height = toggleSize;
		lp2.width = toggleSize;
		togButtonHard.setLayoutParams(lp2);
		
		togButtonHard.setTextSize(txtSize);
		togButtonHard.setPadding(0, toggleTextPaddingVert, 0, 0);
		llToggleButtons.addView(togButtonHard);
		
		difficultySelect.addView(llToggleButtons);


		// The objectives block is child 2, which updateDifficultyButtons hands to the chosen map's
		// objectives for the selected difficulty. Its three rows are the count line and two
		// objective lines, each with an icon.
		LinearLayout llBounties = new LinearLayout(context);
		llBounties.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout llRow = new LinearLayout(context);
		llRow.setPadding(0, (int)(coinIconSize / 2f), 0, 0);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		llRow.setLayoutParams(rowParams);
		llRow.addView(newText(context.getString(R.string.objectives_text_part1) + " ", txtSize, txtColor, null));
		llRow.addView(newBoldText("0", txtSize, txtColor, null));
		llRow.addView(newText(" " + context.getString(R.string.objectives_text_part2), txtSize, txtColor, null));
		llBounties.addView(llRow);
		
		llRow = new LinearLayout(context);
		ImageView ivIconCoin = new ImageView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.width = (int) (coinIconSize * 0.75f);
		params.height = (int) (coinIconSize * 0.75f);
		ivIconCoin.setLayoutParams(params);
		ivIconCoin.setBackgroundResource(R.drawable.objective);
		llRow.addView(ivIconCoin);
		llRow.addView(newText(" Objective 1", txtSize, txtColor, null));
		llBounties.addView(llRow);

		llRow = new LinearLayout(context);
		ivIconCoin = new ImageView(context);
		params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.width = (int) (coinIconSize * 0.75f);
		params.height = (int) (coinIconSize * 0.75f);
		ivIconCoin.setLayoutParams(params);
		ivIconCoin.setBackgroundResource(R.drawable.objective);
		llRow.addView(ivIconCoin);
		llRow.addView(newText(" Objective 2", txtSize, txtColor, null));
		llBounties.addView(llRow);
		
		difficultySelect.addView(llBounties);

		
		llRow = new LinearLayout(context);
		
		Button btnPlay = new Button(context);
		btnPlay.setText(context.getText(R.string.button_play));
		btnPlay.setBackgroundResource(R.drawable.button_mid);
		btnPlay.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				// Start the game
				setClickedButton(4);
			}
		});
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp3.height = buttonHeight;
		// Play and close each take half the panel's inner width, so they fit side by side on one
		// row.
		lp3.width = (displayPixelsY - (2 * borderSize)) / 2;
		btnPlay.setLayoutParams(lp3);
		btnPlay.setTextSize(txtSize);
		llRow.addView(btnPlay);
		
		Button btnClose = new Button(context);
		btnClose.setText(context.getText(R.string.button_close));
		btnClose.setBackgroundResource(R.drawable.button_mid);
		btnClose.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				// go back
				setClickedButton(2);
			}
		});
		lp3 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp3.height = buttonHeight;
		lp3.width = (displayPixelsY - (2 * borderSize)) / 2;
		btnClose.setLayoutParams(lp3);
		btnClose.setTextSize(txtSize);
		llRow.addView(btnClose);
		
		difficultySelect.addView(llRow);
		
		// Hidden until showDifficulty is called, so the map list is what appears first.
		difficultySelect.setVisibility(View.GONE);
	}

	public void showMapList() {
		headline.setText(context.getText(R.string.map_single_headline));
		mapList.setVisibility(View.VISIBLE);
		difficultySelect.setVisibility(View.GONE);
	}
	
	/**
	 * Needs a valid selectedLevelId. It sets the headline and description from that map, refreshes
	 * the toggles and objectives, and then swaps which pane is visible.
	 */
	public void showDifficulty() {
		headline.setText(maps.getMapName(selectedLevelId));
		((TextView)difficultySelect.getChildAt(0)).setText(maps.getMapDescription(selectedLevelId));
		updateDifficultyButtons();
		
		mapList.setVisibility(View.GONE);
		difficultySelect.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Clears all three toggles before checking one, so at most one is checked. The objectives
	 * block is refreshed, using the map's player count, for the chosen difficulty only.
	 */
	public void updateDifficultyButtons() {
		togButtonEasy.setChecked(false);
		togButtonNormal.setChecked(false);
		togButtonHard.setChecked(false);
		switch(selectedDifficulty) {
			case 1 :
				togButtonEasy.setChecked(true);
				maps.getMapObjectivesEasy(selectedLevelId).updateObjectivesInLayout((LinearLayout)difficultySelect.getChildAt(2), context, maps.getMap(selectedLevelId).getPlayersCount());
				break;
			case 2 :
				togButtonNormal.setChecked(true);
				maps.getMapObjectivesNormal(selectedLevelId).updateObjectivesInLayout((LinearLayout)difficultySelect.getChildAt(2), context, maps.getMap(selectedLevelId).getPlayersCount());
				break;
			case 3 :
				togButtonHard.setChecked(true);
				maps.getMapObjectivesHard(selectedLevelId).updateObjectivesInLayout((LinearLayout)difficultySelect.getChildAt(2), context, maps.getMap(selectedLevelId).getPlayersCount());
				break;
		}
	}
}
