/*
 * Builds one random map instead of a fixed list: initRandomMap must be called first, as it
 * replaces the list with a single empty level at index 0 and stores how many big islands to make.
 * generateMap then runs the generateLevel override, which places islands, assigns resources from
 * resOrder through the inherited distribution helper, centres everything and sizes the map. It
 * then creates the players with one ship each, places the ships apart, and finally upgrades random
 * islands into big resource islands.
 */
package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldetec.gameframework01.R;
import com.weldetec.seaempirewinterlords.units.Cargo;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Player;
import com.weldetec.seaempirewinterlords.units.Ship;

import java.util.ArrayList;
import java.util.Random;

public class MapsRandom extends Maps {
	
	//Resource id assigned to each island, by island index
	public static final int[] resOrder = {
		0,1,2,3,
		0,1,2,3,
		0,1,2,
		0,1,3,
		0,1,
		0,1,
		0,1,
		0,1,2,
		0,1,3,
		0,1,
		0,1,
		0,1,2,
		0,1,3,
		0,1,
		0,1
	};
	
	/**
	 * Set by initRandomMap and read at the end of generateLevel.
	 */
	private int bigIslands = 0;

	public MapsRandom(Context context, SharedPreferences settings) {
		super(context, settings);
	}
	
	public void initRandomMap(int islands, int opponents, int forts, int bigIsls, int daysToWin){
		bigIslands = bigIsls;
		MapLevel map = new MapLevel("", "randomMap", 0, 2f, 2f, opponents, islands);

		map.setDescription("");
		
		map.setPreviewBitmapId(R.drawable.blue);
        
        map.objectives.setFortsToWin(forts);
        map.objectives.setDaysToWin(daysToWin);
        
    	// Replacing the list leaves this map as the only one, so generateMap must be called with
    	// mapId 0.
    	maps = new ArrayList<MapLevel>();
		maps.add(map);
	}
	
	@Override
	protected void generateLevel(int mapId, int difficulty){
		Random rnd = new Random();
		
		MapLevel map = maps.get(mapId);
		
		ArrayList<Cargo> cargos = new ArrayList<Cargo>();
		cargos.add(new Cargo(context.getString(R.string.resources_wood),R.drawable.stock_wood,0,4,2));
		cargos.add(new Cargo(context.getString(R.string.resources_stone),R.drawable.stock_stones,1,6,3));
		cargos.add(new Cargo(context.getString(R.string.resources_food),R.drawable.stock_food,2,8,4));
		cargos.add(new Cargo(context.getString(R.string.resources_furs),R.drawable.stock_furs,3,12,8));

		// Cargos are appended to the map's list, and the same objects are reused below for players
		// and big islands.
		map.getCargos().addAll(cargos);
		
		
		int i;
		float left=0, right=0, top=0, bottom=0;

		for(i=0; i<map.getIslandsCount(); i++){
			Island isl = new Island(i);
			
			//Place randomly but not on top of others
			if(i > 0){
				Boolean dstOk = false;
				float angle, dst, posX = 0, posY = 0;
				while(!dstOk){
					dstOk = true;
					// The angle lies in 0 to pi, so sin is never negative and no island is placed
					// left of the origin; the distance grows by 0.1 per index, pushing later
					// islands outward.
					angle = (float) (rnd.nextFloat()*Math.PI);
					dst = 0.1f*i + rnd.nextFloat();

					posX = (float)(Math.sin(angle)*dst);
					posY = (float)(Math.cos(angle)*dst);
					
					for(int k=0; k<i; k++){
						// Retries until the spot is at least 0.7 from every island placed so far.
						if(map.getIslands().get(k).dstToPos(posX, posY) < 0.7f){
							dstOk = false;
						}
					}
				}
				isl.setPosX(posX);
				isl.setPosY(posY);

				if(posX > right) right = posX;
				if(posX < left) left = posX;
				
				if(posY > top) top = posY;
				if(posY < bottom) bottom = posY;
			}
			
			map.getIslands().add(isl);
		}
		
		// One code per island, and each code goes to a different island that still has none.
		int res[] = new int[map.getIslandsCount()];
		for(int k=0; k<map.getIslandsCount(); k++){
			res[k] = resOrder[k];
		}
		randomResourceDistribution(map.getCargos(), map.getIslands(), res);

		//Center the islands around the origin
		float dX = (right+left)/2f;
		float dY = (top+bottom)/2f;
		for(i=0; i<map.getIslandsCount(); i++){
			Island isl = map.getIslands().get(i);
			isl.setPosX(isl.getPosX()-dX);
			isl.setPosY(isl.getPosY()-dY);
		}
		// Adds margins of 0.9 and 1.2 around the island box; the ship placement below draws within
		// these sizes.
		map.updateMapDimensions(right-left+0.9f, top-bottom+1.2f);
	
		ArrayList<Ship> ships = new ArrayList<Ship>();
		
		// Runs getPlayersCount()+1 times because of the <=; player 0 gets 500 money and 70 of
		// cargo 3, the rest 600 and 100.
		for(i=0; i<=map.getPlayersCount(); i++){
			Player player = new Player("Player "+i, i);
			
			for(int k=0; k<cargos.size(); k++){
				// Every cargo is added at zero first, so each player holds an entry for all four
				// before the counts below.
				player.addResource(cargos.get(k), 0f);
			}
			
			if(i == 0){
				player.setMoney(500);
				player.addResourceIdCount(0, 400);
				player.addResourceIdCount(1, 400);
				player.addResourceIdCount(2, 150);
				player.addResourceIdCount(3, 70);
			} else { 
				player.setMoney(600);
				player.addResourceIdCount(0, 400);
				player.addResourceIdCount(1, 400);
				player.addResourceIdCount(2, 150);
				player.addResourceIdCount(3, 100);
			}
			
			Ship ship = new Ship(i,i);			
			ship.setShipType(3);
			
			// Temporary position; the placement loop below overwrites it.
			ship.setPosX(-0.5f);
    		ship.setPosY(-0.8f);

			player.addShip(ship);
			map.getPlayers().add(player);		
			ships.add(ship);
		}
		
		float posX = 0, posY = 0;
		Boolean dstOk;
		for(i=0; i<ships.size(); i++){
			Ship ship = ships.get(i);
			
			dstOk = false;
			while(!dstOk){
				dstOk = true;
				
				// Picks a spot on the centred map, margins included: the islands' box alone is
				// often too small to hold the ships apart, and the loop would never end.
				posX = (0.5f - rnd.nextFloat()) * map.getMapWidth();
				posY = (0.5f - rnd.nextFloat()) * map.getMapHeight();
				
				//Check the distant to other ships
				for(int k=0; k<i; k++){
					// Ships must be at least 1.0 from other ships and 0.4 from every island
					if(ships.get(k).dstToPos(posX, posY) < 1.0f){
						dstOk = false;
					}
				}
				
				//Check the distant to islands
				for(int k=0; k<map.getIslandsCount(); k++){
					if(map.getIslands().get(k).dstToPos(posX, posY) < 0.4f){
						dstOk = false;
					}
				}
			}
			
			ship.setPosX(posX);
			ship.setPosY(posY);
		}
		
		//Turn some random islands into big resource islands
		int bigIslandsPlaced=0;
	    int id;
		// Loops until the requested count is reached, so bigIsls must not exceed the islands whose
		// storehouse is still enabled, or the loop never ends.
		while(bigIslandsPlaced < bigIslands){
			id = rnd.nextInt(map.getIslandsCount());
			if(map.getIslands().get(id).canBuildStorehouse()){
				// Keeps the island's first cargo id, so the island keeps its resource type but
				// gets a rate of 0.35 to 0.55, 50 to 149 units and capacity 250.
				int resId = map.getIslands().get(id).getResourceId(0).getCargoId();
				map.getIslands().get(id).clearResources();
			
				map.getIslands().get(id).addResource(cargos.get(resId), 0.35f + rnd.nextFloat()/5f, rnd.nextInt(100)+50);
				map.getIslands().get(id).setMaxResourceCapacity(250);
				// Turning the storehouse off here matches what codes 4 and 5 do in the
				// distribution helper.
				map.getIslands().get(id).setBuildingStorehouseEnable(false);
				bigIslandsPlaced ++;
			}
		}
	}
}
