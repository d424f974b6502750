/*
 * Runs the game's main activity on top of the framework's MainActivity, switching between the
 * start screen, menus, the game screen and a more-games screen through setView. Preferences are
 * read once in initVariables and written back as the player changes settings or wins random maps.
 * handlerCallOwnAction maps numeric action ids to work on whichever view is current. setView(2)
 * builds the level from the menu being left before that menu is replaced. The fields maps, level
 * and difficulty carry the level from the menu into the game and back. The options menu pauses and
 * acts on the game view.
 */
package com.weldetec.seaempirewinterlords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldetec.gameframework01.GlViewFadingClickable;
import com.weldetec.gameframework01.MainActivity;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class SeaEmpireWinterLords extends MainActivity {
	public static final String SETTINGS_NAME = "SeaEmpireWL_Settings";
	/**
	 * Built by maps.generateMap in setView(2); its map id is used when a won single map is
	 * recorded and to decide whether the tips dialog appears.
	 */
	private MapLevel level;
	/**
	 * Random-map settings come from preferences under keys of the same name and are refreshed from
	 * the random maps menu each time a random game starts.
	 */
	private int rndIslandsCount;
	private int rndFortsCount;
	private int rndOpponentsCount;
	private int rndBigIslsCount;
	/**
	 * Running total of scores from won random maps, stored under rndMapScore.
	 */
	private int rndMapScore;
	private int difficulty; // difficulty for gameframework
	/**
	 * Chosen in the single maps menu, defaulting to 1 when nothing is stored; it is passed to
	 * addMapWon and restored into that menu.
	 */
	private int gameDifficulty = 0;
	private boolean unlimitedTime;
	/**
	 * Replaced on every menu switch and game start; whether it is MapsSingle or MapsRandom decides
	 * which menu a finished or abandoned game returns to.
	 */
	private Maps maps;
	/**
	 * Static, so all instances of this activity share it; it is loaded from the adInfoShowed key.
	 */
	private static Boolean tipsShown = false;
	private int gameStartCount = 0;
	/**
	 * Kept only in this instance and never saved; once true, later games create no AdView.
	 */
	private boolean clickedAd = false;
	
	@Override
	public void initVariables()
	{
		// The parent runs first; the reads below use the inherited settings object.
		super.initVariables();
		rndIslandsCount = settings.getInt("rndIslandsCount", 0);
		rndFortsCount = settings.getInt("rndFortsCount", 0);
		rndOpponentsCount = settings.getInt("rndOpponentsCount", 0);
		rndBigIslsCount = settings.getInt("rndBigIslsCount", 0);
		rndMapScore = settings.getInt("rndMapScore", 0);
		gameDifficulty = settings.getInt("gameDifficulty", 1);
		tipsShown = settings.getBoolean("adInfoShowed", false);
		unlimitedTime = settings.getBoolean("rndUnlimitedTime", false);

		// Counts launches: a stored 2 becomes 3 and is saved, which makes the next setView(1) show
		// the more games screen.
		gameStartCount = settings.getInt("gameStartCount", 0);
		gameStartCount++;
		savePreferenceInteger("gameStartCount", gameStartCount);
	}

	@Override
	protected void handlerCallOwnAction(int actionId) 
	{
		//game screen handlers
		if (currentView instanceof LayoutGame)
		{
			// Final so the dialog listeners below can reach the game view.
			final LayoutGame l = ((LayoutGame)currentView);
			switch (actionId) {
			case 1: //toggle game pause
				// A value of -1 asks whether to quit; any other value closes the open pergamen
				// instead.
				switch(l.getCurrentShowedPergamen())
				{
				case -1: //no pergamen showed 
					// The game stays paused while the question is open; only No resumes it.
					l.pauseGame(true);

					AlertDialog.Builder alert = new AlertDialog.Builder(this);
					alert.setTitle(getString(R.string.game_exit_headline));
					alert.setMessage(getString(R.string.game_exit_text));

					alert.setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// Yes returns to the menu the game came from: 3 for single maps, 4 for
							// random maps.
							if (maps instanceof MapsSingle) {
								setView(3);
							}
							else {
								setView(4);
							}
						}
					});

					alert.setNegativeButton(getString(R.string.button_no), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							l.pauseGame(false);
						}
					});
					alert.show();
					break;
				default:
					l.hideDialogs();
				}
				break;
			case 2: //shows pergamen with information
				l.showPergamenInfo();
				l.updateStatusBar();
				break;		
			case 3: //update status bar
				l.updateStatusBar();
				break;
			case 4: //end game=user saw end image and pressed OK
				// Until the game has ended, this action only closes dialogs.
				if (l.gameEnded)
				{
					if (maps instanceof MapsSingle) {
						if (l.getGame().playerWon()) {
							maps.addMapWon(level.getMapId(), gameDifficulty, l.getScore());
							updateSingleMapAchievements();
						}
						setView(3);
					}
					else {
						if (l.getGame().playerWon()) {
							// For example, a total of 500 plus a won game scoring 120 stores 620.
							rndMapScore += l.getScore();
							savePreferenceInteger("rndMapScore", rndMapScore);
						}
						setView(4);
					}
				}
				else {
					l.hideDialogs();
				}
				break;
			case 5: //some island clicked and build village clicked in game screen
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle(getString(R.string.game_island_build_sh_headline));
				alert.setMessage(getString(R.string.game_island_build_sh_really));

				alert.setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// buildVillage reports whether construction started; the dialogs close
						// either way, while No leaves them open.
						if (l.buildVillage())
						{
							// village build started
							Toast.makeText(getApplicationContext(), getString(R.string.toast_village_built_started), Toast.LENGTH_SHORT).show();
						}
						l.hideDialogs();
					}
				});

				alert.setNegativeButton(getString(R.string.button_no), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
				alert.show();
				break;
			case 6: //trading
				l.showBuySellDialog();
				break;
			}
		}
		//single maps menu handlers
		if (currentView instanceof LayoutMenuSingleMaps)
		{
			// Ids in the 100s serve the single maps menu and 201 the main menu; each block runs
			// only when its view type is current.
			switch (actionId) {
			case 100: //show difficulty pergamen
				((LayoutMenuSingleMaps)currentView).showDifficulty();
				break;
			case 101: //show map list
				((LayoutMenuSingleMaps)currentView).showMapList();
				break;
			case 102: //update difficulty buttons
				((LayoutMenuSingleMaps)currentView).updateDifficultyButtons();
				break;
			}
		}
		//main menu actions
		if (currentView instanceof LayoutMenuMain)
		{
			switch (actionId) {
			case 201:
				// 999 ends the activity through setView.
				setView(999);
				break;
			}
		}
	}
	
	/**
	 * updates achievements for single maps
	 */
	private void updateSingleMapAchievements()
	{
		if (maps != null)
		{
			if (!(maps instanceof MapsSingle))
			{
				//update achievements only for single maps
				return;
			}
		}
	}

	@Override
	public void setView(int viewId) {
		// This must run before the switch below replaces currentView, because it reads the
		// selections of the menu being left.
		if (viewId == 2) {
			// Default used when neither map menu is current.
			difficulty = 2;
			if (currentView instanceof LayoutMenuSingleMaps) {
				gameDifficulty = ((LayoutMenuSingleMaps)currentView).getSelectedDifficulty();
				savePreferenceInteger("gameDifficulty", gameDifficulty);
                maps = new MapsSingle(this, settings);
				//load level
				difficulty = ((LayoutMenuSingleMaps)currentView).getSelectedDifficulty();
                level = maps.generateMap(((LayoutMenuSingleMaps)currentView).getSelectedLevel(), difficulty);
			}

            if (currentView instanceof LayoutMenuRandomMaps) {
                maps = new MapsRandom(this, settings);
				final LayoutMenuRandomMaps rndMaps = ((LayoutMenuRandomMaps)currentView);
				rndIslandsCount = rndMaps.getIslandsCount();
				rndFortsCount = rndMaps.getFortsCount();
				rndOpponentsCount = rndMaps.getOpponentsCount();
				rndBigIslsCount = rndMaps.getBigIslandsCount();
				unlimitedTime = rndMaps.getUnlimitedTime();

				savePreferenceInteger("rndIslandsCount", rndIslandsCount);
				savePreferenceInteger("rndFortsCount", rndFortsCount);
				savePreferenceInteger("rndOpponentsCount", rndOpponentsCount);
				savePreferenceInteger("rndBigIslsCount", rndBigIslsCount);
				// The unlimited-time flag is stored under rndUnlimitedTime.
				savePreferenceBoolean("rndUnlimitedTime", rndMaps.getUnlimitedTime());

				((MapsRandom)maps).initRandomMap(
						rndIslandsCount,
						rndOpponentsCount,
						rndFortsCount,
						rndBigIslsCount,
						rndMaps.getDaysCount());
				// Random maps use map id 0, so the tips dialog below never appears for them.
				level = maps.generateMap(0,0);
            }
		}
		// on the third start show the more games screen instead of the main menu
		if (viewId == 1 && gameStartCount == 3)
		{
			// Raised only in memory, so later visits to the main menu in this run show it
			// normally; the next launch reads 3 and stores 4.
			gameStartCount++;
			viewId = 5;
		}
		// A viewId with no case below, such as 999, leaves currentView null.
		currentView = null;
		switch (viewId) {
		case 0: //start screen
			currentView = new GlViewFadingClickable(this);
			((GlViewFadingClickable)currentView).setDurationTimes(35, 35, 70);
			((GlViewFadingClickable)currentView).initViewFromXML(getResources().getXml(R.xml.view_start));
			break;
		case 1: //main menu
			currentView = new LayoutMenuMain(this);
			break;
		case 5: //more games
			// The more games screen also resets maps to a random set.
			maps = new MapsRandom(this, settings);
			currentView = new LayoutMoreGames(this);
			break;
		case 3: //single maps menu
			maps = new MapsSingle(this, settings);
			currentView = new LayoutMenuSingleMaps(this);
			((LayoutMenuSingleMaps)currentView).setMaps(maps);
			//load single maps
			((LayoutMenuSingleMaps)currentView).showMapList();
			((LayoutMenuSingleMaps)currentView).setSelectedDifficulty(gameDifficulty);
			break;
		case 4: //random maps menu
			maps = new MapsRandom(this, settings);
			// A stored 7 islands and 2 forts become progress values 3 and 1; with nothing stored,
			// the 0 defaults give -4 and -1.
			currentView = new LayoutMenuRandomMaps(this);
			// setValues takes bar progress, which is 4 below the islands count and 1 below the forts
			((LayoutMenuRandomMaps)currentView).setValues(
					rndIslandsCount - 4,
					rndFortsCount - 1,
					rndOpponentsCount,
					rndBigIslsCount,
					unlimitedTime
			);
			break;
		case 2: //game
			final LayoutGame g = new LayoutGame(this);
            // Own banner kept in reserve; it is shown only if the ad fails to load, and it is made
            // fresh with each game view.
            final Button b = new Button(this);
            b.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            // -1 marks an unknown display size, in which case the height stays WRAP_CONTENT.
            if (displayPixelsX != -1 && displayPixelsY != -1)
            {
                // For example, a display 480 pixels high gives an 80-pixel banner.
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)b.getLayoutParams();
                //banner takes a sixth of the screen height
                rlp.height = displayPixelsY / 6;
            }
            b.setBackgroundResource(R.drawable.banner_rz);
            b.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                	// A click on the own banner counts as an ad click, removes the banner and
                	// opens the store page through ACTION_VIEW.
                	clickedAd = true;
                	((LayoutGame)currentView).adView.removeAllViews();
			        Intent i = new Intent(Intent.ACTION_VIEW);
			        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.weldetec.robozone"));
			        startActivity(i);
                }
            });
            // No ad is requested once any ad has been clicked in this instance.
            if (! clickedAd) {
				AdView advert = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
				advert.setAdListener(new AdListener() {
					public void onReceiveAd(Ad ad) {
					}
					
					public void onPresentScreen(Ad ad) {
						// An ad opening its full screen counts as a click, so the banner area is
						// emptied.
						clickedAd = true;
						// The view may have changed by the time the callback arrives, hence the
						// type check.
						if (currentView instanceof LayoutGame)
						{
							((LayoutGame)currentView).adView.removeAllViews();
						}
					}
					
					public void onLeaveApplication(Ad ad) {
					}
					
					// On failure the reserve button replaces the ad in the banner area.
					public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
						//show own banner instead
						if (currentView instanceof LayoutGame)
						{
							((LayoutGame)currentView).adView.removeAllViews();
							((LayoutGame)currentView).adView.addView(b);
						}
					}
					
					public void onDismissScreen(Ad ad) {
					}
				});
				g.adView.addView(advert);
				advert.loadAd(new AdRequest());
			}
			// The level and the difficulty picked above are handed to the game view before it
			// becomes current.
			g.setGameLevel(level, difficulty);
			currentView = g;
			// The tips dialog appears only for levels whose map id is above zero. Random maps are
			// generated with generateMap(0,0). tipsShown is static and is also persisted, so
			// once Ok is pressed it is not shown again.
			if (!tipsShown && level.getMapId() > 0)
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setTitle(getString(R.string.tips_headline));
				alert.setMessage(getString(R.string.tips_text));

				alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						tipsShown = true;
						// commit writes the flag synchronously so it survives a restart.
						SharedPreferences.Editor edit = settings.edit();
				    	edit.putBoolean("adInfoShowed", tipsShown);
				    	edit.commit();
					}
				});
				alert.show();
			}
			break;
        case 999: //exit application
            endMainActivity();
            break;
		}
		// The parent receives the possibly changed id, such as 5 instead of 1.
		super.setView(viewId);
	}

	
	//========= menu ===============
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.game_menu, menu);
	    return true;
	}
	
	@Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        boolean res = false;
		// The menu opens only on the game screen (id 2); elsewhere false is returned and it stays
		// closed.
		if(currentViewId == 2)
		{
		    ((LayoutGame)currentView).pauseGame(true);
            // The item offers the opposite of the current state: with sounds on it reads sounds
            // off.
            if (((LayoutGame)currentView).getAllSoundsEnabled())
            {
                menu.getItem(0).setTitle(getString(R.string.game_context_menu_sounds_off));
                menu.getItem(0).setIcon(R.drawable.menu_icon_repro_disabled);
            }
            else
            {
                menu.getItem(0).setTitle(getString(R.string.game_context_menu_sounds_on));
                menu.getItem(0).setIcon(R.drawable.menu_icon_repro);
            }
		    res = super.onMenuOpened(featureId, menu);
		}
        return res;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    case R.id.context_menu_sound:
	    	// The casts in this method assume the game view, which holds because the menu opens
	    	// only there.
	    	if(((LayoutGame)currentView).getAllSoundsEnabled())
	    	{
	    		setAllSoundsEnabled(false);
	    		stopMusic();
	    	}
	    	else
	    	{
	    		setAllSoundsEnabled(true);
	    		startMusic();
	    	}
	    	((LayoutGame)currentView).unpauseGameCheckingPreviousState();
	    	
	        return true;
	    case R.id.context_menu_help:
	    	//show help
	    	AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(getString(R.string.game_help_title));

			// The help text sits in a ScrollView so long text can be scrolled inside the dialog.
			TextView t = new TextView(this);
			t.setText(R.string.game_help_text);
			t.setPadding(10, 10, 10, 10);
			ScrollView s = new ScrollView(this);
			s.addView(t);
			alert.setView(s);

			alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			alert.show();
	        return true;
	    case R.id.context_menu_objectives:
	    	//show objectives
	    	((LayoutGame)currentView).showObjectives();
	    	return true;
	    case R.id.context_menu_speed:
	    	((LayoutGame)currentView).getGame().setSpeedFast(true);
	    	((LayoutGame)currentView).pauseGame(false);
	    	return true;
       default:
            return super.onOptionsItemSelected(item);
	    }
	}
}
