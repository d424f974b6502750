/*
 * Plays the game screen reached from the menus under Robolectric, then unit-checks the rules
 * behind it: objectives, random resource distribution and the control thread's screen flow.
 * Helpers start a campaign map at a difficulty or a random map and wait until the map is ready.
 * They expose the pergamen panel, the pause toggle and the players. The field g is set by
 * started(), so every helper that reads it needs a game started first. Settings written before the
 * menus open set the saved progress the screens read.
 */
package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.weldetec.gameframework01.MainControlThread;
import com.weldetec.gameframework01.ViewAbstractRelativeLayout;
import com.weldetec.seaempirewinterlords.units.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game reached from the menus and driven through its own loop; then its rules. */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest extends Phone {
	/**
	 * Alert-dialog button ids, and the options-panel feature id passed to onMenuOpened.
	 */
	static final int YES = DialogInterface.BUTTON_POSITIVE, NO = DialogInterface.BUTTON_NEGATIVE, PANEL = Window.FEATURE_OPTIONS_PANEL;
	LayoutGame g;

	LayoutGame campaign(int map, int difficulty) {
		tap("Play map");
		LayoutMenuSingleMaps m = waitForScreen(LayoutMenuSingleMaps.class);
		ViewGroup pages = (ViewGroup) child(m, 0, 1, 0), page = (ViewGroup) pages.getChildAt(1);
		// The map is counted from 0, so its row is child 2 * map + 1 of the list page and its play
		// button is that row's third child.
		child(pages, 0, 2 * map + 1, 2).performClick();
		idleUntil("the difficulty page", 5000, () -> page.getVisibility() == View.VISIBLE);
		// The toggle is clicked only when the screen's selection differs; the next wait checks
		// both the toggle and the screen's value.
		if (m.getSelectedDifficulty() != difficulty) child(page, 1, difficulty - 1).performClick();
		idleUntil("the difficulty", 5000, () -> ((Checkable) child(page, 1, difficulty - 1)).isChecked() && m.getSelectedDifficulty() == difficulty);
		child(page, 3, 0).performClick();
		return started();
	}

	LayoutGame random(int islands, int opponents) { // one fort to win
		tap("Random map");
		LayoutMenuRandomMaps m = waitForScreen(LayoutMenuRandomMaps.class);
		// The islands slider starts at 4, so 8 islands is progress 4; the second slider is set to
		// 0.
		int[] progress = {islands - 4, 0, opponents};
		for (int i = 0; i < 3; i++) ((SeekBar) child(m, 0, 1, 0, 2 + 2 * i, 0)).setProgress(progress[i]);
		assertEquals(opponents, m.getOpponentsCount());
		tap("Play");
		return started();
	}

	LayoutGame started() {
		g = waitForScreen(LayoutGame.class);
		// The players list is null until the map is loaded, so both flags are awaited before any
		// test reads them.
		idleUntil("the map", 10000, () -> g.getGame().getReadyForRender() && g.getGame().getPlayers() != null);
		return g;
	}

	void close() {
		String text = s(R.string.button_close);
		// Close is found by its text and waited for, since it appears only once the panel shows.
		idleUntil(text, 5000, () -> withText(g, text) != null);
		withText(g, text).performClick();
	}

	View pergamen() { return g.getChildAt(4); }
	ToggleButton pause() { return (ToggleButton) child(g, 3, 1); }
	Player player(int i) { return g.getGame().getPlayers().get(i); }
	String s(int id) { return app.getString(id); }
	static int res(View v) { return shadowOf(v.getBackground()).getCreatedFromResId(); }
	static android.app.Application ctx() { return RuntimeEnvironment.getApplication(); }
	static String title(AlertDialog d) { return shadowOf(d).getTitle().toString(); }

	/**
	 * Marks maps 1 to maps as won, so the next map can be played, and sets the flag the tips
	 * dialog saves once answered.
	 */
	void unlock(int maps) {
		for (int i = 1; i <= maps; i++) settings().edit().putInt("map" + i + "_won", 1).commit();
		settings().edit().putBoolean("adInfoShowed", true).commit();
	}

	void waitForMessage() {
		// Pergamen 5 is the panel showing the map's messages.
		idleUntil("the intro message", 10000, () -> g.getCurrentShowedPergamen() == 5 && pergamen().isShown());
	}

	AlertDialog newDialog(Dialog before) {
		// The latest dialog stays reported after it closes, so this waits for a different one;
		// passing null waits for the first.
		idleUntil("a dialog", 5000, () -> ShadowAlertDialog.getLatestAlertDialog() != before);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	Menu menu() {
		Menu menu = new RoboMenu(app);
		app.getMenuInflater().inflate(R.menu.game_menu, menu);
		return menu;
	}

	/** The end summary: its headline, and the score from forts, villages, resources and days left. */
	List<String> summary(int daysRate, int difficulty, int headline) {
		idleUntil("the end summary", 15000, () -> g.gameEnded && pergamen().isShown());
		List<String> shown = texts(pergamen());
		assertTrue(shown.toString(), shown.contains(s(headline)) && shown.contains(String.valueOf(g.getScore())));
		Player p = player(0);
		// Integer division drops the remainder of the summed resources.
		int resources = (p.getResourceIdCount(0) + p.getResourceIdCount(1) + p.getResourceIdCount(2) + p.getResourceIdCount(3)) / 10;
		int daysLeft = g.getGame().getObjectives().getDaysToWin() - g.getGame().getDaysPlayed();
		// Forts count 100, villages 50, resources a tenth, days left times daysRate, all times
		// difficulty; 1 fort, 1 village, 1000 resources and 10 days at rate 20, difficulty 2: (100
		// + 50 + 100 + 200) * 2 = 900.
		assertEquals((p.getFortressBuilt() * 100 + p.getStorehousesBuilt() * 50 + resources + daysLeft * daysRate) * difficulty, g.getScore());
		return shown;
	}

	/** A tap on the map where no island lies. */
	void tapWater() {
		ViewGame game = g.getGame();
		// Scans a 10-pixel grid and taps the first point outside every island's pixel rectangle;
		// if every point is covered, nothing is tapped.
		for (int x = 0; x < game.getWidth(); x += 10)
			for (int y = 0; y < game.getHeight(); y += 10) {
				boolean island = false;
				for (Island isl : game.getIslands()) island |= isl.getPixelObjectRect().contains(x, y);
				if (island) continue;
				touch(game, MotionEvent.ACTION_DOWN, x, y);
				touch(game, MotionEvent.ACTION_UP, x, y);
				return;
			}
	}

	Island buildable() {
		for (Island isl : g.getGame().getIslands()) if (isl.canBuildStorehouse()) return isl;
		throw new AssertionError("no island to build on");
	}

	@Test
	public void mapOneIntroMessageOpensAndClosesWithClose() {
		toMainMenu();
		campaign(0, 1);
		waitForMessage();
		assertEquals(Arrays.asList(s(R.string.map1_msg1_headline), s(R.string.map1_msg1_text), s(R.string.button_close)), texts(pergamen()));
		close();
		idleUntil("the message closed", 5000, () -> g.getCurrentShowedPergamen() == -1 && !pergamen().isShown());
	}

	@Test // map 5 asks for 3000 stone and 10000 wood within 180 days
	public void objectivesDialogShowsTheGoalsAndWhichAreMet() {
		unlock(4);
		toMainMenu();
		campaign(4, 1);
		// Resource 0 is wood, and 10000 meets the wood goal alone, so one row shows complete and
		// the other not.
		player(0).addResourceIdCount(0, 10000);
		pause().performClick();
		idleUntil("the wood goal met", 10000, () -> g.getGame().getObjectives().getWoodFinished());
		Menu menu = menu();
		app.onMenuOpened(PANEL, menu);
		app.onOptionsItemSelected(menu.findItem(R.id.context_menu_objectives));
		// -2 marks the objectives dialog as the shown panel, while -1 means none.
		assertEquals(-2, g.getCurrentShowedPergamen());
		View rows = child(g, 6, 1);
		assertTrue(texts(child(rows, 0)).contains("180"));
		String collect = s(R.string.objectives_win_mine);
		assertEquals(Arrays.asList(collect + " 3000 " + s(R.string.objectives_win_stones)), texts(child(rows, 1)));
		assertEquals(Arrays.asList(collect + " 10000 " + s(R.string.objectives_win_wood)), texts(child(rows, 2)));
		assertEquals(R.drawable.objective, res(child(rows, 1, 0)));
		assertEquals(R.drawable.objective_complete, res(child(rows, 2, 0)));
		close();
		idleUntil("the dialog closed", 5000, () -> g.getCurrentShowedPergamen() == -1 && !g.getChildAt(6).isShown());
		// Meeting one goal of two leaves the game running.
		assertFalse(g.gameEnded);
	}

	@Test // map 9 on normal asks for 1250 food within 120 days
	public void campaignWinShowsTheScoreAndRecordsTheMap() {
		unlock(8);
		// Won twice with score 5, so the win must raise the count to 3 and replace the lower
		// score.
		settings().edit().putInt("map9_won", 2).putInt("map9_score", 5).commit();
		toMainMenu();
		campaign(8, 2);
		// Resource 2 is food, and 1500 exceeds the 1250 goal.
		player(0).addResourceIdCount(2, 1500);
		pause().performClick();
		summary(20, 2, R.string.objectives_headline_won);
		int score = g.getScore();
		assertTrue(score > 5);
		close();
		waitForScreen(LayoutMenuSingleMaps.class);
		assertEquals(3, settings().getInt("map9_won", 0));
		assertEquals(score, settings().getInt("map9_score", 0));
		assertEquals(2, settings().getInt("map9_best_difficulty", 0));
	}

	@Test // the player founds a village with the pinnace and builds the fort there; then a rival's shipyard counts for nothing and its fort is first
	public void randomMapWinAddsItsScoreAndARivalsFortLosesWithNone() {
		// The random-map total starts at 100 so the win's score can be seen added to it.
		settings().edit().putInt("rndMapScore", 100).commit();
		toMainMenu();
		ViewGame game = random(8, 1).getGame();
		Island island = buildable();
		assertTrue(game.buildPlayerBuilding(0, island, player(0).getAllShips().get(0), 6));
		game.setSpeedFast(true);
		pause().performClick();
		// Fast speed shortens the wait until the village stands.
		idleUntil("the village", 20000, () -> island.getOwner() == 0 && island.isBuildingBuild(0));
		pause().performClick();
		// Paused first, then idled so a tick already running ends before resources are added.
		idle(100); // a tick under way ends
		player(0).addMoney(1000);
		player(0).addResourceIdCount(1, 400);
		player(0).addResourceIdCount(3, 100);
		// Type 5 is the fortress, and the one fort to win ends the game.
		assertTrue(game.buildPlayerBuilding(0, island, null, 5));
		summary(20, 2, R.string.objectives_headline_won);
		int score = g.getScore();
		close();
		waitForScreen(LayoutMenuRandomMaps.class);
		assertEquals(100 + score, settings().getInt("rndMapScore", 0));

		tap("Play");
		started();
		Objectives goals = g.getGame().getObjectives();
		goals.setBuildAllBuildingsToWin(0);
		idle(400); // frames are drawn
		// A tap on water must clear the island selection.
		tapWater();
		assertNull(g.getGame().getSelectedIsland());
		// The rival builds type 2, a shipyard, which must not meet the player's shipyard goal.
		assertTrue(g.getGame().buildPlayerBuilding(1, buildable(), null, 2));
		assertFalse("a rival's shipyard meets no goal of the player's", goals.getBuildShipyardFinished());
		player(1).addMoney(1000);
		player(1).addResourceIdCount(1, 100); // the stone the shipyard took
		assertTrue(g.getGame().buildPlayerBuilding(1, buildable(), null, 5));
		// Difficulty 0 makes the expected score 0, and the lost summary shows 0x.
		assertTrue(summary(20, 0, R.string.objectives_headline_lost).contains("0x"));
		assertEquals(0, g.getScore());
		close();
		waitForScreen(LayoutMenuRandomMaps.class);
		// A lost game leaves the total unchanged.
		assertEquals(100 + score, settings().getInt("rndMapScore", 0));
	}

	@Test
	public void optionsMenuPausesTogglesSoundShowsHelpAndSpeedsUp() {
		toMainMenu();
		Menu menu = menu();
		// Outside a game the options menu does not open.
		assertFalse(app.onMenuOpened(PANEL, menu));
		ViewGame game = campaign(0, 1).getGame();
		waitForMessage();
		close();
		idleUntil("the game running", 5000, () -> !game.isViewPaused());
		// Sound is switched off and then back on; each opening of the menu pauses the game and
		// each selection resumes it.
		for (boolean on : new boolean[] {true, false}) {
			assertTrue(app.onMenuOpened(PANEL, menu));
			assertTrue(game.isViewPaused() && pause().isChecked());
			assertEquals(s(on ? R.string.game_context_menu_sounds_off : R.string.game_context_menu_sounds_on), menu.getItem(0).getTitle());
			assertEquals(on ? R.drawable.menu_icon_repro_disabled : R.drawable.menu_icon_repro, shadowOf(menu.getItem(0).getIcon()).getCreatedFromResId());
			app.onOptionsItemSelected(menu.findItem(R.id.context_menu_sound));
			assertEquals(!on, app.getSoundsEnabled());
			assertEquals(!on, settings().getBoolean("soundsEnable", on));
			assertFalse(game.isViewPaused());
		}
		app.onMenuOpened(PANEL, menu);
		app.onOptionsItemSelected(menu.findItem(R.id.context_menu_help));
		AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(s(R.string.game_help_title), title(help));
		assertTrue(texts(shadowOf(help).getView()).contains(s(R.string.game_help_text)));
		// Help keeps the game paused while its dialog is up.
		assertTrue(game.isViewPaused());
		app.onMenuOpened(PANEL, menu);
		app.onOptionsItemSelected(menu.findItem(R.id.context_menu_speed));
		assertTrue(game.getSpeedFast() && !game.isViewPaused());
	}

	@Test
	public void backClosesTheDialogOrPausesAndAsksWhetherToLeave() {
		toMainMenu();
		ViewGame game = campaign(0, 1).getGame();
		waitForMessage();
		back();
		idleUntil("the message closed", 5000, () -> g.getCurrentShowedPergamen() == -1 && !pergamen().isShown());
		// Gives a late-handled back press time to open a dialog.
		idle(200);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(game.isViewPaused()); // closing the message starts the game
		// With no panel up, back pauses and asks whether to leave.
		back();
		AlertDialog ask = newDialog(null);
		assertEquals(s(R.string.game_exit_headline), title(ask));
		assertTrue(game.isViewPaused());
		ask.getButton(NO).performClick();
		idleUntil("the game resumed", 5000, () -> !game.isViewPaused());
		back();
		newDialog(ask).getButton(YES).performClick();
		waitForScreen(LayoutMenuSingleMaps.class);
	}

	void leave() {
		back();
		// Leaves a game for the main menu: confirm the exit, then back out of the map list.
		newDialog(ShadowAlertDialog.getLatestAlertDialog()).getButton(YES).performClick();
		waitForScreen(LayoutMenuSingleMaps.class);
		back();
		waitForScreen(LayoutMenuMain.class);
	}

	@Test
	public void tipsShowOnceOnTheFirstCampaignGamePastMapOne() {
		settings().edit().putInt("map1_won", 1).commit();
		toMainMenu();
		campaign(0, 1);
		// Map 1 never shows the tips dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		waitForMessage();
		close();
		leave();
		campaign(1, 1);
		// Map 2 with the flag unset shows the tips as soon as the game starts.
		AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(s(R.string.tips_headline), title(tips));
		tips.getButton(YES).performClick();
		idleUntil("adInfoShowed saved", 5000, () -> settings().getBoolean("adInfoShowed", false));
		leave();
		Dialog before = ShadowAlertDialog.getLatestAlertDialog();
		campaign(1, 1);
		// Once YES saved the flag, starting again opens no new dialog.
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ownBannerStandsInForTheAdAndOpensItsStorePage() {
		toMainMenu();
		random(4, 0);
		// With no ad loaded, the ad container holds a single button banner.
		idleUntil("the own banner", 5000, () -> g.adView.getChildCount() == 1 && g.adView.getChildAt(0) instanceof Button);
		View banner = g.adView.getChildAt(0);
		assertEquals(R.drawable.banner_rz, res(banner));
		// Clicking opens the advertised app's store page and removes the banner.
		banner.performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.weldetec.robozone", openedUrl());
		assertEquals(0, g.adView.getChildCount());
	}

	@Test
	public void objectivesEndTheGameWhenAllAreMetWhenARivalGetsTheFortsOrWhenTimeRunsOut() {
		Objectives allMet = new Objectives(), rival = new Objectives(), time = new Objectives(), unlimited = new Objectives();
		allMet.setDaysToWin(30);
		allMet.setFortsToWin(2);
		allMet.setMoneyToWin(5000);
		// Money and forts are reported through the update calls; day 30 of 30 is still in time.
		allMet.updateMoneyCount(5000);
		allMet.updateFortsCount(1, 0);
		allMet.setCurrentDays(30);
		// One of two forts, so nothing has ended yet.
		assertFalse(allMet.gameEnd() || allMet.playerWon());
		// Money counts only while held: falling to 4000 no longer meets 5000, so two forts alone
		// do not win.
		allMet.updateMoneyCount(4000); // spent again
		allMet.updateFortsCount(2, 0);
		assertFalse(allMet.gameEnd() || allMet.playerWon());
		allMet.updateMoneyCount(6000);
		assertTrue(allMet.gameEnd() && allMet.playerWon());
		rival.setFortsToWin(2);
		// The second argument 1 instead of 0 makes this a rival's count, and a rival's 2 forts end
		// the game as a loss.
		rival.updateFortsCount(2, 1);
		assertTrue(rival.gameEnd() && !rival.playerWon());
		time.setDaysToWin(30);
		time.setFoodToWin(100);
		// Day 31 of 30 with a goal unmet ends in a loss.
		time.setCurrentDays(31);
		assertTrue(time.gameEnd() && !time.playerWon());
		// -1 days means no time limit.
		unlimited.setDaysToWin(-1);
		unlimited.setFortsToWin(1);
		unlimited.setCurrentDays(5000);
		assertFalse(unlimited.gameEnd());
	}

	@Test
	public void randomResourceDistributionGivesEachIslandOneResourceInTheAskedShares() {
		Maps maps = new Maps(ctx(), settings());
		ArrayList<Cargo> cargos = new ArrayList<Cargo>();
		for (int i = 0; i < 4; i++) cargos.add(new Cargo("c" + i, 0, i, 4, 2));
		// Repeated 20 times because the distribution is random.
		for (int run = 0; run < 20; run++) {
			ArrayList<Island> islands = islands(10);
			maps.randomResourceDistribution(cargos, islands);
			// 10 islands get cargo ids 0 to 3 as 3, 3, 2 and 2, and every wood or stone island can
			// take a village.
			assertEquals("[3, 3, 2, 2, 0]", shares(islands));
			islands = islands(12);
			islands.get(3).addResource(cargos.get(3), 0.1f, 5); // set by the map already
			// The preset island must not gain a second resource, since shares requires exactly one
			// per island.
			maps.randomResourceDistribution(cargos, islands, new int[] {0, 0, 0, 0, 0, 5, 1, 1, 2, 2, 3});
			assertEquals("[5, 3, 2, 2, 1]", shares(islands)); // the rich one: stone, no village
		}
	}

	static ArrayList<Island> islands(int n) {
		ArrayList<Island> out = new ArrayList<Island>();
		for (int i = 0; i < n; i++) out.add(new Island(i));
		return out;
	}

	/** Islands per resource, then wood or stone islands where no village can be built. */
	static String shares(List<Island> islands) {
		int[] out = new int[5];
		for (Island isl : islands) {
			assertEquals(1, isl.getAllResources().size());
			int cargo = isl.getResourceId(0).getCargoId();
			out[cargo]++;
			// The fifth slot adds 11 for a cargo-0 island without a village and 1 for a cargo-1
			// one, so tens and units count them apart; 1 means one cargo-1 island only.
			if (cargo < 2 && !isl.canBuildStorehouse()) out[4] += 1 + 10 * (1 - cargo);
		}
		return Arrays.toString(out);
	}

	@Test
	public void screenFlowFromControlViewXml() {
		List<String> sent = new ArrayList<String>();
		ViewAbstractRelativeLayout[] view = new ViewAbstractRelativeLayout[1];
		MainControlThread flow = new MainControlThread();
		flow.setHandler(new Handler(Looper.getMainLooper()) {
			public void handleMessage(android.os.Message m) {
				// arg1 1 is a view switch with its id in arg2, 2 a link in obj, and anything else
				// an action read from the view's global actions.
				sent.add(m.arg1 == 1 ? "view " + m.arg2 : m.arg1 == 2 ? "url " + m.obj : "action " + view[0].getGlobalActions());
			}
		});
		flow.loadConditionsFromXML(ctx().getResources().getXml(R.xml.control_view));
		assertEquals(0, flow.getRequestedViewId());
		String store = "url https://play.google.com/store/", maker = store + "search?q=weldetec&c=apps";
		// screen, clicked button, exit code, back key = what the activity is told
		String[] cases = {"0000=", "1000=", "2000=", "3000=", "4000=", "5000=", "1730=",
				"0001=view 1", "1001=action [201]", "2001=action [1]", "3001=view 1", "4001=view 1", "5001=view 1",
				"1010=view 3", "1020=view 4", "1040=view 999", "1500=view 5", "1100=" + maker,
				"3100=action [100]", "3200=action [101]", "3300=action [102]", "3400=view 2", "4100=view 2",
				"5100=view 1", "5200=" + maker, "5500=" + store + "apps/details?id=com.weldetec.robozone"};
		// After the four digits comes '=', then the expected messages; 1010 is screen 1 with exit
		// code 1 and must switch to view 3.
		for (String c : cases) {
			view[0] = new ViewAbstractRelativeLayout(ctx());
			// A 0 digit leaves that input unset.
			if (c.charAt(1) > '0') view[0].setClickedButton(c.charAt(1) - '0');
			if (c.charAt(2) > '0') view[0].setExitCodeAndExit(c.charAt(2) - '0');
			if (c.charAt(3) > '0') flow.setKeyPressed(KeyEvent.KEYCODE_BACK);
			sent.clear();
			flow.setView(view[0], c.charAt(0) - '0');
			flow.checkView();
			flow.checkView(); // a key, click or exit is taken once
			// The handler posts to the main looper, so messages arrive only once it idles.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(c, c.substring(5), String.join("", sent));
		}
	}
}
