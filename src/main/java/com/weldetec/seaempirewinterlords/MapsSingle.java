package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.content.SharedPreferences;
import com.weldetec.gameframework01.R;
import com.weldetec.seaempirewinterlords.units.MapLevel;

// Single-player map list: initMaps() builds the campaign maps and their easy, normal and hard objectives.
public class MapsSingle extends Maps {

	public MapsSingle(Context ctx, SharedPreferences pref)
	{
		super(ctx, pref);
	}
	
	/**
	 * Called by the Maps base class, so context and maps are available here. Each map is built the
	 * same way: construct the MapLevel, set its description, set the easy, normal and hard
	 * objectives, then append it to maps.
	 */
	@Override
	protected void initMaps()
	{
		// ---MAP 1---
		MapLevel map1 = new MapLevel(context.getString(R.string.map1_name), "map1", 0, 2f, 3f, 1, 4);
		// The name and description come from string resources keyed by map number. A new map needs
		// both mapN_name and mapN_description resources, or this line will not compile.
		map1.setDescription(context.getString(R.string.map1_description));
		// Each difficulty keeps its own objectives object. A tier with no setter call for a goal
		// keeps whatever that goal already held, so goals are set per tier and not copied between
		// tiers.
		map1.objectivesEasy.setDaysToWin(90);
		map1.objectivesEasy.setFortsToWin(1);
		map1.objectivesNormal.setDaysToWin(60);
		map1.objectivesNormal.setFortsToWin(1);
		// The days limit shrinks with difficulty here, 90 to 60 to 35, while the fort count stays
		// at 1. Tuning a map usually moves just one of the two.
		map1.objectivesHard.setDaysToWin(35);
		map1.objectivesHard.setFortsToWin(1);
		maps.add(map1);
		// ---MAP 2---
		MapLevel map2 = new MapLevel(context.getString(R.string.map2_name), "map2", 1, 2f, 2f, 2, 6);
		map2.setDescription(context.getString(R.string.map2_description));
		map2.objectivesEasy.setDaysToWin(120);
		map2.objectivesEasy.setFortsToWin(2);
		map2.objectivesNormal.setDaysToWin(80);
		map2.objectivesNormal.setFortsToWin(2);
		map2.objectivesHard.setDaysToWin(55);
		map2.objectivesHard.setFortsToWin(2);
		maps.add(map2);
		// ---MAP 3---
		MapLevel map3 = new MapLevel(context.getString(R.string.map3_name), "map3", 2, 3.1f, 2.5f, 2, 10);
		map3.setDescription(context.getString(R.string.map3_description));
		map3.objectivesEasy.setDaysToWin(120);
		map3.objectivesEasy.setFortsToWin(2);
		map3.objectivesNormal.setDaysToWin(90);
		map3.objectivesNormal.setFortsToWin(3);
		map3.objectivesHard.setDaysToWin(70);
		map3.objectivesHard.setFortsToWin(3);
		maps.add(map3);
		// ---MAP 4---
		MapLevel map4 = new MapLevel(context.getString(R.string.map4_name), "map4", 3, 3f, 5f, 2, 10);
		map4.setDescription(context.getString(R.string.map4_description));
		map4.objectivesEasy.setDaysToWin(110);
		map4.objectivesEasy.setFortsToWin(2);
		map4.objectivesNormal.setDaysToWin(90);
		map4.objectivesNormal.setFortsToWin(3);
		map4.objectivesHard.setDaysToWin(75);
		map4.objectivesHard.setFortsToWin(3);
		maps.add(map4);
		// ---MAP 5---
		MapLevel map5 = new MapLevel(context.getString(R.string.map5_name), "map5", 4, 3.8f, 3.5f, 2, 13);
		map5.setDescription(context.getString(R.string.map5_description));
		// This map has no fort goal; its goals are days, wood and stone. Wood stays at 10000 on
		// every tier, and only days and stone change: 180 days and 3000 stone on easy, 125 days
		// and 4000 stone on hard.
		map5.objectivesEasy.setDaysToWin(180);
		map5.objectivesEasy.setWoodToWin(10000);
		map5.objectivesEasy.setStoneToWin(3000);
		map5.objectivesNormal.setDaysToWin(150);
		map5.objectivesNormal.setWoodToWin(10000);
		map5.objectivesNormal.setStoneToWin(3500);
		map5.objectivesHard.setDaysToWin(125);
		map5.objectivesHard.setWoodToWin(10000);
		map5.objectivesHard.setStoneToWin(4000);
		maps.add(map5);
		// ---MAP 6---
		MapLevel map6 = new MapLevel(context.getString(R.string.map6_name), "map6", 5, 2.8f, 4.f, 1, 10);
		map6.setDescription(context.getString(R.string.map6_description));
		// Food is the only goal besides days on this map. It rises by 500 per tier, from 4000 to
		// 4500 to 5000.
		map6.objectivesEasy.setDaysToWin(140);
		map6.objectivesEasy.setFoodToWin(4000);
		map6.objectivesNormal.setDaysToWin(120);
		map6.objectivesNormal.setFoodToWin(4500);
		map6.objectivesHard.setDaysToWin(100);
		map6.objectivesHard.setFoodToWin(5000);
		maps.add(map6);
		// ---MAP 7---
		MapLevel map7 = new MapLevel(context.getString(R.string.map7_name), "map7", 6, 4.5f, 4f, 3, 16);
		map7.setDescription(context.getString(R.string.map7_description));
		map7.objectivesEasy.setDaysToWin(110);
		map7.objectivesEasy.setFortsToWin(2);
		// Money is set on every tier of this map, unlike most maps where it is added only on the
		// harder tiers.
		map7.objectivesEasy.setMoneyToWin(9000);
		map7.objectivesNormal.setDaysToWin(100);
		map7.objectivesNormal.setFortsToWin(3);
		map7.objectivesNormal.setMoneyToWin(9000);
		// Hard keeps the same 100 days as normal. It is made harder only by the extra fort and the
		// higher money goal.
		map7.objectivesHard.setDaysToWin(100);
		map7.objectivesHard.setFortsToWin(4);
		map7.objectivesHard.setMoneyToWin(10000);
		maps.add(map7);
		// ---MAP 8---
		MapLevel map8 = new MapLevel(context.getString(R.string.map8_name), "map8", 7, 4f, 2f, 2, 13);
		map8.setDescription(context.getString(R.string.map8_description));
		map8.objectivesEasy.setDaysToWin(110);
		map8.objectivesEasy.setFortsToWin(4);
		map8.objectivesNormal.setDaysToWin(100);
		map8.objectivesNormal.setFortsToWin(5);
		map8.objectivesHard.setDaysToWin(100);
		map8.objectivesHard.setFortsToWin(6);
		maps.add(map8);
		// ---MAP 9---
		MapLevel map9 = new MapLevel(context.getString(R.string.map9_name), "map9", 8, 3f, 3f, 1, 9);
		map9.setDescription(context.getString(R.string.map9_description));
		map9.objectivesEasy.setDaysToWin(140);
		// The food goals here, 1000 to 1500, are far below map6's 4000 to 5000. They are set per
		// map, not shared.
		map9.objectivesEasy.setFoodToWin(1000);
		map9.objectivesNormal.setDaysToWin(120);
		map9.objectivesNormal.setFoodToWin(1250);
		map9.objectivesHard.setDaysToWin(100);
		map9.objectivesHard.setFoodToWin(1500);
		maps.add(map9);
		// ---MAP 10---
		MapLevel map10 = new MapLevel(context.getString(R.string.map10_name), "map10", 9, 3.6f, 3.6f, 2, 11);
		map10.setDescription(context.getString(R.string.map10_description));
		map10.objectivesEasy.setDaysToWin(130);
		map10.objectivesEasy.setFortsToWin(4);
		map10.objectivesNormal.setDaysToWin(120);
		map10.objectivesNormal.setFortsToWin(5);
		map10.objectivesHard.setDaysToWin(110);
		map10.objectivesHard.setFortsToWin(5);
		// Only the hard tier of this map gets a money goal. Easy and normal set days and forts
		// only.
		map10.objectivesHard.setMoneyToWin(5000);
		maps.add(map10);
		// ---MAP 11---
		MapLevel map11 = new MapLevel(context.getString(R.string.map11_name), "map11", 10, 3.6f, 4.8f, 2, 18);
		map11.setDescription(context.getString(R.string.map11_description));
		map11.objectivesEasy.setDaysToWin(110);
		map11.objectivesEasy.setFortsToWin(4);
		map11.objectivesNormal.setDaysToWin(100);
		map11.objectivesNormal.setFortsToWin(5);
		map11.objectivesHard.setDaysToWin(80);
		map11.objectivesHard.setFortsToWin(5);
		map11.objectivesHard.setMoneyToWin(5000);
		maps.add(map11);
		// ---MAP 12---
		MapLevel map12 = new MapLevel(context.getString(R.string.map12_name), "map12", 11, 3.3f, 4.4f, 2, 12);
		map12.setDescription(context.getString(R.string.map12_description));
		map12.objectivesEasy.setDaysToWin(100);
		map12.objectivesEasy.setFortsToWin(2);
		map12.objectivesNormal.setDaysToWin(80);
		map12.objectivesNormal.setFortsToWin(3);
		map12.objectivesHard.setDaysToWin(60);
		map12.objectivesHard.setFortsToWin(3);
		maps.add(map12);
		// ---MAP 13---
		MapLevel map13 = new MapLevel(context.getString(R.string.map13_name), "map13", 12, 5.3f, 5.4f, 2, 23);
		map13.setDescription(context.getString(R.string.map13_description));
		map13.objectivesEasy.setDaysToWin(120);
		map13.objectivesEasy.setFortsToWin(8);
		map13.objectivesNormal.setDaysToWin(110);
		map13.objectivesNormal.setFortsToWin(9);
		// Here money begins on normal, at 10000, and rises to 15000 on hard. The fort goals, 8 to
		// 10, are among the highest in the list.
		map13.objectivesNormal.setMoneyToWin(10000);
		map13.objectivesHard.setDaysToWin(100);
		map13.objectivesHard.setFortsToWin(10);
		map13.objectivesHard.setMoneyToWin(15000);
		maps.add(map13);
		// ---MAP 14---
		MapLevel map14 = new MapLevel(context.getString(R.string.map14_name), "map14", 13, 5.8f, 3.2f, 2, 16);
		map14.setDescription(context.getString(R.string.map14_description));
		map14.objectivesEasy.setDaysToWin(120);
		map14.objectivesEasy.setFortsToWin(5);
		map14.objectivesNormal.setDaysToWin(110);
		map14.objectivesNormal.setFortsToWin(5);
		map14.objectivesHard.setDaysToWin(100);
		map14.objectivesHard.setFortsToWin(6);
		map14.objectivesHard.setMoneyToWin(10000);
		maps.add(map14);
		// ---MAP 15---
		MapLevel map15 = new MapLevel(context.getString(R.string.map15_name), "map15", 14, 6f, 3.5f, 3, 13);
		map15.setDescription(context.getString(R.string.map15_description));
		map15.objectivesEasy.setDaysToWin(90);
		map15.objectivesEasy.setFortsToWin(2);
		map15.objectivesNormal.setDaysToWin(80);
		map15.objectivesNormal.setFortsToWin(3);
		map15.objectivesHard.setDaysToWin(65);
		map15.objectivesHard.setFortsToWin(3);
		map15.objectivesHard.setMoneyToWin(5000);
		maps.add(map15);
		// ---MAP 16---
		MapLevel map16 = new MapLevel(context.getString(R.string.map16_name), "map16", 15, 4.3f, 4.6f, 3, 16);
		map16.setDescription(context.getString(R.string.map16_description));
		map16.objectivesEasy.setDaysToWin(120);
		map16.objectivesEasy.setFortsToWin(4);
		map16.objectivesNormal.setDaysToWin(110);
		map16.objectivesNormal.setFortsToWin(4);
		map16.objectivesNormal.setMoneyToWin(5000);
		map16.objectivesHard.setDaysToWin(100);
		map16.objectivesHard.setFortsToWin(5);
		map16.objectivesHard.setMoneyToWin(10000);
		maps.add(map16);
		// ---MAP 17---
		MapLevel map17 = new MapLevel(context.getString(R.string.map17_name), "map17", 16, 3.8f, 3.8f, 2, 10);
		map17.setDescription(context.getString(R.string.map17_description));
		map17.objectivesEasy.setDaysToWin(110);
		map17.objectivesEasy.setFortsToWin(3);
		map17.objectivesNormal.setDaysToWin(100);
		map17.objectivesNormal.setFortsToWin(4);
		// Wood is added only from normal upward: 1000 on normal, 2000 on hard.
		map17.objectivesNormal.setWoodToWin(1000);
		map17.objectivesHard.setDaysToWin(95);
		map17.objectivesHard.setFortsToWin(4);
		map17.objectivesHard.setWoodToWin(2000);
		maps.add(map17);
		// ---MAP 18---
		MapLevel map18 = new MapLevel(context.getString(R.string.map18_name), "map18", 17, 4.8f, 3.5f, 1, 8);
		map18.setDescription(context.getString(R.string.map18_description));
		// The days limit is 110 on all three tiers. Difficulty is raised by adding money on normal
		// and an extra fort plus more money on hard.
		map18.objectivesEasy.setDaysToWin(110);
		map18.objectivesEasy.setFortsToWin(4);
		map18.objectivesNormal.setDaysToWin(110);
		map18.objectivesNormal.setFortsToWin(4);
		map18.objectivesNormal.setMoneyToWin(5000);
		map18.objectivesHard.setDaysToWin(110);
		map18.objectivesHard.setFortsToWin(5);
		map18.objectivesHard.setMoneyToWin(10000);
		maps.add(map18);
		// ---MAP 19---
		MapLevel map19 = new MapLevel(context.getString(R.string.map19_name), "map19", 18, 4.5f, 2.f, 2, 7);
		map19.setDescription(context.getString(R.string.map19_description));
		map19.objectivesEasy.setDaysToWin(75);
		map19.objectivesEasy.setFortsToWin(2);
		map19.objectivesNormal.setDaysToWin(65);
		map19.objectivesNormal.setFortsToWin(2);
		map19.objectivesNormal.setMoneyToWin(1000);
		map19.objectivesHard.setDaysToWin(55);
		map19.objectivesHard.setFortsToWin(2);
		map19.objectivesHard.setMoneyToWin(3000);
		maps.add(map19);
		// ---MAP 20---
		MapLevel map20 = new MapLevel(context.getString(R.string.map20_name), "map20", 19, 4f, 4.5f, 2, 15);
		map20.setDescription(context.getString(R.string.map20_description));
		// As in map18, the days limit is the same on every tier, and the tiers differ only in
		// forts and money.
		map20.objectivesEasy.setDaysToWin(110);
		map20.objectivesEasy.setFortsToWin(3);
		map20.objectivesNormal.setDaysToWin(110);
		map20.objectivesNormal.setFortsToWin(4);
		map20.objectivesNormal.setMoneyToWin(5000);
		map20.objectivesHard.setDaysToWin(110);
		map20.objectivesHard.setFortsToWin(4);
		map20.objectivesHard.setMoneyToWin(10000);
		maps.add(map20);
		// ---MAP 21---
		MapLevel map21 = new MapLevel(context.getString(R.string.map21_name), "map21", 20, 5f, 3.5f, 3, 12);
		map21.setDescription(context.getString(R.string.map21_description));
		map21.objectivesEasy.setDaysToWin(115);
		map21.objectivesEasy.setFortsToWin(2);
		map21.objectivesNormal.setDaysToWin(105);
		map21.objectivesNormal.setFortsToWin(3);
		map21.objectivesNormal.setMoneyToWin(5000);
		map21.objectivesHard.setDaysToWin(95);
		map21.objectivesHard.setFortsToWin(3);
		map21.objectivesHard.setMoneyToWin(10000);
		maps.add(map21);
		// ---MAP 22---
		MapLevel map22 = new MapLevel(context.getString(R.string.map22_name), "map22", 21, 4.5f, 4.5f, 3, 11);
		map22.setDescription(context.getString(R.string.map22_description));
		map22.objectivesEasy.setDaysToWin(115);
		map22.objectivesEasy.setFortsToWin(3);
		map22.objectivesNormal.setDaysToWin(105);
		map22.objectivesNormal.setFortsToWin(3);
		map22.objectivesNormal.setMoneyToWin(5000);
		map22.objectivesHard.setDaysToWin(95);
		map22.objectivesHard.setFortsToWin(3);
		map22.objectivesHard.setMoneyToWin(10000);
		maps.add(map22);
		// ---MAP 23---
		MapLevel map23 = new MapLevel(context.getString(R.string.map23_name), "map23", 22, 7f, 7f, 3, 22);
		map23.setDescription(context.getString(R.string.map23_description));
		map23.objectivesEasy.setDaysToWin(140);
		map23.objectivesEasy.setFortsToWin(6);
		map23.objectivesNormal.setDaysToWin(130);
		map23.objectivesNormal.setFortsToWin(6);
		map23.objectivesNormal.setMoneyToWin(5000);
		map23.objectivesHard.setDaysToWin(120);
		map23.objectivesHard.setFortsToWin(6);
		map23.objectivesHard.setMoneyToWin(10000);
		maps.add(map23);
		// ---MAP 24---
		MapLevel map24 = new MapLevel(context.getString(R.string.map24_name), "map24", 23, 4.5f, 4.5f, 3, 15);
		map24.setDescription(context.getString(R.string.map24_description));
		map24.objectivesEasy.setDaysToWin(120);
		map24.objectivesEasy.setFortsToWin(4);
		map24.objectivesNormal.setDaysToWin(110);
		map24.objectivesNormal.setFortsToWin(4);
		// Wood enters at normal with 2000 and goes up to 5000 on hard, together with one more
		// fort.
		map24.objectivesNormal.setWoodToWin(2000);
		map24.objectivesHard.setDaysToWin(100);
		map24.objectivesHard.setFortsToWin(5);
		map24.objectivesHard.setWoodToWin(5000);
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
		map25.objectivesHard.setMoneyToWin(10000);
		maps.add(map25);	
		// ---MAP 26---
		MapLevel map26 = new MapLevel(context.getString(R.string.map26_name), "map26", 25, 5.5f, 4.2f, 1, 11);
		map26.setDescription(context.getString(R.string.map26_description));
		map26.objectivesEasy.setDaysToWin(120);
		map26.objectivesEasy.setFortsToWin(2);
		// Stone is set on every tier of this map, 3000 to 3500 to 4000, alongside a fort goal.
		map26.objectivesEasy.setStoneToWin(3000);
		map26.objectivesNormal.setDaysToWin(110);
		map26.objectivesNormal.setFortsToWin(2);
		map26.objectivesNormal.setStoneToWin(3500);
		map26.objectivesHard.setDaysToWin(100);
		map26.objectivesHard.setFortsToWin(3);
		map26.objectivesHard.setStoneToWin(4000);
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
		// Stone appears only on the hard tier of this map.
		map27.objectivesHard.setStoneToWin(1000);
		maps.add(map27);	
		// ---MAP 28---
		MapLevel map28 = new MapLevel(context.getString(R.string.map28_name), "map28", 27, 5.5f, 3.2f, 2, 17);
		map28.setDescription(context.getString(R.string.map28_description));
		map28.objectivesEasy.setDaysToWin(100);
		map28.objectivesEasy.setFortsToWin(5);
		map28.objectivesNormal.setDaysToWin(90);
		map28.objectivesNormal.setFortsToWin(5);
		map28.objectivesHard.setDaysToWin(80);
		map28.objectivesHard.setFortsToWin(6);
		// Maps 28 to 30 set only days and forts, with no resource or money goals on any tier.
		maps.add(map28);							
		// ---MAP 29---
		MapLevel map29 = new MapLevel(context.getString(R.string.map29_name), "map29", 28, 5.5f, 3.2f, 1, 10);
		map29.setDescription(context.getString(R.string.map29_description));
		map29.objectivesEasy.setDaysToWin(100);
		map29.objectivesEasy.setFortsToWin(5);
		map29.objectivesNormal.setDaysToWin(80);
		map29.objectivesNormal.setFortsToWin(5);
		map29.objectivesHard.setDaysToWin(65);
		map29.objectivesHard.setFortsToWin(6);
		maps.add(map29);	
		// ---MAP 30---
		MapLevel map30 = new MapLevel(context.getString(R.string.map30_name), "map30", 29, 7f, 5.5f, 3, 24);
		map30.setDescription(context.getString(R.string.map30_description));
		map30.objectivesEasy.setDaysToWin(100);
		map30.objectivesEasy.setFortsToWin(5);
		map30.objectivesNormal.setDaysToWin(90);
		map30.objectivesNormal.setFortsToWin(5);
		map30.objectivesHard.setDaysToWin(80);
		map30.objectivesHard.setFortsToWin(6);
		// Map 30 is the last entry and is registered at position 29. Adding a map after it means
		// giving that map 30 as its third constructor argument.
		maps.add(map30);							
	}
	
}
