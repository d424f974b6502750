/*
 * Builds and runs the in-game screen. It holds an OpenGL map view, a status bar with the day,
 * money and four stock counts, a full-height parchment dialog with six content pages, a sell
 * dialog and an objectives panel. The constructor creates a fixed view tree; initDimensions needs
 * the level from setGameLevel, and it sizes that tree and fills rows for cargos, buildings, ships
 * and the end summary. doAllActions runs each cycle: it steps the game, turns map clicks into
 * showInfo page codes and posts numbered actions through the inherited addGlobalAction.
 * showPergamenInfo renders whichever page showInfo names, and hideDialogs steps back one level per
 * call. Most lookups reach views by child index, so the order in which children are added is
 * shared knowledge between these methods.
 */
package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weldetec.gameframework01.GlViewRenderer;
import com.weldetec.gameframework01.ViewAbstractRelativeLayout;
import com.weldetec.seaempirewinterlords.units.Cargo;
import com.weldetec.seaempirewinterlords.units.DisplaySizes;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Message;
import com.weldetec.seaempirewinterlords.units.Player;
import com.weldetec.seaempirewinterlords.units.Ship;

/**
 * The constructor fixes this layout's child order: 0 game view, 1 ad container, 2 status bar
 * background, 3 status bar, 4 parchment dialog, 5 sell dialog, 6 objectives panel. Later children
 * are drawn over earlier ones, and initDimensions reaches the background strip as child 2.
 */
public class LayoutGame extends ViewAbstractRelativeLayout {
	
	/**
	 * Map and simulation view that this layout queries for the selected island and ship, days
	 * played, players, objectives and the clicked action id.
	 */
	private ViewGame game;
	
	/**
	 * Set true only as the last step of initDimensions. Until then doAllActions just counts
	 * cycles, because the game view has no level map, renderer or start state before that method
	 * runs.
	 */
	private boolean viewInitialised = false;
	/**
	 * Height budget for the parchment's scroll area before buttons are taken off. showPergamenInfo
	 * sets the scroll height to this value minus visibleButtons times buttonHeight.
	 */
	private int contentFullHeight;
	/**
	 * Pixel height taken from DisplaySizes. It is used for every dialog button and in the
	 * scroll-height arithmetic, so changing it changes how much page content fits.
	 */
	private int buttonHeight;
	
	//menu objects
	private ToggleButton buttonPause;
	/**
	 * Counts consecutive cycles in which game.doAllActions returned false while the game was not
	 * paused. The count is passed back into that call and reset to 0 as soon as the call returns
	 * true.
	 */
	protected int missedCycles = 0;
	/**
	 * Left empty here and pinned to the top of the screen over the game view, as child 1 of this
	 * layout.
	 */
	public LinearLayout adView;
	
	/**
	 * Set only by the end-of-game page and returned by getScore, so it reads 0 until that page has
	 * been shown.
	 */
	private int scoreFinal = 0;
	/**
	 * Difficulty from setGameLevel. Values 1, 2 and 3 pick a bonus of 10, 20 or 50 per day left,
	 * and the value then multiplies the whole score. The end page overwrites it with 0 when the
	 * player lost.
	 */
	private int difficulty;
	private MapLevel level;
	
	//settings
	private Typeface tf;
	private int textColor;
	private int textColorYellow;
	private int textColorGreen;
	private int textColorRed;
	private int statusBarColor;
	
	//statusBar
	private LinearLayout statusBar;
	private LinearLayout sBarResources;
	/**
	 * Status bar text views created in initDimensions and rewritten by updateStatusBar; they are
	 * null until initDimensions has run.
	 */
	private TextView textDays;
	private TextView textMoney;
	private TextView textWood;
	private TextView textStones;
	private TextView textFood;
	private ImageView imgFood;
	private TextView textFurs;
	/**
	 * Flipped on every updateStatusBar call while the food stock is 0 or less, so the food icon
	 * alternates between its normal and empty image from one call to the next.
	 */
	private boolean foodBlinking;
	
	////pergamen dialog
	private LinearLayout pergamen;
	private TextView headline;
	private LinearLayout content;
	/**
	 * Children: 0 bold resources title, 1 container for two resource rows, 2 the cannot-build
	 * note, 3 the build info text, 4 a price row of icons and amounts.
	 */
	private LinearLayout contentIslandInfo;
	private LinearLayout contentStorehouse;
	/**
	 * Four children per building in list order: header row (icon, name, build button),
	 * description, already-built note and price row. Building i therefore starts at child i * 4.
	 */
	private LinearLayout contentBuildings;
	/**
	 * Two children per ship: a header row (icon, name, buy button) and a description column. Ship
	 * i's header is child i * 2; only the third ship's column has a second, red line.
	 */
	private LinearLayout contentShips;
	private TextView contentMessage;
	/**
	 * Children: 0 days objective text, 1 and 2 objective lines, 3 to 8 score rows with their value
	 * at child 1 (fortresses, storehouses, days, resources, difficulty, total), and 9 the won or
	 * lost image.
	 */
	private LinearLayout contentGameEnd;
	private LinearLayout buySell;
	/**
	 * After initDimensions the children are 0 headline, 1 objectives list and 2 close button. The
	 * list copies the layout of the first three children of contentGameEnd because the same update
	 * method fills both.
	 */
	private LinearLayout objectives;
	
	/**
	 * Page code. -2 is the objectives panel, -1 means nothing is open, 1 storehouse, 2 island
	 * info, 3 buildings, 4 ships, 5 message, 6 end-of-game summary.
	 */
	private int showInfo = -1;
	/**
	 * Index of the storehouse row whose sell button was pressed, which is also the index into
	 * level.getCargos(). It is -1 when the row was not found, and showBuySellDialog then does
	 * nothing.
	 */
	private int cargoToSellId = 0;
	/**
	 * Sell state: unit price, chosen count and the player's stock of that cargo. The plus and
	 * minus buttons keep the count within 0..cargoSellMax, and the seek bar's max is set to the
	 * same limit.
	 */
	private int cargoSellPrice = 0;
	private int cargoSellCount = 0;
	private int cargoSellMax = 0;
	private SeekBar seek;
	private TextView textSellCount;
	private TextView textSellMax;
	private TextView textSellLeft;
	private TextView textSellPrice;
	private TextView textSellPriceUnit;
	/**
	 * Number of button rows shown under the parchment, with the close button always counted. Each
	 * action button that is shown adds one and shrinks the scroll area by buttonHeight.
	 */
	private int visibleButtons = 1;
	/**
	 * Building id chosen on the buildings page, worked out as the header row's child index divided
	 * by 4; it is -1 if no row matched.
	 */
	private int buildingToBuild = 0;
	
	/**
	 * Cycles since action 3 was last posted. doAllActions posts it once this value exceeds 7 and
	 * no clicked action is pending, so at most once every 8 cycles.
	 */
	private int timeFromUpdateSB = 0;

	/**
	 * Set true when the end-of-game page is filled; nothing in this class sets it back.
	 */
	public boolean gameEnded = false;
	
	/**
	 * Whether the pause toggle was on when an island dialog opened.
	 * unpauseGameCheckingPreviousState restores that state on close, and actions that should
	 * resume the game clear the flag.
	 */
	private boolean pausedBeforeInfoDisplay;

	
	/**
	 * Must be called before initDimensions, which reads level.objectives, the cargo list and the
	 * players, and hands the level to the game view.
	 */
	public void setGameLevel(MapLevel l, int diff) {
		level = l;
		difficulty = diff;
	}
	
	/**
	 * Returns the same showInfo page code as getShowedInfo.
	 */
	public int getCurrentShowedPergamen() { return showInfo; }
	
	/**
	 * Creates the view tree only. Sizes, fonts and list rows depend on the screen metrics and the
	 * level, so initDimensions adds them later. The child indices fixed here are relied on by
	 * index-based lookups throughout.
	 */
	public LayoutGame(Context ctx) {
		
		super(ctx);
		setLayoutParams(new LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT));
		
		// Custom font for headlines, the day counter and the building and ship names; it is loaded
		// from the app assets once per layout.
		tf = Typeface.createFromAsset(ctx.getAssets(), "fonts/MERLINN.TTF");
		
		textColor = getResources().getColor(R.color.pergamen_text);
		textColorYellow = getResources().getColor(R.color.sell_yellow);
		textColorGreen = getResources().getColor(R.color.pergamen_green);
		textColorRed  = getResources().getColor(R.color.pergamen_text_red);
		
		statusBarColor = getResources().getColor(R.color.status_bar);
		
		//ViewGame
		game = new ViewGame(ctx);
		game.setXmlIdConfig(R.xml.view_game);
		LayoutParams lp = new LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		game.setLayoutParams(lp);
		// Added first, so every later child is drawn on top of the map.
		addView(game);
		
		//AdLayout
		adView = new LinearLayout(ctx);
		lp = new LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		adView.setLayoutParams(lp);
		addView(adView);
		
		//statusBar bckg
		LinearLayout lin = new LinearLayout(ctx);
		lp = new LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		lin.setLayoutParams(lp);
		lin.setBackgroundResource(R.drawable.status_bar);
		// A separate background strip behind the status bar. initDimensions finds it as child 2
		// and gives it the status bar height.
		addView(lin);
		
		//statusBar
		statusBar = new LinearLayout(ctx);
		lp = new LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		statusBar.setLayoutParams(lp);
		statusBar.setBackgroundResource(R.drawable.status_bar);
		
		// Holds the day and money column and two resource columns that initDimensions builds. Its
		// width leaves exactly statusBarHeight for the square pause button beside it.
		sBarResources = new LinearLayout(ctx);
		sBarResources.setLayoutParams(
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
		
		statusBar.addView(sBarResources);
		
		buttonPause = new ToggleButton(ctx);
		buttonPause.setBackgroundResource(R.drawable.button_pause);
		buttonPause.setTextOff("");
		buttonPause.setTextOn("");
		buttonPause.setText("");
		// Every checked-state change of the toggle goes to pauseGame. pauseGame's own setChecked
		// with the same value does not fire this again, because CompoundButton ignores a call that
		// does not change the state.
		buttonPause.setOnCheckedChangeListener(
				new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						LayoutGame.this.pauseGame(isChecked);
					}
					
				});
		statusBar.addView(buttonPause);
		
		addView(statusBar);
		
		
		///pergamen dialog objects
		pergamen = new LinearLayout(ctx);
		pergamen.setOrientation(LinearLayout.VERTICAL);
		pergamen.setBackgroundResource(R.drawable.pergamen);
		lp = new LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		pergamen.setLayoutParams(lp);
		
		////headline
		headline = new TextView(ctx);
		headline.setText(ctx.getText(R.string.map_random_headline));
		headline.setTextColor(getResources().getColor(R.color.pergamen_text_grey));
		pergamen.addView(headline);
		
		////content
		//wrapping scrollview
		ScrollView sc = new ScrollView(ctx);
		content = new LinearLayout(ctx);
		content.setOrientation(LinearLayout.VERTICAL);
		lp = new LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		content.setLayoutParams(lp);
		
		//// contents: Infos
		contentIslandInfo = new LinearLayout(ctx);
		contentIslandInfo.setLayoutParams(
				new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT));
		contentIslandInfo.setOrientation(LinearLayout.VERTICAL);
		contentIslandInfo.addView(newBoldText(
				ctx.getString(R.string.game_island_info_resources)+" ",
				-1, textColor, null));
		// Empty here; initDimensions fills it with two icon-and-text resource rows.
		LinearLayout resourceRows = new LinearLayout(ctx);
		contentIslandInfo.addView(resourceRows);
		contentIslandInfo.addView(newText(
				ctx.getString(R.string.game_island_build_sh_disabled)+" ",
				-1, textColor, null));
		contentIslandInfo.addView(newText(
				ctx.getString(R.string.game_island_build_sh_info)+" ",
				-1, textColor, null));
		// Empty here; initDimensions fills it with the money, wood, stones and furs price pairs.
		LinearLayout priceRow = new LinearLayout(ctx);
		contentIslandInfo.addView(priceRow);
		
		content.addView(contentIslandInfo);		
		
		//// contents: Storehouse
		contentStorehouse = new LinearLayout(ctx);
		contentStorehouse.setOrientation(LinearLayout.VERTICAL);
		content.addView(contentStorehouse);		
		
		//// contents: Buildings
		contentBuildings = new LinearLayout(ctx);
		contentBuildings.setOrientation(LinearLayout.VERTICAL);
		content.addView(contentBuildings);		
		
		//// contents: Ships
		contentShips = new LinearLayout(ctx);
		contentShips.setOrientation(LinearLayout.VERTICAL);
		content.addView(contentShips);

		////Message
		contentMessage = new TextView(ctx);
		content.addView(contentMessage);		
		
		
		//// game end dialog
		contentGameEnd = new LinearLayout(ctx);
		contentGameEnd.setOrientation(LinearLayout.VERTICAL);
		content.addView(contentGameEnd);		
		
		// The pages sit in a scroll view whose height showPergamenInfo recomputes each time it
		// opens, so the buttons below it stay on screen.
		sc.addView(content);
		pergamen.addView(sc);
		
		
		////ADDING BUTTONS
		Button button;
		LinearLayout bLin;

		//// button 0 send ship
		button = new Button(ctx);
		button.setText(ctx.getString(R.string.button_send_ship));
		button.setBackgroundResource(R.drawable.button_large);
		// Child 2 of the parchment. showPergamenInfo shows it only on the island page, for a
		// pinasse that is not landed on the selected island.
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LayoutGame.this.sendShip();
			}
		});
		pergamen.addView(button);

		//// button 1 build storehouse
		button = new Button(ctx);
		button.setText(ctx.getString(R.string.button_build_storehouse));
		button.setBackgroundResource(R.drawable.button_large);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes action 5 to the inherited addGlobalAction; this class has no handler of
				// its own for it. The button is child 3 and is shown only for a pinasse landed on
				// an unowned island.
				LayoutGame.this.addGlobalAction(5);
			}
		});
		pergamen.addView(button);
		
		//// button 2 send resources
		button = new Button(ctx);
		button.setText(ctx.getString(R.string.button_send_ship_res));
		button.setBackgroundResource(R.drawable.button_large);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LayoutGame.this.sendShipResources();
			}
		});
		pergamen.addView(button);

		//// button 3 building and ships
		bLin = new LinearLayout(ctx);
		
		//// button 3_1 building
		button = new Button(ctx);
		button.setText(ctx.getString(R.string.button_build_building));
		button.setBackgroundResource(R.drawable.button_mid);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LayoutGame.this.showStorehouseBuildings();
			}
		});
		bLin.addView(button);

		//// button 3_2 ships
		button = new Button(ctx);
		button.setText(ctx.getString(R.string.button_build_ship));
		button.setBackgroundResource(R.drawable.button_mid);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LayoutGame.this.showStorehouseShips();
			}
		});
		bLin.addView(button);
		pergamen.addView(bLin);

		//// button 4 close
		button = new Button(ctx);
		button.setText(ctx.getString(R.string.button_close));
		button.setBackgroundResource(R.drawable.button_large);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Close posts action 4. This button is never hidden, which is why visibleButtons
				// starts at 1.
				LayoutGame.this.addGlobalAction(4);
			}
		});
		pergamen.addView(button);
		
		// Added after the status bar, so the dialog covers the map; initDimensions hides it at
		// once.
		addView(pergamen);
		
		
		
		//// buy / sell cargo dialog /////
		buySell = new LinearLayout(ctx);
		buySell.setOrientation(LinearLayout.VERTICAL);
		lp = new LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		buySell.setLayoutParams(lp);
		// Centered and added after the parchment, so the sell dialog is drawn over the storehouse
		// page that opens it.
		addView(buySell);
		

		//// objectives dialog
		objectives = new LinearLayout(ctx);
		objectives.setOrientation(LinearLayout.VERTICAL);
		objectives.setBackgroundResource(R.drawable.pergamen_halfsize);
		lp = new LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		objectives.setLayoutParams(lp);
		// Added last, so the objectives panel sits above everything else.
		addView(objectives);
		
	}
	
	/**
	 * Sizes every element from DisplaySizes and the base class's displayPixelsX and
	 * displayPixelsY, then fills the status bar and all dialog rows from the level. Heights here
	 * come from displayPixelsX and widths from displayPixelsY. It ends with viewInitialised set,
	 * which releases doAllActions.
	 */
	@Override
	protected void initDimensions() {
		
		DisplaySizes fSizes = new DisplaySizes(getContext().getResources().getDisplayMetrics());
		
		int fontSizeBasic = fSizes.fontSizeBasic;
		int fontSizeBigger = fSizes.fontSizeBigger;
		int headlineFontSize = fSizes.headlineFontSize;
		int headlineFontSizeSmall = fSizes.headlineFontSizeSmall;
		int pergamenPadding = fSizes.padding;
		buttonHeight = fSizes.buttonHeight;
		int iconSize = fSizes.iconSize;
		
		
		//sizes of main layouts and elements
		int statusBarHeight = (int)(displayPixelsY * 0.181f);
		// For example, displayPixelsY = 800 gives statusBarHeight = (int)144.8 = 144 and sBpadding
		// = 144 / 8 = 18. The resource strip then gets 800 - 144 = 656 pixels, and the pause
		// button a 144-pixel square.
		int sBpadding = statusBarHeight / 8;

		//size of statusbar background
		ViewGroup.LayoutParams lParams = getChildAt(2).getLayoutParams();
		// Child 2 is the background strip added in the constructor; it must match the status bar
		// height so both fill the same band.
		lParams.height = statusBarHeight;
		
		//size of statusbar
		lParams = statusBar.getLayoutParams();
		lParams.height = statusBarHeight;

		//size of game
		lParams = game.getLayoutParams();
		// The map takes everything above the status bar. The parchment below gets the same height,
		// so it covers the map exactly.
		lParams.height = displayPixelsX - statusBarHeight;

		//size of statusbar2
		lParams = sBarResources.getLayoutParams();
		lParams.width = displayPixelsY - statusBarHeight;
		lParams.height = statusBarHeight;

		//size of pause button
		lParams = buttonPause.getLayoutParams();
		lParams.width = statusBarHeight;
		lParams.height = statusBarHeight;
		
		//ViewGame init
		game.setLevelMap(level);
		// The map, renderer and start state are handed to the game view here, which is why
		// setGameLevel must be called before this method.
		game.setRenderer(new GlViewRenderer());
		game.setViewStatus(ViewGame.VIEW_STATE_START_ANIMATION);

		
		//pergamen layout size and position
		pergamen.setPadding(
				pergamenPadding, (int)(pergamenPadding*0.6f),
				pergamenPadding, 0);
		RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) pergamen.getLayoutParams();
		// Set to the same height as the map and pinned to the top, so the status bar stays visible
		// under the dialog.
		rlp.height = displayPixelsX - statusBarHeight;
		rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);


		// Starts hidden; showPergamenInfo makes it visible, and hideDialogs hides it again.
		pergamen.setVisibility(View.GONE);
		
		//settings headline
		headline.setTypeface(tf);
		headline.setTextSize(headlineFontSize);
		((LinearLayout.LayoutParams)headline.getLayoutParams())
			.setMargins(0, 0, 0, (int)(displayPixelsY * 0.03f));
		
		//size of content
		contentFullHeight = (int) (
				displayPixelsX
				- statusBarHeight
				- pergamenPadding * 1.4
				- buttonHeight
				- ((LinearLayout.LayoutParams)headline.getLayoutParams()).height
				);

		///// size and content of STATUSBAR objects
		//// days
		LinearLayout lin = new LinearLayout(context);
		lin.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams linParams =
			new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.setMargins(
				sBpadding, (int)(sBpadding*1.5f), 0, 0);
		linParams.width = (int)(statusBarHeight*1.55f);
		lin.setLayoutParams(linParams);

		//// days: text + actual day no + days to win
		LinearLayout lin2 = new LinearLayout(context);
		lin2.addView(newText(
				context.getString(R.string.game_day)
				+" "
				, (int)(fontSizeBasic*1.1), statusBarColor, tf));
		//actual day no field
		textDays = newText(
				"0", (int)(fontSizeBasic*1.1), statusBarColor, tf);
		lin2.addView(textDays);
		// A getDaysToWin value of -1 means no day limit, so the "/limit" suffix is left out and
		// only the current day is shown.
		if (level.objectives.getDaysToWin() != -1) {
			lin2.addView(newText(
				"/"+level.objectives.getDaysToWin()
				, (int)(fontSizeBasic*1.1), statusBarColor, tf));
		}
		lin.addView(lin2);
		
		//// money (image + text money)
		LinearLayout lin21 = new LinearLayout(context);
		ImageView img = new ImageView(context);
		img.setBackgroundResource(R.drawable.status_bar_money);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize;
		linParams.height = iconSize;
		img.setLayoutParams(linParams);
		lin21.addView(img);
		textMoney = newText("$0", fontSizeBasic, statusBarColor, null);
		lin21.addView(textMoney);
		lin.addView(lin21);
		
		sBarResources.addView(lin);
		
		//// resources collumn 1 (wood + food)
		lin = new LinearLayout(context);
		lin.setOrientation(LinearLayout.VERTICAL);
		linParams =
			new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.setMargins(
				sBpadding, (int)(sBpadding*1.5f), 0, 0);
		// Both resource columns get 1.2 times the bar height, against 1.55 for the day and money
		// column. Together with the margins this fills the resource strip.
		linParams.width = (int)(statusBarHeight*1.2f);
		lin.setLayoutParams(linParams);

		//lin21 = wood (img + text)
		lin21 = new LinearLayout(context);
		img = new ImageView(context);
		img.setBackgroundResource(R.drawable.stock_wood);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize;
		linParams.height = iconSize;
		linParams.setMargins(0, 0, sBpadding / 2, 0);
		img.setLayoutParams(linParams);
		lin21.addView(img);
		textWood = newText("0", (int)(fontSizeBasic*1.1), statusBarColor, null);
		lin21.addView(textWood);
		lin.addView(lin21);
		
		//lin21 = food (img + text)
		lin21 = new LinearLayout(context);
		imgFood = new ImageView(context);
		imgFood.setBackgroundResource(R.drawable.stock_food);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize;
		linParams.height = iconSize;
		linParams.setMargins(0, 0, sBpadding / 2, 0);
		imgFood.setLayoutParams(linParams);
		lin21.addView(imgFood);
		textFood = newText("0", fontSizeBasic, statusBarColor, null);
		lin21.addView(textFood);
		lin.addView(lin21);
		
		sBarResources.addView(lin);
		
		//// resources collumn 2 (stones + furs)
		lin = new LinearLayout(context);
		lin.setOrientation(LinearLayout.VERTICAL);
		linParams =
			new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.setMargins(
				sBpadding, (int)(sBpadding*1.5f), 0, 0);
		linParams.width = (int)(statusBarHeight*1.2f);
		lin.setLayoutParams(linParams);

		//lin21 = stones
		lin21 = new LinearLayout(context);
		img = new ImageView(context);
		img.setBackgroundResource(R.drawable.stock_stones);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize;
		linParams.height = iconSize;
		linParams.setMargins(0, 0, sBpadding / 2, 0);
		img.setLayoutParams(linParams);
		lin21.addView(img);
		textStones = newText("0", (int)(fontSizeBasic*1.1), statusBarColor, null);
		lin21.addView(textStones);
		lin.addView(lin21);
		
		//lin21 = furs
		lin21 = new LinearLayout(context);
		img = new ImageView(context);
		img.setBackgroundResource(R.drawable.stock_furs);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize;
		linParams.height = iconSize;
		linParams.setMargins(0, 0, sBpadding / 2, 0);
		img.setLayoutParams(linParams);
		lin21.addView(img);
		textFurs = newText("0", fontSizeBasic, statusBarColor, null);
		lin21.addView(textFurs);
		lin.addView(lin21);
		
		sBarResources.addView(lin);
		
		//fill pergamen dialog
		
		//infos: textsize
		((TextView)contentIslandInfo.getChildAt(0)).setTextSize(fontSizeBigger);
		((TextView)contentIslandInfo.getChildAt(2)).setTextSize(fontSizeBigger);
		((TextView)contentIslandInfo.getChildAt(3)).setTextSize(fontSizeBigger);
		
		//resources size
		lin = (LinearLayout)contentIslandInfo.getChildAt(1);
		// Turns the resource container into a column of the two rows below. Children 0, 2 and 3 of
		// the info page are the text views from the constructor, restyled just above, and child 4
		// is the price row.
		lin.setOrientation(LinearLayout.VERTICAL);
		
		LinearLayout lin3;

		// Two identical rows, each an icon plus two text lines for growth per day and stock. The
		// case 2 branch of showPergamenInfo sets the icon and texts and hides a row the island has
		// no resource for.
		lin3 = new LinearLayout(context);
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize * 2;
		linParams.height = iconSize * 2;
		img.setLayoutParams(linParams);
		lin3.addView(img);
		lin21 = new LinearLayout(context);
		lin21.setOrientation(LinearLayout.VERTICAL);
		lin21.setPadding(iconSize, 0, 0, 0);
		lin21.addView(newText("", fontSizeBigger, textColor, null));
		lin21.addView(newText("", fontSizeBigger, textColor, null));
		lin3.addView(lin21);
		lin.addView(lin3);

		lin3 = new LinearLayout(context);
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize * 2;
		linParams.height = iconSize * 2;
		img.setLayoutParams(linParams);
		lin3.addView(img);
		lin21 = new LinearLayout(context);
		lin21.setOrientation(LinearLayout.VERTICAL);
		lin21.setPadding(iconSize, 0, 0, 0);
		lin21.addView(newText("", fontSizeBigger, textColor, null));
		lin21.addView(newText("", fontSizeBigger, textColor, null));
		lin3.addView(lin21);
		lin.addView(lin3);
		
		//special field
		((TextView)contentIslandInfo.getChildAt(2)).setPadding(0,  iconSize / 2, 0, iconSize / 2);
		//special field
		((TextView)contentIslandInfo.getChildAt(3)).setPadding(0,  iconSize / 2, 0, 0);

		//prices
		((LinearLayout)contentIslandInfo.getChildAt(4)).setPadding(0, iconSize / 4, 0, iconSize / 2);
		// Price row of four icon-and-amount pairs with fixed amounts. The amounts sit at odd child
		// indices 1, 3, 5 and 7, and the padding below is set on the first three.
		lin = (LinearLayout)contentIslandInfo.getChildAt(4);
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize;
		linParams.height = iconSize;
		img.setLayoutParams(linParams);
		img.setBackgroundResource(R.drawable.status_bar_money);
		lin.addView(img);
		lin.addView(newText(
				"200", fontSizeBigger, textColor, null));
		//wood
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize;
		linParams.height = iconSize;
		img.setLayoutParams(linParams);
		img.setBackgroundResource(R.drawable.stock_wood);
		lin.addView(img);
		lin.addView(newText(
				"200", fontSizeBigger, textColor, null));
		//stones
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize;
		linParams.height = iconSize;
		img.setLayoutParams(linParams);
		img.setBackgroundResource(R.drawable.stock_stones);
		lin.addView(img);
		lin.addView(newText(
				"200", fontSizeBigger, textColor, null));
		//furs
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = iconSize;
		linParams.height = iconSize;
		img.setLayoutParams(linParams);
		img.setBackgroundResource(R.drawable.stock_furs);
		lin.addView(img);
		lin.addView(newText(
				"50", fontSizeBigger, textColor, null));
		((TextView)(lin.getChildAt(1))).setPadding(
				fontSizeBasic / 4, 0, fontSizeBasic / 2, 0);
		((TextView)(lin.getChildAt(3))).setPadding(
				fontSizeBasic / 4, 0, fontSizeBasic / 2, 0);
		((TextView)(lin.getChildAt(5))).setPadding(
				fontSizeBasic / 4, 0, fontSizeBasic / 2, 0);
		
		//storehouse
		int i;
		Button b;
		//resources
		for (i = 0; i < level.getCargos().size(); i++) {
			// One row per cargo in level order: an icon, a column with "name: count" and a
			// production line, and a sell button at child 2. updateStorehouseResources reads rows
			// 0 to 3, so the level needs at least four cargos.
			lin = new LinearLayout(context);
			img = new ImageView(context);
			linParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linParams.width = (int)(iconSize*2.5f);
			linParams.height = (int)(iconSize*2.5f);
			img.setLayoutParams(linParams);
			img.setBackgroundResource(level.getCargos().get(i).getImgResId());
			lin.addView(img);
			
			lin2 = new LinearLayout(context);
			lin2.setPadding(iconSize / 4, 0, 0, 0);
			linParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linParams.width = (int) (
					displayPixelsY
					- pergamenPadding * 2
					- buttonHeight*1.4f
					- iconSize*2.75f
					);
			lin2.setLayoutParams(linParams);
			lin2.setOrientation(LinearLayout.VERTICAL);
			lin2.addView(newText(
					level.getCargos().get(i).getName()+": 0",
					fontSizeBasic, textColor, null));
			lin2.addView(newText(
					"",
					fontSizeBasic, textColor, null));
			
			lin.addView(lin2);
			
			b = new Button(context);
			b.setText(context.getString(R.string.button_sell));
			b.setTextSize(fontSizeBasic);
			b.setBackgroundResource(R.drawable.button_small);
			linParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linParams.height = buttonHeight;
			linParams.width = (int) (buttonHeight * 1.4f);
			b.setLayoutParams(linParams);
			b.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Finds the pressed button's row among the storehouse rows. The row index
					// doubles as the cargo index, so the third row gives cargoToSellId 2. Action 6
					// is posted only after the id is set.
					LinearLayout vParent = (LinearLayout) v.getParent();
					cargoToSellId = -1;
					for (int i = 0; i < contentStorehouse.getChildCount(); i++) {
						if (contentStorehouse.getChildAt(i) == vParent) {
							cargoToSellId = i;
						}
					}
						
					LayoutGame.this.addGlobalAction(6);
				}
			});
			lin.addView(b);
			contentStorehouse.addView(lin);
		}
		
		//buildings
		String[] names = new String[6];
		names[0] = context.getString(R.string.game_buildings_village);
		names[1] = context.getString(R.string.game_buildings_marketplace);
		names[2] = context.getString(R.string.game_buildings_shipyard);
		names[3] = context.getString(R.string.game_buildings_fisherman);
		names[4] = context.getString(R.string.game_buildings_miner);
		names[5] = context.getString(R.string.game_buildings_fortress);
		String[] descriptions = new String[6];
		descriptions[0] = context.getString(R.string.game_buildings_village_description);
		descriptions[1] = context.getString(R.string.game_buildings_marketplace_description);
		descriptions[2] = context.getString(R.string.game_buildings_shipyard_description);
		descriptions[3] = context.getString(R.string.game_buildings_fisherman_description);
		descriptions[4] = context.getString(R.string.game_buildings_miner_description);
		descriptions[5] = context.getString(R.string.game_buildings_fortress_description);
		int[] imgs = new int[6];
		imgs[0] = R.drawable.building_village;
		imgs[1] = R.drawable.building_marketplace;
		imgs[2] = R.drawable.building_shipyard;
		imgs[3] = R.drawable.building_fisherman;
		imgs[4] = R.drawable.building_miner;
		imgs[5] = R.drawable.building_fortress;

		// Island 0 is built here only so its building price tables can be read for the price rows.
		Island priceIsland = new Island(0);
		for (i = 0; i < names.length; i++) {
			lin = new LinearLayout(context);
			img = new ImageView(context);
			linParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linParams.width = (int)(iconSize*2.5f);
			linParams.height = (int)(iconSize*2.5f);
			img.setLayoutParams(linParams);
			img.setBackgroundResource(imgs[i]);
			lin.addView(img);
			TextView txt = newText(names[i], fontSizeBigger, textColor, tf);
			linParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linParams.width = (int) (
					displayPixelsY
					- pergamenPadding * 2
					- buttonHeight*1.4f
					- iconSize*2.5f
					);
			// The fisherman and miner rows (3 and 4) get no top margin on their names; every other
			// building name is pushed down by a third of an icon.
			if (i != 3 && i != 4)
				linParams.setMargins(0, iconSize / 3, 0, 0);
			txt.setLayoutParams(linParams);
			lin.addView(txt);
			
			b = new Button(context);
			b.setText(context.getString(R.string.button_build));
			b.setTextSize(fontSizeBasic);
			b.setBackgroundResource(R.drawable.button_small);
			linParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linParams.height = buttonHeight;
			linParams.width = (int) (buttonHeight * 1.3f);
			b.setLayoutParams(linParams);
			b.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Rows for building i sit at child i * 4, so dividing the matched index by 4
					// gives the building back. The shipyard header at child 8 gives 2.
					LinearLayout vParent = (LinearLayout) v.getParent();
					buildingToBuild = -1;
					for (int i = 0; i < contentBuildings.getChildCount(); i++) {
						if (contentBuildings.getChildAt(i) == vParent) {
							buildingToBuild = i / 4;
						}
					}
						
					buildBuilding();
				}
			});
			lin.addView(b);
			
			contentBuildings.addView(lin);
			
			contentBuildings.addView(newText(descriptions[i], fontSizeBasic, textColor, null));
			
			contentBuildings.addView(newText(
					context.getString(R.string.game_buildings_allready_built),
					fontSizeBasic, textColorGreen, null));
			
			// Index of the next amount text in this price row. Icons go at even indices and
			// amounts at odd ones, so it starts at 1 and moves on by 2 per pair. With a money
			// price and one resource, the amounts land at 1 and 3.
			int cargoPos = 1;
			lin = new LinearLayout(context);
			
			//money needed
			if (priceIsland.getMoneyPriceBuilding(i) > 0) {
				img = new ImageView(context);
				linParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				linParams.width = iconSize;
				linParams.height = iconSize;
				img.setLayoutParams(linParams);
				img.setBackgroundResource(R.drawable.status_bar_money);
				lin.addView(img);
				lin.addView(newText(
						String.valueOf(priceIsland.getMoneyPriceBuilding(i)),
						fontSizeBasic, textColor, null));
				((TextView)(lin.getChildAt(cargoPos))).setPadding(
						fontSizeBasic / 4, 0, fontSizeBasic / 2, 0);
				cargoPos+=2;
			}
			
			//resources needed
			int[] resNeeded = priceIsland.getResourcesPriceBuilding(i);
			// Entry j is the amount of cargo j in level order, so it is drawn with that cargo's
			// icon; zero entries get nothing.
			for (int j = 0; j < resNeeded.length; j++) {
				if (resNeeded[j] > 0) {
					Cargo c = level.getCargos().get(j);
					img = new ImageView(context);
					linParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					linParams.width = iconSize;
					linParams.height = iconSize;
					img.setLayoutParams(linParams);
					img.setBackgroundResource(c.getImgResId());
					lin.addView(img);
					lin.addView(newText(
							String.valueOf(resNeeded[j]), fontSizeBasic, textColor, null));
					((TextView)(lin.getChildAt(cargoPos))).setPadding(
							fontSizeBasic / 5, 0, fontSizeBasic / 3, 0);
					cargoPos+=2;
				}
			}
			
			contentBuildings.addView(lin);
			
		}//end for buildings
		
		//ships
		names = new String[3];
		names[0] = context.getString(R.string.game_ships_cog_name);
		names[1] = context.getString(R.string.game_ships_caravel_name);
		names[2] = context.getString(R.string.game_ships_pinasse_name);
		descriptions = new String[3];
		descriptions[0] = context.getString(R.string.game_ships_cog_description);
		descriptions[1] = context.getString(R.string.game_ships_caravel_description);
		descriptions[2] = context.getString(R.string.game_ships_pinasse_description);
		imgs = new int[3];
		imgs[0] = R.drawable.boat_cog_ico;
		imgs[1] = R.drawable.boat_caravel_ico;
		imgs[2] = R.drawable.boat_pinasse_ico;
		// Two children per ship, header then description column. The buy handler and
		// updateShipView depend on that pairing: headers at 0, 2 and 4, the pinasse column at 5.
		for (i = 0; i < names.length; i++) {
			lin = new LinearLayout(context);
			img = new ImageView(context);
			linParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linParams.width = (int)(iconSize*2.5f);
			linParams.height = (int)(iconSize*2.5f);
			img.setLayoutParams(linParams);
			img.setBackgroundResource(imgs[i]);
			lin.addView(img);
			TextView txt = newText(names[i], fontSizeBigger, textColor, tf);
			linParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linParams.width = (int) (
					displayPixelsY
					- pergamenPadding * 2
					- buttonHeight*1.3f
					- iconSize*4f
					);
			linParams.setMargins(iconSize, iconSize / 3, 0, 0);
			txt.setLayoutParams(linParams);
			lin.addView(txt);
			
			b = new Button(context);
			b.setText(context.getString(R.string.button_buy));
			b.setTextSize(fontSizeBasic);
			b.setBackgroundResource(R.drawable.button_small);
			linParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			linParams.height = buttonHeight;
			linParams.width = (int) (buttonHeight * 1.3f);
			b.setLayoutParams(linParams);
			b.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Ship headers sit at even indices, so the matched index divided by 2 gives
					// the list position; the caravel header at child 2 gives 1. Nothing is bought
					// when no row matched.
					LinearLayout vParent = (LinearLayout) v.getParent();
					int shipToBuild = -1;
					for (int i = 0; i < contentShips.getChildCount(); i++) {
						if (contentShips.getChildAt(i) == vParent) {
							shipToBuild = i / 2;
						}
					}
					//buy the selected ship
					if (shipToBuild >= 0) {
						// setBuildingPlayerShip adds 1, turning list positions 0..2 into ship
						// types 1..3.
						LayoutGame.this.setBuildingPlayerShip(shipToBuild);
					}
						
				}
			});
			lin.addView(b);
			
			contentShips.addView(lin);
			
			lin = new LinearLayout(context);
			lin.setOrientation(LinearLayout.VERTICAL);
			lin.addView(newText(descriptions[i], fontSizeBasic, textColor, null));
			// An extra red requirement line for the pinasse only. updateShipView shows it while
			// the island lacks building 5 and hides it otherwise.
			if (i == 2)
				lin.addView(newText(context.getString(R.string.game_ships_pinasse_description_2), fontSizeBasic, textColorRed, null));
			contentShips.addView(lin);
		}
		
		//gameEnd dialog
		lin3 = new LinearLayout(context);
		lin3.setPadding(0, iconSize / 2, 0, 0);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lin3.setLayoutParams(linParams);
		// Same days-limit test as the status bar. With a limit the first row has three parts with
		// a bold "0" placeholder in the middle; without one it is a single text.
		if (level.objectives.getDaysToWin() != -1) {
			lin3.addView(newText(context.getString(R.string.objectives_text_part1)+" ",
					fontSizeBasic, textColor, null));
			lin3.addView(newBoldText(
					"0",
					fontSizeBasic, textColor, null));
			lin3.addView(newText(" "+context.getString(R.string.objectives_text_part2),
					fontSizeBasic, textColor, null));
		}
		else {
			lin3.addView(newText(
					context.getString(R.string.objectives_text_part0),
					fontSizeBasic, textColor, null));
		}
		contentGameEnd.addView(lin3);
		
		
		//objectives
		lin3 = new LinearLayout(context);
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = (int) (iconSize * 0.75f);
		linParams.height = (int) (iconSize * 0.75f);
		img.setLayoutParams(linParams);
		img.setBackgroundResource(R.drawable.objective);
		lin3.addView(img);
		lin3.addView(newText(
				" Objective 1",
				fontSizeBasic, textColor, null));
		contentGameEnd.addView(lin3);
		lin3 = new LinearLayout(context);
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = (int) (iconSize * 0.75f);
		linParams.height = (int) (iconSize * 0.75f);
		img.setLayoutParams(linParams);
		img.setBackgroundResource(R.drawable.objective);
		lin3.addView(img);
		lin3.addView(newText(
				" Objective 2",
				fontSizeBasic, textColor, null));
		contentGameEnd.addView(lin3);
		
		//score
		
		lin3 = new LinearLayout(context);
		// Start of the six score rows, children 3 to 8. Each has a label fixed at fontSizeBasic *
		// 15 pixels so the bold values at child 1 line up in one column.
		lin3.setPadding(0, iconSize / 2, 0, 0);
		TextView t;
		t = newText(context.getString(R.string.score_fortresses)+" ",
				fontSizeBasic, textColor, null);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = fontSizeBasic*15;
		t.setLayoutParams(linParams);
		lin3.addView(t);
		lin3.addView(newBoldText("",
				fontSizeBasic, textColor, null));
		contentGameEnd.addView(lin3);		
		
		lin3 = new LinearLayout(context);
		t = newText(context.getString(R.string.score_villages)+" ",
				fontSizeBasic, textColor, null);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = fontSizeBasic*15;
		t.setLayoutParams(linParams);
		lin3.addView(t);
		lin3.addView(newBoldText("",
				fontSizeBasic, textColor, null));
		contentGameEnd.addView(lin3);
		
		lin3 = new LinearLayout(context);
		t = newText(context.getString(R.string.score_days)+" ",
				fontSizeBasic, textColor, null);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = fontSizeBasic*15;
		t.setLayoutParams(linParams);
		lin3.addView(t);
		lin3.addView(newBoldText("",
				fontSizeBasic, textColor, null));
		contentGameEnd.addView(lin3);
		
		lin3 = new LinearLayout(context);
		t = newText(context.getString(R.string.score_resources)+" ",
				fontSizeBasic, textColor, null);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = fontSizeBasic*15;
		t.setLayoutParams(linParams);
		lin3.addView(t);
		lin3.addView(newBoldText("",
				fontSizeBasic, textColor, null));
		contentGameEnd.addView(lin3);
		
		lin3 = new LinearLayout(context);
		t = newText(context.getString(R.string.score_difficulty)+" ",
				fontSizeBasic, textColor, null);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = fontSizeBasic*15;
		t.setLayoutParams(linParams);
		lin3.addView(t);
		lin3.addView(newBoldText("",
				fontSizeBasic, textColor, null));
		contentGameEnd.addView(lin3);		
		
		lin3 = new LinearLayout(context);
		t = newText(context.getString(R.string.score_total)+" ",
				fontSizeBigger, textColor, null);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = fontSizeBasic*15;
		t.setLayoutParams(linParams);
		lin3.addView(t);
		lin3.addView(newBoldText("",
				fontSizeBigger, textColor, null));
		contentGameEnd.addView(lin3);		
		
		//winner/looser
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = displayPixelsY - pergamenPadding * 2;
		linParams.height = (displayPixelsY - pergamenPadding * 2) / 2;
		img.setLayoutParams(linParams);
		// Child 9 of the end page. It defaults to the won image, and the end summary swaps in the
		// lost image when the player did not win.
		img.setBackgroundResource(R.drawable.game_won);
		contentGameEnd.addView(img);
		
		
		//pergamen buttons fontSizes
		((Button)pergamen.getChildAt(2)).setTextSize(fontSizeBasic);
		((Button)pergamen.getChildAt(2)).getLayoutParams().height = buttonHeight;
		((Button)pergamen.getChildAt(3)).setTextSize(fontSizeBasic);
		((Button)pergamen.getChildAt(3)).getLayoutParams().height = buttonHeight;
		((Button)pergamen.getChildAt(4)).setTextSize(fontSizeBasic);
		((Button)pergamen.getChildAt(4)).getLayoutParams().height = buttonHeight;
		((Button)(((LinearLayout)(pergamen.getChildAt(5))).getChildAt(0))).setTextSize(fontSizeBasic);
		((Button)(((LinearLayout)(pergamen.getChildAt(5))).getChildAt(0))).getLayoutParams().height = buttonHeight;
		((Button)(((LinearLayout)(pergamen.getChildAt(5))).getChildAt(0))).getLayoutParams().width 
			= (displayPixelsY - pergamenPadding * 2) / 2;
		((Button)(((LinearLayout)(pergamen.getChildAt(5))).getChildAt(1))).setTextSize(fontSizeBasic);
		((Button)(((LinearLayout)(pergamen.getChildAt(5))).getChildAt(1))).getLayoutParams().height = buttonHeight;
		((Button)(((LinearLayout)(pergamen.getChildAt(5))).getChildAt(1))).getLayoutParams().width 
			= (displayPixelsY - pergamenPadding * 2) / 2;
		((Button)pergamen.getChildAt(6)).setTextSize(fontSizeBasic);
		((Button)pergamen.getChildAt(6)).getLayoutParams().height = buttonHeight;

		
		// The game starts paused. Checking the toggle here also fires its listener, which calls
		// pauseGame(true) and turns fast speed off.
		game.setViewPause(true);
		buttonPause.setChecked(true);
		
		
		//buy/sell dialog
		buySell.setVisibility(View.GONE);
		buySell.setBackgroundColor(getResources().getColor(R.color.bckg_transparent));
		buySell.setPadding(iconSize/2, iconSize, iconSize/2, iconSize);
		rlp = (RelativeLayout.LayoutParams) buySell.getLayoutParams();
		// The sell dialog is nearly screen-wide (displayPixelsY minus one icon), centered over the
		// parchment.
		rlp.width = displayPixelsY-iconSize;
		
		//image & name
		lin3 = new LinearLayout(context);
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = (int)(iconSize*2f);
		linParams.height = (int)(iconSize*2f);
		img.setLayoutParams(linParams);
		img.setBackgroundResource(R.drawable.boat_cog_ico);
		lin3.addView(img);
		lin3.addView(newText("", headlineFontSizeSmall, statusBarColor, null));
		buySell.addView(lin3);
		
		lin3 = new LinearLayout(context);
		//price & qty
		lin = new LinearLayout(context);
		lin.setOrientation(LinearLayout.VERTICAL);
		lin.setPadding(0, 0, iconSize/2, iconSize/2);
		//price per unit
		lin2 = new LinearLayout(context);
		lin2.addView(newText(
				context.getString(R.string.game_storehouse_sell)+": ", fontSizeBigger, statusBarColor, null));
		textSellCount = newText("0", fontSizeBigger, textColorYellow, null);
		lin2.addView(textSellCount);
		lin2.addView(newText(
				" ($", fontSizeBigger, statusBarColor, null));
		textSellPriceUnit = newText("0", fontSizeBigger, statusBarColor, null);
		lin2.addView(textSellPriceUnit);
		lin2.addView(newText(
				"/"+context.getString(R.string.game_storehouse_sell_unit)+")", 
				fontSizeBigger, statusBarColor, null));
		lin.addView(lin2);
		//total price
		lin2 = new LinearLayout(context);
		lin2.addView(newText(
				context.getString(R.string.game_storehouse_sell_price)+": $", fontSizeBigger, statusBarColor, null));
		textSellPrice = newText("0", fontSizeBigger, textColorYellow, null);
		lin2.addView(textSellPrice);
		lin.addView(lin2);
		//left cargo
		lin2 = new LinearLayout(context);
		lin2.addView(newText(
				context.getString(R.string.game_storehouse_sell_units_left)+": ", fontSizeBigger, statusBarColor, null));
		textSellLeft = newText("0", fontSizeBigger, textColorYellow, null);
		lin2.addView(textSellLeft);
		lin.addView(lin2);
		lin3.addView(lin);
		
		//- button
		b = new Button(context);
		b.setText("-");
		b.setTextSize(fontSizeBigger);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.height = buttonHeight;
		linParams.width = buttonHeight;
		b.setLayoutParams(linParams);
		// The minus button decrements down to 0 and never goes lower; updateSellView then
		// refreshes the texts and moves the seek bar.
		b.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (cargoSellCount >  0) {
					cargoSellCount--;
					
				}
				else cargoSellCount = 0;
				updateSellView();
			}
		});
		lin3.addView(b);

		//+ button
		b = new Button(context);
		b.setText("+");
		b.setTextSize(fontSizeBigger);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.height = buttonHeight;
		linParams.width = buttonHeight;
		b.setLayoutParams(linParams);
		// The plus button increments up to cargoSellMax; with a stock of 0 it stays at 0.
		b.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (cargoSellCount <  cargoSellMax) {
					cargoSellCount++;
				}
				else cargoSellCount = cargoSellMax;
				updateSellView();
			}
		});
		lin3.addView(b);
		
		buySell.addView(lin3);

		//Seekbar
		RelativeLayout rel = new RelativeLayout(context);
		rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.height = (int)(iconSize*2.2f);
		rel.setLayoutParams(rlp);

		seek = new SeekBar(context);
		rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		seek.setLayoutParams(rlp);
		// User drags and programmatic setProgress calls both land in onProgressChanged, which
		// copies the bar position into cargoSellCount. updateSellView then sets the same progress
		// back, which does not notify again because the value is unchanged, so the chain stops
		// after one round.
		seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				cargoSellCount = progress;
				updateSellView();
			}
		});
		rel.addView(seek);
		TextView txt = new TextView(context);
		txt.setText("0");
		txt.setTextColor(statusBarColor);
		txt.setTextSize(fontSizeBasic);
		rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		txt.setLayoutParams(rlp);
		rel.addView(txt);
		textSellMax = new TextView(context);
		textSellMax.setText("100");
		textSellMax.setTextColor(statusBarColor);
		textSellMax.setTextSize(fontSizeBasic);
		rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		textSellMax.setLayoutParams(rlp);
		rel.addView(textSellMax);
		buySell.addView(rel);
		
		
		//buy/sell bottom buttons sell/cancel
		lin3 = new LinearLayout(context);
		lin3.setPadding(0, iconSize / 2, 0, 0);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lin3.setLayoutParams(linParams);
		
		// Confirm button of the sell dialog. It uses the cargo index and count held in the fields,
		// then posts the close action 4; a count of 0 still makes the call.
		b = new Button(context);
		b.setText(context.getString(R.string.game_storehouse_sell));
		b.setTextSize(fontSizeBigger);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.height = buttonHeight;
		linParams.weight = 1.0f;
		b.setLayoutParams(linParams);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Credits count times unit price, removes the same count from player 0's stock of
				// cargo index cargoToSellId and rings the sale. For example, 12 units at $5 adds $60.
				game.userSellCargo(cargoToSellId, cargoSellCount);
				addGlobalAction(4);
			}
		});
		lin3.addView(b);

		b = new Button(context);
		b.setText(context.getString(R.string.button_cancel));
		b.setTextSize(fontSizeBigger);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.height = buttonHeight;
		linParams.weight = 1.0f;
		b.setLayoutParams(linParams);
		b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				addGlobalAction(4);
			}
		});
		lin3.addView(b);
		
		buySell.addView(lin3);
		
		contentMessage.setTextSize(fontSizeBasic);
		contentMessage.setTextColor(textColor);
		
		//objectives dialog
		objectives.setPadding(pergamenPadding, (int)(pergamenPadding*0.6f), pergamenPadding, 0);
		objectives.addView(newText(
				context.getString(R.string.objectives_headline),
				headlineFontSize, 
				getResources().getColor(R.color.pergamen_text_grey),
				tf));
		// The panel height is taken from displayPixelsY, the value this class uses for widths,
		// divided by 1.4; with 800 that gives 571 pixels.
		objectives.getLayoutParams().height = (int) (displayPixelsY / 1.4f);
		
		// Built with the same child layout as the first three children of contentGameEnd, because
		// showObjectives passes it to the same updateObjectivesInLayout call.
		LinearLayout linObj = new LinearLayout(context);
		linObj.setOrientation(LinearLayout.VERTICAL);
		lin3 = new LinearLayout(context);
		lin3.setPadding(0, iconSize / 2, 0, 0);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lin3.setLayoutParams(linParams);
		if (level.objectives.getDaysToWin() != -1) {
			lin3.addView(newText(context.getString(R.string.objectives_text_part1)+" ",
					fontSizeBasic, textColor, null));
			lin3.addView(newBoldText(
					"0",
					fontSizeBasic, textColor, null));
			lin3.addView(newText(" "+context.getString(R.string.objectives_text_part2),
					fontSizeBasic, textColor, null));
		}
		else {
			lin3.addView(newText(
					context.getString(R.string.objectives_text_part0),
					fontSizeBasic, textColor, null));
		}
		linObj.addView(lin3);
		
		lin3 = new LinearLayout(context);
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = (int) (iconSize * 0.75f);
		linParams.height = (int) (iconSize * 0.75f);
		img.setLayoutParams(linParams);
		img.setBackgroundResource(R.drawable.objective);
		lin3.addView(img);
		lin3.addView(newText(
				" Objective 1",
				fontSizeBasic, textColor, null));
		linObj.addView(lin3);
		lin3 = new LinearLayout(context);
		img = new ImageView(context);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.width = (int) (iconSize * 0.75f);
		linParams.height = (int) (iconSize * 0.75f);
		img.setLayoutParams(linParams);
		img.setBackgroundResource(R.drawable.objective);
		lin3.addView(img);
		lin3.addView(newText(
				" Objective 2",
				fontSizeBasic, textColor, null));
		linObj.addView(lin3);		
		
		objectives.addView(linObj);
		
		b = new Button(context);
		b.setText(context.getString(R.string.button_close));
		b.setTextSize(fontSizeBigger);
		linParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linParams.height = buttonHeight;
		linParams.topMargin = buttonHeight / 5;
		b.setLayoutParams(linParams);
		b.setBackgroundResource(R.drawable.button_large);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addGlobalAction(4);
			}
		});
		objectives.addView(b);
		objectives.setVisibility(View.GONE);
		
		// Only now does doAllActions start stepping and drawing the game.
		viewInitialised = true;
	}
	
	
	/*
	 * Execute all actions which should happen before draw
	 */
	@Override
	protected void doAllActions() {
		// Counted on every cycle, even before initialisation, so the first periodic action 3 comes
		// on the first cycle after viewInitialised turns true.
		timeFromUpdateSB++;
		if (viewInitialised) {
			// When game.doAllActions returns false, a miss is counted only while the game is not
			// paused; cycles spent paused never add to missedCycles.
			if (game.doAllActions(missedCycles)) {
				missedCycles = 0;
			}
			else {
				if (!game.isViewPaused())
					missedCycles++;
			}
			
			// A pending click on the map takes the place of the periodic action 3 for this cycle
			// and is cleared after handling, so each click is acted on once. Ids other than 1 and
			// 2 are just cleared.
			if (game.getCalledGlobalActionId() >= 0) {
				//if user clicked on GlObject
				switch (game.getCalledGlobalActionId()) {
					//click on message?
					case 1: {
						//open window message...
						showInfo = 5;
						// Unlike the island case, the pause state is not saved here, so a later
						// close restores whatever pausedBeforeInfoDisplay last held.
						addGlobalAction(2);
						break;
					}
					//click on island:
					case 2: {
						//open window storehouse, buildings, etc...
						if (game.getSelectedIsland() != null) {
							// Records whether the user had paused before the dialog pauses the
							// game, so closing can restore that choice.
							pausedBeforeInfoDisplay = buttonPause.isChecked();
							// showInfo is assigned after this call, so the page chosen below only
							// takes effect if action 2 is handled later, not inside the call.
							addGlobalAction(2);
							if (game.getSelectedIsland().getOwner() == 0
									&& game.getSelectedIsland().isBuildingBuild(0)) {
								// An island owned by player 0 with building 0 opens the storehouse
								// page (1); any other island, including an owned one without that
								// building, opens island info (2).
								showInfo = 1;
							}
							else
								showInfo = 2;
						}
						break;
					}
				}
				game.clearCalledGlobalActionId();
			}
			else if (timeFromUpdateSB > 7) {
				// No click this cycle and more than 7 cycles since the last one: post action 3 and
				// restart the count.
				addGlobalAction(3);
				timeFromUpdateSB = 0;
			}
			
			//draw if allowed
			if (game.getReadyForRender()) {
				// The renderer gets the current map scroll offset right before each draw, so a
				// frame never uses an older offset.
				game.getRenderer().setViewMovePos(game.getViewMoveX(), game.getViewMoveY());
				game.doDraw();
			}
		}
		
	}
	
	
	
	/**
	 * Closes one level per call. The objectives panel goes first, then the sell dialog (back to
	 * the storehouse page), then the buildings or ships page (back to the storehouse page), and
	 * only then the whole parchment, restoring the pause state. Closing the objectives panel
	 * leaves the pause state unchanged.
	 */
	public void hideDialogs() {
		if (objectives.getVisibility() == View.VISIBLE) {
			objectives.setVisibility(View.GONE);
			showInfo = -1;
			game.setViewClickable(true);
		}
		else {
		if (buySell.getVisibility() == View.VISIBLE) {
			buySell.setVisibility(View.GONE);
			// showInfo is still 1 here, so re-running showPergamenInfo rebuilds the storehouse
			// page and re-applies the building 1 and building 2 checks to the sell and ships
			// buttons that showBuySellDialog disabled. The buildings and close buttons are
			// re-enabled directly below.
			showPergamenInfo();
			((Button)(((LinearLayout)(pergamen.getChildAt(5))).getChildAt(0))).setEnabled(true);
			((Button)(pergamen.getChildAt(6))).setEnabled(true);
		}
		else {
			// The buildings and ships pages are reached from the storehouse page, so closing them
			// sets page 1 and posts action 2 instead of closing the dialog.
			if (showInfo == 3 || showInfo == 4) {
				showInfo = 1;
				addGlobalAction(2);
			}
			else {
				// Last level: hide the dialog, restore the pause state saved when it opened, and
				// let the map take clicks again.
				pergamen.setVisibility(View.GONE);
				unpauseGameCheckingPreviousState();
				showInfo = -1;
				game.setViewClickable(true);
			}
		}
		}
	}
	
	public int getShowedInfo() {
		return showInfo;
	}
	
	/*
	 * Fills all contents with values and show it pergamen dialog
	 */
	public void showPergamenInfo() {
		
		//pause the game and let the user choose
		game.setViewPause(true);
		// Map clicks and the pause toggle stay disabled while the parchment is open; hideDialogs
		// and unpauseGameCheckingPreviousState turn them back on.
		game.setViewClickable(false);
		buttonPause.setEnabled(false);
		// Every page and the four optional action buttons are hidden first, so each case only
		// shows what it needs. The close button at child 6 is never hidden, which the starting
		// visibleButtons of 1 accounts for.
		contentIslandInfo.setVisibility(View.GONE);
		contentStorehouse.setVisibility(View.GONE);
		contentBuildings.setVisibility(View.GONE);
		contentShips.setVisibility(View.GONE);
		contentMessage.setVisibility(View.GONE);
		contentGameEnd.setVisibility(View.GONE);
		pergamen.getChildAt(2).setVisibility(View.GONE);
		pergamen.getChildAt(3).setVisibility(View.GONE);
		pergamen.getChildAt(4).setVisibility(View.GONE);
		pergamen.getChildAt(5).setVisibility(View.GONE);
		visibleButtons = 1;
		
		// p is always player 0 from the level. The storehouse, island, buildings and ships pages
		// read the selected island isl.
		Island isl = game.getSelectedIsland();
		Player p = level.getPlayers().get(0);
		
		switch (showInfo) {
			//storehouse
			case 1: {
				// Storehouse page: the sell buttons are enabled only when the island has building
				// 1, and the ships button only with building 2. The buildings button in the same
				// row is not touched here.
				headline.setText(context.getText(R.string.game_storehouse_headline));
				updateStorehouseResources(isl, p);
				contentStorehouse.setVisibility(View.VISIBLE);
				pergamen.getChildAt(5).setVisibility(View.VISIBLE);
				//set button sell enabled/disabled
				for (int i = 0; i < contentStorehouse.getChildCount(); i++) {
					if (isl.isBuildingBuild(1))
						((Button)(
						   ((LinearLayout)contentStorehouse.getChildAt(i)).getChildAt(2)
						   )).setEnabled(true);
					else
						((Button)(
						   ((LinearLayout)contentStorehouse.getChildAt(i)).getChildAt(2)
						   )).setEnabled(false);						
				}
				if (isl.isBuildingBuild(2))
					((Button)(((LinearLayout)pergamen.getChildAt(5)).getChildAt(1))).setEnabled(true);
				else
					((Button)(((LinearLayout)pergamen.getChildAt(5)).getChildAt(1))).setEnabled(false);
				// Storehouse shows the close button plus the buildings and ships row, so two
				// button heights come off the scroll area.
				visibleButtons = 2;
				break;
			}
			//island info
			case 2: {
				// Island info page. Up to two resource rows are filled, then the build texts and
				// buttons are chosen from the island's owner and the selected ship's position and
				// type.
				headline.setText(context.getText(R.string.game_island_info_headline));	
				contentIslandInfo.setVisibility(View.VISIBLE);
				Ship s = game.getSelectedPlayerShip();
				LinearLayout resourceRow1 = (LinearLayout)
					((LinearLayout)contentIslandInfo.getChildAt(1)).getChildAt(0);
				LinearLayout resourceRow2 = (LinearLayout)
					((LinearLayout)contentIslandInfo.getChildAt(1)).getChildAt(1);
				// The first two island resources fill rows 1 and 2; a row with no matching
				// resource is hidden, so an island with one resource shows a single row.
				if (isl.getResources().size() > 0) {
					resourceRow1.setVisibility(View.VISIBLE);
					((ImageView)resourceRow1.getChildAt(0)).setBackgroundResource(
						isl.getResourceId(0).getImgResId());
					((TextView)((LinearLayout)(resourceRow1.getChildAt(1))).getChildAt(0)).setText(
						isl.getResourceGrowText(0)
						+"/"+getResources().getString(R.string.game_island_info_day));
					((TextView)((LinearLayout)(resourceRow1.getChildAt(1))).getChildAt(1)).setText(
						getResources().getString(R.string.game_island_info_stock)
						+" "
						+String.valueOf(isl.getResourceCount(0)));
				}
				else {
					resourceRow1.setVisibility(View.GONE);
				}
				if (isl.getResources().size() > 1) {
					resourceRow2.setVisibility(View.VISIBLE);
					((ImageView)resourceRow2.getChildAt(0)).setBackgroundResource(
						isl.getResourceId(1).getImgResId());
					((TextView)((LinearLayout)(resourceRow2.getChildAt(1))).getChildAt(0)).setText(
						isl.getResourceGrowText(1)
						+"/"+getResources().getString(R.string.game_island_info_day));
					((TextView)((LinearLayout)(resourceRow2.getChildAt(1))).getChildAt(1)).setText(
						getResources().getString(R.string.game_island_info_stock)
						+" "
						+String.valueOf(isl.getResourceCount(1)));
				}
				else {
					resourceRow2.setVisibility(View.GONE);
				}
				
				// The island cannot take a storehouse: show the note, hide the build info and
				// prices, and offer only send resources, and that only once player 0 has built at
				// least one storehouse.
				if (!isl.canBuildStorehouse()) {
					//4th line info
					contentIslandInfo.getChildAt(2).setVisibility(View.VISIBLE);
					
					//other info - building possibilities for player ship
					contentIslandInfo.getChildAt(3).setVisibility(View.GONE);
					contentIslandInfo.getChildAt(4).setVisibility(View.GONE);
					
					if (level.getPlayers().get(0).getStorehousesBuilt() == 0)
						pergamen.getChildAt(4).setVisibility(View.GONE);
					else {
						pergamen.getChildAt(4).setVisibility(View.VISIBLE);
						visibleButtons++;
					}
				}
				else {		
					contentIslandInfo.getChildAt(2).setVisibility(View.GONE);
					
					//island without owner
					if (isl.getOwner() == -1) {
						// Unowned island: show the build info and prices. What else appears
						// depends on the selected ship; with no selected ship only the close
						// button remains.
						contentIslandInfo.getChildAt(3).setVisibility(View.VISIBLE);
						contentIslandInfo.getChildAt(4).setVisibility(View.VISIBLE);
						// A ship landed here: a pinasse (type 3) gets the build storehouse button,
						// enabled only while isl.canBuildBuilding(p, 6) holds. Any ship type gets
						// send resources once a storehouse exists.
						if (s != null) {
							 //user ship landed on this island
							 if (s.isShipLanded() && s.getDstIslandId() == isl.getIslandId()) 
							 {
								 //if pinasse then "colonise"
							 	 if (s.getShipType() == 3) {
							 		 pergamen.getChildAt(3).setVisibility(View.VISIBLE);
							 		 visibleButtons++;
							 		 //if can colonize
							 	 	 if (isl.canBuildBuilding(p, 6))
							 	 		 pergamen.getChildAt(3).setEnabled(true);
							 	 	 else
							 	 		 pergamen.getChildAt(3).setEnabled(false);
							 	 }
							 	if (level.getPlayers().get(0).getStorehousesBuilt() == 0)
							 		pergamen.getChildAt(4).setVisibility(View.GONE);
							 	else {
							 		pergamen.getChildAt(4).setVisibility(View.VISIBLE);
							 		visibleButtons++;
							 	}
							}
							 //ship available, no ship on island
							else {
								//if pinasse, but not on this island, then show send ship
							 	if (s.getShipType() == 3) {
							 		 // A pinasse that is not landed here is offered send ship, and
							 		 // any ship gets send resources once a storehouse exists.
							 		 pergamen.getChildAt(2).setVisibility(View.VISIBLE);
							 		 visibleButtons++;
							 	}
								if (level.getPlayers().get(0).getStorehousesBuilt() == 0)
								 	pergamen.getChildAt(4).setVisibility(View.GONE);
								else {
								 	pergamen.getChildAt(4).setVisibility(View.VISIBLE);
								 	visibleButtons++;
								}
							}
						}
					} //end if island.getOwner() == -1
					else if (isl.getOwner() > 0) {
						// Island owned by another player: no build info or prices, and no action
						// button beyond close.
						contentIslandInfo.getChildAt(3).setVisibility(View.GONE);
						contentIslandInfo.getChildAt(4).setVisibility(View.GONE);
					}
				}
			break;
			}	
			//buildings
			case 3: {
				// Buildings page: updateBuildings sets built notes, prices and button states; only
				// the close button row is counted.
				headline.setText(context.getText(R.string.game_buildings_headline));
				contentBuildings.setVisibility(View.VISIBLE);
				updateBuildings(isl, p);
				visibleButtons = 1;
				break;
			}
			//ships
			case 4: {
				headline.setText(context.getText(R.string.game_ships_headline));
				contentShips.setVisibility(View.VISIBLE);
				updateShipView(isl, p);
				visibleButtons = 1;
				break;
			}				
			//message
			case 5: {
				// With no message waiting, the headline and content keep their earlier text and
				// all pages stay hidden, yet the dialog still opens. A shown message is marked as
				// displayed.
				Message m = game.getMessageToShow();
				if (m != null) {
					headline.setText(m.getHeadline());
					contentMessage.setText(m.getText());
					contentMessage.setVisibility(View.VISIBLE);
					m.setDisplayed(true);
					visibleButtons = 1;
				}
				break;
			}
			
			//End of game summary
			case 6: {
				// End summary. It shows the won or lost headline and image, fills the objective
				// lines and six score rows, and sets gameEnded.
				game.setViewPause(true);
				if (game.getObjectives().playerWon())
					headline.setText(context.getString(R.string.objectives_headline_won));
				else {
					headline.setText(context.getString(R.string.objectives_headline_lost));
					((ImageView)contentGameEnd.getChildAt(9)).setBackgroundResource(R.drawable.game_lost);
				}
				
				game.getObjectives().updateObjectivesInLayout(contentGameEnd, context, level.getPlayersCount());
				Player pl = game.getPlayers().get(0);
				// Integer sum of the four stocks divided by 10; 120 + 80 + 45 + 15 = 260 gives a
				// bonus of 26.
				int resourceBonus = (p.getResourceIdCount(0)
					+ p.getResourceIdCount(1)
					+ p.getResourceIdCount(2)
					+ p.getResourceIdCount(3)) / 10;
				// Base score: 100 per fortress plus 50 per storehouse plus the resource bonus.
				// With 1 fortress and 3 storehouses: 100 + 150 + 26 = 276.
				scoreFinal = 
						  pl.getFortressBuilt() * 100
						+ pl.getStorehousesBuilt() * 50
						+ resourceBonus;
				// A days limit of -1 or an overrun gives a negative value, which is clamped to 0,
				// so no day bonus.
				int daysLeft = game.getObjectives().getDaysToWin() - game.getDaysPlayed();
				if (daysLeft < 0) daysLeft = 0;
				String daysLeftString = "";
				// The day bonus rate depends on difficulty: 100 - 70 = 30 days left at difficulty
				// 2 adds 600, making 876. A difficulty outside 1..3 adds nothing and leaves the
				// days text empty.
				switch (difficulty) {
					case 1:
						daysLeftString =
							daysLeft + " x 10";
						scoreFinal += daysLeft * 10;
						break;
					case 2:
						daysLeftString =
							daysLeft + " x 20";
						scoreFinal += daysLeft * 20;
						break;
					case 3:
						daysLeftString =
							daysLeft + " x 50";
						scoreFinal += daysLeft * 50;
						break;
				}
				// A loss sets difficulty to 0, so the score becomes 0 and the difficulty row shows
				// "0x". The field stays 0 afterwards.
				if (!game.getObjectives().playerWon())
					difficulty = 0;
				// The difficulty multiplies the whole score: the winning example above becomes 876
				// * 2 = 1752.
				scoreFinal *= difficulty;
				((TextView)((LinearLayout)contentGameEnd.getChildAt(3)).getChildAt(1)).setText(
						pl.getFortressBuilt() 
						+" x 100");
				((TextView)((LinearLayout)contentGameEnd.getChildAt(4)).getChildAt(1)).setText(
						pl.getStorehousesBuilt()
						+" x 50");
				((TextView)((LinearLayout)contentGameEnd.getChildAt(5)).getChildAt(1)).setText(
						daysLeftString);
				((TextView)((LinearLayout)contentGameEnd.getChildAt(6)).getChildAt(1)).setText(
						""+resourceBonus);
				((TextView)((LinearLayout)contentGameEnd.getChildAt(7)).getChildAt(1)).setText(
						difficulty+"x");
				((TextView)((LinearLayout)contentGameEnd.getChildAt(8)).getChildAt(1)).setText(
						""+scoreFinal);
				contentGameEnd.setVisibility(View.VISIBLE);
				gameEnded = true;
				break;
				
			}
			
		} //end switch
		((ScrollView)pergamen.getChildAt(1)).getLayoutParams().height = contentFullHeight
										- (visibleButtons * buttonHeight);
		// The scroll height was set just above to contentFullHeight minus one buttonHeight per
		// visible row, for example 400 - 2 * 50 = 300 for the storehouse page.
		pergamen.setVisibility(View.VISIBLE);
		
	}
	
	public void updateStatusBar() {
		// Rewrites day, money and the four stocks of player 0 by id: 0 wood, 1 stones, 2 food, 3
		// furs. It also blinks the food icon when food runs out and opens the end summary once
		// every objective is done.
		textDays.setText(String.valueOf(game.getDaysPlayed()));
		//statusBar
		//money
		Player player = level.getPlayers().get(0);
		textMoney.setText("$"+player.getMoney());
		//resources
		textWood.setText(""+player.getResourceIdCount(0));
		textStones.setText(""+player.getResourceIdCount(1));
		textFood.setText(""+player.getResourceIdCount(2));
		textFurs.setText(""+player.getResourceIdCount(3));
		
		// Food at 0 or below toggles the icon on each call; any positive stock resets the normal
		// icon, so the blink always ends on the normal image.
		if (player.getResourceIdCount(2) <= 0) {
			if (foodBlinking) {
				foodBlinking = false;
				imgFood.setBackgroundResource(R.drawable.stock_food);
			}
			else {
				foodBlinking = true;
				imgFood.setBackgroundResource(R.drawable.stock_no_food);
			}
		}
		else {
			imgFood.setBackgroundResource(R.drawable.stock_food);
		}
		
		// The showInfo != 6 check makes this fire only once: after page 6 is set, later calls skip
		// it even while the summary stays open.
		if (game.allObjectivesDone() && showInfo != 6)
		{
			game.setViewPause(true);
			buttonPause.setEnabled(false);
			showInfo = 6;
			addGlobalAction(2);
		}
		
		sBarResources.invalidate();
		statusBar.invalidate();
	}
	
	
	/*
	 * Actions called by click on pergamen dialog buttons
	 */
	public void sendShip() {
		// With no selected ship nothing is sent, but the close action is still posted.
		Ship s = game.getSelectedPlayerShip();
		if (s != null) {
			s.setDstIsland(game.getSelectedIsland(), true);
			// Clears the saved pause flag read by unpauseGameCheckingPreviousState, so a close
			// through that method resumes the game even if it was paused before the dialog opened.
			pausedBeforeInfoDisplay = false;
		}
		addGlobalAction(4);
	}
	/**
	 * Builds building 6 (a village) for player 0, the same building id the colonise check in
	 * showPergamenInfo uses.
	 */
	public boolean buildVillage() {
		return game.buildPlayerBuilding(0, game.getSelectedIsland(), game.getSelectedPlayerShip(), 6);
	}
	public void sendShipResources() {
		Ship s = game.getSelectedPlayerShip();
		if (s != null) {
			s.setResourceDstIsland(game.getSelectedIsland());
			// Same as sendShip: a ship given a resource destination clears the saved pause flag,
			// so closing resumes the game.
			pausedBeforeInfoDisplay = false;
		}
		addGlobalAction(4);
	}
	public void showStorehouseBuildings() {
		// Posts action 2, then picks page 3; hideDialogs maps pages 3 and 4 back to the storehouse
		// page.
		addGlobalAction(2);
		showInfo = 3;
	}
	public void showStorehouseShips() {
		addGlobalAction(2);
		showInfo = 4;
	}
	
	
	/**
	 * Rows 0 to 3 get player stock counts with their production lines cleared, then each island
	 * resource writes its growth into the row of its cargo id. Nothing changes for a null island.
	 */
	public void updateStorehouseResources(Island isl, Player p) {
		if (isl != null) {
			//player resources
			int i;
			for (i = 0; i < 4; i++) {
				TextView txt = (TextView)((LinearLayout)((LinearLayout)contentStorehouse.getChildAt(i)).getChildAt(1)).getChildAt(0);
				txt.setText(level.getCargos().get(i).getName()+": "+p.getResourceIdCount(i));
				txt = (TextView)((LinearLayout)((LinearLayout)contentStorehouse.getChildAt(i)).getChildAt(1)).getChildAt(1);
				txt.setText("");
			}
			
			//island production
			int pos;
			// Growth is scaled by 100 and shown with one decimal, so 0.035 shows "(+3.5/day)".
			// String.format uses the default locale, so the decimal mark may be a comma.
			for (i = 0; i < isl.getResources().size(); i++) {
				pos = isl.getResourceId(i).getCargoId(); 
				TextView txt = (TextView)
						((LinearLayout)
							((LinearLayout)contentStorehouse.getChildAt(pos)).getChildAt(1)).getChildAt(1);
				txt.setText(
						"(+"
						+ String.format("%.1f",isl.getResourceGrow(i) * 100)
						+"/"
						+context.getString(R.string.game_storehouse_day)+")");
			}
			
			//fisherman field
			if (isl.isBuildingBuild(3)) {
				// With building 3 on the island, the food row (row 2) is overwritten with a fixed
				// "+8 per day", replacing any growth text written above.
				TextView txt = (TextView)
						((LinearLayout)
							((LinearLayout)contentStorehouse.getChildAt(2)).getChildAt(1)).getChildAt(1);
				txt.setText(
						"(+8"
						+"/"
						+context.getString(R.string.game_storehouse_day)+")");
			}
		}
	}
	
	/**
	 * For each of the six buildings, the build button and price row show only while the building
	 * is missing, and the button is enabled only when isl.canBuildBuilding(p, i) holds. Nothing
	 * changes for a null island.
	 */
	public void updateBuildings(Island isl, Player p) {
		if (isl != null) {
			for (int i = 0; i < 6; i++) {
				//disable buttons allready built and show built info
				if (isl.isBuildingBuild(i)) {
					((LinearLayout)(contentBuildings.getChildAt(i * 4))).getChildAt(2).setVisibility(View.GONE);
					contentBuildings.getChildAt(i * 4 + 2).setVisibility(View.VISIBLE);
					contentBuildings.getChildAt(i * 4 + 3).setVisibility(View.GONE);
				}
				else {
					((LinearLayout)(contentBuildings.getChildAt(i * 4))).getChildAt(2).setVisibility(View.VISIBLE);
					contentBuildings.getChildAt(i * 4 + 2).setVisibility(View.GONE);
					contentBuildings.getChildAt(i * 4 + 3).setVisibility(View.VISIBLE);
					
					//allow user based on resources
					if (isl.canBuildBuilding(p, i))
						((LinearLayout)(contentBuildings.getChildAt(i * 4))).getChildAt(2).setEnabled(true);
					else
						((LinearLayout)(contentBuildings.getChildAt(i * 4))).getChildAt(2).setEnabled(false);
				}	
			}
		}
	}
	
	//build the selected building, if possible
	public void buildBuilding() {
		// Only positive indices reach buildPlayerBuilding; the -1 left when no row matched is
		// skipped. The dialog closes either way.
		if (buildingToBuild > 0) {
			game.buildPlayerBuilding(0, game.getSelectedIsland(), game.getSelectedPlayerShip(), buildingToBuild);
		}
		showInfo = -1;
		addGlobalAction(4);
	}
	
	
	/**
	 * Enables each buy button by comparing player money with the fixed ship price. The pinasse
	 * also needs building 5 on the island, and its red requirement line shows only while that
	 * building is missing. isl must not be null here.
	 */
	public void updateShipView(Island isl, Player p) {
		//cog
		if (p.getMoney() >= Ship.PRICE_COG)
			((LinearLayout)contentShips.getChildAt(0)).getChildAt(2).setEnabled(true);
		else
			((LinearLayout)contentShips.getChildAt(0)).getChildAt(2).setEnabled(false);
		//caravel
		if (p.getMoney() >= Ship.PRICE_CARAVEL)
			((LinearLayout)contentShips.getChildAt(2)).getChildAt(2).setEnabled(true);
		else
			((LinearLayout)contentShips.getChildAt(2)).getChildAt(2).setEnabled(false);
		//pinasse
		if (p.getMoney() >= Ship.PRICE_PINASSE && isl.isBuildingBuild(5))
			((LinearLayout)contentShips.getChildAt(4)).getChildAt(2).setEnabled(true);
		else 
			((LinearLayout)contentShips.getChildAt(4)).getChildAt(2).setEnabled(false);
		
		//pinasse requirement info
		if (isl.isBuildingBuild(5)) 
			((LinearLayout)contentShips.getChildAt(5)).getChildAt(1).setVisibility(View.GONE);
		else
			((LinearLayout)contentShips.getChildAt(5)).getChildAt(1).setVisibility(View.VISIBLE);
	}
	
	public void setBuildingPlayerShip(int shipIndex) {
		// Adding 1 turns list position 0..2 into ship type 1..3, the numbering in which 3 is the
		// pinasse checked in showPergamenInfo.
		game.setBuildingShip(shipIndex + 1, game.getSelectedIslandId());
		showInfo = -1;
		// Clears the saved pause flag so the game resumes after the close action posted next.
		pausedBeforeInfoDisplay = false;
		addGlobalAction(4);
	}
	
	/*
	 * shows buy/sell dialog and fill it in with price, etc
	 */
	public void showBuySellDialog() {
		// All storehouse sell buttons, the buildings and ships buttons and the close button are
		// disabled while the sell dialog is open. hideDialogs re-enables them directly or through
		// the storehouse page.
		if (cargoToSellId != -1) {
			
			//disable pergamen buttons while the dialog is open
			for (int i = 0; i < contentStorehouse.getChildCount(); i++) {
					((Button)(
							   ((LinearLayout)contentStorehouse.getChildAt(i)).getChildAt(2)
							   )).setEnabled(false);						
			}
			((Button)(((LinearLayout)(pergamen.getChildAt(5))).getChildAt(0))).setEnabled(false);
			((Button)(((LinearLayout)(pergamen.getChildAt(5))).getChildAt(1))).setEnabled(false);
			((Button)(pergamen.getChildAt(6))).setEnabled(false);
			
			Cargo c = level.getCargos().get(cargoToSellId);
			Player p = level.getPlayers().get(0);
			
			cargoSellPrice = c.getPriceSell();
			cargoSellCount = 0;
			// The maximum is the player's stock of this cargo's id, so at most everything held can
			// be sold.
			cargoSellMax = p.getResourceIdCount(c.getCargoId());
			
			//layout
			((LinearLayout)buySell.getChildAt(0)).getChildAt(0).setBackgroundResource(
					c.getImgResId());
			((TextView)((LinearLayout)buySell.getChildAt(0)).getChildAt(1)).setText(c.getName());
			
			textSellPriceUnit.setText(String.valueOf(cargoSellPrice));
			textSellLeft.setText("0");
			textSellMax.setText(String.valueOf(cargoSellMax));
			// Resetting progress may fire the seek listener, which copies 0 into the count that
			// was just zeroed. setMax then sets the bar's range to the stock.
			seek.setProgress(0);
			seek.setMax(cargoSellMax);
			
			updateSellView();
			
			buySell.setVisibility(View.VISIBLE);
		}
	}
	
	public void updateSellView() {
		textSellCount.setText(String.valueOf(cargoSellCount));
		// For example a stock of 30 at $5 with 12 chosen shows a total of $60 and 18 left. Setting
		// the bar progress keeps it in step with the plus and minus buttons.
		textSellPrice.setText(String.valueOf(cargoSellCount * cargoSellPrice));
		textSellLeft.setText(String.valueOf(cargoSellMax - cargoSellCount));
		seek.setProgress(cargoSellCount);
	}
	
	public void showObjectives() {
		buySell.setVisibility(View.GONE);
		pergamen.setVisibility(View.GONE);
		// Page code -2 marks the objectives panel, so hideDialogs closes it first on the next
		// call.
		showInfo = -2;
		// Child 1 is the list built in initDimensions, laid out like the first three children of
		// the end page.
		game.getObjectives().updateObjectivesInLayout(
				(LinearLayout)(objectives.getChildAt(1)),
				context, level.getPlayersCount());
		objectives.setVisibility(View.VISIBLE);
	}
	
	public ViewGame getGame() { return game; }
	public int getScore() { return scoreFinal; }

	//pause game menu things
	
	public boolean pausedBeforeInfoDisplay() { return pausedBeforeInfoDisplay; }
	
	/**
	 * Restores the pause state saved before the dialog opened. In both cases fast speed is turned
	 * off and the pause toggle is enabled again.
	 */
	public void unpauseGameCheckingPreviousState() {
		if (pausedBeforeInfoDisplay) {
			game.setViewPause(true);
			buttonPause.setChecked(true);
		}
		else {
			game.setViewPause(false);
			buttonPause.setChecked(false);
		}
		game.setSpeedFast(false);
		buttonPause.setEnabled(true);
	}

	public void pauseGame(boolean paused) {
		// Pausing always drops fast speed first. Setting the toggle to the value it already has
		// does not fire its listener again.
		if (paused) game.setSpeedFast(false);
		game.setViewPause(paused);
		buttonPause.setChecked(paused);
	}
	
	/**
	 * Resumes whatever was saved: the flag is cleared, the game runs at normal speed, and the
	 * toggle is unchecked and enabled.
	 */
	public void unpauseGameForce() {
		pausedBeforeInfoDisplay = false;
		game.setViewPause(false);
		game.setSpeedFast(false);
		buttonPause.setChecked(false);
		buttonPause.setEnabled(true);
	}

	//SOUNDS & MUSIC
	@Override
	public void setSoundsEnabled(Boolean enabled) {
		// Passes the setting to the game view and then the base layout, so both hold the same
		// value.
		game.setSoundsEnabled(enabled);
		super.setSoundsEnabled(enabled);
	}

	@Override
	public void setMusicEnabled(Boolean enabled) {
		// Music is passed on in the same way, game view first and then the base layout.
		game.setMusicEnabled(enabled);
		super.setMusicEnabled(enabled);
	}
	
}
