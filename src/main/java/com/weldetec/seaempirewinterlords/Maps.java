/*
 * Keeps the list of map levels and the per-map play statistics stored in SharedPreferences, keyed
 * by each level's id name plus a suffix such as _played or _won. The constructor fills the list
 * through the initMaps hook, and generateMap builds a level through the generateLevel hook, counts
 * it as played and returns it; both hooks do nothing until a subclass overrides them. The two
 * randomResourceDistribution overloads are helpers a hook can call to give islands cargo. Every
 * mapId is an index into the list, so it must be below getMapsCount.
 */
package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldetec.seaempirewinterlords.units.Cargo;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Objectives;

import java.util.ArrayList;
import java.util.Random;

public class Maps {
	
	protected Context context;
	protected ArrayList<MapLevel> maps;
	
	protected SharedPreferences settings;
	
	public Maps(Context context, SharedPreferences settings){
		this.context = context;
		this.settings = settings;
    	maps = new ArrayList<MapLevel>();
		
    	// initMaps runs inside this constructor, before any subclass constructor body, so an
    	// override can rely only on the fields set above.
    	initMaps();
	}
	
	public int getMapsCount(){
		return maps.size();
	}
	
	public MapLevel generateMap(int mapId, int difficulty) {
		// The level is built before the played count is raised, and the returned object is the
		// same stored MapLevel that the hook filled in.
		generateLevel(mapId, difficulty);
		
		//Add one played to stats
		addMapPlayed(mapId, difficulty);
		
		return maps.get(mapId);
	}
	
	/**
	 * Gives every island one cargo, drawn at random but keeping the count per cargo as even as
	 * round-robin allows; cargos must not be empty, since the quota index is k%cargos.size().
	 */
	protected void randomResourceDistribution(ArrayList<Cargo> cargos, ArrayList<Island> islands){
		int[] resDistributed = new int[cargos.size()];
		for(int k=0; k<resDistributed.length; k++){
			resDistributed[k] = 0;
		}
		for(int k=0; k<islands.size(); k++){
			// Example with 4 cargos and 10 islands: quotas become 3,3,2,2, so the draws below can
			// never use a cargo more often than that.
			resDistributed[k%cargos.size()]++;
		}
		Random rnd = new Random();
		int rndRes;
		for(int k=0; k<islands.size(); k++){

			rndRes = rnd.nextInt(resDistributed.length);
			// Redraws until a cargo with quota left is found; the quotas sum to the island count,
			// so one always remains for each island.
			while(resDistributed[rndRes] <= 0){
				rndRes = rnd.nextInt(resDistributed.length);
			}

			resDistributed[rndRes]--;
			
			switch(rndRes){
				case 0:
					// Each case passes a float in a small random range, a random integer amount
					// and then sets a capacity; for cargo 0 that is 0.12 to 0.17, 10 to 29 and
					// 250.
					islands.get(k).addResource(cargos.get(rndRes), 0.12f + rnd.nextFloat()/20f, rnd.nextInt(20)+10);
					islands.get(k).setMaxResourceCapacity(250);
					break;
				case 1:
					islands.get(k).addResource(cargos.get(rndRes), 0.15f + rnd.nextFloat()/10f, rnd.nextInt(20)+10);
					islands.get(k).setMaxResourceCapacity(200);
					break;
				case 2:
					islands.get(k).addResource(cargos.get(rndRes), 0.07f + rnd.nextFloat()/20f, rnd.nextInt(10));
					islands.get(k).setMaxResourceCapacity(100);
					break;
				case 3:
					islands.get(k).addResource(cargos.get(rndRes), 0.07f + rnd.nextFloat()/20f, rnd.nextInt(10));
					islands.get(k).setMaxResourceCapacity(100);
					break;
			}
		}
	}
	
	/**
	 * @param res The array indicating the resources to distribute
	 * 		0 -> Wood
	 * 		1 -> Stones
	 * 		2 -> Food
	 * 		3 -> Furs
	 */
	protected void randomResourceDistribution(ArrayList<Cargo> cargos, ArrayList<Island> islands, int res[]){
		Random rnd = new Random();
		// The start is random and each placement walks on from the previous one, so resources
		// spread around the list instead of filling it from the front.
		int curPos = rnd.nextInt(islands.size());
		int pos;
		
		for(int k=0; k<res.length; k++){
			
			//Position to skip from the last one
			pos = rnd.nextInt(islands.size()-k)+1;
			
			//Skip pos islands, but only those without resources
			while(pos > 0){
				// The index wraps and only islands with no resources count as a step, so the walk
				// ends on an empty island whenever one exists; res must not be longer than the
				// number of empty islands.
				curPos = (curPos+1)%islands.size();
				if(islands.get(curPos).getAllResources().size() == 0){
					pos--;
				}
			}
			
			switch(res[k]){
				case 0:
					islands.get(curPos).addResource(cargos.get(res[k]), 0.10f + rnd.nextFloat()/10f, rnd.nextInt(20)+50);
					islands.get(curPos).setMaxResourceCapacity(150);
					break;
				case 1:
					islands.get(curPos).addResource(cargos.get(res[k]), 0.11f + rnd.nextFloat()/10f, rnd.nextInt(20)+50);
					islands.get(curPos).setMaxResourceCapacity(100);
					break;
				case 2:
					islands.get(curPos).addResource(cargos.get(res[k]), 0.13f + rnd.nextFloat()/5f, rnd.nextInt(10)+50);
					islands.get(curPos).setMaxResourceCapacity(100);
					break;
				case 3:
					islands.get(curPos).addResource(cargos.get(res[k]), 0.1f + rnd.nextFloat()/5f, rnd.nextInt(10)+15);
					islands.get(curPos).setMaxResourceCapacity(75);
					break;
				case 4:
					// Codes 4 and 5 reuse cargos 0 and 1 with larger values and capacity 300, and
					// switch off the storehouse on that island.
					islands.get(curPos).addResource(cargos.get(res[k]-4), 0.35f + rnd.nextFloat()/5f, rnd.nextInt(20)+50);
					islands.get(curPos).setMaxResourceCapacity(300);
					islands.get(curPos).setBuildingStorehouseEnable(false);
					break;
				case 5:
					islands.get(curPos).addResource(cargos.get(res[k]-4), 0.35f + rnd.nextFloat()/5f, rnd.nextInt(20)+50);
					islands.get(curPos).setMaxResourceCapacity(300);
					islands.get(curPos).setBuildingStorehouseEnable(false);
					break;
			}
		}
	}
	
	public MapLevel getMap(int mapId){
		return maps.get(mapId);
	}
	
	public Objectives getMapObjectivesEasy(int mapId){
		return maps.get(mapId).objectivesEasy;
	}
	
	public Objectives getMapObjectivesNormal(int mapId){
		return maps.get(mapId).objectivesNormal;
	}
	
	public Objectives getMapObjectivesHard(int mapId){
		return maps.get(mapId).objectivesHard;
	}
	
	public String getMapName(int mapId){
		return maps.get(mapId).getMapName();
	}
	
	public String getMapDescription(int mapId){
		return maps.get(mapId).getDescription();
	}
	
	public int getMapPlayed(int mapId){
		return settings.getInt(maps.get(mapId).getMapIdName() + "_played", 0);
	}
	
	public int getMapWon(int mapId){
		return settings.getInt(maps.get(mapId).getMapIdName() + "_won", 0);
	}
	
	public int getBestPlayedTime(int mapId){
		// Defaults to 9999 when no time has been stored, unlike the other statistics, which
		// default to 0.
		return settings.getInt(maps.get(mapId).getMapIdName() + "_best_time", 9999);
	}
	
	public int getBestDifficultyWon(int mapId){
		return settings.getInt(maps.get(mapId).getMapIdName() + "_best_difficulty", 0);
	}
	
	public int getBestScore(int mapId){
		return settings.getInt(maps.get(mapId).getMapIdName() + "_score", 0);
	}
	
	protected void addMapPlayed(int mapId, int difficulty){
		SharedPreferences.Editor editor = settings.edit();
		// Reads the committed value and writes it plus one; commit writes synchronously before
		// returning.
		editor.putInt(maps.get(mapId).getMapIdName() + "_played", getMapPlayed(mapId)+1);
		editor.commit();
	}
	
	/**
	 * Updates the number of times won and if needed the best score
	 * and the best difficulty won
	 */
	public void addMapWon(int mapId, int difficulty, int score){
		SharedPreferences.Editor editor = settings.edit();
		
		// The getters read stored values, not this editor's pending edits, so each comparison
		// below is against what was saved before this call.
		editor.putInt(maps.get(mapId).getMapIdName() + "_won", getMapWon(mapId)+1);
		
		if(getBestScore(mapId) < score){
			editor.putInt(maps.get(mapId).getMapIdName() + "_score", score);
		}
		
		// Only ever raises the best difficulty; a win at a lower difficulty leaves it as it was.
		if(getBestDifficultyWon(mapId) < difficulty){
			editor.putInt(maps.get(mapId).getMapIdName() + "_best_difficulty", difficulty);
		}
		
		editor.commit();
	}
	
	public void setMapBestTime(int mapId, int t){
		SharedPreferences.Editor editor = settings.edit();
		// Overwrites without comparing, so the caller decides whether t beats getBestPlayedTime.
		editor.putInt(maps.get(mapId).getMapIdName() + "_best_time", t);
		editor.commit();
	}
	
	/**
	 * Hook called from the constructor; empty here, leaving the list empty.
	 */
	protected void initMaps(){
	}
	
	/**
	 * Hook called by generateMap before the played count is raised; empty here.
	 */
	protected void generateLevel(int mapId, int difficulty){
	}
}
