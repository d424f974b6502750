/*
 * Sets up the single-player campaign in two stages. initMaps appends thirty MapLevel entries to
 * the inherited maps list, each with a localized name and description and separate easy, normal
 * and hard win goals. generateLevel later takes one entry by 0-based index and appends four cargo
 * kinds, one Island per island slot and one Player per player slot. It then copies the objectives
 * for the chosen difficulty and runs that level's own setup of money, stock, ships, island
 * positions, ownership and island resources. Levels 0 to 18 are written inline in one switch,
 * while levels 19 to 29 go to private genMap20 to genMap30 helpers that receive the same map and
 * cargo list. Every step addresses players, islands and cargos by fixed index, so the list order,
 * the counts passed in initMaps and the per-level code have to stay in step.
 */
package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.content.SharedPreferences;
import com.weldetec.gameframework01.R;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Cargo;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.Message;
import com.weldetec.seaempirewinterlords.units.Player;
import com.weldetec.seaempirewinterlords.units.Ship;
import java.util.ArrayList;
import java.util.Random;

// Single-player map list: initMaps() builds the campaign maps and their easy, normal and hard objectives.
public class MapsSingle extends Maps {

	/**
	 * Hands both arguments to Maps and sets nothing itself; the context and maps fields used
	 * throughout this class come from the superclass.
	 */
	public MapsSingle(Context ctx, SharedPreferences pref)
	{
		// If Maps calls initMaps from its constructor, the override below runs before this
		// constructor body finishes, which does no harm here because MapsSingle declares no fields
		// of its own that could still be unset at that point.
		super(ctx, pref);
	}
	
	/**
	 * Appends thirty levels to the inherited maps list in play order. The third constructor
	 * argument runs 0 to 29 in the same order as the add calls, so it equals the entry's list
	 * position, which is the level index generateLevel later passes to maps.get. The last two
	 * arguments equal the number of players and islands that generateLevel's code for that level
	 * addresses: map1 passes 1 and 4, and case 0 uses player 0 and islands 0 to 3. Adding,
	 * removing or reordering entries shifts every later index, so the switch in generateLevel has
	 * to change with it.
	 */
	@Override
	protected void initMaps()
	{
		// ---MAP 1---
		MapLevel map1 = new MapLevel(context.getString(R.string.map1_name), "map1", 0, 2f, 3f, 1, 4);
		// Name and description both come from string resources through context, so they follow the
		// device locale, and context has to be set before initMaps runs.
		map1.setDescription(context.getString(R.string.map1_description));
		// Each difficulty writes into its own objectives object on the entry, and generateLevel
		// later copies one of the three into m.objectives. Level 0 asks for one fort on every
		// difficulty and only tightens the day limit, from 90 to 60 to 35.
		map1.objectivesEasy.setDaysToWin(90);
		map1.objectivesEasy.setFortsToWin(1);
		map1.objectivesNormal.setDaysToWin(60);
		map1.objectivesNormal.setFortsToWin(1);
		map1.objectivesHard.setDaysToWin(35);
		map1.objectivesHard.setFortsToWin(1);
		// First add, so this entry sits at index 0 and is built by case 0 of generateLevel; its
		// last two constructor arguments, 1 and 4, match the single player and islands 0 to 3 used
		// there.
		maps.add(map1);
		// ---MAP 2---
		MapLevel map2 = new MapLevel(context.getString(R.string.map2_name), "map2", 1, 2f, 2f, 2, 6);
		map2.setDescription(context.getString(R.string.map2_description));
		// Two forts on all three difficulties; only the days shrink, from 120 to 80 to 55, so on
		// this map difficulty is purely a matter of time.
		map2.objectivesEasy.setDaysToWin(120);
		map2.objectivesEasy.setFortsToWin(2);
		map2.objectivesNormal.setDaysToWin(80);
		map2.objectivesNormal.setFortsToWin(2);
		map2.objectivesHard.setDaysToWin(55);
		map2.objectivesHard.setFortsToWin(2);
		// Index 1, built by case 1 with two players and six islands, matching the constructor's 2
		// and 6.
		maps.add(map2);
		// ---MAP 3---
		MapLevel map3 = new MapLevel(context.getString(R.string.map3_name), "map3", 2, 3.1f, 2.5f, 2, 10);
		map3.setDescription(context.getString(R.string.map3_description));
		// Easy keeps two forts while normal and hard ask three; the days fall from 120 to 90 to
		// 70.
		map3.objectivesEasy.setDaysToWin(120);
		map3.objectivesEasy.setFortsToWin(2);
		map3.objectivesNormal.setDaysToWin(90);
		map3.objectivesNormal.setFortsToWin(3);
		map3.objectivesHard.setDaysToWin(70);
		map3.objectivesHard.setFortsToWin(3);
		// Index 2, built by case 2 with ten islands, the 10 passed to the constructor.
		maps.add(map3);
		// ---MAP 4---
		MapLevel map4 = new MapLevel(context.getString(R.string.map4_name), "map4", 3, 3f, 5f, 2, 10);
		map4.setDescription(context.getString(R.string.map4_description));
		// Same fort counts as map3 (2, 3, 3) but with 110, 90 and 75 days, so easy is tighter here
		// and hard is looser.
		map4.objectivesEasy.setDaysToWin(110);
		map4.objectivesEasy.setFortsToWin(2);
		map4.objectivesNormal.setDaysToWin(90);
		map4.objectivesNormal.setFortsToWin(3);
		map4.objectivesHard.setDaysToWin(75);
		map4.objectivesHard.setFortsToWin(3);
		// Index 3, built by case 3, which places ten islands and puts both ships side by side on
		// the bottom edge.
		maps.add(map4);
		// ---MAP 5---
		MapLevel map5 = new MapLevel(context.getString(R.string.map5_name), "map5", 4, 3.8f, 3.5f, 2, 13);
		map5.setDescription(context.getString(R.string.map5_description));
		map5.objectivesEasy.setDaysToWin(180);
		// This map swaps forts for stock goals: wood stays at 10000 on every difficulty while
		// stone rises 3000, 3500, 4000 and the days fall 180, 150, 125. No fort setter is called,
		// so the fort goal keeps whatever value the objectives objects start with.
		map5.objectivesEasy.setWoodToWin(10000);
		map5.objectivesEasy.setStoneToWin(3000);
		map5.objectivesNormal.setDaysToWin(150);
		map5.objectivesNormal.setWoodToWin(10000);
		map5.objectivesNormal.setStoneToWin(3500);
		map5.objectivesHard.setDaysToWin(125);
		map5.objectivesHard.setWoodToWin(10000);
		map5.objectivesHard.setStoneToWin(4000);
		// Index 4, built by case 4, where each of the two players starts owning one continent with
		// three buildings.
		maps.add(map5);
		// ---MAP 6---
		MapLevel map6 = new MapLevel(context.getString(R.string.map6_name), "map6", 5, 2.8f, 4.f, 1, 10);
		map6.setDescription(context.getString(R.string.map6_description));
		map6.objectivesEasy.setDaysToWin(140);
		// A food-only goal: 4000, 4500 and 5000 food within 140, 120 and 100 days.
		map6.objectivesEasy.setFoodToWin(4000);
		map6.objectivesNormal.setDaysToWin(120);
		map6.objectivesNormal.setFoodToWin(4500);
		map6.objectivesHard.setDaysToWin(100);
		map6.objectivesHard.setFoodToWin(5000);
		// Index 5, built by case 5, which has no difficulty switch at all; the one player gets the
		// same start on every difficulty and only these goals differ.
		maps.add(map6);
		// ---MAP 7---
		MapLevel map7 = new MapLevel(context.getString(R.string.map7_name), "map7", 6, 4.5f, 4f, 3, 16);
		map7.setDescription(context.getString(R.string.map7_description));
		map7.objectivesEasy.setDaysToWin(110);
		map7.objectivesEasy.setFortsToWin(2);
		// The first entry with a money goal beside forts. Easy and normal both ask 9000 but differ
		// in forts (2 against 3); hard keeps normal's 100 days and asks four forts and 10000.
		map7.objectivesEasy.setMoneyToWin(9000);
		map7.objectivesNormal.setDaysToWin(100);
		map7.objectivesNormal.setFortsToWin(3);
		map7.objectivesNormal.setMoneyToWin(9000);
		map7.objectivesHard.setDaysToWin(100);
		map7.objectivesHard.setFortsToWin(4);
		map7.objectivesHard.setMoneyToWin(10000);
		// Index 6, built by case 6 with three players and sixteen islands, every island's resource
		// there coming from one random draw.
		maps.add(map7);
		// ---MAP 8---
		MapLevel map8 = new MapLevel(context.getString(R.string.map8_name), "map8", 7, 4f, 2f, 2, 13);
		map8.setDescription(context.getString(R.string.map8_description));
		map8.objectivesEasy.setDaysToWin(110);
		// Forts only, one more per step (4, 5, 6), with normal and hard sharing the same 100 days.
		map8.objectivesEasy.setFortsToWin(4);
		map8.objectivesNormal.setDaysToWin(100);
		map8.objectivesNormal.setFortsToWin(5);
		map8.objectivesHard.setDaysToWin(100);
		map8.objectivesHard.setFortsToWin(6);
		// Index 7, built by case 7, where both players start on a continent with buildings and the
		// map centre holds a capped fur island.
		maps.add(map8);
		// ---MAP 9---
		MapLevel map9 = new MapLevel(context.getString(R.string.map9_name), "map9", 8, 3f, 3f, 1, 9);
		map9.setDescription(context.getString(R.string.map9_description));
		map9.objectivesEasy.setDaysToWin(140);
		// Food again, but with goals between a quarter and a third of map6's: 1000, 1250 and 1500
		// food in 140, 120 and 100 days.
		map9.objectivesEasy.setFoodToWin(1000);
		map9.objectivesNormal.setDaysToWin(120);
		map9.objectivesNormal.setFoodToWin(1250);
		map9.objectivesHard.setDaysToWin(100);
		map9.objectivesHard.setFoodToWin(1500);
		// Index 8, built by case 8: one player, one owned continent with four buildings, nine
		// islands.
		maps.add(map9);
		// ---MAP 10---
		MapLevel map10 = new MapLevel(context.getString(R.string.map10_name), "map10", 9, 3.6f, 3.6f, 2, 11);
		map10.setDescription(context.getString(R.string.map10_description));
		map10.objectivesEasy.setDaysToWin(130);
		map10.objectivesEasy.setFortsToWin(4);
		map10.objectivesNormal.setDaysToWin(120);
		map10.objectivesNormal.setFortsToWin(5);
		// Normal and hard both ask five forts; hard differs by ten fewer days and a money goal of
		// 5000, which easy and normal do not have.
		map10.objectivesHard.setDaysToWin(110);
		map10.objectivesHard.setFortsToWin(5);
		map10.objectivesHard.setMoneyToWin(5000);
		// Index 9, built by case 9, where four islands sit near the corners of an eleven-island
		// map.
		maps.add(map10);
		// ---MAP 11---
		MapLevel map11 = new MapLevel(context.getString(R.string.map11_name), "map11", 10, 3.6f, 4.8f, 2, 18);
		map11.setDescription(context.getString(R.string.map11_description));
		map11.objectivesEasy.setDaysToWin(110);
		map11.objectivesEasy.setFortsToWin(4);
		map11.objectivesNormal.setDaysToWin(100);
		map11.objectivesNormal.setFortsToWin(5);
		// Same fort steps and hard-only money as map10, but with shorter limits of 110, 100 and 80
		// days.
		map11.objectivesHard.setDaysToWin(80);
		map11.objectivesHard.setFortsToWin(5);
		map11.objectivesHard.setMoneyToWin(5000);
		// Index 10, built by case 10 with eighteen islands, split into a top and a bottom half
		// that each get their own random draw.
		maps.add(map11);
		// ---MAP 12---
		MapLevel map12 = new MapLevel(context.getString(R.string.map12_name), "map12", 11, 3.3f, 4.4f, 2, 12);
		map12.setDescription(context.getString(R.string.map12_description));
		map12.objectivesEasy.setDaysToWin(100);
		map12.objectivesEasy.setFortsToWin(2);
		// Two forts on easy, three on normal and hard, and the day limit drops by 20 each step:
		// 100, 80, 60.
		map12.objectivesNormal.setDaysToWin(80);
		map12.objectivesNormal.setFortsToWin(3);
		map12.objectivesHard.setDaysToWin(60);
		map12.objectivesHard.setFortsToWin(3);
		// Index 11, built by case 11, where each player owns one island with a single building at
		// the start.
		maps.add(map12);
		// ---MAP 13---
		MapLevel map13 = new MapLevel(context.getString(R.string.map13_name), "map13", 12, 5.3f, 5.4f, 2, 23);
		map13.setDescription(context.getString(R.string.map13_description));
		map13.objectivesEasy.setDaysToWin(120);
		// Forts climb 8, 9, 10, the highest counts in this list, with money entering on normal at
		// 10000 and rising to 15000 on hard; the map has 23 islands to match.
		map13.objectivesEasy.setFortsToWin(8);
		map13.objectivesNormal.setDaysToWin(110);
		map13.objectivesNormal.setFortsToWin(9);
		map13.objectivesNormal.setMoneyToWin(10000);
		map13.objectivesHard.setDaysToWin(100);
		map13.objectivesHard.setFortsToWin(10);
		map13.objectivesHard.setMoneyToWin(15000);
		// Index 12, built by case 12: two players with three ships each and every island's
		// resource drawn at random.
		maps.add(map13);
		// ---MAP 14---
		MapLevel map14 = new MapLevel(context.getString(R.string.map14_name), "map14", 13, 5.8f, 3.2f, 2, 16);
		map14.setDescription(context.getString(R.string.map14_description));
		map14.objectivesEasy.setDaysToWin(120);
		// Five forts on easy and normal and six on hard, which also adds a 10000 money goal.
		map14.objectivesEasy.setFortsToWin(5);
		map14.objectivesNormal.setDaysToWin(110);
		map14.objectivesNormal.setFortsToWin(5);
		map14.objectivesHard.setDaysToWin(100);
		map14.objectivesHard.setFortsToWin(6);
		map14.objectivesHard.setMoneyToWin(10000);
		// Index 13, built by case 13; genMap25, at index 24, later places its islands at almost
		// the same coordinates.
		maps.add(map14);
		// ---MAP 15---
		MapLevel map15 = new MapLevel(context.getString(R.string.map15_name), "map15", 14, 6f, 3.5f, 3, 13);
		map15.setDescription(context.getString(R.string.map15_description));
		// Short limits of 90, 80 and 65 days; forts go 2, 3, 3 and hard alone adds money.
		map15.objectivesEasy.setDaysToWin(90);
		map15.objectivesEasy.setFortsToWin(2);
		map15.objectivesNormal.setDaysToWin(80);
		map15.objectivesNormal.setFortsToWin(3);
		map15.objectivesHard.setDaysToWin(65);
		map15.objectivesHard.setFortsToWin(3);
		map15.objectivesHard.setMoneyToWin(5000);
		// Index 14, built by case 14, where the two rival players own no island and start far to
		// the left of the map.
		maps.add(map15);
		// ---MAP 16---
		MapLevel map16 = new MapLevel(context.getString(R.string.map16_name), "map16", 15, 4.3f, 4.6f, 3, 16);
		map16.setDescription(context.getString(R.string.map16_description));
		// Forts 4, 4, 5; money enters at normal with 5000 and doubles on hard.
		map16.objectivesEasy.setDaysToWin(120);
		map16.objectivesEasy.setFortsToWin(4);
		map16.objectivesNormal.setDaysToWin(110);
		map16.objectivesNormal.setFortsToWin(4);
		map16.objectivesNormal.setMoneyToWin(5000);
		map16.objectivesHard.setDaysToWin(100);
		map16.objectivesHard.setFortsToWin(5);
		map16.objectivesHard.setMoneyToWin(10000);
		// Index 15, built by case 15 around a central group of four capped islands ringed by
		// twelve outer ones.
		maps.add(map16);
		// ---MAP 17---
		MapLevel map17 = new MapLevel(context.getString(R.string.map17_name), "map17", 16, 3.8f, 3.8f, 2, 10);
		map17.setDescription(context.getString(R.string.map17_description));
		map17.objectivesEasy.setDaysToWin(110);
		map17.objectivesEasy.setFortsToWin(3);
		map17.objectivesNormal.setDaysToWin(100);
		map17.objectivesNormal.setFortsToWin(4);
		// Wood appears as an extra goal from normal on, 1000 and then 2000, beside three, four and
		// four forts.
		map17.objectivesNormal.setWoodToWin(1000);
		map17.objectivesHard.setDaysToWin(95);
		map17.objectivesHard.setFortsToWin(4);
		map17.objectivesHard.setWoodToWin(2000);
		// Index 16, built by case 16, whose two players start back to back near the centre between
		// mirrored wood and stone islands.
		maps.add(map17);
		// ---MAP 18---
		MapLevel map18 = new MapLevel(context.getString(R.string.map18_name), "map18", 17, 4.8f, 3.5f, 1, 8);
		map18.setDescription(context.getString(R.string.map18_description));
		// The day limit stays at 110 on every difficulty; only forts (4, 4, 5) and money (none,
		// 5000, 10000) make it harder.
		map18.objectivesEasy.setDaysToWin(110);
		map18.objectivesEasy.setFortsToWin(4);
		map18.objectivesNormal.setDaysToWin(110);
		map18.objectivesNormal.setFortsToWin(4);
		map18.objectivesNormal.setMoneyToWin(5000);
		map18.objectivesHard.setDaysToWin(110);
		map18.objectivesHard.setFortsToWin(5);
		map18.objectivesHard.setMoneyToWin(10000);
		// Index 17, built by case 17: one player with two ships and eight islands.
		maps.add(map18);
		// ---MAP 19---
		MapLevel map19 = new MapLevel(context.getString(R.string.map19_name), "map19", 18, 4.5f, 2.f, 2, 7);
		map19.setDescription(context.getString(R.string.map19_description));
		// Easy allows 75 days, the lowest easy limit in this list; forts stay at two and money
		// rises from none to 1000 to 3000.
		map19.objectivesEasy.setDaysToWin(75);
		map19.objectivesEasy.setFortsToWin(2);
		map19.objectivesNormal.setDaysToWin(65);
		map19.objectivesNormal.setFortsToWin(2);
		map19.objectivesNormal.setMoneyToWin(1000);
		map19.objectivesHard.setDaysToWin(55);
		map19.objectivesHard.setFortsToWin(2);
		map19.objectivesHard.setMoneyToWin(3000);
		// Index 18, the last level set up inline in generateLevel's switch; indices 19 onward go
		// to the genMap helpers.
		maps.add(map19);
		// ---MAP 20---
		MapLevel map20 = new MapLevel(context.getString(R.string.map20_name), "map20", 19, 4f, 4.5f, 2, 15);
		map20.setDescription(context.getString(R.string.map20_description));
		// Like map18, all difficulties share 110 days, with forts 3, 4, 4 and money none, 5000,
		// 10000.
		map20.objectivesEasy.setDaysToWin(110);
		map20.objectivesEasy.setFortsToWin(3);
		map20.objectivesNormal.setDaysToWin(110);
		map20.objectivesNormal.setFortsToWin(4);
		map20.objectivesNormal.setMoneyToWin(5000);
		map20.objectivesHard.setDaysToWin(110);
		map20.objectivesHard.setFortsToWin(4);
		map20.objectivesHard.setMoneyToWin(10000);
		// Index 19, built by genMap20, whose island coordinates are written as a base value times
		// 2.
		maps.add(map20);
		// ---MAP 21---
		MapLevel map21 = new MapLevel(context.getString(R.string.map21_name), "map21", 20, 5f, 3.5f, 3, 12);
		map21.setDescription(context.getString(R.string.map21_description));
		// Days 115, 105, 95; forts 2, 3, 3, with money from normal on.
		map21.objectivesEasy.setDaysToWin(115);
		map21.objectivesEasy.setFortsToWin(2);
		map21.objectivesNormal.setDaysToWin(105);
		map21.objectivesNormal.setFortsToWin(3);
		map21.objectivesNormal.setMoneyToWin(5000);
		map21.objectivesHard.setDaysToWin(95);
		map21.objectivesHard.setFortsToWin(3);
		map21.objectivesHard.setMoneyToWin(10000);
		// Index 20, built by genMap21, where all three players start in one column at x -2.1.
		maps.add(map21);
		// ---MAP 22---
		MapLevel map22 = new MapLevel(context.getString(R.string.map22_name), "map22", 21, 4.5f, 4.5f, 3, 11);
		map22.setDescription(context.getString(R.string.map22_description));
		// Three forts on every difficulty; days and money carry the whole difference.
		map22.objectivesEasy.setDaysToWin(115);
		map22.objectivesEasy.setFortsToWin(3);
		map22.objectivesNormal.setDaysToWin(105);
		map22.objectivesNormal.setFortsToWin(3);
		map22.objectivesNormal.setMoneyToWin(5000);
		map22.objectivesHard.setDaysToWin(95);
		map22.objectivesHard.setFortsToWin(3);
		map22.objectivesHard.setMoneyToWin(10000);
		// Index 21, built by genMap22 with a trio of islands near each of the three starting
		// ships.
		maps.add(map22);
		// ---MAP 23---
		MapLevel map23 = new MapLevel(context.getString(R.string.map23_name), "map23", 22, 7f, 7f, 3, 22);
		map23.setDescription(context.getString(R.string.map23_description));
		// Six forts on every difficulty, the highest fort count in this list that stays the same
		// across all three, with days 140, 130, 120.
		map23.objectivesEasy.setDaysToWin(140);
		map23.objectivesEasy.setFortsToWin(6);
		map23.objectivesNormal.setDaysToWin(130);
		map23.objectivesNormal.setFortsToWin(6);
		map23.objectivesNormal.setMoneyToWin(5000);
		map23.objectivesHard.setDaysToWin(120);
		map23.objectivesHard.setFortsToWin(6);
		map23.objectivesHard.setMoneyToWin(10000);
		// Index 22, built by genMap23, which with 22 islands is the largest helper-built map after
		// map30.
		maps.add(map23);
		// ---MAP 24---
		MapLevel map24 = new MapLevel(context.getString(R.string.map24_name), "map24", 23, 4.5f, 4.5f, 3, 15);
		map24.setDescription(context.getString(R.string.map24_description));
		map24.objectivesEasy.setDaysToWin(120);
		map24.objectivesEasy.setFortsToWin(4);
		map24.objectivesNormal.setDaysToWin(110);
		map24.objectivesNormal.setFortsToWin(4);
		// Wood as an extra goal from normal on, 2000 then 5000, beside forts 4, 4, 5.
		map24.objectivesNormal.setWoodToWin(2000);
		map24.objectivesHard.setDaysToWin(100);
		map24.objectivesHard.setFortsToWin(5);
		map24.objectivesHard.setWoodToWin(5000);
		// Index 23, built by genMap24, where twelve wood islands surround three central resource
		// islands.
		maps.add(map24);
		// ---MAP 25---
		MapLevel map25 = new MapLevel(context.getString(R.string.map25_name), "map25", 24, 6.2f, 3.4f, 2, 16);
		map25.setDescription(context.getString(R.string.map25_description));
		map25.objectivesEasy.setDaysToWin(120);
		map25.objectivesEasy.setFortsToWin(4);
		map25.objectivesNormal.setDaysToWin(100);
		map25.objectivesNormal.setFortsToWin(4);
		map25.objectivesHard.setDaysToWin(95);
		map25.objectivesHard.setFortsToWin(5);
		// Only hard adds money; forts go 4, 4, 5.
		map25.objectivesHard.setMoneyToWin(10000);
		// Index 24, built by genMap25, where the second player starts with a much larger stock and
		// 3000 money.
		maps.add(map25);	
		// ---MAP 26---
		MapLevel map26 = new MapLevel(context.getString(R.string.map26_name), "map26", 25, 5.5f, 4.2f, 1, 11);
		map26.setDescription(context.getString(R.string.map26_description));
		map26.objectivesEasy.setDaysToWin(120);
		map26.objectivesEasy.setFortsToWin(2);
		// Forts and stone together: the same stone steps as map5 (3000, 3500, 4000) with two, two
		// and three forts.
		map26.objectivesEasy.setStoneToWin(3000);
		map26.objectivesNormal.setDaysToWin(110);
		map26.objectivesNormal.setFortsToWin(2);
		map26.objectivesNormal.setStoneToWin(3500);
		map26.objectivesHard.setDaysToWin(100);
		map26.objectivesHard.setFortsToWin(3);
		map26.objectivesHard.setStoneToWin(4000);
		// Index 25, built by genMap26: a single player with no rival and eleven islands.
		maps.add(map26);
		// ---MAP 27---
		MapLevel map27 = new MapLevel(context.getString(R.string.map27_name), "map27", 26, 4.5f, 5.2f, 2, 9);
		map27.setDescription(context.getString(R.string.map27_description));
		map27.objectivesEasy.setDaysToWin(110);
		map27.objectivesEasy.setFortsToWin(2);
		map27.objectivesNormal.setDaysToWin(100);
		map27.objectivesNormal.setFortsToWin(3);
		map27.objectivesHard.setDaysToWin(90);
		map27.objectivesHard.setFortsToWin(3);
		// Stone shows up only on hard, and only 1000 of it.
		map27.objectivesHard.setStoneToWin(1000);
		// Index 26, built by genMap27, where player 1 starts owning an island north of the centre.
		maps.add(map27);	
		// ---MAP 28---
		MapLevel map28 = new MapLevel(context.getString(R.string.map28_name), "map28", 27, 5.5f, 3.2f, 2, 17);
		map28.setDescription(context.getString(R.string.map28_description));
		map28.objectivesEasy.setDaysToWin(100);
		// Forts 5, 5, 6 with ten days less per step.
		map28.objectivesEasy.setFortsToWin(5);
		map28.objectivesNormal.setDaysToWin(90);
		map28.objectivesNormal.setFortsToWin(5);
		map28.objectivesHard.setDaysToWin(80);
		map28.objectivesHard.setFortsToWin(6);
		// Index 27, built by genMap28, with two ships for player 0 against three for player 1.
		maps.add(map28);							
		// ---MAP 29---
		MapLevel map29 = new MapLevel(context.getString(R.string.map29_name), "map29", 28, 5.5f, 3.2f, 1, 10);
		map29.setDescription(context.getString(R.string.map29_description));
		map29.objectivesEasy.setDaysToWin(100);
		map29.objectivesEasy.setFortsToWin(5);
		map29.objectivesNormal.setDaysToWin(80);
		map29.objectivesNormal.setFortsToWin(5);
		// Same forts as map28 but tighter days, ending at 65 on hard.
		map29.objectivesHard.setDaysToWin(65);
		map29.objectivesHard.setFortsToWin(6);
		// Index 28, built by genMap29: one player with two ships and one owned island.
		maps.add(map29);	
		// ---MAP 30---
		MapLevel map30 = new MapLevel(context.getString(R.string.map30_name), "map30", 29, 7f, 5.5f, 3, 24);
		map30.setDescription(context.getString(R.string.map30_description));
		// The goals repeat map28's exactly, 5, 5, 6 forts over 100, 90, 80 days, on a map with 24
		// islands instead of 17.
		map30.objectivesEasy.setDaysToWin(100);
		map30.objectivesEasy.setFortsToWin(5);
		map30.objectivesNormal.setDaysToWin(90);
		map30.objectivesNormal.setFortsToWin(5);
		map30.objectivesHard.setDaysToWin(80);
		map30.objectivesHard.setFortsToWin(6);
		// Index 29 and the last entry, built by genMap30 with three players and 24 islands.
		maps.add(map30);							
	}



    /**
     * Fills the given level with its cargos, islands, players, ships and messages
     * for the selected difficulty.
     */
    @Override
    protected void generateLevel(int level, int difficulty){
        // One unseeded generator per call, so the random offsets and island rolls below differ
        // each time a level is built; the genMap helpers that need random values create their own.
        Random rnd = new Random();

        // Level is a 0-based list index, so level 0 is the map initMaps added first; a value
        // outside 0 to 29 makes get throw before anything is built.
        MapLevel m = maps.get(level);

        // Local list of the four cargo kinds; the inline cases read it as cargos.get(0) to get(3),
        // and the same list is handed to each genMap helper.
        ArrayList<Cargo> cargos = new ArrayList<>();

        // The third argument matches the position in this list, 0 to 3, and the addResourceIdCount
        // calls further down pass these same ids to give players stock of a given kind.
        cargos.add(new Cargo(context.getString(R.string.resources_wood),R.drawable.stock_wood,0, 4, 2));
        cargos.add(new Cargo(context.getString(R.string.resources_stone),R.drawable.stock_stones,1, 6, 3));
        cargos.add(new Cargo(context.getString(R.string.resources_food),R.drawable.stock_food,2, 8, 4));
        cargos.add(new Cargo(context.getString(R.string.resources_furs),R.drawable.stock_furs,3, 12, 8));

        // Appended rather than assigned, as are the islands and players below; the fixed indices
        // used later assume all three lists were empty when this call began, so that index 0 is
        // the first object created here.
        m.getCargos().addAll(cargos);

        // One Island per slot, each built with its own index; the per-level code below reads
        // islands 0 up to this count minus 1, and reading one past it throws
        // IndexOutOfBoundsException.
        for(int i = 0; i < m.getIslandsCount(); i++){
            m.getIslands().add(new Island(i));
        }

        // Players are named "Player 0", "Player 1" and so on and built with the same index, which
        // is the number setOwner and the second Ship argument use later.
        for(int i = 0; i < m.getPlayersCount(); i++){
            Player p = new Player("Player " + i, i);
            // Every cargo is first given to the player with a count of 0, so each player has been
            // handed all four kinds before the level's own amounts are applied by id.
            for(int r = 0; r < cargos.size(); r++){
                p.addResource(cargos.get(r), 0);
            }
            m.getPlayers().add(p);
        }

        // Stores a reference to one of the three objective sets: 1 picks easy, 2 normal and 3
        // hard, and any other value leaves m.objectives as it was. The per-level difficulty
        // switches below use the same three values.
        switch (difficulty){
            case 1:
                m.objectives = m.objectivesEasy;
                break;
            case 2:
                m.objectives = m.objectivesNormal;
                break;
            case 3:
                m.objectives = m.objectivesHard;
                break;
        }

        // A level index with no case here gets only the cargos, islands and players created above.
        switch(level){
            // Map1: one player, one ship and four islands, each island holding one cargo kind and
            // a name from string resources. Island 0's furs get a first value of 0.11 plus
            // nextFloat()/20, so anywhere in [0.11, 0.16), and a second value of
            // rnd.nextInt(10)+20, so 20 to 29, while the other three islands use nextInt(50)+20
            // for 20 to 69.
            case 0:{
                ((Player)(m.getPlayers().get(0))).setMoney(700);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                // Only the fur amount depends on difficulty on this map: 60 on hard and 100 on any
                // other value, easy and normal included. Money 700 and the wood, stone and food
                // amounts above are fixed.
                if(difficulty == 3){
                    ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                }else ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);

                // The second Ship argument is the owner's player index, and for every ship in this
                // file it equals the index of the player the ship is added to.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                // This start is fixed at (0.2, -0.6), just below island 1, the food island at
                // (0.2, -0.1); several later maps add a nextFloat offset instead, so their ships
                // move slightly between plays.
                s.setPosX(0.2f);
                s.setPosY(-0.6f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // island
                ((Island)(m.getIslands().get(0))).setPosX(-0.7f);
                ((Island)(m.getIslands().get(0))).setPosY(0.7f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(3), 0.11f+(rnd.nextFloat()/20), rnd.nextInt(10)+20);
                ((Island)(m.getIslands().get(0))).setIslandName(context.getString(R.string.map1_island_furs));

                //island
                ((Island)(m.getIslands().get(1))).setPosX(0.2f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.1f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.19f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(1))).setIslandName(context.getString(R.string.map1_island_fishes));

                //island
                ((Island)(m.getIslands().get(2))).setPosX(-0.55f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.09f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).setIslandName(context.getString(R.string.map1_island_wood));

                //island
                ((Island)(m.getIslands().get(3))).setPosX(0.6f);
                ((Island)(m.getIslands().get(3))).setPosY(-1f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(1), 0.09f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(3))).setIslandName(context.getString(R.string.map1_island_stone));


                // Map1 queues two messages and map2 one; no other level in this file adds any.
                // Headline and text come from string resources, and the trailing numbers are
                // handed to Message as given.
                m.getMessages().add(new Message(context.getString(R.string.map1_msg1_headline), context.getString(R.string.map1_msg1_text), 1, 0));
                m.getMessages().add(new Message(context.getString(R.string.map1_msg2_headline), context.getString(R.string.map1_msg2_text), 2, 0));
                break;
            }
            // Map2: two players on six islands. Food island 0 and fur island 1 sit in the top
            // left; island 2 is a named stone island in the bottom right with a first value of
            // 0.45 plus up to 0.1, a cap of 500 and no storehouse; islands 3 to 5 share wood at
            // 0.08 plus up to 0.025, and island 4's second value is 70 to 119 where the others use
            // 20 to 69.
            case 1:{

                // Money shifts from player 0 to player 1 in steps of 100 (600/400, 500/500,
                // 400/600) and player 0's furs drop 150, 130, 100. A difficulty other than 1 to 3
                // skips this switch, leaving both players without a setMoney call and player 0
                // without furs.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 150);
                        ((Player)(m.getPlayers().get(1))).setMoney(400);
                        break;

                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 130);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;

                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);

                // Player 0 starts at the top right; its x is 0.4 plus nextFloat()*0.2, so in [0.4,
                // 0.6), and its y is fixed at 0.8.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(0.4f+(rnd.nextFloat()*0.2f));
                s.setPosY(0.8f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1 starts on the left, across the map from player 0; -0.5 minus
                // nextFloat()*0.1 puts its x in (-0.6, -0.5].
                Ship s1 = new Ship(1, 1);
                s1.setShipType(3);
                s1.setPosX(-0.5f-(rnd.nextFloat()*0.1f));
                s1.setPosY(-0.2f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-0.71f);
                ((Island)(m.getIslands().get(0))).setPosY(0.55f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(2), 0.175f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(1))).setPosX(-0.41f);
                ((Island)(m.getIslands().get(1))).setPosY(0.98f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(3), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(2))).setPosX(0.59f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.91f);
                ((Island)(m.getIslands().get(2))).setMaxResourceCapacity(500);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(1), 0.45f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(2))).setIslandName(this.context.getString(R.string.map2_island_piedra));


                //island
                ((Island)(m.getIslands().get(3))).setPosX(0.7f);
                ((Island)(m.getIslands().get(3))).setPosY(0.2f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/40), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(4))).setPosX(-0.02f);
                ((Island)(m.getIslands().get(4))).setPosY(-0.2f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/40), rnd.nextInt(50)+70);

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-0.4f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.95f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/40), rnd.nextInt(50)+20);

                // The only message on this map, queued after the islands are placed.
                m.getMessages().add(new Message(context.getString(R.string.map2_msg1_headline), context.getString(R.string.map2_msg1_text), 2, 0));

                break;
            }
            // Map3: two players on ten islands, every resource set by hand. Islands 0 to 2 are
            // food near the top left at [0.125, 0.175), island 3 is furs, islands 4, 5, 7 and 8
            // are wood at [0.08, 0.13), and islands 6 and 9 are stone at [0.16, 0.26); island 2
            // also gets a name. Each second value is rnd.nextInt(50)+20, so 20 to 69.
            case 2:{
                // Player 0's money falls 600, 500, 400 while player 1's is 500, 500, 700, so the
                // gap jumps to 300 on hard; player 0's furs follow 150, 130, 100.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 150);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;

                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 130);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;

                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);

                // The two ships start in opposite corners, player 0 at (-1.3, -1.05) bottom left
                // and player 1 at (1.15, 1.05) top right, with no random offset.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(-1.3f);
                s.setPosY(-1.05f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 1);
                s1.setShipType(3);
                s1.setPosX(1.15f);
                s1.setPosY(1.05f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-0.6f);
                ((Island)(m.getIslands().get(0))).setPosY(1.15f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(1))).setPosX(-1f);
                ((Island)(m.getIslands().get(1))).setPosY(0.85f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(2))).setPosX(-0.4f);
                ((Island)(m.getIslands().get(2))).setPosY(0.67f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).setIslandName(this.context.getString(R.string.map3_island_pescado));

                //island
                ((Island)(m.getIslands().get(3))).setPosX(0.6f);
                ((Island)(m.getIslands().get(3))).setPosY(-0.8f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(3), 0.135f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(4))).setPosX(-1.25f);
                ((Island)(m.getIslands().get(4))).setPosY(-0.42f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-0.55f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.55f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(6))).setPosX(-0.87f);
                ((Island)(m.getIslands().get(6))).setPosY(-1.12f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(1), 0.16f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(7))).setPosX(0.7f);
                ((Island)(m.getIslands().get(7))).setPosY(1.05f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(8))).setPosX(1.32f);
                ((Island)(m.getIslands().get(8))).setPosY(0.65f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(9))).setPosX(0.85f);
                ((Island)(m.getIslands().get(9))).setPosY(0.25f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(1), 0.16f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);



                break;
            }
            // Map4: ten islands, and every second value here is rnd.nextInt(50) with no +20, so 0
            // to 49. Island 0 at the top is a named fur island at [0.175, 0.275); islands 1 to 3
            // are food; islands 4 to 6 are wood and 7 and 9 stone at 0.08 plus up to 1/30; island
            // 8, just above the ships, is stone at [0.35, 0.45) with a cap of 500 and no
            // storehouse.
            case 3:{
                // Besides money and player 0's furs, player 1 also gets food and furs inside this
                // switch, 150 and 150 on easy and normal and 200 and 200 on hard; its food then
                // gets a second call with 150 after the switch.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 150);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);
                        break;

                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 130);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);
                        break;

                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 200);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);



                // Both ships start on the bottom edge at y -1.9, at x -0.65 and 0.65, either side
                // of stone island 8 at x 0.12.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(-0.65f);
                s.setPosY(-1.9f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 1);
                s1.setShipType(3);
                s1.setPosX(0.65f);
                s1.setPosY(-1.9f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-0.05f);
                ((Island)(m.getIslands().get(0))).setPosY(1.8f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(3), 0.175f+(rnd.nextFloat()/10), rnd.nextInt(50));
                ((Island)(m.getIslands().get(0))).setIslandName(this.context.getString(R.string.map4_island_furia));

                //island
                ((Island)(m.getIslands().get(1))).setPosX(-1.05f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.55f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(2))).setPosX(0.05f);
                ((Island)(m.getIslands().get(2))).setPosY(0.55f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(3))).setPosX(1.13f);
                ((Island)(m.getIslands().get(3))).setPosY(-0.62f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(4))).setPosX(-0.07f);
                ((Island)(m.getIslands().get(4))).setPosY(-.6f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-0.52f);
                ((Island)(m.getIslands().get(5))).setPosY(-1.09f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(6))).setPosX(0.57f);
                ((Island)(m.getIslands().get(6))).setPosY(-1.12f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(7))).setPosX(-0.97f);
                ((Island)(m.getIslands().get(7))).setPosY(-1.72f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(1), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(8))).setPosX(0.12f);
                ((Island)(m.getIslands().get(8))).setPosY(-1.74f);
                ((Island)(m.getIslands().get(8))).setMaxResourceCapacity(500);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(1), 0.35f+(rnd.nextFloat()/10), rnd.nextInt(50));
                ((Island)(m.getIslands().get(8))).setBuildingStorehouseEnable(false);

                //island
                ((Island)(m.getIslands().get(9))).setPosX(0.97f);
                ((Island)(m.getIslands().get(9))).setPosY(-1.73f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(1), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                break;
            }
            // Map5: each of two players starts owning a continent with buildings 0, 1 and 2,
            // island 10 bottom left for player 0 and island 2 top right for player 1. Player 0's
            // continent rolls wood and stone with nextFloat()/10, so up to about 0.19 and 0.23,
            // while player 1's uses /30 and stays under about 0.123 and 0.163. Islands 0 and 12 in
            // the other corners are capped at 400 with no storehouse and first values of [0.3,
            // 0.4), and centre island 6 holds furs capped at 50.
            case 4:{

                ((Player)(m.getPlayers().get(0))).setMoney(400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 250);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 250);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 350);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 350);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2,100);

                // Player 0's money stays 400 on every difficulty. Hard gives player 0 zero furs
                // and player 1 800 money and 150 furs, while any other value, easy and normal
                // included, gives 50 furs each and 600 money to player 1.
                if(difficulty == 3){
                    ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 0);
                    ((Player)(m.getPlayers().get(1))).setMoney(800);
                    ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);

                }else {
                    ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                    ((Player)(m.getPlayers().get(1))).setMoney(600);
                    ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);
                }

                // Both ships use type 1, unlike the type 3 of the earlier maps, and each starts
                // beside its owner's continent: player 0 at (-1.35, -1.1) near island 10 at
                // (-1.32, -1.45).
                Ship s = new Ship(0, 0);
                s.setShipType(1);
                s.setPosX(-1.35f);
                s.setPosY(-1.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1 at (1.1, 1.2), near its continent island 2 at (1.32, 1.45), roughly
                // mirroring player 0's start through the origin.
                Ship s1 = new Ship(1, 1);
                s1.setShipType(1);
                s1.setPosX(1.1f);
                s1.setPosY(1.2f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-1.5f);
                ((Island)(m.getIslands().get(0))).setPosY(1.3f);
                ((Island)(m.getIslands().get(0))).setMaxResourceCapacity(400);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(0))).setBuildingStorehouseEnable(false);

                //island
                ((Island)(m.getIslands().get(1))).setPosX(-0.1f);
                ((Island)(m.getIslands().get(1))).setPosY(1.15f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(2))).setPosX(1.32f);
                ((Island)(m.getIslands().get(2))).setPosY(1.45f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.09f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(1), 0.13f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).setContinent(true);
                ((Island)(m.getIslands().get(2))).setIslandName(this.context.getString(R.string.map5_island_refugio));
                ((Island)(m.getIslands().get(2))).setRotZ(270);
                ((Island)(m.getIslands().get(2))).setOwner(1);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(1), 0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(1), 1);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(1), 2);

                //island
                ((Island)(m.getIslands().get(3))).setPosX(-0.7f);
                ((Island)(m.getIslands().get(3))).setPosY(0.55f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(4))).setPosX(0.7f);
                ((Island)(m.getIslands().get(4))).setPosY(0.58f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-1.46f);
                ((Island)(m.getIslands().get(5))).setPosY(0.02f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(2), 0.14f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);

                //center island
                ((Island)(m.getIslands().get(6))).setPosX(0.12f);
                ((Island)(m.getIslands().get(6))).setPosY(-0.04f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(3), 0.08f+(rnd.nextFloat()/10), rnd.nextInt(50)+50);
                ((Island)(m.getIslands().get(6))).setMaxResourceCapacity(50);

                //island
                ((Island)(m.getIslands().get(7))).setPosX(1.45f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.03f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(2), 0.14f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(8))).setPosX(-0.78f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.63f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(9))).setPosX(0.68f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.71f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(10))).setPosX(-1.32f);
                ((Island)(m.getIslands().get(10))).setPosY(-1.45f);
                ((Island)(m.getIslands().get(10))).addResource(cargos.get(0), 0.09f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(10))).addResource(cargos.get(1), 0.13f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(10))).setContinent(true);
                ((Island)(m.getIslands().get(10))).setIslandName(this.context.getString(R.string.map5_island_pajaro_nuevo));
                ((Island)(m.getIslands().get(10))).setRotZ(90);
                ((Island)(m.getIslands().get(10))).setOwner(0);
                ((Island)(m.getIslands().get(10))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(10))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(10))).buildBuilding((Player)m.getPlayers().get(0), 2);

                //island
                ((Island)(m.getIslands().get(11))).setPosX(-0.22f);
                ((Island)(m.getIslands().get(11))).setPosY(-1.29f);
                ((Island)(m.getIslands().get(11))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(12))).setPosX(1.15f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.45f);
                ((Island)(m.getIslands().get(12))).setMaxResourceCapacity(400);
                ((Island)(m.getIslands().get(12))).addResource(cargos.get(1), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(12))).setBuildingStorehouseEnable(false);

                break;
            }
            // Map6: one player who already owns islands 0, 1 and 2 with buildings 0 to 2, island 2
            // also getting building 5; islands 0 and 1 are continents with low wood and stone
            // rolls of about 0.03 to 0.06. Islands 3 and 4 are rich wood and stone at [0.5, 0.6)
            // capped at 250; islands 5 to 8 are food at [0.3, 0.4) capped at 200 with second
            // values 90 to 99; island 9 holds furs capped at 50.
            case 5:{

                ((Player)(m.getPlayers().get(0))).setMoney(1350);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 700);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 120);

                // Nothing in this block reads difficulty, so the player's 1350 money and stock are
                // the same on every difficulty. The ship starts near the centre with y = 0.02
                // minus up to 0.1, so in (-0.08, 0.02].
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(0.08f);
                s.setPosY(0.02f- rnd.nextFloat()*0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-1.1f);
                ((Island)(m.getIslands().get(0))).setPosY(1.7f);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).setRotZ(270);
                ((Island)(m.getIslands().get(0))).setOwner(0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.03f+(rnd.nextFloat()/40), rnd.nextInt(10));
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.03f+(rnd.nextFloat()/40), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(1))).setPosX(1.15f);
                ((Island)(m.getIslands().get(1))).setPosY(1.7f);
                ((Island)(m.getIslands().get(1))).setContinent(true);
                ((Island)(m.getIslands().get(1))).setRotZ(270);
                ((Island)(m.getIslands().get(1))).setOwner(0);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(0), 0.035f+(rnd.nextFloat()/40), rnd.nextInt(10));
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(1), 0.035f+(rnd.nextFloat()/40), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(2))).setPosX(0.05f);
                ((Island)(m.getIslands().get(2))).setPosY(1.32f);
                ((Island)(m.getIslands().get(2))).setOwner(0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 5);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.035f+(rnd.nextFloat()/40), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(3))).setPosX(0.85f);
                ((Island)(m.getIslands().get(3))).setPosY(0.12f);
                ((Island)(m.getIslands().get(3))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(3))).setMaxResourceCapacity(250);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.5f+(rnd.nextFloat()/10), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(4))).setPosX(-0.79f);
                ((Island)(m.getIslands().get(4))).setPosY(-0.05f);
                ((Island)(m.getIslands().get(4))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(4))).setMaxResourceCapacity(250);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(1), 0.5f+(rnd.nextFloat()/10), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(5))).setPosY(-1.21f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(2), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(10)+90);
                ((Island)(m.getIslands().get(5))).setMaxResourceCapacity(200);

                //island
                ((Island)(m.getIslands().get(6))).setPosX(-0.4f);
                ((Island)(m.getIslands().get(6))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(2), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(10)+90);
                ((Island)(m.getIslands().get(6))).setMaxResourceCapacity(200);

                //island
                ((Island)(m.getIslands().get(7))).setPosX(0.4f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.72f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(2), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(10)+90);
                ((Island)(m.getIslands().get(7))).setMaxResourceCapacity(200);
                ((Island)(m.getIslands().get(7))).setBuildingStorehouseEnable(false);

                //island
                ((Island)(m.getIslands().get(8))).setPosX(1.18f);
                ((Island)(m.getIslands().get(8))).setPosY(-1.28f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(2), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(10)+90);
                ((Island)(m.getIslands().get(8))).setMaxResourceCapacity(200);
                ((Island)(m.getIslands().get(8))).setBuildingStorehouseEnable(false);

                //island
                ((Island)(m.getIslands().get(9))).setPosX(-0.18f);
                ((Island)(m.getIslands().get(9))).setPosY(-1.5f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(3), 0.1f+(rnd.nextFloat()/10), rnd.nextInt(10));
                ((Island)(m.getIslands().get(9))).setMaxResourceCapacity(50);
                ((Island)(m.getIslands().get(9))).setBuildingStorehouseEnable(false);

                break;
            }
            // Map7: three players on sixteen islands. Islands 0 to 2 across the top, 3 to 6 in a
            // middle band and 7 to 15 in two lower rows get positions only; islands 3 and 6 are
            // pushed outward by up to 0.2 in x and up to 0.25 in y, so island 3's x lands in
            // (-1.7, -1.5].
            case 6:{
                // Player 0's money falls 900, 800, 600 while the two rivals rise from 700 and 700
                // on easy to 900 and 800 on hard; player 0's furs go 70, 60, 50.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(900);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 70);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        ((Player)(m.getPlayers().get(2))).setMoney(700);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(800);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        ((Player)(m.getPlayers().get(1))).setMoney(800);
                        ((Player)(m.getPlayers().get(2))).setMoney(700);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(900);
                        ((Player)(m.getPlayers().get(2))).setMoney(800);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 160);

                ((Player)(m.getPlayers().get(2))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(3, 160);

                // Player 0 starts alone at the bottom centre, (-0.05, -1.6), below both lower rows
                // of islands.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(-0.05f);
                s.setPosY(-1.6f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Players 1 and 2 start in the top corners at (-1.5, 1.4) and (1.6, 1.4), beside
                // the top row of islands.
                Ship s1 = new Ship(1, 1);
                s1.setShipType(3);
                s1.setPosX(-1.5f);
                s1.setPosY(1.4f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                Ship s2 = new Ship(2, 2);
                s2.setShipType(3);
                s2.setPosX(1.6f);
                s2.setPosY(1.4f);
                ((Player)(m.getPlayers().get(2))).addShip(s2);

                //Continents
                ((Island)(m.getIslands().get(0))).setPosX(-0.95f);
                ((Island)(m.getIslands().get(0))).setPosY(1.25f);
                ((Island)(m.getIslands().get(1))).setPosX(-0.05f);
                ((Island)(m.getIslands().get(1))).setPosY(1.15f);
                ((Island)(m.getIslands().get(2))).setPosX(0.89f);
                ((Island)(m.getIslands().get(2))).setPosY(1.20f);

                //ground Island
                ((Island)(m.getIslands().get(3))).setPosX(-1.5f-(rnd.nextFloat()/5f));
                ((Island)(m.getIslands().get(3))).setPosY(0.25f+(rnd.nextFloat()/4));

                // center island
                ((Island)(m.getIslands().get(4))).setPosX(-0.45f);
                ((Island)(m.getIslands().get(4))).setPosY(0.15f);

                //ground Island
                ((Island)(m.getIslands().get(5))).setPosX(0.46f);
                ((Island)(m.getIslands().get(5))).setPosY(0.28f);

                //ground Island
                ((Island)(m.getIslands().get(6))).setPosX(1.35f+(rnd.nextFloat()/5f));
                ((Island)(m.getIslands().get(6))).setPosY(0.32f+(rnd.nextFloat()/4));


                ((Island)(m.getIslands().get(7))).setPosX(-2.01f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.55f);

                ((Island)(m.getIslands().get(8))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.62f);

                ((Island)(m.getIslands().get(9))).setPosX(-0.25f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.56f);

                ((Island)(m.getIslands().get(10))).setPosX(0.82f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.57f);

                ((Island)(m.getIslands().get(11))).setPosX(1.98f);
                ((Island)(m.getIslands().get(11))).setPosY(-0.61f);

                ((Island)(m.getIslands().get(12))).setPosX(-1.62f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.45f);

                ((Island)(m.getIslands().get(13))).setPosX(-0.6f);
                ((Island)(m.getIslands().get(13))).setPosY(-1.42f);

                ((Island)(m.getIslands().get(14))).setPosX(0.62f);
                ((Island)(m.getIslands().get(14))).setPosY(-1.48f);

                ((Island)(m.getIslands().get(15))).setPosX(1.67f);
                ((Island)(m.getIslands().get(15))).setPosY(-1.39f);

                // The map's own cargo list is passed here, not the local list. Both hold the same
                // four Cargo objects added at the start.
                // The array holds one cargo index per entry and has 16 entries, matching islands 0
                // to 15 of this level. None of these islands has a resource assigned above, so
                // every resource on this map comes from this draw.
                int resourceIds[] = new int[]{0,1,2,3,0,1,2,3,0,1,2,0,1,2,0,1};
                // The draw runs after all sixteen positions are set, including the shifted islands
                // 3 and 6.
                randomResourceDistribution(m.getCargos(), m.getIslands(), resourceIds);

                break;
            }
            // Map8: two players, each starting on a continent with buildings 0 to 2, island 0 on
            // the left for player 0 and island 1 on the right for player 1, rotated 0 and 180.
            // Both continents get wood at [0.11, 0.21) and stone at [0.12, 0.22) with a second
            // value of 0. Centre island 2 holds furs at [0.19, 0.21) with a fixed 50 and a cap of
            // 75, and islands 11 and 12 hold food in opposite corners with a fixed 20.
            case 7:{
                // Player 0's money falls 500, 300, 200 and its furs 20, 10, 0, while player 1's
                // money is 300, 300, 500; player 1 also gets 120 furs on every difficulty after
                // the switch.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 20);
                        ((Player)(m.getPlayers().get(1))).setMoney(300);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 10);
                        ((Player)(m.getPlayers().get(1))).setMoney(300);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 0);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 120);

                // Both players get type 2 ships. Player 0 starts left of centre at x -1.2 with y
                // 0.4 minus up to 0.2, so in (0.2, 0.4].
                Ship s = new Ship(0, 0);
                s.setShipType(2);
                s.setPosX(-1.2f);
                s.setPosY(0.4f-rnd.nextFloat()*0.2f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1 mirrors player 0 through the origin: x 1.2 and y in [-0.4, -0.2).
                Ship s1 = new Ship(1, 1);
                s1.setShipType(2);
                s1.setPosX(1.2f);
                s1.setPosY(-0.4f+rnd.nextFloat()*0.2f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                // left continent
                ((Island)(m.getIslands().get(0))).setPosX(-1.7f);
                ((Island)(m.getIslands().get(0))).setPosY(0.7f);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.11f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(0))).setOwner(0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(0))).setRotZ(0);

                // right continent
                ((Island)(m.getIslands().get(1))).setPosX(1.7f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(1))).setContinent(true);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(0), 0.11f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(1), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(1))).setOwner(1);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(1), 0);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(1), 1);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(1), 2);
                ((Island)(m.getIslands().get(1))).setRotZ(180);

                //top island left
                ((Island)(m.getIslands().get(3))).setPosX(-0.85f);
                ((Island)(m.getIslands().get(3))).setPosY(1.02f);

                //top island right
                ((Island)(m.getIslands().get(4))).setPosX(0.2f);
                ((Island)(m.getIslands().get(4))).setPosY(1.02f);

                //top right
                ((Island)(m.getIslands().get(5))).setPosX(0.95f);
                ((Island)(m.getIslands().get(5))).setPosY(0.72f);

                //left
                ((Island)(m.getIslands().get(6))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(6))).setPosY(0.12f);

                // center island
                ((Island)(m.getIslands().get(2))).setPosX(-0.02f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.05f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(3), 0.19f+(rnd.nextFloat()/50), 50);
                ((Island)(m.getIslands().get(2))).setMaxResourceCapacity(75);

                //center right
                ((Island)(m.getIslands().get(7))).setPosX(0.8f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.02f);

                //bottom left
                ((Island)(m.getIslands().get(8))).setPosX(-1.02f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.66f);

                //bottom middle
                ((Island)(m.getIslands().get(9))).setPosX(0.08f);
                ((Island)(m.getIslands().get(9))).setPosY(-1.01f);

                //bottom right
                ((Island)(m.getIslands().get(10))).setPosX(1.13f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.73f);

                ((Island)(m.getIslands().get(11))).setPosX(1.55f);
                ((Island)(m.getIslands().get(11))).setPosY(1.23f);
                ((Island)(m.getIslands().get(11))).addResource(cargos.get(2), 0.12f+(rnd.nextFloat()/10), 20);


                ((Island)(m.getIslands().get(12))).setPosX(-1.55f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.23f);
                ((Island)(m.getIslands().get(12))).addResource(cargos.get(2), 0.12f+(rnd.nextFloat()/10), 20);


                // Copies islands 3 to 10, eight islands, which is also the length of the array
                // that follows.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 3; i < 11; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // The full island list goes into this draw.
                // The whole island list is passed here, although the eight entries of the array
                // match islands 3 to 10. Islands 0, 1, 2, 11 and 12 already carry hand-set
                // resources before this call.
                int resourceIds[] = new int[]{0,0,0,0,1,1,1,1};
                randomResourceDistribution(m.getCargos(), m.getIslands(), resourceIds);

                break;
            }
            // Map9: one player on nine islands. Continent island 0 in the bottom right is the
            // player's from the start with buildings 0 to 3, rotated 90, with wood and stone
            // rolled like map8's continents; island 8 in the top left holds furs at [0.12, 0.22)
            // with a second value of 20 to 49, and islands 1 to 7 get positions only.
            case 8:{
                // Food and furs are set inside the switch on this map, food 500, 450, 350 and furs
                // 60, 50, 30, beside money 600, 500, 400; wood 300 and stone 200 come after it and
                // do not change with difficulty.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 450);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 350);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 30);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);

                // The ship starts at (1.1, -0.5), just above the player's continent at (0.92,
                // -1.2).
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(1.1f);
                s.setPosY(-0.5f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // right continent
                ((Island)(m.getIslands().get(0))).setPosX(0.92f);
                ((Island)(m.getIslands().get(0))).setPosY(-1.2f);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.11f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(0))).setOwner(0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 3);
                ((Island)(m.getIslands().get(0))).setRotZ(90);

                ((Island)(m.getIslands().get(1))).setPosX(-0.21f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.8f);

                ((Island)(m.getIslands().get(2))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(2))).setPosY(-1.02f);

                ((Island)(m.getIslands().get(3))).setPosX(0.91f);
                ((Island)(m.getIslands().get(3))).setPosY(0.02f);

                ((Island)(m.getIslands().get(4))).setPosX(-0.1f);
                ((Island)(m.getIslands().get(4))).setPosY(0.12f);

                ((Island)(m.getIslands().get(5))).setPosX(-0.95f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.22f);

                ((Island)(m.getIslands().get(6))).setPosX(1.09f);
                ((Island)(m.getIslands().get(6))).setPosY(1.02f);

                ((Island)(m.getIslands().get(7))).setPosX(-0.1f);
                ((Island)(m.getIslands().get(7))).setPosY(0.92f);

                ((Island)(m.getIslands().get(8))).setPosX(-1.02f);
                ((Island)(m.getIslands().get(8))).setPosY(0.86f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(3), 0.12f+(rnd.nextFloat()/10), rnd.nextInt(30)+20);


                // Copies islands 1 to 7, seven islands, the same count as the array that follows.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 1; i < 8; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // The full island list goes into this draw.
                // The whole island list is passed here, although the seven entries of the array
                // match islands 1 to 7. Islands 0 and 8 already carry hand-set resources.
                int resourceIds[] = new int[]{0,0,0,0,1,1,1};
                randomResourceDistribution(m.getCargos(), m.getIslands(), resourceIds);

                break;
            }
            // Map10: two players on eleven islands. Islands 0 to 3 sit near the four corners at
            // about (±1.5, ±1.4); centre island 4 gets both coordinates from 0.1 minus
            // nextFloat()/5, each in (-0.1, 0.1], and islands 5 to 10 around it get one fixed and
            // one shifted coordinate. No island is given a resource by hand.
            case 9:{
                // Money moves 100 per step from player 0 (600, 500, 400) to player 1 (400, 500,
                // 600), the same split as map2; player 0's furs go 80, 70, 50.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 80);
                        ((Player)(m.getPlayers().get(1))).setMoney(400);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 70);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 120);

                // Player 0 starts on the left at x -1.2 with y in (-0.1, 0.1]; each ship makes its
                // own nextFloat() call, so the two ships usually sit at different heights.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(-1.2f);
                s.setPosY(0.1f-rnd.nextFloat()/5f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 1);
                s1.setShipType(3);
                s1.setPosX(1.2f);
                s1.setPosY(0.1f-rnd.nextFloat()/5f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //continents
                ((Island)(m.getIslands().get(0))).setPosX(-1.52f);
                ((Island)(m.getIslands().get(0))).setPosY(1.42f);

                ((Island)(m.getIslands().get(1))).setPosX(1.41f);
                ((Island)(m.getIslands().get(1))).setPosY(1.38f);

                ((Island)(m.getIslands().get(2))).setPosX(-1.51f);
                ((Island)(m.getIslands().get(2))).setPosY(-1.42f);

                ((Island)(m.getIslands().get(3))).setPosX(1.45f);
                ((Island)(m.getIslands().get(3))).setPosY(-1.48f);

                // center island
                ((Island)(m.getIslands().get(4))).setPosX(0.1f-rnd.nextFloat()/5f);
                ((Island)(m.getIslands().get(4))).setPosY(0.1f-rnd.nextFloat()/5f);

                // center top island
                ((Island)(m.getIslands().get(5))).setPosX(0.1f-rnd.nextFloat()/5f);
                ((Island)(m.getIslands().get(5))).setPosY(1.01f);

                //top right
                ((Island)(m.getIslands().get(6))).setPosX(0.92f);
                ((Island)(m.getIslands().get(6))).setPosY(0.8f-rnd.nextFloat()/5f);

                //top left
                ((Island)(m.getIslands().get(7))).setPosX(-0.92f);
                ((Island)(m.getIslands().get(7))).setPosY(0.8f-rnd.nextFloat()/5f);

                //bottom right
                ((Island)(m.getIslands().get(8))).setPosX(0.92f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.8f+rnd.nextFloat()/5f);

                //bottom left
                ((Island)(m.getIslands().get(9))).setPosX(-0.92f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.8f+rnd.nextFloat()/5f);

                //bottom center
                ((Island)(m.getIslands().get(10))).setPosX(0.1f-rnd.nextFloat()/5f);
                ((Island)(m.getIslands().get(10))).setPosY(-1.01f);

                // The full island list, 0 to 10, goes into this draw.
                // Eleven entries, one for each of islands 0 to 10 on this map. None of those
                // islands has a hand-set resource above.
                int resourceIds[] = new int[]{0,0,0,0,0,5,1,1,2,2,3};
                randomResourceDistribution(m.getCargos(), m.getIslands(), resourceIds);

                break;
            }
            // Map11: two players on eighteen islands. Four continents along the top (0 to 3), four
            // along the bottom (10 to 13) and islands 4 to 9 between them get positions only; the
            // middle row holds food on islands 14 and 17, capped at 150 with first values in
            // [0.18, 0.28), and furs on 15 and 16, capped at 50 in [0.12, 0.22), all four with a
            // second value of 0.
            case 10:{

                // Player 1's money climbs 1000, 1200, 1800 while player 0's falls 600, 500, 400,
                // so on hard player 1 starts with four and a half times as much.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 80);
                        ((Player)(m.getPlayers().get(1))).setMoney(1000);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 70);
                        ((Player)(m.getPlayers().get(1))).setMoney(1200);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(1800);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 120);

                // Player 0 starts above the middle row at y 0.5 and player 1 below it at y -0.5;
                // both x values are 0.1 minus nextFloat()/5, in (-0.1, 0.1].
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(0.1f-rnd.nextFloat()/5f);
                s.setPosY(0.5f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 1);
                s1.setShipType(3);
                s1.setPosX(0.1f-rnd.nextFloat()/5f);
                s1.setPosY(-0.5f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //continents top
                ((Island)(m.getIslands().get(0))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(0))).setPosY(1.82f);

                ((Island)(m.getIslands().get(1))).setPosX(-0.42f);
                ((Island)(m.getIslands().get(1))).setPosY(1.78f);

                ((Island)(m.getIslands().get(2))).setPosX(0.451f);
                ((Island)(m.getIslands().get(2))).setPosY(1.81f);

                ((Island)(m.getIslands().get(3))).setPosX(1.2f);
                ((Island)(m.getIslands().get(3))).setPosY(1.79f);


                // top left island
                ((Island)(m.getIslands().get(4))).setPosX(-0.68f);
                ((Island)(m.getIslands().get(4))).setPosY(0.88f);

                // top middle top island
                ((Island)(m.getIslands().get(5))).setPosX(0.02f);
                ((Island)(m.getIslands().get(5))).setPosY(0.87f);

                //top right
                ((Island)(m.getIslands().get(6))).setPosX(0.72f);
                ((Island)(m.getIslands().get(6))).setPosY(0.88f);

                //bottom left
                ((Island)(m.getIslands().get(7))).setPosX(-0.72f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.87f);

                //bottom center
                ((Island)(m.getIslands().get(8))).setPosX(0.012f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.8f);

                //bottom right
                ((Island)(m.getIslands().get(9))).setPosX(0.85f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.83f);


                //bottom continents
                ((Island)(m.getIslands().get(10))).setPosX(-1.13f);
                ((Island)(m.getIslands().get(10))).setPosY(-1.82f);

                ((Island)(m.getIslands().get(11))).setPosX(-0.421f);
                ((Island)(m.getIslands().get(11))).setPosY(-1.8f);

                ((Island)(m.getIslands().get(12))).setPosX(0.43f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.81f);

                ((Island)(m.getIslands().get(13))).setPosX(1.2f);
                ((Island)(m.getIslands().get(13))).setPosY(-1.79f);

                //left island
                ((Island)(m.getIslands().get(14))).setPosX(-1.5f);
                ((Island)(m.getIslands().get(14))).setPosY(0.01f);
                ((Island)(m.getIslands().get(14))).addResource(cargos.get(2), 0.18f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(14))).setMaxResourceCapacity(150);

                // middle left island
                ((Island)(m.getIslands().get(15))).setPosX(-0.3f);
                ((Island)(m.getIslands().get(15))).setPosY(-0.01f);
                ((Island)(m.getIslands().get(15))).addResource(cargos.get(3), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(15))).setMaxResourceCapacity(50);

                // middle right island
                ((Island)(m.getIslands().get(16))).setPosX(0.3f);
                ((Island)(m.getIslands().get(16))).setPosY(0.01f);
                ((Island)(m.getIslands().get(16))).addResource(cargos.get(3), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(16))).setMaxResourceCapacity(50);

                // right island
                ((Island)(m.getIslands().get(17))).setPosX(1.5f);
                ((Island)(m.getIslands().get(17))).setPosY(-0.01f);
                ((Island)(m.getIslands().get(17))).addResource(cargos.get(2), 0.18f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(17))).setMaxResourceCapacity(150);


                // Copies islands 0 to 6, the top continents and the row above the centre.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 0; i < 7; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // This draw covers the top half, islands 0 to 6.
                // Each half gets four cargo-0 islands and three cargo-1 islands.
                int topResourceIds[] = new int[]{0,0,0,0,1,1,1};
                // The sub-list holds references to the map's own Island objects, so any change the
                // helper makes to them is a change to the map's islands.
                randomResourceDistribution(m.getCargos(), islsSubList, topResourceIds);

                // A new list instead of clear(), so the list handed to the first draw is left as
                // it was; this one takes islands 7 to 13, the row below the centre and the bottom
                // continents.
                islsSubList = new ArrayList<>();
                for(int i = 7; i < 14; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // The same cargo list is reused for the second draw, so both halves pick from
                // identical cargo objects.
                // This array has the same mix as the first half, so both halves are balanced
                // alike.
                int bottomResourceIds[] = new int[]{0,0,0,0,1,1,1};
                randomResourceDistribution(m.getCargos(), islsSubList, bottomResourceIds);

                break;
            }
            // Map12: two players on twelve islands. Islands 0 to 5 carry hand-set resources with
            // caps: food islands 0 and 4 at 150, fur islands 1 and 5 at 50, and wood and stone
            // islands 2 and 3 at the top at 250 with first values of [0.2, 0.3) and no storehouse.
            // Island 8 in the north belongs to player 1 and island 10 in the south to player 0,
            // each with building 0 only.
            case 11:{

                // Player 1's money rises 600, 700, 800 while player 0's falls 400, 300, 200;
                // player 0's furs go 80, 70, 50.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 80);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 70);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(800);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 200);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 200);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);

                // The type 2 ships start near their owners' islands: player 0 at y -1.3, below
                // island 10 at (-0.03, -0.82), with x in (-0.1, 0.1].
                Ship s = new Ship(0, 0);
                s.setShipType(2);
                s.setPosX(0.1f-rnd.nextFloat()/5f);
                s.setPosY(-1.3f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1 starts at y 1.35, above its island 8 at (0.01, 0.98).
                Ship s1 = new Ship(1, 1);
                s1.setShipType(2);
                s1.setPosX(0.1f-rnd.nextFloat()/5f);
                s1.setPosY(1.35f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                // left middle
                ((Island)(m.getIslands().get(0))).setPosX(-0.92f);
                ((Island)(m.getIslands().get(0))).setPosY(0.92f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(2), 0.09f+(rnd.nextFloat()/20), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(0))).setMaxResourceCapacity(150);

                //right middle
                ((Island)(m.getIslands().get(1))).setPosX(0.92f);
                ((Island)(m.getIslands().get(1))).setPosY(0.93f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(3), 0.09f+(rnd.nextFloat()/20), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(1))).setMaxResourceCapacity(50);

                //center top island
                ((Island)(m.getIslands().get(2))).setPosX(-0.451f);
                ((Island)(m.getIslands().get(2))).setPosY(1.71f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.2f+(rnd.nextFloat()/10), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(2))).setMaxResourceCapacity(250);
                ((Island)(m.getIslands().get(2))).setBuildingStorehouseEnable(false);

                //top right island
                ((Island)(m.getIslands().get(3))).setPosX(0.4f);
                ((Island)(m.getIslands().get(3))).setPosY(1.69f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(1), 0.2f+(rnd.nextFloat()/10), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(3))).setMaxResourceCapacity(250);
                ((Island)(m.getIslands().get(3))).setBuildingStorehouseEnable(false);

                //center bottom
                ((Island)(m.getIslands().get(4))).setPosX(-0.48f);
                ((Island)(m.getIslands().get(4))).setPosY(-1.48f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(2), 0.1f+(rnd.nextFloat()/20), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(4))).setMaxResourceCapacity(150);

                //right bottom
                ((Island)(m.getIslands().get(5))).setPosX(0.42f);
                ((Island)(m.getIslands().get(5))).setPosY(-1.47f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(3), 0.1f+(rnd.nextFloat()/20), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(5))).setMaxResourceCapacity(50);

                //top left
                ((Island)(m.getIslands().get(6))).setPosX(-0.32f);
                ((Island)(m.getIslands().get(6))).setPosY(0.35f);

                //top right
                ((Island)(m.getIslands().get(7))).setPosX(0.32f);
                ((Island)(m.getIslands().get(7))).setPosY(0.37f);

                // center island
                ((Island)(m.getIslands().get(8))).setPosX(0.01f);
                ((Island)(m.getIslands().get(8))).setPosY(0.98f);
                ((Island)(m.getIslands().get(8))).setOwner(1);
                ((Island)(m.getIslands().get(8))).buildBuilding((Player)m.getPlayers().get(1), 0);

                // bottom left
                ((Island)(m.getIslands().get(9))).setPosX(-1.25f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.98f);

                // center island
                ((Island)(m.getIslands().get(10))).setPosX(-0.03f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.82f);
                ((Island)(m.getIslands().get(10))).setOwner(0);
                ((Island)(m.getIslands().get(10))).buildBuilding((Player)m.getPlayers().get(0), 0);

                // bottom right
                ((Island)(m.getIslands().get(11))).setPosX(1.21f);
                ((Island)(m.getIslands().get(11))).setPosY(-0.8f);


                // Copies islands 6 to 11, the six islands without a hand-set resource.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 6; i < 12; i++){
                    islsSubList.add(m.getIslands().get(i));
                }
                // Four cargos exist, but this array only assigns cargos 0 and 1, three islands
                // each.
                // Three of the six islands get cargo 0 and three get cargo 1.
                int resourceIds[] = new int[]{0,0,0,1,1,1};
                randomResourceDistribution(m.getCargos(), islsSubList, resourceIds);

                break;
            }
            // Map13: two players on 23 islands, each with three ships from the start. Island 0
            // sits at the centre with 1 to 6 around it at about 0.9 to 1.1; islands 7 to 17 lie
            // about 1.5 to 2.1 out, and 18 to 22 further still, 19 to 22 near (±2, ±2). No island
            // gets a resource by hand.
            case 12:{

                // Player 1's money exceeds player 0's on every difficulty: 900 against 700, 1000
                // against 600 and 1200 against 500; player 0's furs go 150, 100, 90.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(700);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 150);
                        ((Player)(m.getPlayers().get(1))).setMoney(900);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(1000);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 90);
                        ((Player)(m.getPlayers().get(1))).setMoney(1200);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 600);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 600);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 200);

                // Player 0's three ships line up along y 0.4 at x -0.3, 0.01 and 0.3, with first
                // Ship arguments 0, 1 and 2.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(-0.3f);
                s.setPosY(0.4f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 0);
                s1.setShipType(3);
                s1.setPosX(0.01f);
                s1.setPosY(0.4f);
                ((Player)(m.getPlayers().get(0))).addShip(s1);

                Ship s2 = new Ship(2, 0);
                s2.setShipType(3);
                s2.setPosX(0.3f);
                s2.setPosY(0.4f);
                ((Player)(m.getPlayers().get(0))).addShip(s2);

                // Player 1's three ships mirror them along y -0.4, with first Ship arguments 4, 5
                // and 6 and owner 1.
                Ship s3 = new Ship(4, 1);
                s3.setShipType(3);
                s3.setPosX(-0.3f);
                s3.setPosY(-0.4f);
                ((Player)(m.getPlayers().get(1))).addShip(s3);

                Ship s4 = new Ship(5, 1);
                s4.setShipType(3);
                s4.setPosX(-0.03f);
                s4.setPosY(-0.4f);
                ((Player)(m.getPlayers().get(1))).addShip(s4);

                Ship s5 = new Ship(6, 1);
                s5.setShipType(3);
                s5.setPosX(0.3f);
                s5.setPosY(-0.4f);
                ((Player)(m.getPlayers().get(1))).addShip(s5);

                //center
                ((Island)(m.getIslands().get(0))).setPosX(-0.02f);
                ((Island)(m.getIslands().get(0))).setPosY(0.02f);

                //top center
                ((Island)(m.getIslands().get(1))).setPosX(0.05f);
                ((Island)(m.getIslands().get(1))).setPosY(0.93f);

                //right
                ((Island)(m.getIslands().get(2))).setPosX(0.851f);
                ((Island)(m.getIslands().get(2))).setPosY(0.31f);

                //bottom right
                ((Island)(m.getIslands().get(3))).setPosX(0.55f);
                ((Island)(m.getIslands().get(3))).setPosY(-0.69f);

                //bottom center
                ((Island)(m.getIslands().get(4))).setPosX(-0.08f);
                ((Island)(m.getIslands().get(4))).setPosY(-0.98f);

                //bottom left
                ((Island)(m.getIslands().get(5))).setPosX(-0.72f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.82f);

                //left
                ((Island)(m.getIslands().get(6))).setPosX(-0.82f);
                ((Island)(m.getIslands().get(6))).setPosY(0.55f);


                ((Island)(m.getIslands().get(7))).setPosX(0.32f);
                ((Island)(m.getIslands().get(7))).setPosY(1.57f);

                ((Island)(m.getIslands().get(8))).setPosX(1.48f);
                ((Island)(m.getIslands().get(8))).setPosY(1.45f);

                ((Island)(m.getIslands().get(9))).setPosX(1.65f);
                ((Island)(m.getIslands().get(9))).setPosY(0.38f);

                ((Island)(m.getIslands().get(10))).setPosX(1.43f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.42f);

                ((Island)(m.getIslands().get(11))).setPosX(1.51f);
                ((Island)(m.getIslands().get(11))).setPosY(-1.41f);

                ((Island)(m.getIslands().get(12))).setPosX(0.41f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.61f);

                ((Island)(m.getIslands().get(13))).setPosX(-0.41f);
                ((Island)(m.getIslands().get(13))).setPosY(-1.61f);

                ((Island)(m.getIslands().get(14))).setPosX(-1.41f);
                ((Island)(m.getIslands().get(14))).setPosY(-1.37f);

                ((Island)(m.getIslands().get(15))).setPosX(-1.81f);
                ((Island)(m.getIslands().get(15))).setPosY(-0.21f);

                ((Island)(m.getIslands().get(16))).setPosX(-1.61f);
                ((Island)(m.getIslands().get(16))).setPosY(1.11f);

                ((Island)(m.getIslands().get(17))).setPosX(-0.41f);
                ((Island)(m.getIslands().get(17))).setPosY(1.71f);

                ((Island)(m.getIslands().get(18))).setPosX(0.89f);
                ((Island)(m.getIslands().get(18))).setPosY(2.21f);

                ((Island)(m.getIslands().get(19))).setPosX(2.01f);
                ((Island)(m.getIslands().get(19))).setPosY(1.81f);

                ((Island)(m.getIslands().get(20))).setPosX(2.01f);
                ((Island)(m.getIslands().get(20))).setPosY(-2.11f);

                ((Island)(m.getIslands().get(21))).setPosX(-2.01f);
                ((Island)(m.getIslands().get(21))).setPosY(-2.01f);

                ((Island)(m.getIslands().get(22))).setPosX(-2.01f);
                ((Island)(m.getIslands().get(22))).setPosY(2.01f);

                // The full list of 23 islands is drawn here.
                // 23 entries, one per island 0 to 22: ten cargo 0, nine cargo 1, two cargo 2 and
                // two cargo 3. No island on this map has a hand-set resource, so this draw alone
                // decides the whole economy.
                int resourceIds[] = new int[]{0,0,0,0,0,0,0,0,0,0, 1,1,1,1, 1,1,1,1, 1, 2,2, 3,3};
                randomResourceDistribution(m.getCargos(), m.getIslands(), resourceIds);

                break;
            }
            // Map14: two players on sixteen islands. Player 1 starts owning the left continent,
            // island 0, with buildings 0 to 5 and both wood and stone; player 0 owns island 12 on
            // the right with building 0 and stone. Islands 14 and 15 at the far right carry wood
            // and stone at [0.22, 0.253) without storehouses, islands 1, 2, 11 and 13 hold food
            // and furs, and the eight middle islands 3 to 10 are left to the draw.
            case 13:{

                // Player 0's whole start is set in this switch, shrinking from 500 money and 400
                // wood and stone on easy to 200 money, 200 wood and stone and 0 furs on hard,
                // while player 1's money grows 800, 1000, 1200.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(800);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 10);
                        ((Player)(m.getPlayers().get(1))).setMoney(1000);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 0);
                        ((Player)(m.getPlayers().get(1))).setMoney(1200);
                        break;
                }

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 600);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 110);

                // Player 0's type 2 ship starts at (1.4, 0.1), left of its island 12 at (1.81,
                // 0.01).
                Ship s = new Ship(0, 0);
                s.setShipType(2);
                s.setPosX(1.4f);
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1's ship starts at (-2.2, -0.1), right of its continent at (-2.62, 0.02).
                Ship s1 = new Ship(1, 1);
                s1.setShipType(2);
                s1.setPosX(-2.2f);
                s1.setPosY(-0.1f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                // left continent
                ((Island)(m.getIslands().get(0))).setPosX(-2.62f);
                ((Island)(m.getIslands().get(0))).setPosY(0.02f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.09f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.13f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).setRotZ(0);
                ((Island)(m.getIslands().get(0))).setOwner(1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 2);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 3);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 4);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 5);


                ((Island)(m.getIslands().get(1))).setPosX(-2.15f);
                ((Island)(m.getIslands().get(1))).setPosY(0.83f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);


                ((Island)(m.getIslands().get(2))).setPosX(-2.11f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.81f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(3), 0.12f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(3))).setPosX(-1.55f);
                ((Island)(m.getIslands().get(3))).setPosY(0.19f);

                ((Island)(m.getIslands().get(4))).setPosX(-1.18f);
                ((Island)(m.getIslands().get(4))).setPosY(0.98f);

                ((Island)(m.getIslands().get(5))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.82f);

                ((Island)(m.getIslands().get(6))).setPosX(-0.42f);
                ((Island)(m.getIslands().get(6))).setPosY(0.45f);

                ((Island)(m.getIslands().get(7))).setPosX(-0.45f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.45f);

                ((Island)(m.getIslands().get(8))).setPosX(0.08f);
                ((Island)(m.getIslands().get(8))).setPosY(0.95f);

                ((Island)(m.getIslands().get(9))).setPosX(0.45f);
                ((Island)(m.getIslands().get(9))).setPosY(0.08f);

                ((Island)(m.getIslands().get(10))).setPosX(0.13f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.92f);

                ((Island)(m.getIslands().get(11))).setPosX(1.71f);
                ((Island)(m.getIslands().get(11))).setPosY(0.91f);
                ((Island)(m.getIslands().get(11))).addResource(cargos.get(2), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(12))).setPosX(1.81f);
                ((Island)(m.getIslands().get(12))).setPosY(0.01f);
                ((Island)(m.getIslands().get(12))).setOwner(0);
                ((Island)(m.getIslands().get(12))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(12))).addResource(cargos.get(1), 0.09f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);


                ((Island)(m.getIslands().get(13))).setPosX(1.51f);
                ((Island)(m.getIslands().get(13))).setPosY(-0.89f);
                ((Island)(m.getIslands().get(13))).addResource(cargos.get(3), 0.12f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(14))).setPosX(2.5f);
                ((Island)(m.getIslands().get(14))).setPosY(0.37f);
                ((Island)(m.getIslands().get(14))).addResource(cargos.get(0), 0.22f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(14))).setBuildingStorehouseEnable(false);

                ((Island)(m.getIslands().get(15))).setPosX(2.49f);
                ((Island)(m.getIslands().get(15))).setPosY(-0.31f);
                ((Island)(m.getIslands().get(15))).addResource(cargos.get(1), 0.22f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(15))).setBuildingStorehouseEnable(false);

                // Copies islands 3 to 10, the eight islands without a hand-set resource.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 3; i < 11; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // Only cargos 0 and 1 are assigned to the eight middle islands.
                // Four islands get cargo 0 and four get cargo 1.
                int resourceIds[] = new int[]{0,0,0,0,1,1,1,1};
                randomResourceDistribution(m.getCargos(), islsSubList, resourceIds);

                break;
            }

            // Map15: three players, but only player 0 owns an island, the left continent 0 with
            // buildings 0 and 1, wood at [0.11, 0.21) and stone at [0.15, 0.25). Every island gets
            // its resource by hand: island 3 near the centre is wood at [0.25, 0.35) without a
            // storehouse, islands 4 and 5 are stone, islands 9 to 12 on the far right are wood,
            // and food and furs alternate on islands 1, 2, 6, 7 and 8.
            case 14:{

                // Players 1 and 2 always get the same money, 600, 700 and then 1000 on hard, while
                // player 0 drops from 500 to 300 to 200.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        ((Player)(m.getPlayers().get(2))).setMoney(600);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 10);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        ((Player)(m.getPlayers().get(2))).setMoney(700);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 0);
                        ((Player)(m.getPlayers().get(1))).setMoney(1000);
                        ((Player)(m.getPlayers().get(2))).setMoney(1000);
                        break;
                }

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 1000);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 110);

                ((Player)(m.getPlayers().get(2))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(1, 1000);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(3, 110);

                // Player 0's type 1 ship starts at (-2.1, 0.1), just right of its continent at x
                // -2.68.
                Ship s = new Ship(0, 0);
                s.setShipType(1);
                s.setPosX(-2.1f);
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Players 1 and 2 start far to the left at x -5.2, y 2 and -2, beyond the westmost
                // island at -2.68; neither gets a food amount in this block.
                Ship s1 = new Ship(1, 1);
                s1.setShipType(3);
                s1.setPosX(-5.2f);
                s1.setPosY(2f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                Ship s2 = new Ship(2, 2);
                s2.setShipType(3);
                s2.setPosX(-5.2f);
                s2.setPosY(-2f);
                ((Player)(m.getPlayers().get(2))).addShip(s2);



                // left continent
                ((Island)(m.getIslands().get(0))).setPosX(-2.68f);
                ((Island)(m.getIslands().get(0))).setPosY(0.02f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.11f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).setRotZ(0);
                ((Island)(m.getIslands().get(0))).setOwner(0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 1);

                ((Island)(m.getIslands().get(1))).setPosX(-2.05f);
                ((Island)(m.getIslands().get(1))).setPosY(0.73f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.08f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(2))).setPosX(-2.01f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.71f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(3), 0.08f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);

                //center islands
                ((Island)(m.getIslands().get(3))).setPosX(0.15f);
                ((Island)(m.getIslands().get(3))).setPosY(0.01f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.25f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(3))).setBuildingStorehouseEnable(false);


                ((Island)(m.getIslands().get(4))).setPosX(0.58f);
                ((Island)(m.getIslands().get(4))).setPosY(0.78f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(5))).setPosX(0.52f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.78f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                // right islands
                ((Island)(m.getIslands().get(6))).setPosX(1.32f);
                ((Island)(m.getIslands().get(6))).setPosY(1.05f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(2), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(7))).setPosX(1.35f);
                ((Island)(m.getIslands().get(7))).setPosY(0f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(3), 0.11f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);


                ((Island)(m.getIslands().get(8))).setPosX(1.38f);
                ((Island)(m.getIslands().get(8))).setPosY(-1.05f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(2), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(9))).setPosX(2.15f);
                ((Island)(m.getIslands().get(9))).setPosY(1.18f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(10))).setPosX(2.43f);
                ((Island)(m.getIslands().get(10))).setPosY(0.42f);
                ((Island)(m.getIslands().get(10))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(11))).setPosX(2.41f);
                ((Island)(m.getIslands().get(11))).setPosY(-0.41f);
                ((Island)(m.getIslands().get(11))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(12))).setPosX(2.11f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.11f);
                ((Island)(m.getIslands().get(12))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                break;
            }
            // Map16: three players around four capped centre islands: wood island 0 at (0, 0.5)
            // and stone island 1 at (0, -0.5), both capped at 500 without storehouses, and food
            // island 2 and fur island 3 at (-0.5, 0) and (0.5, 0), capped at 250. The twelve outer
            // islands 4 to 15 sit about 1.6 to 1.7 from the origin; (1.4, 0.8), for example, is
            // √2.6 ≈ 1.61 away.
            case 15:{
                // Players 1 and 2 share the same money, 500 on easy and normal and 800 on hard,
                // while player 0 goes 500, 400, 300.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 110);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(2))).setMoney(500);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(2))).setMoney(500);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(800);
                        ((Player)(m.getPlayers().get(2))).setMoney(800);
                        break;
                }

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 200);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 110);

                ((Player)(m.getPlayers().get(2))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(2, 200);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(3, 110);

                // Player 0 starts at (-0.5, 0.5) and player 1 at (0.5, 0.5), in the gaps between
                // the four centre islands, while player 2 starts at (0, -1), below stone island 1.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(-0.5f);
                s.setPosY(0.5f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 1);
                s1.setShipType(3);
                s1.setPosX(0.5f);
                s1.setPosY(0.5f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                Ship s2 = new Ship(2, 2);
                s2.setShipType(3);
                s2.setPosX(0f);
                s2.setPosY(-1f);
                ((Player)(m.getPlayers().get(2))).addShip(s2);

                ((Island)(m.getIslands().get(0))).setPosX(0f);
                ((Island)(m.getIslands().get(0))).setPosY(0.5f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.3f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(0))).setMaxResourceCapacity(500);

                ((Island)(m.getIslands().get(1))).setPosX(0f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.5f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(1), 0.4f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(1))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(1))).setMaxResourceCapacity(500);

                //center islands right and left
                ((Island)(m.getIslands().get(2))).setPosX(-0.5f);
                ((Island)(m.getIslands().get(2))).setPosY(0f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(2), 0.2f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(2))).setMaxResourceCapacity(250);

                ((Island)(m.getIslands().get(3))).setPosX(0.5f);
                ((Island)(m.getIslands().get(3))).setPosY(0f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(3), 0.2f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(3))).setMaxResourceCapacity(250);

                //outer islands
                ((Island)(m.getIslands().get(4))).setPosX(-1.7f);
                ((Island)(m.getIslands().get(4))).setPosY(0f);

                ((Island)(m.getIslands().get(5))).setPosX(1.7f);
                ((Island)(m.getIslands().get(5))).setPosY(0f);

                ((Island)(m.getIslands().get(6))).setPosX(0f);
                ((Island)(m.getIslands().get(6))).setPosY(1.7f);

                ((Island)(m.getIslands().get(7))).setPosX(0f);
                ((Island)(m.getIslands().get(7))).setPosY(-1.7f);

                ((Island)(m.getIslands().get(8))).setPosX(1.4f);
                ((Island)(m.getIslands().get(8))).setPosY(0.8f);

                ((Island)(m.getIslands().get(9))).setPosX(0.8f);
                ((Island)(m.getIslands().get(9))).setPosY(1.4f);

                ((Island)(m.getIslands().get(10))).setPosX(-1.4f);
                ((Island)(m.getIslands().get(10))).setPosY(0.8f);

                ((Island)(m.getIslands().get(11))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(11))).setPosY(1.4f);


                ((Island)(m.getIslands().get(12))).setPosX(1.4f);
                ((Island)(m.getIslands().get(12))).setPosY(-0.8f);

                ((Island)(m.getIslands().get(13))).setPosX(0.8f);
                ((Island)(m.getIslands().get(13))).setPosY(-1.4f);

                ((Island)(m.getIslands().get(14))).setPosX(-1.4f);
                ((Island)(m.getIslands().get(14))).setPosY(-0.8f);

                ((Island)(m.getIslands().get(15))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(15))).setPosY(-1.4f);



                // Copies the twelve outer islands 4 to 15, one for each entry of the array below.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 4; i < 16; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                int resourceIds[] = new int[]{0,0,0,0,0,0,0,0,0,1,1,1};
                randomResourceDistribution(m.getCargos(), islsSubList, resourceIds);

                break;
            }
            // Map17: two players start back to back near the origin on ten islands laid out with
            // point symmetry. Wood islands 2 to 5 lie top right and stone islands 6 to 9 bottom
            // left at mirrored spots, (0.4, 1.4) against (-0.4, -1.4) for example, all at [0.15,
            // 0.25); island 0 top left holds food and island 1 bottom right furs, both capped at
            // 150, the furs with the higher base of 0.3.
            case 16:{

                // Player 1's money is 500, 500, 600 while player 0's falls 500, 400, 300; player
                // 1's stock after the switch is the same on every difficulty.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 110);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        break;
                }

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 110);

                // The ships start 0.1 from the origin on the diagonal, player 0 at (0.1, 0.1) on
                // the wood side and player 1 at (-0.1, -0.1) on the stone side.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(0.1f);
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 1);
                s1.setShipType(3);
                s1.setPosX(-0.1f);
                s1.setPosY(-0.1f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //left top continent
                ((Island)(m.getIslands().get(0))).setPosX(-0.7f);
                ((Island)(m.getIslands().get(0))).setPosY(0.7f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(2), 0.2f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).setMaxResourceCapacity(150);

                //right bottom continent
                ((Island)(m.getIslands().get(1))).setPosX(0.7f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(3), 0.3f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(1))).setMaxResourceCapacity(150);


                //top right top
                ((Island)(m.getIslands().get(2))).setPosX(0.4f);
                ((Island)(m.getIslands().get(2))).setPosY(1.4f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //top right
                ((Island)(m.getIslands().get(3))).setPosX(1.2f);
                ((Island)(m.getIslands().get(3))).setPosY(1.2f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //top right bottom
                ((Island)(m.getIslands().get(4))).setPosX(0.5f);
                ((Island)(m.getIslands().get(4))).setPosY(0.5f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //right far right
                ((Island)(m.getIslands().get(5))).setPosX(1.4f);
                ((Island)(m.getIslands().get(5))).setPosY(0.4f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //bottom left bottom
                ((Island)(m.getIslands().get(6))).setPosX(-0.4f);
                ((Island)(m.getIslands().get(6))).setPosY(-1.4f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //bottom left far bottom
                ((Island)(m.getIslands().get(7))).setPosX(-1.2f);
                ((Island)(m.getIslands().get(7))).setPosY(-1.2f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //bottom left top
                ((Island)(m.getIslands().get(8))).setPosX(-0.5f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.5f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //bottom far left
                ((Island)(m.getIslands().get(9))).setPosX(-1.4f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.4f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                break;
            }
            // Map18: one player on eight islands. Islands 0 and 1 sit on the left near the
            // starting ships, 2 to 4 through the middle and 5 and 6 on the right; island 7, right
            // of centre, holds furs at [0.1, 0.2), and islands 0 to 6 get their resources from the
            // draw below.
            case 17:{
                // The block addresses only player 0, matching the 1 passed for map18; money goes
                // 500, 400, 300, furs 120, 100, 50, and wood and stone drop to 400 on hard.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 120);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        break;
                }

                // Two ships for the one player, both at x -2.1 and 0.2 apart vertically.
                Ship s = new Ship(0, 0);
                s.setShipType(3);
                s.setPosX(-2.1f);
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 0);
                s1.setShipType(3);
                s1.setPosX(-2.1f);
                s1.setPosY(-0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s1);

                // left1
                ((Island)(m.getIslands().get(0))).setPosX(-1.7f);
                ((Island)(m.getIslands().get(0))).setPosY(0.7f);

                // left2
                ((Island)(m.getIslands().get(1))).setPosX(-1.7f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.7f);

                //center left
                ((Island)(m.getIslands().get(2))).setPosX(-0.6f);
                ((Island)(m.getIslands().get(2))).setPosY(0.05f);

                //top
                ((Island)(m.getIslands().get(3))).setPosX(0.05f);
                ((Island)(m.getIslands().get(3))).setPosY(1.1f);


                //bottom
                ((Island)(m.getIslands().get(4))).setPosX(0.02f);
                ((Island)(m.getIslands().get(4))).setPosY(-1.1f);

                //right top
                ((Island)(m.getIslands().get(5))).setPosX(1.7f);
                ((Island)(m.getIslands().get(5))).setPosY(0.5f);

                // right bottom
                ((Island)(m.getIslands().get(6))).setPosX(1.7f);
                ((Island)(m.getIslands().get(6))).setPosY(-0.5f);

                //center right
                ((Island)(m.getIslands().get(7))).setPosX(0.7f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.02f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(3), 0.1f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);


                // Copies islands 0 to 6, leaving out fur island 7.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 0; i < 7; i++){
                    islsSubList.add(m.getIslands().get(i));
                }
                // Four islands get cargo 0 and three get cargo 1.
                // The draw covers only islands 0 to 6.
                int resourceIds[] = new int[]{0,0,0,0,1,1,1};
                randomResourceDistribution(m.getCargos(), islsSubList, resourceIds);



                break;
            }
            // Map19: two players on seven mirrored islands. Player 0 owns island 2 on the left and
            // player 1 island 5 on the right, both stone at [0.15, 0.25) with buildings 0 and 1.
            // Centre island 0, rotated 90, holds wood at [0.2, 0.4) from 0.2 plus nextFloat()/5;
            // food islands 1 and 4 sit above it and fur islands 3 and 6 below.
            case 18:{
                // Both players' full stock is set inside this switch and nothing follows it.
                // Normal gives both 400 money; hard flips the balance, 300 for player 0 against
                // 500 for player 1, with wood and stone at 100 against 300.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(400);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        ((Player)(m.getPlayers().get(1))).setMoney(400);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 300);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 300);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);
                        break;
                }

                // The type 2 ships start either side of the centre island, player 0 at (-0.7, 0.1)
                // and player 1 at (0.7, -0.1).
                Ship s = new Ship(0, 0);
                s.setShipType(2);
                s.setPosX(-0.7f);
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 1);
                s1.setShipType(2);
                s1.setPosX(0.7f);
                s1.setPosY(-0.1f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);


                //center island
                ((Island)(m.getIslands().get(0))).setPosX(0f);
                ((Island)(m.getIslands().get(0))).setPosY(0f);
                ((Island)(m.getIslands().get(0))).setRotZ(90);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.2f + (rnd.nextFloat() / 5), rnd.nextInt(50) + 20);

                //top left island
                ((Island)(m.getIslands().get(1))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(1))).setPosY(0.7f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.1f + (rnd.nextFloat() / 15), rnd.nextInt(50) + 20);

                //left island
                ((Island)(m.getIslands().get(2))).setPosX(-1.6f);
                ((Island)(m.getIslands().get(2))).setPosY(0.05f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(2))).setOwner(0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 1);


                ((Island)(m.getIslands().get(3))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(3))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(3), 0.1f + (rnd.nextFloat() / 15), rnd.nextInt(50) + 20);


                ((Island)(m.getIslands().get(4))).setPosX(0.8f);
                ((Island)(m.getIslands().get(4))).setPosY(0.7f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(2), 0.1f + (rnd.nextFloat() / 15), rnd.nextInt(50) + 20);

                //right island
                ((Island)(m.getIslands().get(5))).setPosX(1.6f);
                ((Island)(m.getIslands().get(5))).setPosY(0.05f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(5))).setOwner(1);
                ((Island)(m.getIslands().get(5))).buildBuilding((Player)m.getPlayers().get(1), 0);
                ((Island)(m.getIslands().get(5))).buildBuilding((Player)m.getPlayers().get(1), 1);
                ((Island)(m.getIslands().get(6))).setPosX(0.8f);
                ((Island)(m.getIslands().get(6))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(3), 0.1f + (rnd.nextFloat() / 15), rnd.nextInt(50) + 20);

                break;
            }
            // From here on each level is built by one private helper whose number is the level
            // index plus one, so case 19 calls genMap20, matching the map20 key in initMaps. Each
            // helper gets the local cargo list built at the start of this method.
            case 19:{
                genMap20(difficulty, m, cargos);
                break;
            }
            case 20:{
                genMap21(difficulty, m, cargos);
                break;
            }
            case 21:{
                genMap22(difficulty, m, cargos);
                break;
            }
            case 22:{
                genMap23(difficulty, m, cargos);
                break;
            }
            case 23:{
                genMap24(difficulty, m, cargos);
                break;
            }
            case 24:{
                genMap25(difficulty, m, cargos);
                break;
            }
            case 25:{
                genMap26(difficulty, m, cargos);
                break;
            }
            case 26:{
                genMap27(difficulty, m, cargos);
                break;
            }
            case 27:{
                genMap28(difficulty, m, cargos);
                break;
            }
            case 28:{
                genMap29(difficulty, m, cargos);
                break;
            }
            case 29:{
                genMap30(difficulty, m, cargos);
                break;
            }

        }
    }

    /**
     * Map20 for two players on fifteen islands. Coordinates are written as a base value times 2,
     * so p1Ship's x of 2f * -0.35f is -0.7. Islands 0 to 3 and 4 to 7 form two 2-by-2 wood blocks
     * in the top corners, islands 8 and 9 are stone on the centre column without storehouses, and
     * islands 10 to 14 form an arc along the bottom alternating food and furs.
     */
    private void genMap20(int difficulty, MapLevel map, ArrayList<Cargo> cargo) {

        // A separate generator from the one in generateLevel, so its rolls do not depend on how
        // many values were already drawn there.
        Random rnd = new Random();


        //Player
        switch (difficulty) {
            // Easy gives both players 800 money; player 0 also has more wood, stone and food (500,
            // 500, 150 against 400, 400, 100) and 110 furs against 50.
            case 1:
                map.getPlayers().get(0).setMoney(800);
                map.getPlayers().get(0).addResourceIdCount(0, 500);
                map.getPlayers().get(0).addResourceIdCount(1, 500);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 110);
                map.getPlayers().get(1).setMoney(800);
                map.getPlayers().get(1).addResourceIdCount(0, 400);
                map.getPlayers().get(1).addResourceIdCount(1, 400);
                map.getPlayers().get(1).addResourceIdCount(2, 100);
                map.getPlayers().get(1).addResourceIdCount(3, 50);
                break;
            // Normal cuts player 0's money to 600 and its furs to 100, and raises player 1's wood
            // and stone to 500, level with player 0's.
            case 2:
                map.getPlayers().get(0).setMoney(600);
                map.getPlayers().get(0).addResourceIdCount(0, 500);
                map.getPlayers().get(0).addResourceIdCount(1, 500);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 100);
                map.getPlayers().get(1).setMoney(800);
                map.getPlayers().get(1).addResourceIdCount(0, 500);
                map.getPlayers().get(1).addResourceIdCount(1, 500);
                map.getPlayers().get(1).addResourceIdCount(2, 100);
                map.getPlayers().get(1).addResourceIdCount(3, 50);
                break;
            // Hard leaves player 0 with 600 money, 400 wood and stone and 50 furs, and gives
            // player 1 900 money, 600 wood and stone and 100 furs, ahead in all but food. There is
            // no default, so other values set no stock at all.
            case 3:
                map.getPlayers().get(0).setMoney(600);
                map.getPlayers().get(0).addResourceIdCount(0, 400);
                map.getPlayers().get(0).addResourceIdCount(1, 400);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 50);
                map.getPlayers().get(1).setMoney(900);
                map.getPlayers().get(1).addResourceIdCount(0, 600);
                map.getPlayers().get(1).addResourceIdCount(1, 600);
                map.getPlayers().get(1).addResourceIdCount(2, 150);
                map.getPlayers().get(1).addResourceIdCount(3, 100);

                break;
        }

        // Ships are placed whatever the difficulty; player 0 starts at (-0.7, 0.1) and player 1, a
        // few lines down, at (0.7, -0.1), mirrored through the origin.
        Ship p1Ship = new Ship(0, 0);
        p1Ship.setShipType(3);
        p1Ship.setPosX(2f * -0.35f);
        p1Ship.setPosY(2f * 0.05f);
        map.getPlayers().get(0).addShip(p1Ship);


        Ship p2Ship = new Ship(1, 1);
        p2Ship.setShipType(3);
        p2Ship.setPosX(2f * 0.35f);
        p2Ship.setPosY(2f * -0.05f);
        map.getPlayers().get(1).addShip(p2Ship);


        // Island 0 at (-1.2, 1.6) is the top-left corner of the left wood block; islands 1 to 3
        // fill (-0.6, 1.6), (-1.2, 1.0) and (-0.6, 1.0).
        map.getIslands().get(0).setPosX(0.6f * -2f);
        map.getIslands().get(0).setPosY(0.8f * 2f);
        // First value 0.1 plus nextFloat()/15, so in [0.1, about 0.167); second value 20 plus
        // nextInt(50), so 20 to 69. All eight wood islands roll the same way.
        map.getIslands().get(0).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(1).setPosX(0.3f * -2f);
        map.getIslands().get(1).setPosY(0.8f * 2f);
        map.getIslands().get(1).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(2).setPosX(0.6f * -2f);
        map.getIslands().get(2).setPosY(0.5f * 2f);
        map.getIslands().get(2).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(3).setPosX(0.3f * -2f);
        map.getIslands().get(3).setPosY(0.5f * 2f);
        map.getIslands().get(3).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        // Islands 4 to 7 mirror the left block across the y axis, island 4 at (1.2, 1.6).
        map.getIslands().get(4).setPosX(0.6f * 2f);
        map.getIslands().get(4).setPosY(0.8f * 2f);
        map.getIslands().get(4).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(5).setPosX(0.3f * 2f);
        map.getIslands().get(5).setPosY(0.8f * 2f);
        map.getIslands().get(5).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(6).setPosX(0.6f * 2f);
        map.getIslands().get(6).setPosY(0.5f * 2f);
        map.getIslands().get(6).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(7).setPosX(0.3f * 2f);
        map.getIslands().get(7).setPosY(0.5f * 2f);
        map.getIslands().get(7).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));


        // Island 8 at (0, 0.3) and island 9 below it at (0, -0.4) stand on the centre column
        // between the two ships.
        map.getIslands().get(8).setPosX(0f * 2f);
        map.getIslands().get(8).setPosY(0.15f * 2f);
        // Storehouse building is switched off on both stone islands, which also get the richest
        // rolls on this map, 0.2 plus nextFloat()/5, so [0.2, 0.4).
        map.getIslands().get(8).setBuildingStorehouseEnable(false);
        map.getIslands().get(8).addResource(cargo.get(1), 0.2f + rnd.nextFloat() / 5f, 20 + rnd.nextInt(50));

        map.getIslands().get(9).setPosX(0f * 2f);
        map.getIslands().get(9).setPosY(-0.2f * 2f);
        map.getIslands().get(9).setBuildingStorehouseEnable(false);
        map.getIslands().get(9).addResource(cargo.get(1), 0.2f + rnd.nextFloat() / 5f, 20 + rnd.nextInt(50));


        // The bottom arc runs (-1.3, -0.7), (-0.7, -1.2), (0, -1.4), (0.7, -1.2), (1.3, -0.7);
        // food sits on the two ends and the middle, furs on islands 11 and 13.
        map.getIslands().get(10).setPosX(-0.65f * 2f);
        map.getIslands().get(10).setPosY(-0.35f * 2f);
        map.getIslands().get(10).addResource(cargo.get(2), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(11).setPosX(-0.35f * 2f);
        map.getIslands().get(11).setPosY(-0.6f * 2f);
        map.getIslands().get(11).addResource(cargo.get(3), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(12).setPosX(0f * 2f);
        map.getIslands().get(12).setPosY(-0.7f * 2f);
        map.getIslands().get(12).addResource(cargo.get(2), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(13).setPosX(0.35f * 2f);
        map.getIslands().get(13).setPosY(-0.6f * 2f);
        map.getIslands().get(13).addResource(cargo.get(3), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(14).setPosX(0.65f * 2f);
        map.getIslands().get(14).setPosY(-0.35f * 2f);
        map.getIslands().get(14).addResource(cargo.get(2), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));
    }

    /**
     * Map21 for three players on twelve islands set out in columns from left to right. All three
     * ships start stacked at x -2.1; the column at x -1.7 holds a large food island and a fur
     * island, x -0.85 three stone islands, x -0.1 a rich wood and a rich stone island without
     * storehouses, and x 1.2 and 1.9 five plain wood islands.
     */
    private void genMap21(int difficulty, MapLevel map, ArrayList<Cargo> cargo) {

        Random rnd = new Random();


        //Player
        switch (difficulty) {
            // Easy: player 0 has the least money, 500 against 800 for each rival, but more stock,
            // 500 wood and stone and 120 furs against 400 and 50.
            case 1:
                map.getPlayers().get(0).setMoney(500);
                map.getPlayers().get(0).addResourceIdCount(0, 500);
                map.getPlayers().get(0).addResourceIdCount(1, 500);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 120);
                map.getPlayers().get(1).setMoney(800);
                map.getPlayers().get(1).addResourceIdCount(0, 400);
                map.getPlayers().get(1).addResourceIdCount(1, 400);
                map.getPlayers().get(1).addResourceIdCount(2, 100);
                map.getPlayers().get(1).addResourceIdCount(3, 50);
                map.getPlayers().get(2).setMoney(800);
                map.getPlayers().get(2).addResourceIdCount(0, 400);
                map.getPlayers().get(2).addResourceIdCount(1, 400);
                map.getPlayers().get(2).addResourceIdCount(2, 100);
                map.getPlayers().get(2).addResourceIdCount(3, 50);
                break;
            // Normal lowers player 0 to 400 money and 100 furs; the rivals get 500 wood and stone
            // and 80 furs.
            case 2:
                map.getPlayers().get(0).setMoney(400);
                map.getPlayers().get(0).addResourceIdCount(0, 500);
                map.getPlayers().get(0).addResourceIdCount(1, 500);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 100);
                map.getPlayers().get(1).setMoney(800);
                map.getPlayers().get(1).addResourceIdCount(0, 500);
                map.getPlayers().get(1).addResourceIdCount(1, 500);
                map.getPlayers().get(1).addResourceIdCount(2, 100);
                map.getPlayers().get(1).addResourceIdCount(3, 80);
                map.getPlayers().get(2).setMoney(800);
                map.getPlayers().get(2).addResourceIdCount(0, 500);
                map.getPlayers().get(2).addResourceIdCount(1, 500);
                map.getPlayers().get(2).addResourceIdCount(2, 100);
                map.getPlayers().get(2).addResourceIdCount(3, 80);
                break;
            // Hard leaves player 0 with 300 money and 50 furs while each rival has 900 money, 600
            // wood and stone and 100 furs.
            case 3:
                map.getPlayers().get(0).setMoney(300);
                map.getPlayers().get(0).addResourceIdCount(0, 400);
                map.getPlayers().get(0).addResourceIdCount(1, 400);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 50);
                map.getPlayers().get(1).setMoney(900);
                map.getPlayers().get(1).addResourceIdCount(0, 600);
                map.getPlayers().get(1).addResourceIdCount(1, 600);
                map.getPlayers().get(1).addResourceIdCount(2, 150);
                map.getPlayers().get(1).addResourceIdCount(3, 100);
                map.getPlayers().get(2).setMoney(900);
                map.getPlayers().get(2).addResourceIdCount(0, 600);
                map.getPlayers().get(2).addResourceIdCount(1, 600);
                map.getPlayers().get(2).addResourceIdCount(2, 150);
                map.getPlayers().get(2).addResourceIdCount(3, 100);

                break;
        }

        // The three ships share x -2.1 and sit 0.2 apart, player 0 on top at y 0.2 and player 2 at
        // the bottom at y -0.2.
        Ship p1Ship = new Ship(0, 0);
        p1Ship.setShipType(3);
        p1Ship.setPosX(-2.1f);
        p1Ship.setPosY(0.2f);
        map.getPlayers().get(0).addShip(p1Ship);

        Ship p2Ship = new Ship(1, 1);
        p2Ship.setShipType(3);
        p2Ship.setPosX(-2.1f);
        p2Ship.setPosY(0f);
        map.getPlayers().get(1).addShip(p2Ship);

        Ship p3Ship = new Ship(2, 2);
        p3Ship.setShipType(3);
        p3Ship.setPosX(-2.1f);
        p3Ship.setPosY(-0.2f);
        map.getPlayers().get(2).addShip(p3Ship);


        // Island 0 at (-1.7, 0.5), just ahead of the ships, is the food island of this map.
        map.getIslands().get(0).setPosX(-1.7f);
        map.getIslands().get(0).setPosY(0.5f);
        // The cap is set first, and the food's second value is 100 plus nextInt(50), 100 to 149,
        // above the 20 to 69 of the other islands; its first value falls in [0.17, 0.27).
        map.getIslands().get(0).setMaxResourceCapacity(500);
        map.getIslands().get(0).addResource(cargo.get(2), 0.17f + rnd.nextFloat() / 10f, 100 + rnd.nextInt(50));

        map.getIslands().get(1).setPosX(-1.7f);
        map.getIslands().get(1).setPosY(-0.5f);
        map.getIslands().get(1).addResource(cargo.get(3), 0.1f + rnd.nextFloat() / 10f, 20 + rnd.nextInt(50));

        // Islands 2 to 4 form the stone column at x -0.85, spaced 0.9 apart from y 0.9 down to
        // -0.9.
        map.getIslands().get(2).setPosX(-0.85f);
        map.getIslands().get(2).setPosY(0.9f);
        map.getIslands().get(2).addResource(cargo.get(1), 0.1f + rnd.nextFloat() / 10f, 20 + rnd.nextInt(50));

        map.getIslands().get(3).setPosX(-0.85f);
        map.getIslands().get(3).setPosY(0f);
        map.getIslands().get(3).addResource(cargo.get(1), 0.1f + rnd.nextFloat() / 10f, 20 + rnd.nextInt(50));

        map.getIslands().get(4).setPosX(-0.85f);
        map.getIslands().get(4).setPosY(-0.9f);
        map.getIslands().get(4).addResource(cargo.get(1), 0.1f + rnd.nextFloat() / 10f, 20 + rnd.nextInt(50));

        // Islands 5 and 6 at (-0.1, ±0.5) roll 0.15 plus nextFloat()/5, [0.15, 0.35), for wood and
        // stone; storehouse and cap are set after the resource on these two, while island 0 sets
        // its cap before.
        map.getIslands().get(5).setPosX(-0.1f);
        map.getIslands().get(5).setPosY(0.5f);
        map.getIslands().get(5).addResource(cargo.get(0), 0.15f + rnd.nextFloat() / 5f, 20 + rnd.nextInt(50));
        map.getIslands().get(5).setBuildingStorehouseEnable(false);
        map.getIslands().get(5).setMaxResourceCapacity(500);

        map.getIslands().get(6).setPosX(-0.1f);
        map.getIslands().get(6).setPosY(-0.5f);
        map.getIslands().get(6).addResource(cargo.get(1), 0.15f + rnd.nextFloat() / 5f, 20 + rnd.nextInt(50));
        map.getIslands().get(6).setBuildingStorehouseEnable(false);
        map.getIslands().get(6).setMaxResourceCapacity(500);

        // The right-hand wood islands 7 to 11 roll lower, 0.08 plus nextFloat()/15, so [0.08,
        // about 0.147).
        map.getIslands().get(7).setPosX(1.2f);
        map.getIslands().get(7).setPosY(0.9f);
        map.getIslands().get(7).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(8).setPosX(1.2f);
        map.getIslands().get(8).setPosY(0f);
        map.getIslands().get(8).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(9).setPosX(1.2f);
        map.getIslands().get(9).setPosY(-0.9f);
        map.getIslands().get(9).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        // Islands 10 and 11 at x 1.9 sit between the rows of the x 1.2 column, at y 0.5 and -0.5.
        map.getIslands().get(10).setPosX(1.9f);
        map.getIslands().get(10).setPosY(0.5f);
        map.getIslands().get(10).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(11).setPosX(1.9f);
        map.getIslands().get(11).setPosY(-0.5f);
        map.getIslands().get(11).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

    }


	/**
	 * Map22 for three players on eleven islands. Two central islands get fixed cargo, food on
	 * island 0 and furs on island 1, and each ship starts beside its own trio of islands: 2 to 4
	 * top left for player 0, 5 to 7 top right for player 1 and 8 to 10 at the bottom for player 2.
	 * Each trio gets a separate draw with the array {0,1,1}, so every start gets the same mix.
	 */
	private void genMap22(int difficulty, MapLevel level, ArrayList<Cargo> cargos){
		Random rnd = new Random();
		
		// starting money and resources per player, by difficulty
		switch (difficulty) {
		// Easy gives player 0 500 money against 800 for each rival, but more furs, 120 against 50.
		case 1:
			level.getPlayers().get(0).setMoney(500);
			level.getPlayers().get(0).addResourceIdCount(0, 500);
			level.getPlayers().get(0).addResourceIdCount(1, 500);
			level.getPlayers().get(0).addResourceIdCount(2, 150);
			level.getPlayers().get(0).addResourceIdCount(3, 120);
			level.getPlayers().get(1).setMoney(800);
			level.getPlayers().get(1).addResourceIdCount(0, 400);
			level.getPlayers().get(1).addResourceIdCount(1, 400);
			level.getPlayers().get(1).addResourceIdCount(2, 100);
			level.getPlayers().get(1).addResourceIdCount(3, 50);
			level.getPlayers().get(2).setMoney(800);
			level.getPlayers().get(2).addResourceIdCount(0, 400);
			level.getPlayers().get(2).addResourceIdCount(1, 400);
			level.getPlayers().get(2).addResourceIdCount(2, 100);
			level.getPlayers().get(2).addResourceIdCount(3, 50);
			break;
		// Normal: player 0 at 400 money and 100 furs; the rivals at 800 money, 500 wood and stone
		// and 80 furs.
		case 2:
			level.getPlayers().get(0).setMoney(400);
			level.getPlayers().get(0).addResourceIdCount(0, 500);
			level.getPlayers().get(0).addResourceIdCount(1, 500);
			level.getPlayers().get(0).addResourceIdCount(2, 150);
			level.getPlayers().get(0).addResourceIdCount(3, 100);
			level.getPlayers().get(1).setMoney(800);
			level.getPlayers().get(1).addResourceIdCount(0, 500);
			level.getPlayers().get(1).addResourceIdCount(1, 500);
			level.getPlayers().get(1).addResourceIdCount(2, 100);
			level.getPlayers().get(1).addResourceIdCount(3, 80);
			level.getPlayers().get(2).setMoney(800);
			level.getPlayers().get(2).addResourceIdCount(0, 500);
			level.getPlayers().get(2).addResourceIdCount(1, 500);
			level.getPlayers().get(2).addResourceIdCount(2, 100);
			level.getPlayers().get(2).addResourceIdCount(3, 80);
			break;
		// Hard: player 0 at 300 money and 50 furs; the rivals at 900 money, 600 wood and stone and
		// 100 furs.
		case 3:
			level.getPlayers().get(0).setMoney(300);
			level.getPlayers().get(0).addResourceIdCount(0, 400);
			level.getPlayers().get(0).addResourceIdCount(1, 400);
			level.getPlayers().get(0).addResourceIdCount(2, 150);
			level.getPlayers().get(0).addResourceIdCount(3, 50);
			level.getPlayers().get(1).setMoney(900);
			level.getPlayers().get(1).addResourceIdCount(0, 600);
			level.getPlayers().get(1).addResourceIdCount(1, 600);
			level.getPlayers().get(1).addResourceIdCount(2, 150);
			level.getPlayers().get(1).addResourceIdCount(3, 100);
			level.getPlayers().get(2).setMoney(900);
			level.getPlayers().get(2).addResourceIdCount(0, 600);
			level.getPlayers().get(2).addResourceIdCount(1, 600);
			level.getPlayers().get(2).addResourceIdCount(2, 150);
			level.getPlayers().get(2).addResourceIdCount(3, 100);
			break;
		// Any other difficulty falls through here with no money or stock set; ships and islands
		// below are still placed.
		default:
			break;
		}
		// One local variable serves all three ships; each new Ship is added to its player before
		// the variable is reassigned, so every player keeps its own object.
		Ship ship;
		// Player 0 at (-1.5, 0.6), below its island trio around (-1.3, 1.3).
		ship = new Ship( 0, 0);	
		ship.setShipType(3);
		ship.setPosX(-1.5f);
		ship.setPosY(0.6f);
		level.getPlayers().get(0).addShip(ship);
		
		// Player 1 at (1.5, 0.6), the mirror of player 0 across the y axis.
		ship = new Ship(1, 1);	
		ship.setShipType(3);
		ship.setPosX(1.5f);
		ship.setPosY(0.6f);
		level.getPlayers().get(1).addShip(ship);
		
		// Player 2 at (-0.3, -0.7), above its trio around (0, -1.7).
		ship = new Ship(2, 2);	
		ship.setShipType(3);
		ship.setPosX(-0.3f);
		ship.setPosY(-0.7f);
		level.getPlayers().get(2).addShip(ship);
		
	    //Islands 0 and 1: central islands with fixed resources
		level.getIslands().get(0).setPosX(-0.27f);
		// Islands 0 and 1 sit 0.27 either side of the origin, mirrored through it.
		level.getIslands().get(0).setPosY(0.05f);
		// Cap set before the resource; food's first value falls in [0.2, 0.3) and its second value
		// is 100 plus nextInt(50), 100 to 149.
		level.getIslands().get(0).setMaxResourceCapacity(500);
		level.getIslands().get(0).addResource(cargos.get(2), 0.20f+(rnd.nextFloat()/10f), (rnd.nextInt(50)+100));
		level.getIslands().get(1).setPosX(0.27f);
		level.getIslands().get(1).setPosY(-0.05f);
		// Fur island 1 gets half the food island's cap, 250 against 500, and a lower first value
		// in [0.1, 0.2).
		level.getIslands().get(1).setMaxResourceCapacity(250);
		level.getIslands().get(1).addResource(cargos.get(3), 0.10f+(rnd.nextFloat()/10f), (rnd.nextInt(50)+20));
	    //Islands (2 to 4) near player 0 start
		level.getIslands().get(2).setPosX(-1f);
		// Player 0's trio: (-1, 1), (-1.7, 1.15) and (-1.25, 1.7).
		level.getIslands().get(2).setPosY(1f);
		level.getIslands().get(3).setPosX(-1.7f);
		level.getIslands().get(3).setPosY(1.15f);
		level.getIslands().get(4).setPosX(-1.25f);
		level.getIslands().get(4).setPosY(1.7f);
	    //Cargo and Islands list
		ArrayList<Island> islsSubList = new ArrayList<Island>(); 
		// Copies islands 2 to 4 into a fresh list, three islands for the three array entries.
		for (int i = 2; i < 5; i++) {
			islsSubList.add(level.getIslands().get(i));
		}
		//populate cargo on island
        randomResourceDistribution(level.getCargos(),islsSubList,new int[]{0,1,1});
		//Islands (5 to 7) near player 1 start
		level.getIslands().get(5).setPosX(1f);
		// Player 1's trio mirrors player 0's across the y axis: (1, 1), (1.7, 1.15), (1.25, 1.7).
		level.getIslands().get(5).setPosY(1f);
		level.getIslands().get(6).setPosX(1.7f);
		level.getIslands().get(6).setPosY(1.15f);
		level.getIslands().get(7).setPosX(1.25f);
		level.getIslands().get(7).setPosY(1.7f);
	    //Cargo and Islands list
		islsSubList = new ArrayList<Island>(); 
		// A new list, so the first trio's list is left alone; this one takes islands 5 to 7.
		for (int i = 5; i < 8; i++) {
			islsSubList.add(level.getIslands().get(i));
		}
		//populate cargo on island
        randomResourceDistribution(level.getCargos(),islsSubList,new int[]{0,1,1});
		//Islands (8 to 10) near player 2 start
		level.getIslands().get(8).setPosX(0f);
		// Player 2's trio lies at the bottom: (0, -1.3), (0.4, -1.9) and (-0.4, -1.9).
		level.getIslands().get(8).setPosY(-1.3f);
		level.getIslands().get(9).setPosX(0.4f);
		level.getIslands().get(9).setPosY(-1.9f);
		level.getIslands().get(10).setPosX(-0.4f);
		level.getIslands().get(10).setPosY(-1.9f);
		//Cargo and Islands list
		islsSubList = new ArrayList<Island>(); 
		// Islands 8 to 10, the last three of the map's eleven.
		for (int i = 8; i < 11; i++) {
			islsSubList.add(level.getIslands().get(i));
		}
		//populate cargo on island
        randomResourceDistribution(level.getCargos(),islsSubList,new int[]{0,1,1});
		
		
		
	}
	
	
	
	/**
	 * Map23 for three players on 22 islands. The ships start within about 0.35 of the origin;
	 * island 0 gets capped food but no position call, islands 1 to 5 lie about 1.2 to 1.6 out, and
	 * the rest spread to about ±3. Islands 1 to 21 then share one draw whose 21 entries give seven
	 * wood, seven stone, three food and four furs.
	 */
	private void genMap23(int difficulty, MapLevel level, ArrayList<Cargo> cargos){
		Random rnd = new Random();
		
		// starting money and resources per player, by difficulty
		switch (difficulty) {
		// Easy: player 0 with 500 money and 120 furs, each rival with 800 money and 65 furs.
		case 1:
			level.getPlayers().get(0).setMoney(500);
			level.getPlayers().get(0).addResourceIdCount(0, 500);
			level.getPlayers().get(0).addResourceIdCount(1, 500);
			level.getPlayers().get(0).addResourceIdCount(2, 150);
			level.getPlayers().get(0).addResourceIdCount(3, 120);
			level.getPlayers().get(1).setMoney(800);
			level.getPlayers().get(1).addResourceIdCount(0, 400);
			level.getPlayers().get(1).addResourceIdCount(1, 400);
			level.getPlayers().get(1).addResourceIdCount(2, 150);
			level.getPlayers().get(1).addResourceIdCount(3, 65);
			level.getPlayers().get(2).setMoney(800);
			level.getPlayers().get(2).addResourceIdCount(0, 400);
			level.getPlayers().get(2).addResourceIdCount(1, 400);
			level.getPlayers().get(2).addResourceIdCount(2, 150);
			level.getPlayers().get(2).addResourceIdCount(3, 65);
			break;
		// Normal: player 0 at 400 money and 100 furs, the rivals at 800 with 500 wood and stone
		// and 80 furs.
		case 2:
			level.getPlayers().get(0).setMoney(400);
			level.getPlayers().get(0).addResourceIdCount(0, 500);
			level.getPlayers().get(0).addResourceIdCount(1, 500);
			level.getPlayers().get(0).addResourceIdCount(2, 150);
			level.getPlayers().get(0).addResourceIdCount(3, 100);
			level.getPlayers().get(1).setMoney(800);
			level.getPlayers().get(1).addResourceIdCount(0, 500);
			level.getPlayers().get(1).addResourceIdCount(1, 500);
			level.getPlayers().get(1).addResourceIdCount(2, 150);
			level.getPlayers().get(1).addResourceIdCount(3, 80);
			level.getPlayers().get(2).setMoney(800);
			level.getPlayers().get(2).addResourceIdCount(0, 500);
			level.getPlayers().get(2).addResourceIdCount(1, 500);
			level.getPlayers().get(2).addResourceIdCount(2, 150);
			level.getPlayers().get(2).addResourceIdCount(3, 80);
			break;
		// Hard: player 0 at 300 money and 65 furs, the rivals at 900 money, 600 wood and stone and
		// 100 furs.
		case 3:
			level.getPlayers().get(0).setMoney(300);
			level.getPlayers().get(0).addResourceIdCount(0, 400);
			level.getPlayers().get(0).addResourceIdCount(1, 400);
			level.getPlayers().get(0).addResourceIdCount(2, 150);
			level.getPlayers().get(0).addResourceIdCount(3, 65);
			level.getPlayers().get(1).setMoney(900);
			level.getPlayers().get(1).addResourceIdCount(0, 600);
			level.getPlayers().get(1).addResourceIdCount(1, 600);
			level.getPlayers().get(1).addResourceIdCount(2, 150);
			level.getPlayers().get(1).addResourceIdCount(3, 100);
			level.getPlayers().get(2).setMoney(900);
			level.getPlayers().get(2).addResourceIdCount(0, 600);
			level.getPlayers().get(2).addResourceIdCount(1, 600);
			level.getPlayers().get(2).addResourceIdCount(2, 150);
			level.getPlayers().get(2).addResourceIdCount(3, 100);
			break;
		// Other values set no money or stock, but the map is still built.
		default:
			break;
		}
		Ship ship;
		// Player 0 at (-0.35, 0.3); the rivals follow at (0.3, 0.3) and (0, -0.35), a small
		// triangle around the centre.
		ship = new Ship( 0, 0);	
		ship.setShipType(3);
		ship.setPosX(-0.35f);
		ship.setPosY(0.3f);
		level.getPlayers().get(0).addShip(ship);
		
		ship = new Ship( 1, 1);	
		ship.setShipType(3);
		ship.setPosX(0.3f);
		ship.setPosY(0.3f);
		level.getPlayers().get(1).addShip(ship);
		
		ship = new Ship( 2, 2);	
		ship.setShipType(3);
		ship.setPosX(0f);
		ship.setPosY(-0.35f);
		level.getPlayers().get(2).addShip(ship);
		
		// Island 0 has no setPosX or setPosY call, so it keeps whatever position the Island
		// constructor gave it; it is also the only island here with a hand-set resource.
		level.getIslands().get(0).setMaxResourceCapacity(350);
		// First value [0.1, 0.2), second value 20 to 69.
		level.getIslands().get(0).addResource(cargos.get(2), 0.1f+(rnd.nextFloat()/10f), (rnd.nextInt(50)+20));
		
		// Island 1 at (-0.82, 0.86) is √1.41 ≈ 1.19 from the origin, the closest of islands 1 to
		// 5.
		level.getIslands().get(1).setPosX(-0.82f);
		level.getIslands().get(1).setPosY(0.86f);
		
		level.getIslands().get(2).setPosX(-0.1f);
		level.getIslands().get(2).setPosY(1.5f);
		
		level.getIslands().get(3).setPosX(1.05f);
		level.getIslands().get(3).setPosY(0.92f);
		
		level.getIslands().get(4).setPosX(0.85f);
		level.getIslands().get(4).setPosY(-0.8f);
		
		level.getIslands().get(5).setPosX(-0.21f);
		level.getIslands().get(5).setPosY(-1.55f);
		
		// Island 6 at (-1.6, -1.35) is about 2.09 from the origin, where the wider spread begins.
		level.getIslands().get(6).setPosX(-1.6f);
		level.getIslands().get(6).setPosY(-1.35f);
		
		level.getIslands().get(7).setPosX(-1.95f);
		level.getIslands().get(7).setPosY(0.25f);
		
		level.getIslands().get(8).setPosX(-1.98f);
		level.getIslands().get(8).setPosY(1.8f);
		
		level.getIslands().get(9).setPosX(-0.95f);
		level.getIslands().get(9).setPosY(2.05f);
		
		level.getIslands().get(10).setPosX(-0.4f);
		level.getIslands().get(10).setPosY(3.02f);
		
		level.getIslands().get(11).setPosX(1.54f);
		level.getIslands().get(11).setPosY(2.5f);
		
		level.getIslands().get(12).setPosX(2.18f);
		level.getIslands().get(12).setPosY(0.48f);
		
		level.getIslands().get(13).setPosX(2.87f);
		level.getIslands().get(13).setPosY(-0.07f);
		
		level.getIslands().get(14).setPosX(2.28f);
		level.getIslands().get(14).setPosY(-1.15f);
		
		level.getIslands().get(15).setPosX(1.88f);
		level.getIslands().get(15).setPosY(-2.35f);
		
		level.getIslands().get(16).setPosX(0.58f);
		level.getIslands().get(16).setPosY(-2.95f);
		
		level.getIslands().get(17).setPosX(-2.68f);
		level.getIslands().get(17).setPosY(-2.85f);
		
		level.getIslands().get(18).setPosX(-2.98f);
		level.getIslands().get(18).setPosY(-1.25f);
		
		// Islands 19 to 21 sit near three corners at about (±2.8, ±2.8), island 19 at (-2.58,
		// 2.95) being the top-left one.
		level.getIslands().get(19).setPosX(-2.58f);
		level.getIslands().get(19).setPosY(2.95f);
		
		level.getIslands().get(20).setPosX(2.78f);
		level.getIslands().get(20).setPosY(2.95f);
		
		level.getIslands().get(21).setPosX(2.88f);
		level.getIslands().get(21).setPosY(-2.55f);
		
		//Cargo and Islands list
		ArrayList<Island> islsSubList = new ArrayList<Island>(); 
		// Copies islands 1 to 21, every island except 0, for the 21 entries of the draw.
		for (int i = 1; i < 22; i++) {
			islsSubList.add(level.getIslands().get(i));
		}
		//populate cargo on island
        randomResourceDistribution(level.getCargos(),islsSubList,new int[]{0,0,0,0,0,0,0,1,1,1,1,1,1,1,2,2,2,3,3,3,3});
		
		
		
	}


    /**
     * Map24 for three players on fifteen islands. The ships start within 0.35 of the origin,
     * twelve wood islands form top and bottom groups that nearly mirror each other, and the middle
     * row holds food island 6 and fur island 8, both capped at 350, with stone island 7 between
     * them.
     */
    private void genMap24(int difficulty, MapLevel lvl, ArrayList<Cargo> cargo){
        // Named rand here; like the other helpers it is unseeded.
        Random rand = new Random();
        // No default branch; other difficulty values give no money or stock.
        switch (difficulty){
            // Easy: player 0 at 500 money and 120 furs; each rival at 800 money and 65 furs.
            case 1:
                lvl.getPlayers().get(0).setMoney(500);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 120);

                lvl.getPlayers().get(1).setMoney(800);
                lvl.getPlayers().get(1).addResourceIdCount(0, 400);
                lvl.getPlayers().get(1).addResourceIdCount(1, 400);
                lvl.getPlayers().get(1).addResourceIdCount(2, 150);
                lvl.getPlayers().get(1).addResourceIdCount(3, 65);

                lvl.getPlayers().get(2).setMoney(800);
                lvl.getPlayers().get(2).addResourceIdCount(0, 400);
                lvl.getPlayers().get(2).addResourceIdCount(1, 400);
                lvl.getPlayers().get(2).addResourceIdCount(2, 150);
                lvl.getPlayers().get(2).addResourceIdCount(3, 65);
                break;
            // Normal: player 0 at 400 money and 100 furs; the rivals at 800 money, 500 wood and
            // stone and 80 furs.
            case 2:
                lvl.getPlayers().get(0).setMoney(400);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 100);

                lvl.getPlayers().get(1).setMoney(800);
                lvl.getPlayers().get(1).addResourceIdCount(0, 500);
                lvl.getPlayers().get(1).addResourceIdCount(1, 500);
                lvl.getPlayers().get(1).addResourceIdCount(2, 150);
                lvl.getPlayers().get(1).addResourceIdCount(3, 80);

                lvl.getPlayers().get(2).setMoney(800);
                lvl.getPlayers().get(2).addResourceIdCount(0, 500);
                lvl.getPlayers().get(2).addResourceIdCount(1, 500);
                lvl.getPlayers().get(2).addResourceIdCount(2, 150);
                lvl.getPlayers().get(2).addResourceIdCount(3, 80);
                break;
            // Hard: player 0 at 300 money and 65 furs; the rivals at 900 money, 600 wood and stone
            // and 100 furs.
            case 3:
                lvl.getPlayers().get(0).setMoney(300);
                lvl.getPlayers().get(0).addResourceIdCount(0, 400);
                lvl.getPlayers().get(0).addResourceIdCount(1, 400);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 65);

                lvl.getPlayers().get(1).setMoney(900);
                lvl.getPlayers().get(1).addResourceIdCount(0, 600);
                lvl.getPlayers().get(1).addResourceIdCount(1, 600);
                lvl.getPlayers().get(1).addResourceIdCount(2, 150);
                lvl.getPlayers().get(1).addResourceIdCount(3, 100);

                lvl.getPlayers().get(2).setMoney(900);
                lvl.getPlayers().get(2).addResourceIdCount(0, 600);
                lvl.getPlayers().get(2).addResourceIdCount(1, 600);
                lvl.getPlayers().get(2).addResourceIdCount(2, 150);
                lvl.getPlayers().get(2).addResourceIdCount(3, 100);
                break;
        }
        // Player 0 at (-0.35, -0.3), player 1 at (0.3, -0.35) and player 2 at (0, 0.35).
        Ship ship01 = new Ship(0, 0);
        ship01.setShipType(3);
        ship01.setPosX(-0.35f);
        ship01.setPosY(-0.3f);
        lvl.getPlayers().get(0).addShip(ship01);

        Ship ship11 = new Ship(1, 1);
        ship11.setShipType(3);
        ship11.setPosX(0.3f);
        ship11.setPosY(-0.35f);
        lvl.getPlayers().get(1).addShip(ship11);

        Ship ship21 = new Ship(2, 2);
        ship21.setShipType(3);
        ship21.setPosX(0f);
        ship21.setPosY(0.35f);
        lvl.getPlayers().get(2).addShip(ship21);

        //top
        lvl.getIslands().get(0).setPosX(-1.02f);
        // Island 0 at (-1.02, 1.46) has its mirror in island 13 at (-1.02, -1.46); the top and
        // bottom wood groups reflect each other across the x axis.
        lvl.getIslands().get(0).setPosY(1.46f);
        // Wood rolls 0.1 plus nextFloat()/10, [0.1, 0.2), with a second value of
        // rand.nextInt(100)+50, 50 to 149.
        lvl.getIslands().get(0).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(1).setPosX(1.05f);
        lvl.getIslands().get(1).setPosY(1.43f);
        lvl.getIslands().get(1).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        //middle
        lvl.getIslands().get(2).setPosX(-1.45f);
        lvl.getIslands().get(2).setPosY(0.76f);
        lvl.getIslands().get(2).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(3).setPosX(-0.55f);
        lvl.getIslands().get(3).setPosY(0.74f);
        lvl.getIslands().get(3).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(4).setPosX(0.56f);
        lvl.getIslands().get(4).setPosY(0.76f);
        lvl.getIslands().get(4).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(5).setPosX(1.41f);
        lvl.getIslands().get(5).setPosY(0.73f);
        lvl.getIslands().get(5).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(6).setPosX(-1.1f);
        lvl.getIslands().get(6).setPosY(-0.02f);
        lvl.getIslands().get(6).setMaxResourceCapacity(350);
        // Food island 6: first value [0.3, 0.4), second value 100 to 199, under the cap of 350 set
        // just before.
        lvl.getIslands().get(6).addResource(cargo.get(2), 0.3f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        // Island 7 gets no position call, so it stays where the Island constructor put it; it
        // holds the map's only stone.
        lvl.getIslands().get(7).setBuildingStorehouseEnable(false);
        lvl.getIslands().get(7).setMaxResourceCapacity(500);
        // Stone rolls 0.5 plus nextFloat()/5, so [0.5, 0.7), the richest first value on this map;
        // the cap is 500 and no storehouse can be built.
        lvl.getIslands().get(7).addResource(cargo.get(1), 0.5f+ rand.nextFloat()/5f, rand.nextInt(100)+100);

        lvl.getIslands().get(8).setPosX(1.02f);
        lvl.getIslands().get(8).setPosY(0.01f);
        // Fur island 8 at (1.02, 0.01) sits opposite food island 6 at (-1.1, -0.02).
        lvl.getIslands().get(8).setMaxResourceCapacity(350);
        lvl.getIslands().get(8).addResource(cargo.get(3), 0.3f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        // bottom
        lvl.getIslands().get(9).setPosX(-1.45f);
        lvl.getIslands().get(9).setPosY(-0.76f);
        lvl.getIslands().get(9).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(10).setPosX(-0.56f);
        lvl.getIslands().get(10).setPosY(-0.74f);
        lvl.getIslands().get(10).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(11).setPosX(0.57f);
        lvl.getIslands().get(11).setPosY(-0.76f);
        lvl.getIslands().get(11).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(12).setPosX(1.41f);
        lvl.getIslands().get(12).setPosY(-0.73f);
        lvl.getIslands().get(12).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(13).setPosX(-1.02f);
        lvl.getIslands().get(13).setPosY(-1.46f);
        lvl.getIslands().get(13).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(14).setPosX(1.05f);
        lvl.getIslands().get(14).setPosY(-1.43f);
        lvl.getIslands().get(14).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
    }

    /**
     * Map25 for two players on sixteen islands whose coordinates repeat map14's layout from case
     * 13, except island 12 at x 1.41 instead of 1.81. No island gets a hand-set resource; one draw
     * over all sixteen islands decides every resource, with five wood, five stone, three food and
     * three furs.
     */
    private void genMap25(int difficulty, MapLevel lvl, ArrayList<Cargo> cargo){
        // Only player 0 depends on difficulty: money 600, 400, 300 and furs 100, 80, 50.
        switch (difficulty){
            case 1:
                lvl.getPlayers().get(0).setMoney(600);
                lvl.getPlayers().get(0).addResourceIdCount(0, 600);
                lvl.getPlayers().get(0).addResourceIdCount(1, 600);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 100);
                break;
            case 2:
                lvl.getPlayers().get(0).setMoney(400);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 80);
                break;
            case 3:
                lvl.getPlayers().get(0).setMoney(300);
                lvl.getPlayers().get(0).addResourceIdCount(0, 400);
                lvl.getPlayers().get(0).addResourceIdCount(1, 400);
                lvl.getPlayers().get(0).addResourceIdCount(2, 100);
                lvl.getPlayers().get(0).addResourceIdCount(3, 50);
                break;
        }

        // Player 1's start is fixed and large, 1500 wood and stone, 500 furs and 3000 money, and
        // its food call passes 0.
        lvl.getPlayers().get(1).addResourceIdCount(0, 1500);
        lvl.getPlayers().get(1).addResourceIdCount(1, 1500);
        lvl.getPlayers().get(1).addResourceIdCount(2, 0);
        lvl.getPlayers().get(1).addResourceIdCount(3, 500);
        lvl.getPlayers().get(1).setMoney(3000);

        // Player 0 starts at (1, 0.1), between island 9 at (0.45, 0.08) and island 12 at (1.41,
        // 0.01).
        Ship ship01 = new Ship(0, 0);
        ship01.setShipType(3);
        ship01.setPosX(1f);
        ship01.setPosY(0.1f);
        lvl.getPlayers().get(0).addShip(ship01);

        Ship ship11 = new Ship(1, 1);
        ship11.setShipType(3);
        ship11.setPosX(-15.2f);
        ship11.setPosY(-0.1f);
        lvl.getPlayers().get(1).addShip(ship11);

        lvl.getIslands().get(0).setPosX(-2.62f);
        lvl.getIslands().get(0).setPosY(0.02f);

        lvl.getIslands().get(1).setPosX(-2.15f);
        lvl.getIslands().get(1).setPosY(0.83f);

        lvl.getIslands().get(2).setPosX(-2.11f);
        lvl.getIslands().get(2).setPosY(-0.81f);

        lvl.getIslands().get(3).setPosX(-1.55f);
        lvl.getIslands().get(3).setPosY(0.19f);

        lvl.getIslands().get(4).setPosX(-1.18f);
        lvl.getIslands().get(4).setPosY(0.98f);

        lvl.getIslands().get(5).setPosX(-1.12f);
        lvl.getIslands().get(5).setPosY(-0.82f);

        lvl.getIslands().get(6).setPosX(-0.42f);
        lvl.getIslands().get(6).setPosY(0.45f);

        lvl.getIslands().get(7).setPosX(-0.45f);
        lvl.getIslands().get(7).setPosY(-0.45f);

        lvl.getIslands().get(8).setPosX(0.08f);
        lvl.getIslands().get(8).setPosY(0.95f);

        lvl.getIslands().get(9).setPosX(0.45f);
        lvl.getIslands().get(9).setPosY(0.08f);

        lvl.getIslands().get(10).setPosX(0.13f);
        lvl.getIslands().get(10).setPosY(-0.92f);

        lvl.getIslands().get(11).setPosX(1.71f);
        lvl.getIslands().get(11).setPosY(0.91f);

        lvl.getIslands().get(12).setPosX(1.41f);
        lvl.getIslands().get(12).setPosY(0.01f);

        lvl.getIslands().get(13).setPosX(1.51f);
        lvl.getIslands().get(13).setPosY(-0.89f);

        lvl.getIslands().get(14).setPosX(2.50f);
        lvl.getIslands().get(14).setPosY(0.37f);

        lvl.getIslands().get(15).setPosX(2.49f);
        lvl.getIslands().get(15).setPosY(-0.31f);

        // Sixteen entries, one per island 0 to 15.
        int[] resourceIds = new int[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 3, 3, 3};

        randomResourceDistribution(lvl.getCargos(), lvl.getIslands(), resourceIds);
    }

    /**
     * Map26 for one player on eleven islands. Five stone islands form an arc on the left without
     * storehouses, three wood islands sit near the centre, a rich fur island lies on the right at
     * x 1.42, and two food islands flank it further right.
     */
    private void genMap26(int difficulty, MapLevel lvl, ArrayList<Cargo> cargo){
        Random rand = new Random();
        // Difficulty changes player 0's money (500, 400, 300) and furs (120, 100, 65); wood and
        // stone drop to 400 on hard.
        switch (difficulty) {
            case 1:
                lvl.getPlayers().get(0).setMoney(500);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 120);
                break;
            case 2:
                lvl.getPlayers().get(0).setMoney(400);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 100);
                break;
            case 3:
                lvl.getPlayers().get(0).setMoney(300);
                lvl.getPlayers().get(0).addResourceIdCount(0, 400);
                lvl.getPlayers().get(0).addResourceIdCount(1, 400);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 65);
                break;
        }
        // The ship starts at (-0.75, -0.01), inside the stone arc.
        Ship ship01 = new Ship(0, 0);
        ship01.setShipType(3);
        ship01.setPosX(-0.75f);
        ship01.setPosY(-0.01f);
        lvl.getPlayers().get(0).addShip(ship01);

        // The arc runs (-1.02, 1.46), (-1.58, 0.83), (-2.25, 0.01), (-1.55, -0.84), (-1.01,
        // -1.46), roughly symmetric about the x axis.
        lvl.getIslands().get(0).setPosX(-1.02f);
        lvl.getIslands().get(0).setPosY(1.46f);
        // Stone rolls 0.15 plus nextFloat()/10, [0.15, 0.25), with second values 50 to 149;
        // storehouses are disabled after the resource is added.
        lvl.getIslands().get(0).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(0).setBuildingStorehouseEnable(false);

        lvl.getIslands().get(1).setPosX(-1.58f);
        lvl.getIslands().get(1).setPosY(0.83f);
        lvl.getIslands().get(1).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(1).setBuildingStorehouseEnable(false);

        lvl.getIslands().get(2).setPosX(-2.25f);
        lvl.getIslands().get(2).setPosY(0.01f);
        lvl.getIslands().get(2).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(2).setBuildingStorehouseEnable(false);

        lvl.getIslands().get(3).setPosX(-1.55f);
        lvl.getIslands().get(3).setPosY(-0.84f);
        lvl.getIslands().get(3).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(3).setBuildingStorehouseEnable(false);

        lvl.getIslands().get(4).setPosX(-1.01f);
        lvl.getIslands().get(4).setPosY(-1.46f);
        lvl.getIslands().get(4).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(4).setBuildingStorehouseEnable(false);

        // Wood island 5 uses second values of 50 to 149, while wood islands 6 and 7 use 100 to
        // 199.
        lvl.getIslands().get(5).setPosX(0.31f);
        lvl.getIslands().get(5).setPosY(0.53f);
        lvl.getIslands().get(5).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(6).setPosX(-0.3f);
        lvl.getIslands().get(6).setPosY(-0.02f);
        lvl.getIslands().get(6).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        lvl.getIslands().get(7).setPosX(0.31f);
        lvl.getIslands().get(7).setPosY(-0.51f);
        lvl.getIslands().get(7).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        // Furs on island 8 roll [0.3, 0.4), twice the base of the other islands here, with a
        // second value of 100 to 199.
        lvl.getIslands().get(8).setPosX(1.42f);
        lvl.getIslands().get(8).setPosY(0.01f);
        lvl.getIslands().get(8).addResource(cargo.get(3), 0.3f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        // Food islands 9 and 10 at (1.95, 0.76) and (1.96, -0.74) flank the fur island.
        lvl.getIslands().get(9).setPosX(1.95f);
        lvl.getIslands().get(9).setPosY(0.76f);
        lvl.getIslands().get(9).addResource(cargo.get(2), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(10).setPosX(1.96f);
        lvl.getIslands().get(10).setPosY(-0.74f);
        lvl.getIslands().get(10).addResource(cargo.get(2), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
    }



    /**
     * Map27 for two players on nine islands. Player 1 owns island 1 north of the centre with
     * buildings 0 to 2 and starts near it with a type 1 ship; player 0 starts in the south, near
     * five wood islands. The named stone island 0 at the top has a fixed first value, a cap of 500
     * and no storehouse, and food and furs sit on islands 2 and 3 either side of the centre.
     */
    private void genMap27(int difficulty, MapLevel m, ArrayList<Cargo> cargos)
    {
        Random rnd = new Random();

        // Only player 0's start depends on difficulty: money 500, 400, 300 and furs 120, 100, 65.
        switch (difficulty) {

            case 1: {
                m.getPlayers().get(0).setMoney(500);
                m.getPlayers().get(0).addResourceIdCount(0,500);
                m.getPlayers().get(0).addResourceIdCount(1,500);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,120);
                break;
            }
            case 2: {
                m.getPlayers().get(0).setMoney(400);
                m.getPlayers().get(0).addResourceIdCount(0,500);
                m.getPlayers().get(0).addResourceIdCount(1,500);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,100);
                break;
            }
            case 3: {
                m.getPlayers().get(0).setMoney(300);
                m.getPlayers().get(0).addResourceIdCount(0,400);
                m.getPlayers().get(0).addResourceIdCount(1,400);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,65);
                break;
            }
        }

        // Player 1's start is fixed: 500 wood and stone, 50 food and furs, 500 money.
        m.getPlayers().get(1).addResourceIdCount(0,500);
        m.getPlayers().get(1).addResourceIdCount(1,500);
        m.getPlayers().get(1).addResourceIdCount(2,50);
        m.getPlayers().get(1).addResourceIdCount(3,50);
        m.getPlayers().get(1).setMoney(500);

        // The local s is reused for both ships; each is added before s is reassigned.
        Ship s = new Ship(0,0);
        s.setShipType(3);
        s.setPosX(-0.05f);
        s.setPosY(-1.1f);
        m.getPlayers().get(0).addShip(s);

        // Player 1's ship is type 1 where player 0's is type 3; it starts at (0.01, 0.3), between
        // its island 1 and the centre.
        s = new Ship(1,1);
        s.setShipType(1);
        s.setPosX(0.01f);
        s.setPosY(0.3f);
        m.getPlayers().get(1).addShip(s);

        m.getIslands().get(0).setPosX(-0.02f);
        m.getIslands().get(0).setPosY(1.8f);
        // Unlike the other islands the first value here is the constant 0.666 with no random part;
        // the second value is 50 to 149.
        m.getIslands().get(0).addResource(cargos.get(1),0.666f,50+rnd.nextInt(100));
        m.getIslands().get(0).setBuildingStorehouseEnable(false);
        m.getIslands().get(0).setMaxResourceCapacity(500);
        // The fully qualified R here is the same class imported at the top of the file.
        m.getIslands().get(0).setIslandName(context.getString(com.weldetec.gameframework01.R.string.map27_island_diablo));

        m.getIslands().get(1).setPosX(0.03f);
        m.getIslands().get(1).setPosY(0.83f);
        m.getIslands().get(1).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));
        // Owner is set by index while buildBuilding takes the Player object; both refer to player
        // 1.
        m.getIslands().get(1).setOwner(1);
        m.getIslands().get(1).buildBuilding(m.getPlayers().get(1),0);
        m.getIslands().get(1).buildBuilding(m.getPlayers().get(1),1);
        m.getIslands().get(1).buildBuilding(m.getPlayers().get(1),2);

        // Food island 2 at (-0.8, 0.01) and fur island 3 at (0.8, -0.04) sit either side of the
        // centre, both with second values of 50 to 149.
        m.getIslands().get(2).setPosX(-0.8f);
        m.getIslands().get(2).setPosY(0.01f);
        m.getIslands().get(2).addResource(cargos.get(2),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(3).setPosX(0.8f);
        m.getIslands().get(3).setPosY(-0.04f);
        m.getIslands().get(3).addResource(cargos.get(3),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        // Wood islands 4 to 8 spread across the south, each with a first value in [0.15, 0.25) and
        // a second value of 100 to 199.
        m.getIslands().get(4).setPosX(-1.31f);
        m.getIslands().get(4).setPosY(-0.76f);
        m.getIslands().get(4).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(5).setPosX(0.01f);
        m.getIslands().get(5).setPosY(-0.73f);
        m.getIslands().get(5).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));


        m.getIslands().get(6).setPosX(1.3f);
        m.getIslands().get(6).setPosY(-0.72f);
        m.getIslands().get(6).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(7).setPosX(-0.78f);
        m.getIslands().get(7).setPosY(-1.5f);
        m.getIslands().get(7).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(8).setPosX(0.82f);
        m.getIslands().get(8).setPosY(-1.51f);
        m.getIslands().get(8).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));
    }

    /**
     * Map28 for two players on seventeen islands, laid out nearly mirrored across the y axis.
     * Player 0 has two ships on the left, player 1 three on the right. Wood islands sit at x about
     * ±1.3 and ±2.0, stone islands at about ±0.7, food at (0, ±1.05), and centre island 8 at
     * (0.01, 0.01) holds furs with a higher base of 0.17.
     */
    private void genMap28(int difficulty, MapLevel m, ArrayList<Cargo> cargos)
    {
        Random rnd = new Random();

        // Player 0's money and its wood and stone fall together, 800, 700, 600; furs go 150, 120,
        // 100.
        switch (difficulty) {

            case 1: {
                m.getPlayers().get(0).setMoney(800);
                m.getPlayers().get(0).addResourceIdCount(0,800);
                m.getPlayers().get(0).addResourceIdCount(1,800);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,150);
                break;
            }
            case 2: {
                m.getPlayers().get(0).setMoney(700);
                m.getPlayers().get(0).addResourceIdCount(0,700);
                m.getPlayers().get(0).addResourceIdCount(1,700);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,120);
                break;
            }
            case 3: {
                m.getPlayers().get(0).setMoney(600);
                m.getPlayers().get(0).addResourceIdCount(0,600);
                m.getPlayers().get(0).addResourceIdCount(1,600);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,100);
                break;
            }
        }

        // Player 1's stock is fixed: 800 wood, 700 stone, 250 food, 200 furs and 1400 money.
        m.getPlayers().get(1).addResourceIdCount(0,800);
        m.getPlayers().get(1).addResourceIdCount(1,700);
        m.getPlayers().get(1).addResourceIdCount(2,250);
        m.getPlayers().get(1).addResourceIdCount(3,200);
        m.getPlayers().get(1).setMoney(1400);

        // Five ships share the variable s, with first arguments 0 to 4; player 0's two start at x
        // about -1.7 and y ±0.5.
        Ship s = new Ship(0,0);
        s.setShipType(3);
        s.setPosX(-1.75f);
        s.setPosY(0.5f);
        m.getPlayers().get(0).addShip(s);

        s = new Ship(1,0);
        s.setShipType(3);
        s.setPosX(-1.71f);
        s.setPosY(-0.5f);
        m.getPlayers().get(0).addShip(s);

        // Player 1's first two ships mirror player 0's on the right at x 1.71.
        s = new Ship(2,1);
        s.setShipType(3);
        s.setPosX(1.71f);
        s.setPosY(0.5f);
        m.getPlayers().get(1).addShip(s);

        s = new Ship(3,1);
        s.setShipType(3);
        s.setPosX(1.71f);
        s.setPosY(-0.5f);
        m.getPlayers().get(1).addShip(s);

        // Player 1's third ship starts closer to the centre at (0.95, 0.03), level with and just
        // right of stone islands 10 and 11.
        s = new Ship(4,1);
        s.setShipType(3);
        s.setPosX(0.95f);
        s.setPosY(0.03f);
        m.getPlayers().get(1).addShip(s);

        // Wood islands 0 to 4 on the left: islands 0 to 3 have second values of 50 to 149, island
        // 4 has 100 to 199.
        m.getIslands().get(0).setPosX(-2.02f);
        m.getIslands().get(0).setPosY(0.8f);
        m.getIslands().get(0).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(1).setPosX(-2.03f);
        m.getIslands().get(1).setPosY(-0.83f);
        m.getIslands().get(1).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(2).setPosX(-1.32f);
        m.getIslands().get(2).setPosY(1.11f);
        m.getIslands().get(2).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(3).setPosX(-1.3f);
        m.getIslands().get(3).setPosY(-0.04f);
        m.getIslands().get(3).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(4).setPosX(-1.31f);
        m.getIslands().get(4).setPosY(-1.16f);
        m.getIslands().get(4).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(5).setPosX(-0.71f);
        m.getIslands().get(5).setPosY(0.53f);
        // Stone islands 5 and 6 at (-0.7, ±0.5) and their mirrors 10 and 11 on the right roll
        // second values of 100 to 199.
        m.getIslands().get(5).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(6).setPosX(-0.73f);
        m.getIslands().get(6).setPosY(-0.52f);
        m.getIslands().get(6).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(7).setPosX(-0.01f);
        m.getIslands().get(7).setPosY(1.05f);
        m.getIslands().get(7).addResource(cargos.get(2),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(8).setPosX(0.01f);
        m.getIslands().get(8).setPosY(0.01f);
        // Centre furs: first value [0.17, 0.27), above the [0.15, 0.25) of the other islands.
        m.getIslands().get(8).addResource(cargos.get(3),0.17f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(9).setPosX(0.02f);
        m.getIslands().get(9).setPosY(-1.05f);
        m.getIslands().get(9).addResource(cargos.get(2),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(10).setPosX(0.71f);
        m.getIslands().get(10).setPosY(0.53f);
        m.getIslands().get(10).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(11).setPosX(0.73f);
        m.getIslands().get(11).setPosY(-0.52f);
        m.getIslands().get(11).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        // Islands 12 to 16 mirror islands 2 to 4 and 0 to 1 on the right, island 12 at (1.32,
        // 1.11) against island 2 at (-1.32, 1.11).
        m.getIslands().get(12).setPosX(1.32f);
        m.getIslands().get(12).setPosY(1.11f);
        m.getIslands().get(12).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(13).setPosX(1.3f);
        m.getIslands().get(13).setPosY(-0.04f);
        m.getIslands().get(13).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(14).setPosX(1.31f);
        m.getIslands().get(14).setPosY(-1.16f);
        m.getIslands().get(14).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(15).setPosX(2.02f);
        m.getIslands().get(15).setPosY(0.8f);
        m.getIslands().get(15).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(16).setPosX(2.03f);
        m.getIslands().get(16).setPosY(-0.83f);
        m.getIslands().get(16).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));
    }

    /**
     * Map29 for one player on ten islands. The player starts with two type 1 ships on the left and
     * owns island 0 with buildings 0 to 2; island 1 beyond it is stone with a fixed first value, a
     * cap of 500 and no storehouse; food and fur islands 2 and 3 are nearby, while wood islands 4
     * to 8 and stone island 9 lie on the right.
     */
    private void genMap29(int difficulty, MapLevel m, ArrayList<Cargo> cargos)
    {
        Random rnd = new Random();
        // The start shrinks sharply with difficulty: money 400, 300, 200, wood and stone 200, 150,
        // 100, and furs 50, 10, 0.
        switch (difficulty) {

            case 1: {
                m.getPlayers().get(0).setMoney(400);
                m.getPlayers().get(0).addResourceIdCount(0,200);
                m.getPlayers().get(0).addResourceIdCount(1,200);
                m.getPlayers().get(0).addResourceIdCount(2,100);
                m.getPlayers().get(0).addResourceIdCount(3,50);

                break;
            }
            case 2: {
                m.getPlayers().get(0).setMoney(300);
                m.getPlayers().get(0).addResourceIdCount(0,150);
                m.getPlayers().get(0).addResourceIdCount(1,150);
                m.getPlayers().get(0).addResourceIdCount(2,100);
                m.getPlayers().get(0).addResourceIdCount(3,10);
                break;
            }
            case 3: {
                m.getPlayers().get(0).setMoney(200);
                m.getPlayers().get(0).addResourceIdCount(0,100);
                m.getPlayers().get(0).addResourceIdCount(1,100);
                m.getPlayers().get(0).addResourceIdCount(2,50);
                m.getPlayers().get(0).addResourceIdCount(3,0);
                break;
            }
        }

        // The ships start at (-1.75, 0.5) and (-1.71, -0.5), above and below the row formed by
        // island 1 at x -2.0 and island 0 at x -1.02.
        Ship s = new Ship(0,0);
        s.setShipType(1);
        s.setPosX(-1.75f);
        s.setPosY(0.5f);
        m.getPlayers().get(0).addShip(s);

        s = new Ship(1,0);
        s.setShipType(1);
        s.setPosX(-1.71f);
        s.setPosY(-0.5f);
        m.getPlayers().get(0).addShip(s);

        m.getIslands().get(0).setPosX(-1.02f);
        m.getIslands().get(0).setPosY(0.00f);
        m.getIslands().get(0).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));
        // Owner is set by index and buildBuilding gets player 0's object, so both name the same
        // player.
        m.getIslands().get(0).setOwner(0);
        m.getIslands().get(0).buildBuilding(m.getPlayers().get(0),0);
        m.getIslands().get(0).buildBuilding(m.getPlayers().get(0),1);
        m.getIslands().get(0).buildBuilding(m.getPlayers().get(0),2);

        m.getIslands().get(1).setPosX(-2.00f);
        m.getIslands().get(1).setPosY(-0.03f);
        // The fixed first value 0.666 again, as on map27's stone island; the second value is 100
        // to 199.
        m.getIslands().get(1).addResource(cargos.get(1),0.666f,100+rnd.nextInt(100));
        m.getIslands().get(1).setBuildingStorehouseEnable(false);
        m.getIslands().get(1).setMaxResourceCapacity(500);

        m.getIslands().get(2).setPosX(-1.32f);
        m.getIslands().get(2).setPosY(0.95f);
        m.getIslands().get(2).addResource(cargos.get(2),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(3).setPosX(-1.30f);
        m.getIslands().get(3).setPosY(-0.94f);
        // Furs roll [0.17, 0.27) with second values of 100 to 199.
        m.getIslands().get(3).addResource(cargos.get(3),0.17f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(4).setPosX(1.01f);
        m.getIslands().get(4).setPosY(0.01f);
        // Wood island 4 at (1.01, 0.01) sits in the middle of the right side, with islands 5 to 8
        // around it at y about ±1.
        m.getIslands().get(4).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(5).setPosX(0.91f);
        m.getIslands().get(5).setPosY(1.13f);
        m.getIslands().get(5).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(6).setPosX(0.93f);
        m.getIslands().get(6).setPosY(-1.12f);
        m.getIslands().get(6).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(7).setPosX(1.71f);
        m.getIslands().get(7).setPosY(0.95f);
        m.getIslands().get(7).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(8).setPosX(1.69f);
        m.getIslands().get(8).setPosY(-0.95f);
        // Island 8's first value starts at 0.17 rather than the 0.15 of the other wood islands.
        m.getIslands().get(8).addResource(cargos.get(0),0.17f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(9).setPosX(2.02f);
        m.getIslands().get(9).setPosY(-0.05f);
        // Island 9 at (2.02, -0.05) is the far-right stone island, opposite island 1 at (-2.0,
        // -0.03).
        m.getIslands().get(9).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));
    }


    // Sets up map 30: the players' money, resources and starting ships,
    // and the island positions with their cargo.
    private void genMap30(int difficulty, MapLevel genedMap, ArrayList<Cargo> cargoList) {
        // Unseeded like the other helpers, so first and second values change on every call.
        Random rnd = new Random();
        // Only player 0 depends on difficulty: money and wood and stone fall together, 800, 700,
        // 600, and furs go 150, 120, 100.
        switch (difficulty) {
            case 1: {
                genedMap.getPlayers().get(0).setMoney(800);
                genedMap.getPlayers().get(0).addResourceIdCount(0, 800);
                genedMap.getPlayers().get(0).addResourceIdCount(1, 800);
                genedMap.getPlayers().get(0).addResourceIdCount(2, 150);
                genedMap.getPlayers().get(0).addResourceIdCount(3, 150);
                break;
            }
            case 2: {
                genedMap.getPlayers().get(0).setMoney(700);
                genedMap.getPlayers().get(0).addResourceIdCount(0, 700);
                genedMap.getPlayers().get(0).addResourceIdCount(1, 700);
                genedMap.getPlayers().get(0).addResourceIdCount(2, 150);
                genedMap.getPlayers().get(0).addResourceIdCount(3, 120);
                break;
            }
            case 3: {
                genedMap.getPlayers().get(0).setMoney(600);
                genedMap.getPlayers().get(0).addResourceIdCount(0, 600);
                genedMap.getPlayers().get(0).addResourceIdCount(1, 600);
                genedMap.getPlayers().get(0).addResourceIdCount(2, 150);
                genedMap.getPlayers().get(0).addResourceIdCount(3, 100);
                break;
            }
        }
        // Players 1 and 2 get identical fixed starts: 500 wood and stone, 200 food, 100 furs and
        // 1000 money.
        genedMap.getPlayers().get(1).addResourceIdCount(0, 500);
        genedMap.getPlayers().get(1).addResourceIdCount(1, 500);
        genedMap.getPlayers().get(1).addResourceIdCount(2, 200);
        genedMap.getPlayers().get(1).addResourceIdCount(3, 100);
        genedMap.getPlayers().get(1).setMoney(1000);
        genedMap.getPlayers().get(2).addResourceIdCount(0, 500);
        genedMap.getPlayers().get(2).addResourceIdCount(1, 500);
        genedMap.getPlayers().get(2).addResourceIdCount(2, 200);
        genedMap.getPlayers().get(2).addResourceIdCount(3, 100);
        genedMap.getPlayers().get(2).setMoney(1000);

        //Init Player 1 ship
        Ship ship = new Ship(0,0);
        // All three ships start near the top: player 0 at (0, 1.5) and the rivals either side of
        // it at (-0.51, 1.9) and (0.51, 1.9).
        ship.setShipType(3);
        ship.setPosX(0.0f);
        ship.setPosY(1.5f);
        genedMap.getPlayers().get(0).addShip(ship);

        //Init Player 2 ship
        ship = new Ship(1,1);
        ship.setShipType(3);
        ship.setPosX(-0.51f);
        ship.setPosY(1.9f);
        genedMap.getPlayers().get(1).addShip(ship);

        //Init Player 3 ship
        ship = new Ship(2,2);
        ship.setShipType(3);
        ship.setPosX(0.51f);
        ship.setPosY(1.9f);
        genedMap.getPlayers().get(2).addShip(ship);

        //Set Islands
        genedMap.getIslands().get(0).setPosX(-2.7f);
        // Wood fills the left: islands 0 to 2 at x -2.7 and y 1, 0, -1, islands 3 and 5 at x -1.8,
        // and island 4 at (-2.2, 0).
        genedMap.getIslands().get(0).setPosY(1.0f);
        // First value 0.15 plus nextFloat()/10, [0.15, 0.25), shared by every island on this map;
        // the second value here is 50 to 149.
        genedMap.getIslands().get(0).addResource(cargoList.get(0),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(1).setPosX(-2.7f);
        genedMap.getIslands().get(1).setPosY(-0.0f);
        genedMap.getIslands().get(1).addResource(cargoList.get(0),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(2).setPosX(-2.7f);
        genedMap.getIslands().get(2).setPosY(-1.0f);
        genedMap.getIslands().get(2).addResource(cargoList.get(0),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(3).setPosX(-1.8f);
        genedMap.getIslands().get(3).setPosY(1.0f);
        genedMap.getIslands().get(3).addResource(cargoList.get(0),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(4).setPosX(-2.2f);
        genedMap.getIslands().get(4).setPosY(0.0f);
        // Islands 4 and 5 use 100 to 199 for the second value, islands 0 to 3 use 50 to 149.
        genedMap.getIslands().get(4).addResource(cargoList.get(0),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(5).setPosX(-1.8f);
        genedMap.getIslands().get(5).setPosY(-1.0f);
        genedMap.getIslands().get(5).addResource(cargoList.get(0),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(6).setPosX(-0.75f);
        genedMap.getIslands().get(6).setPosY(1.0f);
        // Stone takes the centre: islands 6 to 12 at x -0.75, 0 and 0.75, with island 9 alone on
        // the origin.
        genedMap.getIslands().get(6).addResource(cargoList.get(1),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(7).setPosX(-0.75f);
        genedMap.getIslands().get(7).setPosY(0.0f);
        genedMap.getIslands().get(7).addResource(cargoList.get(1),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(8).setPosX(-0.75f);
        genedMap.getIslands().get(8).setPosY(-1.0f);
        genedMap.getIslands().get(8).addResource(cargoList.get(1),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(9).setPosX(0.0f);
        genedMap.getIslands().get(9).setPosY(0.0f);
        genedMap.getIslands().get(9).addResource(cargoList.get(1),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(10).setPosX(0.75f);
        genedMap.getIslands().get(10).setPosY(-1.0f);
        genedMap.getIslands().get(10).addResource(cargoList.get(1),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(11).setPosX(0.75f);
        genedMap.getIslands().get(11).setPosY(0.0f);
        genedMap.getIslands().get(11).addResource(cargoList.get(1),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(12).setPosX(0.75f);
        genedMap.getIslands().get(12).setPosY(1.0f);
        genedMap.getIslands().get(12).addResource(cargoList.get(1),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(13).setPosX(2.0f);
        genedMap.getIslands().get(13).setPosY(1.0f);
        // Furs on the right: islands 13 to 15 at x 2.0 and islands 16 and 17 at x 2.7.
        genedMap.getIslands().get(13).addResource(cargoList.get(3),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(14).setPosX(2.0f);
        genedMap.getIslands().get(14).setPosY(0.0f);
        // Island 14 in the middle of the x 2.0 column uses 100 to 199; the other fur islands use
        // 50 to 149.
        genedMap.getIslands().get(14).addResource(cargoList.get(3),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+100);

        genedMap.getIslands().get(15).setPosX(2.0f);
        genedMap.getIslands().get(15).setPosY(-1.0f);
        genedMap.getIslands().get(15).addResource(cargoList.get(3),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(16).setPosX(2.7f);
        genedMap.getIslands().get(16).setPosY(0.6f);
        genedMap.getIslands().get(16).addResource(cargoList.get(3),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(17).setPosX(2.7f);
        genedMap.getIslands().get(17).setPosY(-0.6f);
        genedMap.getIslands().get(17).addResource(cargoList.get(3),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(18).setPosX(-2.7f);
        genedMap.getIslands().get(18).setPosY(-2.2f);
        // Food runs along the bottom: islands 18 to 23 all at y -2.2, from x -2.7 to 2.7.
        genedMap.getIslands().get(18).addResource(cargoList.get(2),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(19).setPosX(-1.8f);
        genedMap.getIslands().get(19).setPosY(-2.2f);
        genedMap.getIslands().get(19).addResource(cargoList.get(2),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(20).setPosX(-0.75f);
        genedMap.getIslands().get(20).setPosY(-2.2f);
        genedMap.getIslands().get(20).addResource(cargoList.get(2),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(21).setPosX(0.75f);
        genedMap.getIslands().get(21).setPosY(-2.2f);
        genedMap.getIslands().get(21).addResource(cargoList.get(2),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(22).setPosX(2.0f);
        genedMap.getIslands().get(22).setPosY(-2.2f);
        genedMap.getIslands().get(22).addResource(cargoList.get(2),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

        genedMap.getIslands().get(23).setPosX(2.7f);
        genedMap.getIslands().get(23).setPosY(-2.2f);
        genedMap.getIslands().get(23).addResource(cargoList.get(2),0.15f+rnd.nextFloat()/10,rnd.nextInt(100)+50);

    }
}
