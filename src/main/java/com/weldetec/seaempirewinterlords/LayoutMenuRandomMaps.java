/*
 * Builds the settings screen for a random map: four seek bars (islands, fortresses to win,
 * opponents, big islands), an unlimited-time check box, an estimated days-to-win label and a play
 * button. The constructor creates only the parchment frame with its headline and scroll area, and
 * initDimensions fills the scroll area with controls sized from the inherited display sizes. Every
 * bar shares one listener that reruns updateRandomSettings, which clamps dependent bars, refreshes
 * the number labels and recomputes the day estimate. setValues must run before initDimensions for
 * the bars to start at those values, and the time getters need the check box that initDimensions
 * creates.
 */
package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldetec.gameframework01.ViewAbstractRelativeLayout;
import com.weldetec.seaempirewinterlords.units.DisplaySizes;

public class LayoutMenuRandomMaps extends ViewAbstractRelativeLayout { 
	//Views
	
	private TextView headline;
	/**
	 * Vertical container holding the headline and the scroll view; its padding and height are set
	 * later in initDimensions.
	 */
	private LinearLayout pergamen;
	
	/**
	 * Receives every control row in initDimensions; it sits inside the scroll view so the rows can
	 * scroll on short screens.
	 */
	private LinearLayout content;
	
	private SeekBar seekNumIslands;
	private SeekBar seekFortsToWin;
	private SeekBar seekOpponents;
	private SeekBar seekNumBigIslands; 
	
	private TextView txtViewIslsCount;
	private TextView txtViewFortsCount;
	private TextView txtViewOpponentsCount;
	private TextView txtViewBigIslsCount;
	private TextView txtViewDaysToWin;
	private TextView txtViewDaysToWinDescription;
	
	private CheckBox checkBoxUnlimitedTime;
	
	private Typeface tf;
	
	private int textColorBlack;
	private int textColorGrey;
	
	/**
	 * Raw seek bar progress values, not the counts shown to the player; the getters and labels add
	 * the offsets (islands +4, forts +1).
	 */
	private int islandsCount;
	private int fortsCount;
	private int opponentsCount;
	private int bigIslsCount;  
	private int daysToWin;
	private boolean unlimitedChecked;
	
	
	/**
	 * Only the frame is built here; sizes depend on display metrics, so the controls are created
	 * in initDimensions.
	 */
	public LayoutMenuRandomMaps(Context context) {		
		super(context);
		setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 
				RelativeLayout.LayoutParams.MATCH_PARENT));
		
		tf = Typeface.createFromAsset(context.getAssets(), "fonts/MERLINN.TTF");
		this.setBackgroundResource(R.drawable.main_menu_bckg);
		
		textColorBlack = getResources().getColor(R.color.pergamen_text);
		textColorGrey  = getResources().getColor(R.color.rnd_text_unlimited);
		
	
		
	
		pergamen = new LinearLayout(context);
		pergamen.setOrientation(LinearLayout.VERTICAL);
		pergamen.setBackgroundResource(R.drawable.pergamen);
		pergamen.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		
		ScrollView sc = new ScrollView(context);
		
		content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		content.setLayoutParams(layoutParams);
		
		headline = new TextView(context);
		headline.setText(context.getText(R.string.map_random_headline));
		headline.setTextColor(this.getResources().getColor(R.color.pergamen_text_grey));
		// Adding the headline without explicit params gives it LinearLayout params, which
		// initDimensions casts to set the bottom margin.
		pergamen.addView(headline);
		sc.addView(content);
		pergamen.addView(sc);
		
		this.addView(pergamen);
		
		
	}
	
	
	/**
	 * Seeds the progress fields that initDimensions passes to setProgress; after that, the bars
	 * overwrite these fields on every change.
	 */
	public void setValues(int islCnt, int fortsCnt, int oppCnt, int bigIslCnt,
			boolean unlim) {
		islandsCount = islCnt;
		fortsCount = fortsCnt;
		opponentsCount = oppCnt;
		bigIslsCount = bigIslCnt;
		unlimitedChecked = unlim;
	}
	
	/**
	 * Island bar progress 0..16 maps to 4..20 islands.
	 */
	public int getIslandsCount() {
		return islandsCount + 4;
	}
	/**
	 * Fort bar progress 0..13 maps to 1..14 fortresses.
	 */
	public int getFortsCount() {
		return fortsCount+1;
	}
	public int getOpponentsCount() {
		return opponentsCount;
	}
	public int getBigIslandsCount() {
		return bigIslsCount;
	}
	/**
	 * Returns -1 as the unlimited marker; it reads the check box at call time, so the computed
	 * daysToWin is kept even while the box is ticked.
	 */
	public int getDaysCount() {
		if (checkBoxUnlimitedTime.isChecked()) {
			return -1;
		}else{
			return daysToWin;
			}
	}
	
	
	
	/**
	 * Called for every progress change, including changes made by setProgress in this method, so a
	 * clamp below reruns the whole method with the clamped value before this run continues.
	 */
	private void updateRandomSettings() { 
		
		daysToWin = 200;
		
		islandsCount = seekNumIslands.getProgress();
		fortsCount = seekFortsToWin.getProgress();
		opponentsCount = seekOpponents.getProgress();
		bigIslsCount = seekNumBigIslands.getProgress();
		
		// Island progress under 2 (fewer than 6 islands) allows no opponents; under 6 (fewer than
		// 10 islands) allows at most one.
		if (islandsCount < 2) {
			if (opponentsCount > 0) {
				seekOpponents.setProgress(0);
			}
		}else if (islandsCount < 6){
			if (opponentsCount > 1) {
				seekOpponents.setProgress(1);
			}
		}
		
		// Island progress under 4 allows no big islands and under 7 at most one.
		if (islandsCount < 4) {
			if (bigIslsCount > 0) {
				seekNumBigIslands.setProgress(0); 
			}
		}else if (islandsCount < 7){
			if (bigIslsCount > 1) {
				seekNumBigIslands.setProgress(1); 
			}
		}else if (islandsCount < 10){
			if (bigIslsCount > 2) {
				seekNumBigIslands.setProgress(2); 
			}
		}
		
		// Counts entries among the first islandsCount+4 of MapsRandom.resOrder whose value is
		// below 2; resOrder needs at least 20 entries for the maximum island progress of 16.
		int islsAvailable = 0;
		for (int i=0; i < islandsCount +4;i++) {
			if (MapsRandom.resOrder[i] < 2) islsAvailable++;
		}
		int fortsMax = 0;
		
		// Fewer fortresses may be required as opponents share the islands. Example: 8 available, 1
		// big island, 1 opponent gives (8-1)/2+1 = 4, so at most progress 4, shown as 5 forts.
		switch(opponentsCount){
		case 0: fortsMax = islsAvailable - seekNumBigIslands.getProgress() - 1; break;
		case 1: fortsMax = (islsAvailable - seekNumBigIslands.getProgress()) / 2 + 1; break;
		case 2: fortsMax = (islsAvailable - seekNumBigIslands.getProgress()) / 3 + 1; break;
		}
		// The field is set directly as well, so the labels and estimate below use the clamped
		// value within this run.
		if (fortsCount > fortsMax) {
			seekFortsToWin.setProgress(fortsMax);
			fortsCount = fortsMax;
		}
		
		txtViewIslsCount.setText(""+(islandsCount+4));
		txtViewFortsCount.setText(""+(fortsCount+1));
		txtViewOpponentsCount.setText(""+opponentsCount);
		txtViewBigIslsCount.setText(""+bigIslsCount);
		
		//Estimated time to win grows logarithmically with the number of fortresses
		daysToWin = (int) (15f + 170f*Math.log10(1f+((fortsCount + 1) / 1.6f)));
		// Big islands shorten the estimate; with progress 3, 1 big island and island progress 6,
		// the integer division takes off 1*6/6 = 1 day. The fortsCount check avoids a division by
		// zero.
		if (fortsCount > 0 && bigIslsCount > 0) {
			daysToWin -= bigIslsCount*islandsCount / (fortsCount*2);
		}		
		//Decrease or increase the estimated time cost to win depending on the number of opponents
		if (fortsCount > 0) {
			// Continuing the example with 106 days: with no opponents, 6 - 3 = 3 is under 5, so 3
			// days are taken off; with one opponent, 3*4 - 6 = 6 days are added; with two, 3*8 - 6
			// = 18.
			switch(opponentsCount) {
				case 0: if (fortsCount > 0) {
					if (islandsCount - fortsCount < 5) {
						daysToWin -= (islandsCount - fortsCount);	
					}else{
						daysToWin -= 5;
					}
				} break;
				case 1: if (fortsCount > 0) { 
					daysToWin += fortsCount*4 - islandsCount; } break;
				case 2: if (fortsCount > 0) {
					daysToWin += fortsCount*8 - islandsCount; } break;
					
			}
		}
		
		txtViewDaysToWin.setText(""+daysToWin);
		
		// Reapplies the grey or black colouring so the new number matches the check box state.
		setTextColors();
		
	}

	/**
	 * Builds all controls here rather than in the constructor because their sizes come from the
	 * inherited displayPixelsX and displayPixelsY and from DisplaySizes.
	 */
	@Override
	protected void initDimensions() {
		//obtain screen & layout dimension
		DisplaySizes fSizes = new DisplaySizes(getContext().getResources().getDisplayMetrics());		
		
		
		final int fontSizeBasic = fSizes.fontSizeBasic;
		final int headlineFontSize = fSizes.headlineFontSize;
		final int headlineFontSizeSmall = fSizes.headlineFontSizeSmall;
		
		//Set the pergamen layout
		int padding =(int) (displayPixelsY * 0.1f);
		pergamen.setPadding(padding, (int) (padding * 0.6f), padding, padding);
		
		// The cast relies on the constructor having given pergamen RelativeLayout params.
		RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) pergamen.getLayoutParams();
		rlp.height = (int) (displayPixelsX - displayPixelsY * 0.22f);
		rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		
		//headline setup
		headline.setTypeface(tf);
		headline.setTextSize(headlineFontSize);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headline.getLayoutParams();
		params.setMargins(0, 0, 0, (int) (displayPixelsY *0.03f));
		
		
		// One listener is shared by all four bars; each change, from the user or from setProgress,
		// recomputes everything.
		SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener(){

			@Override
			public void onProgressChanged(SeekBar seekBar, 
					int progress, boolean fromUser) {
				updateRandomSettings();				
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {				
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {				
			}
			
		};
		
		content.addView(newText((String)getContext().getText(R.string.map_random_islands),
				fontSizeBasic, textColorBlack, null));
		content.addView(newText((String)getContext().getText(R.string.map_random_islands_in_full), 
				(int) (fontSizeBasic *0.75f), textColorBlack, null));
		
		LinearLayout islandsRow = new LinearLayout(getContext());
		seekNumIslands = new SeekBar(getContext());
		LinearLayout.LayoutParams seekLparams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);	
		seekLparams.width = (int) (displayPixelsY * 0.65f);
		seekLparams.setMargins(0, 0, fontSizeBasic, (int) (displayPixelsY * 0.02f));
		// The max of 16 matches the +4 offset in getIslandsCount, for 4..20 islands.
		seekNumIslands.setMax(16);
		seekNumIslands.setProgress(islandsCount);
		seekNumIslands.setLayoutParams(seekLparams);
		seekNumIslands.setOnSeekBarChangeListener(seekListener);
		txtViewIslsCount = newText(String.valueOf(islandsCount), headlineFontSizeSmall, textColorBlack, null);
		islandsRow.addView(seekNumIslands);
		islandsRow.addView(txtViewIslsCount);
		content.addView(islandsRow);
		
		content.addView(newText((String)getContext().getText(R.string.map_random_fortreses),
				fontSizeBasic, textColorBlack, null));
		
		LinearLayout fortsRow = new LinearLayout(getContext());
		seekFortsToWin = new SeekBar(getContext());
		LinearLayout.LayoutParams seekFlparams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);	
		seekFlparams.width = (int) (displayPixelsY * 0.65f);
		seekFlparams.setMargins(0, 0, fontSizeBasic, (int) (displayPixelsY * 0.02f));
		// The max of 13 matches the +1 offset in getFortsCount; updateRandomSettings may lower the
		// progress further through fortsMax.
		seekFortsToWin.setMax(13);
		seekFortsToWin.setProgress(fortsCount);
		seekFortsToWin.setLayoutParams(seekFlparams);
		seekFortsToWin.setOnSeekBarChangeListener(seekListener);
		txtViewFortsCount = newText(String.valueOf(fortsCount), headlineFontSizeSmall, textColorBlack, null);
		fortsRow.addView(seekFortsToWin);
		fortsRow.addView(txtViewFortsCount);
		content.addView(fortsRow);
		
		
		
		content.addView(newText((String)getContext().getText(R.string.map_random_opponents),
				fontSizeBasic, textColorBlack, null));
		LinearLayout opponentsRow = new LinearLayout(getContext());
		seekOpponents= new SeekBar(getContext());
		LinearLayout.LayoutParams seekOplparams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);	
		seekOplparams.width = (int) (displayPixelsY * 0.65f);
		seekOplparams.setMargins(0, 0, fontSizeBasic, (int) (displayPixelsY * 0.02f));
		seekOpponents.setLayoutParams(seekOplparams);
		// Opponent and big-island bars run 0..2 with no offset.
		seekOpponents.setMax(2);
		seekOpponents.setProgress(opponentsCount);
		seekOpponents.setOnSeekBarChangeListener(seekListener);
		txtViewOpponentsCount = newText(String.valueOf(opponentsCount), headlineFontSizeSmall, textColorBlack, null);
		opponentsRow.addView(seekOpponents);
		opponentsRow.addView(txtViewOpponentsCount);
		content.addView(opponentsRow);
		
		content.addView(newText((String)getContext().getText(R.string.map_random_big_islands),
				fontSizeBasic, textColorBlack, null));
		LinearLayout bigIslandsRow = new LinearLayout(getContext());
		seekNumBigIslands= new SeekBar(getContext());
		LinearLayout.LayoutParams seekIlparams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);	
		seekIlparams.width = (int) (displayPixelsY * 0.65f);
		seekIlparams.setMargins(0, 0, fontSizeBasic, (int) (displayPixelsY * 0.02f));
		seekNumBigIslands.setLayoutParams(seekIlparams);
		seekNumBigIslands.setMax(2);
		seekNumBigIslands.setProgress(bigIslsCount);
		seekNumBigIslands.setOnSeekBarChangeListener(seekListener);
		txtViewBigIslsCount = newText(String.valueOf(bigIslsCount), headlineFontSizeSmall, textColorBlack, null);
		bigIslandsRow.addView(seekNumBigIslands);
		bigIslandsRow.addView(txtViewBigIslsCount);
		content.addView(bigIslandsRow);	
		
		
		LinearLayout unlimitedRow = new LinearLayout(getContext());
		checkBoxUnlimitedTime = new CheckBox(getContext());
		checkBoxUnlimitedTime.setChecked(unlimitedChecked);
		// Ticking the box only recolors the day estimate; the -1 result is decided in
		// getDaysCount.
		checkBoxUnlimitedTime.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				setTextColors();
			}			
		});
		unlimitedRow.addView(checkBoxUnlimitedTime);
		unlimitedRow.addView(newText((String)getContext().getText(R.string.map_random_unlimited_time),
				fontSizeBasic, textColorBlack, null));
		content.addView(unlimitedRow);
		
		LinearLayout daysRow = new LinearLayout(getContext());
		txtViewDaysToWinDescription = newText((String)getContext().getText(R.string.map_random_days_to_win)+" ",
				fontSizeBasic, textColorBlack, null);
		daysRow.addView(txtViewDaysToWinDescription);
		// The starting text is replaced by updateRandomSettings at the end of this method.
		txtViewDaysToWin = newBoldText(String.valueOf(islandsCount),
				fontSizeBasic, textColorBlack, null);
		LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		txtParams.width = (int) (displayPixelsY * 0.15f);
		txtParams.setMargins(0, 0, fontSizeBasic, (int) (displayPixelsY * 0.02f));
		txtViewDaysToWin.setLayoutParams(txtParams);		
		daysRow.addView(txtViewDaysToWin);		
		
		Button playButton = new Button(getContext());
		playButton.setText(getContext().getText(R.string.button_play));
		playButton.setBackgroundResource(R.drawable.button_small);
		LinearLayout.LayoutParams playParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		playParams.width = (int) (displayPixelsY * 0.2f);
		playParams.height = (int) (displayPixelsY * 0.17f);
		playButton.setLayoutParams(playParams);
		playButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Passes 1 to setClickedButton to report that play was pressed.
				setClickedButton(1); 				
			}			
		});
		daysRow.addView(playButton);
		content.addView(daysRow);
		
		
		
		// Must come after every bar and label exists, since it reads and writes all of them; it
		// fills the labels and the day estimate for the starting values.
		updateRandomSettings();
	}
	
	/**
	 * Greys out the day label and its description while unlimited time is checked and shows them
	 * in black otherwise.
	 */
	private void setTextColors() {
		if (checkBoxUnlimitedTime.isChecked()) {
			txtViewDaysToWinDescription.setTextColor(textColorGrey);
			txtViewDaysToWin.setTextColor(textColorGrey);
		}else{
			txtViewDaysToWinDescription.setTextColor(textColorBlack);
			txtViewDaysToWin.setTextColor(textColorBlack);
		}
	}
	
	/**
	 * Needs initDimensions to have created the check box.
	 */
	public boolean getUnlimitedTime() {
		return checkBoxUnlimitedTime.isChecked();
	}
	
	
	

}
