/*
 * Runs a random map and campaign map 1 through the real loop, reading the status bar, pergamen
 * panel and dialogs a player sees. It then unit-checks the island, ship and player rules that play
 * depends on. The UI helpers find views by their child positions in LayoutGame and parse the
 * status bar around its dollar entry. game is set when the game screen opens, and every screen
 * helper needs it. The rule tests build players, islands and ships directly from the shared CARGO
 * table.
 */
package com.weldetec.seaempirewinterlords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weldetec.gameframework01.GlViewAbstract;
import com.weldetec.gameframework01.SoundManager;
import com.weldetec.seaempirewinterlords.units.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/** A random map that runs and the island dialogs, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest extends Phone {
	private LayoutGame game;
	/**
	 * Offsets counted from the '$' entry of the status bar; MONEY reads that entry itself.
	 */
	private static final int MONEY = 0, WOOD = 1, FOOD = 2, STONE = 3, FURS = 4;

	// the game screen as LayoutGame builds it: 3 status bar, 4 pergamen, 5 sell dialog
	private ViewGroup pergamen() { return (ViewGroup) child(game, 4); }
	private View button(int i) { return pergamen().getChildAt(i); }
	private ToggleButton pauseToggle() { return (ToggleButton) child(game, 3, 1); }
	/** The button in row `row` of content page p (1 storehouse, 2 buildings, 3 ships). */
	private View rowButton(int p, int row) { return child(pergamen(), 1, 0, p, row, 2); }

	/** The status bar's text: Day, day, (/limit), $money, wood, food, stone, furs. */
	private int bar(int what) {
		List<String> t = texts(child(game, 3));
		for (int i = 0; i < t.size(); i++)
			if (t.get(i).startsWith("$")) return Integer.parseInt(what == MONEY ? t.get(i).substring(1) : t.get(i + what));
		throw new AssertionError(t.toString());
	}
	/**
	 * Index 1 is the day number after the Day label.
	 */
	private int day() { return Integer.parseInt(texts(child(game, 3)).get(1)); }

	private void waitPage(int page, int headline) {
		idleUntil("pergamen " + app.getString(headline), 20000, () -> game.getCurrentShowedPergamen() == page
				&& pergamen().isShown() && app.getString(headline).contentEquals(((TextView) button(0)).getText()));
	}
	private void click(View v) {
		assertTrue("shown and enabled: " + v, v.isShown() && v.isEnabled());
		v.performClick();
	}
	private void close() {
		// Button 6 of the panel is Close.
		click(button(6));
		idleUntil("the pergamen to close", 5000, () -> !pergamen().isShown());
	}
	/** A finger taps the island where the last drawn frame showed it, and its page opens. */
	private void openIsland(Island island, int page, int headline) {
		// Taps where the island was last drawn, so frames must have been drawn since it came into
		// view.
		touch(game.getGame(), MotionEvent.ACTION_DOWN, island.getPixelPosX(), island.getPixelPosY());
		touch(game.getGame(), MotionEvent.ACTION_UP, island.getPixelPosX(), island.getPixelPosY());
		waitPage(page, headline);
	}
	/** Drags the running map until the island is on the screen. */
	private void bringIntoView(Island isl) {
		int w = game.getGame().getWidth(), h = game.getGame().getHeight();
		// At most five drags, each half the offset to the centre capped at a third of the screen;
		// an island at x 900 on a 480-wide screen gives max(-160, -660) / 2 = -80.
		for (int k = 0; k < 5 && !new Rect(20, 20, w - 20, h - 20).contains(isl.getPixelPosX(), isl.getPixelPosY()); k++) {
			int dx = Math.max(-w / 3, Math.min(w / 3, w / 2 - isl.getPixelPosX())) / 2;
			int dy = Math.max(-h / 3, Math.min(h / 3, h / 2 - isl.getPixelPosY())) / 2;
			touch(game.getGame(), MotionEvent.ACTION_DOWN, w / 2 - dx, h / 2 - dy);
			touch(game.getGame(), MotionEvent.ACTION_MOVE, w / 2, h / 2);
			touch(game.getGame(), MotionEvent.ACTION_UP, w / 2 + dx, h / 2 + dy);
			idle(300);
		}
	}
	/** The volume of the last time the game played the sound. */
	private float lastVolume(int sound) throws Exception {
		// Reads the private sound manager and its SoundPool by reflection, then the left volume of
		// the shadow's last recorded playback.
		Field man = GlViewAbstract.class.getDeclaredField("soundMan"), pool = SoundManager.class.getDeclaredField("mSoundPool");
		man.setAccessible(true);
		pool.setAccessible(true);
		List<ShadowSoundPool.Playback> played = shadowOf((SoundPool) pool.get(man.get(game.getGame()))).getResourcePlaybacks(sound);
		// A sound never played has no playbacks and throws here.
		return played.get(played.size() - 1).leftVolume;
	}
	private void fastSpeed() { app.onOptionsItemSelected(new RoboMenuItem(R.id.context_menu_speed)); }

	@Test
	public void randomMapRunsDaysShipsGrowthAndRival() {
		toMainMenu();
		tap("Random map");
		LayoutMenuRandomMaps menu = waitForScreen(LayoutMenuRandomMaps.class);
		RandomMapMenuTest.slider(menu, RandomMapMenuTest.ISLANDS).setProgress(4);
		RandomMapMenuTest.slider(menu, RandomMapMenuTest.OPPONENTS).setProgress(1);
		tap("Play");
		game = waitForScreen(LayoutGame.class);
		ViewGame view = game.getGame();
		// it starts paused: day 0, the starting money and stock, nothing moves
		idleUntil("the status bar", 5000, () -> bar(MONEY) == 500);
		assertEquals("0 400 150 400 70", day() + " " + bar(WOOD) + " " + bar(FOOD) + " " + bar(STONE) + " " + bar(FURS));
		Ship rival = view.getPlayers().get(1).getAllShips().get(0);
		float x = rival.getPosX(), y = rival.getPosY();
		int[] stock = new int[view.getIslands().size()];
		// Notes each island's first resource by id, to compare growth after days pass.
		for (Island i : view.getIslands()) stock[i.getIslandId()] = i.getResourceCount(0);
		idle(600);
		// While paused, 600 ms pass with no new day and no rival movement.
		assertTrue(pauseToggle().isChecked() && x == rival.getPosX() && y == rival.getPosY() && day() == 0);

		click(pauseToggle());
		fastSpeed();
		idleUntil("day 2", 20000, () -> day() >= 2);
		assertTrue("the rival's pinnace sails", x != rival.getPosX() || y != rival.getPosY());
		idleUntil("the pinnaces eat food", 5000, () -> bar(FOOD) < 150);
		// free islands grow their goods (a ship may have loaded from one of them meanwhile)
		int grown = 0;
		for (Island i : view.getIslands())
			if (i.getOwner() == -1 && i.getResourceCount(0) > stock[i.getIslandId()]) grown++;
		assertTrue("free islands grow", grown > 0);
		Island[] village = new Island[1];
		idleUntil("the rival's village", 30000, () -> {
			// The rival is player 1, and building 0 marks its village's storehouse.
			for (Island i : view.getIslands()) if (i.getOwner() == 1 && i.isBuildingBuild(0)) village[0] = i;
			return village[0] != null;
		});
		assertEquals(1, view.getPlayers().get(1).getStorehousesBuilt());

		// the rival's island: its info, nothing to send or found there; Close: the game runs on
		bringIntoView(village[0]);
		openIsland(village[0], 2, R.string.game_island_info_headline);
		// Buttons 2 and 3 are send ship and found village.
		assertFalse(button(2).isShown() || button(3).isShown());
		close();
		assertFalse(pauseToggle().isChecked() || view.isViewPaused());
	}

	@Test
	public void islandDialogsFoundVillageBuildSellBuyShip() throws Exception {
		toMainMenu();
		tap("Play map");
		ViewGroup pages = (ViewGroup) child(waitForScreen(LayoutMenuSingleMaps.class), 0, 1, 0);
		child(pages, 0, 1, 2).performClick();
		idleUntil("the difficulty page", 5000, () -> pages.getChildAt(1).isShown());
		child(pages, 1, 3, 0).performClick();
		game = waitForScreen(LayoutGame.class);
		waitPage(5, R.string.map1_msg1_headline);
		close();
		ViewGame view = game.getGame();
		// Island 3 of map 1 is where the pinnace founds the village.
		Island stone = view.getIslands().get(3);
		Ship pinnace = view.getPlayers().get(0).getAllShips().get(0);
		assertSame("own pinnace selected", pinnace, view.getSelectedPlayerShip());
		// The game is unpaused, whatever the message left, so frames are drawn.
		if (pauseToggle().isChecked()) click(pauseToggle());
		idle(400); // frames are drawn while it runs

		// paused, a free island shows its info with "Send ship here"; Close keeps the pause
		click(pauseToggle());
		openIsland(stone, 2, R.string.game_island_info_headline);
		assertSame(stone, view.getSelectedIsland());
		// The pause toggle is disabled while an island panel is up.
		assertTrue(button(2).isShown() && !button(3).isShown() && !pauseToggle().isEnabled());
		close();
		assertTrue(pauseToggle().isChecked() && pauseToggle().isEnabled() && view.isViewPaused());

		// send the pinnace: the game runs, the ship sails; on arrival the info offers the village
		openIsland(stone, 2, R.string.game_island_info_headline);
		float x = pinnace.getPosX(), y = pinnace.getPosY();
		click(button(2));
		// Sending a ship unpauses the game.
		idleUntil("the pinnace to sail", 5000, () -> !pauseToggle().isChecked() && (pinnace.getPosX() != x || pinnace.getPosY() != y));
		idleUntil("Found a village", 20000, () -> game.getCurrentShowedPergamen() == 2 && button(3).isShown());
		click(button(3));
		idleUntil("the confirm dialog", 5000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.game_island_build_sh_really), shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idleUntil("the toast", 5000, () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(app.getString(R.string.toast_village_built_started), ShadowToast.getTextOfLatestToast());
		assertEquals(0, stone.getOwner());
		// Founding the village uses up the pinnace.
		idleUntil("the pinnace to be used up", 5000, () -> !view.getPlayers().get(0).getAllShips().contains(pinnace));
		idleUntil("the village paid: $200, 200 wood", 5000, () -> bar(MONEY) == 500 && bar(WOOD) == 200);

		// once the village stands (its message comes) the island opens its storehouse
		fastSpeed();
		waitPage(5, R.string.map1_msg2_headline);
		close();
		openIsland(stone, 1, R.string.game_storehouse_headline);
		// Row 2 of the storehouse page sells goods, and it stays disabled until a marketplace
		// stands.
		assertFalse("no marketplace, no selling", rowButton(1, 2).isEnabled());
		assertFalse("no shipyard, no ships", child(pergamen(), 5, 1).isEnabled());
		click(child(pergamen(), 5, 0));
		waitPage(3, R.string.game_buildings_headline);
		assertFalse("the fortress is too dear", rowButton(2, 20).isEnabled());
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
		assertEquals(15, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		// Row 4 of the buildings page is the marketplace, row 8 the shipyard and row 20 the
		// fortress.
		click(rowButton(2, 4));
		idleUntil("the marketplace paid: 50 wood", 5000, () -> !pergamen().isShown() && bar(WOOD) == 150);
		// 10 / 15 * 1 / 2 * 0.75 = 0.25.
		assertEquals("half the media volume (10 of 15), at the sound's 0.75", 10 / 15f / 2 * 0.75f, lastVolume(R.raw.building), 1e-6);
		openIsland(stone, 1, R.string.game_storehouse_headline);
		click(child(pergamen(), 5, 0));
		waitPage(3, R.string.game_buildings_headline);
		click(rowButton(2, 8));
		idleUntil("the shipyard paid: $100, 100 wood", 5000, () -> bar(MONEY) == 400 && bar(WOOD) == 50);
		assertTrue(stone.isBuildingBuild(1) && stone.isBuildingBuild(2));

		// sell 20 food with the slider at $4
		openIsland(stone, 1, R.string.game_storehouse_headline);
		// Lets the bar catch up before its food is read.
		idle(400);
		int food = bar(FOOD);
		click(rowButton(1, 2));
		ViewGroup sell = (ViewGroup) child(game, 5);
		idleUntil("the sell dialog", 5000, sell::isShown);
		SeekBar slider = (SeekBar) child(sell, 2, 0);
		// The slider's maximum is all the food held.
		assertEquals(food, slider.getMax());
		slider.setProgress(20);
		// 20 food at $4 shows 80.
		assertTrue(texts(sell).contains("80"));
		click(child(sell, 3, 0));
		idleUntil("sold: +$80, -20 food", 5000, () -> !sell.isShown() && bar(MONEY) == 480 && bar(FOOD) == food - 20);

		// back on the storehouse: buy a cog for $200, it appears at the island
		click(child(pergamen(), 5, 1));
		waitPage(4, R.string.game_ships_headline);
		assertFalse("a pinnace needs a fortress", rowButton(3, 4).isEnabled());
		click(rowButton(3, 0));
		idleUntil("the cog", 5000, () -> view.getPlayers().get(0).getAllShips().size() == 1 && bar(MONEY) == 280);
		Ship cog = view.getPlayers().get(0).getAllShips().get(0);
		// Ship type 1 is the cog, placed within 0.3 of the island.
		assertTrue(cog.getShipType() == 1 && cog.dstToIsland(stone) < 0.3f);

		// running, Close leaves it running
		openIsland(stone, 1, R.string.game_storehouse_headline);
		close();
		assertFalse(pauseToggle().isChecked() || view.isViewPaused());
	}

	// ---------------- the rules these rest on ----------------

	private static final Cargo[] CARGO = { new Cargo("Wood", 0, 0, 4, 2), new Cargo("Stone", 0, 1, 6, 3),
			new Cargo("Food", 0, 2, 8, 4), new Cargo("Furs", 0, 3, 12, 8) };

	private static Player player(int money, int... stock) {
		Player p = new Player("p", 1);
		for (int i = 0; i < 4; i++) p.addResource(CARGO[i], stock[i]);
		p.setMoney(money);
		return p;
	}
	private static Island island(int cargo, int count) {
		Island isl = new Island(0);
		isl.addResource(CARGO[cargo], 0.5f, count);
		return isl;
	}
	private static Ship ship(int type) {
		Ship s = new Ship(0, 0);
		// A 25-entry array of zeros is enough for initObject in these rule tests.
		s.setUsedBitmaps(new int[25]);
		s.setShipType(type);
		s.initObject();
		return s;
	}
	private static String stock(Player p) {
		String s = "$" + p.getMoney();
		for (int i = 0; i < 4; i++) s += " " + p.getResourceIdCount(i);
		return s;
	}

	@Test
	public void islandsGrowEachTickUpToCapacityAndAMinerDoublesIt() {
		Island isl = island(0, 10);
		isl.setMaxResourceCapacity(100);
		for (int t = 0; t < 4; t++) isl.doWork(0);
		isl.doWork(3); // missed cycles made up
		assertEquals(14, isl.getResourceCount(0));
		isl.setSpeedMultiplier(0.5f); // a hungry owner
		for (int t = 0; t < 4; t++) isl.doWork(0);
		assertEquals(15, isl.getResourceCount(0));
		isl.setSpeedMultiplier(1f);
		for (int t = 0; t < 1000; t++) isl.doWork(0);
		assertEquals(100, isl.getResourceCount(0));
		// Asking for 500 takes only the 100 held and returns that amount.
		assertEquals(100, isl.removeResource(0, 500));
		assertEquals(0, isl.getResourceCount(0));
		// The player's $100, 100 wood and 50 stone pay for building 4, the miner.
		assertTrue(isl.buildBuilding(player(100, 100, 50, 0, 0), 4));
		for (int t = 0; t < 4; t++) isl.doWork(0);
		assertEquals(4, isl.getResourceCount(0));
	}

	@Test
	public void buildingsChargeTheirCostOnlyWhenAffordableAndNotOnFoodIslands() {
		Player p = player(1250, 400, 600, 0, 110);
		Island isl = island(1, 0);
		assertTrue(isl.buildBuilding(p, 2)); // shipyard
		assertEquals("$1150 300 500 0 110", stock(p));
		// The fortress costs $1000, 200 wood, 400 stone and 100 furs.
		assertTrue(isl.buildBuilding(p, 5)); // fortress
		assertEquals("$150 100 100 0 10", stock(p));
		// The fisherman costs $100, 100 wood, 50 stone and 10 furs.
		assertTrue(isl.buildBuilding(p, 3)); // fisherman
		assertEquals("$50 0 50 0 0", stock(p));
		assertFalse(isl.buildBuilding(p, 4)); // miner: no wood left, nothing charged
		assertEquals("$50 0 50 0 0", stock(p));
		assertTrue(isl.isBuildingBuild(5) && !isl.isBuildingBuild(4) && p.getFortressBuilt() == 1);
		Player rich = player(9999, 9999, 9999, 9999, 9999);
		// Food islands, cargo 2, take no building of types 0 to 6, even for a rich player.
		for (int b = 0; b <= 6; b++) assertFalse(island(2, 0).canBuildBuilding(rich, b));
	}

	@Test
	public void aVillageClaimsAFreeIslandAndItsStorehouseIsDueAfter150Ticks() {
		Player p = player(700, 400, 400, 150, 100);
		Island isl = island(0, 0);
		// The village costs $200, 200 wood, 200 stone and 50 furs, and makes the player's id 1 the
		// owner.
		assertTrue(isl.buildBuilding(p, 6));
		assertEquals("$500 200 200 150 50", stock(p));
		assertEquals(1, isl.getOwner());
		assertFalse(isl.canBuildBuilding(p, 6)); // one village per island
		for (int t = 0; t < 149; t++) isl.doWork(0);
		// -1 means nothing is due yet; on tick 150 building 0, the storehouse, becomes due.
		assertEquals(-1, isl.tryBuildBuilding());
		isl.doWork(0);
		assertEquals(0, isl.tryBuildBuilding());
	}

	@Test
	public void shipsLoadUpToCapacityAndUnloadIntoTheStock() {
		Ship caravel = ship(2);
		Island isl = island(0, 80);
		// The caravel holds 50, so the first load takes 50 of the 80 and the second adds none.
		isl.loadShip(caravel);
		isl.loadShip(caravel); // full: the island keeps the rest
		assertEquals(30, isl.getResourceCount(0));
		assertEquals(100, caravel.getAllLoads().get(0).getPrice()); // 50 wood at $2
		Player p = player(0, 10, 0, 0, 0);
		p.getResourcesFromShip(caravel);
		assertEquals("$0 60 0 0 0", stock(p));
		assertEquals(50, caravel.getAvailableCapacity());
		Ship pinnace = ship(3);
		// The pinnace takes 40 stone, then only 60 of 90 furs, so it holds 100.
		assertEquals(40, pinnace.addCargo(CARGO[1], 40));
		assertEquals(60, pinnace.addCargo(CARGO[3], 90));
	}

	@Test
	public void rivalsSellAQuarterWhenPoorAndTheSurplusAtTheirMarketplace() {
		Player poor = player(100, 0, 0, 0, 0), rich = player(300, 0, 0, 0, 0);
		Ship caravel = ship(2);
		caravel.addCargo(CARGO[1], 40);
		poor.getResourcesFromShipAndSellSome(caravel);
		assertEquals("$130 0 30 0 0", stock(poor)); // 10 stone at $3
		caravel.addCargo(CARGO[1], 40);
		// At $300 the owner keeps all 40.
		rich.getResourcesFromShipAndSellSome(caravel);
		assertEquals("$300 0 40 0 0", stock(rich));
		Player trader = player(0, 620, 900, 100, 200);
		trader.addBuiltMarketplace();
		// Wood drops to 500, stone to 800 and furs to 160, while the 100 food stays.
		trader.doAiJob(new ArrayList<Island>());
		assertEquals("$860 500 800 100 160", stock(trader)); // 120 x $2 + 100 x $3 + 40 x $8
	}

	@Test
	public void storehousesEatFoodFishermenCatchItAndHungerHalvesSpeed() {
		Player p = player(0, 0, 0, 10, 0);
		p.addBuiltStorehouse();
		p.addBuiltFishermanHouse();
		// A net 0.05 a tick over 110 ticks adds 5.5 to 10, and the 15.5 reads as 15.
		for (int t = 0; t < 110; t++) p.doWork();
		assertEquals(15, p.getResourceIdCount(2)); // +0.08 - 0.03 a tick
		p.addBuiltStorehouse();
		p.addBuiltFortress(); // eats 0.04, pays $0.5 a tick
		// Two storehouses and the fortress make the net 0.08 - 0.06 - 0.04 = -0.02 a tick, so food
		// runs out, money gains 1000 * 0.5 = 500, and hunger halves the speed.
		for (int t = 0; t < 1000; t++) p.doWork();
		assertEquals("$500 0 0 0 0", stock(p));
		assertEquals(0.5f, p.getPlayerSpeed(), 0f);
	}
}
