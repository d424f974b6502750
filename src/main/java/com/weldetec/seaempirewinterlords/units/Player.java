/*
 * Holds one player's money, ships, per-cargo stock and counts of built buildings and ship types,
 * and runs a simple AI for computer players. doWork charges fish upkeep for buildings and ships,
 * adds fortress income and counts down the AI wait timer. doAiJob sells surplus stock once a
 * marketplace exists; when idle, it takes a job from getBuildingPriority, sets stock targets and
 * picks an owned island lacking the building. getAiNextResourceId uses those targets to choose the
 * cargo a ship should fetch. resourceCount is indexed by cargo id in parallel with resources.
 */
package com.weldetec.seaempirewinterlords.units;

import java.util.ArrayList;
import java.util.Random;

public class Player {
	
	/**
	 * Kept as a float so fractional income, such as 0.5 per fortress or price times a float
	 * amount, accumulates; the int accessors truncate it.
	 */
	private float money;
	private int playerId;
	private boolean specialPlayer;
	private boolean pirateShipReady;
	/**
	 * 1 normally, set to 0.5 by doWork while fish stock runs out.
	 */
	private float speed;
	
	private String name;
	private ArrayList<Ship> ships;
	/**
	 * Starts empty and gains one slot per addResource call, at the same index as the cargo in
	 * resources.
	 */
	private float[] resourceCount;
	/**
	 * Target stock per cargo id 0..3 that getAiNextResourceId compares against; the initial 50 and
	 * 25 equal the marketplace cost set in doAiJob.
	 */
	private float[] resourceNeed;
	private ArrayList<Cargo> resources;
	private Random rnd;
	/**
	 * Incremented on each getAiNextResourceId call to rotate through the needed cargos.
	 */
	private int resNeedRot;
	private int villageResourceId;
	
	// ai
	private int nextBuildShipType;
	private int nextBuildBuilding;
	private int nextBuildingIslandId;
	/**
	 * Countdown of doWork calls during which isAiDoingSomething is true; doWork stops decrementing
	 * it at -1.
	 */
	private int aiDoingSomething;
	/**
	 * -1 while idle, otherwise the job code from getBuildingPriority until clearAiJob resets it.
	 */
	private int aiCurrentJob;
	private int sendShipForResourceId;
	/**
	 * Index 0 storehouse, 1 marketplace, 2 shipyard, 3 fisherman, 4 miner, 5 fortress; index 6 is
	 * read by recalculateResIdForVillage.
	 */
	private int[] buildingsBuilt;
	/**
	 * Indexed by ship type minus one.
	 */
	private int[] shipsBuilt;
	
	public Player(String aname, int id) {
		playerId = 0;
		resNeedRot = 0;
		villageResourceId = 1;
		specialPlayer = false;
		pirateShipReady = true;
		speed = 1f;
		nextBuildShipType = -1;
		nextBuildBuilding = -1;
		nextBuildingIslandId = -1;
		aiDoingSomething = 0;
		aiCurrentJob = -1;
		sendShipForResourceId = -1;
		playerId = id;
		name = aname;
		ships = new ArrayList<Ship>();
		resourceCount = new float[0];
		resourceNeed = new float[] {0, 0, 0, 0};
		resources = new ArrayList<Cargo>();
		rnd = new Random();
		buildingsBuilt = new int[7];
		shipsBuilt = new int[4];
		resourceNeed[0] = 50f;
		resourceNeed[1] = 25f;
	}
	
	public int getPlayerId() {
		return playerId;
	}
	
	public float getPlayerSpeed() {
		return speed;
	}
	
	public void setSpecialPlayer(boolean b) {
		specialPlayer = b;
	}
	
	public boolean isSpecialPlayer() {
		return specialPlayer;
	}
	
	public void setName(String aname) {
		name = aname;
	}
	
	public String getName() {
		return name;
	}
	
	public ArrayList<Ship> getAllShips() {
		return ships;
	}

	public void addShip(Ship s) {
		ships.add(s);
		// Ship types are 1-based, so type 1 counts at index 0; a type outside 1..4 throws
		// ArrayIndexOutOfBoundsException.
		shipsBuilt[s.getShipType()-1]++;
	}
	
	public void removeShip(Ship s) {
		shipsBuilt[s.getShipType()-1]--;
		ships.remove(s);
	}
	
	/**
	 * Truncates toward zero, e.g. 12.9 becomes 12.
	 */
	public int getMoney() {
		return (int) money;
	}
	
	public void setMoney(int m) {
		money = m;
	}
	
	public void addMoney(int m) {
		money += m;
	}
	
	public void removeMoney(int m) {
		money -= m;
	}
	
	public ArrayList<Cargo> getResources() {
		return resources;
	}
	
	public Cargo getResourceId(int i) {
		return resources.get(i);
	}
	
	public void addResource(Cargo c, float count) {
		resources.add(c);
		// Copies into an array one longer so the new count lands at the same index as the cargo
		// just added to resources; cargo ids are used as indexes here, so cargos need adding in id
		// order.
		float[] resCount = new float[resourceCount.length+1];
		for(int i = 0; i < resourceCount.length; i++) {
			resCount[i] = resourceCount[i];
		}
		resCount[resourceCount.length] = count;
		resourceCount = resCount;		
	}
	
	public void getResourcesFromShip(Ship s) {
		for(ShipLoad shl : s.getAllLoads()) {
			int id = shl.getCargo().getCargoId();
			// Cargo ids above 4 are sold at once for amount times sell price; ids 0..4 go into
			// stock, which needs at least five resources added.
			if(id > 4) {
				money += shl.getAmount() * shl.getCargo().getPriceSell();
			} else {
				resourceCount[id] += shl.getAmount();
			}
		}
		// Unloading comes after the loop, so every load is counted before the ship is emptied.
		s.unloadAllCargos();
	}
	
	public void getResourcesFromShipAndSellSome(Ship s) {
		for(ShipLoad shl : s.getAllLoads()) {
			int id = shl.getCargo().getCargoId();
			float sell = 0;
			// When money is below 250, a quarter of any cargo with sell price 3 or more is sold,
			// e.g. 40 units sells 10 and stores 30; the price comes from resources by id.
			if(money < 250 && shl.getCargo().getPriceSell() >= 3) {
				// need money! sell 1/4 of goods priced 3 or more
				sell = shl.getAmount()* 0.25f;
				money += resources.get(id).getPriceSell() * sell;
			}
			resourceCount[id] += shl.getAmount()-sell;
		}
		s.unloadAllCargos();
	}
	
	public String getStorehouseResourceText(int i, String day) {
		return resources.get(i).getName()+": "+(int)resourceCount[i];
	}
	
	public String getStorehouseResourceGrowText(int i, String day, float grow) {
		// grow is scaled by 100 and shown with one decimal, e.g. 0.08 gives "(+8.0/" followed by
		// day.
		return resources.get(i).getName()+": "+(int)resourceCount[i]+"\n(+"+ String.format("%.1f", grow*100f)+"/"+day+")";
	}
	
	public void addResourceIdCount(int id, int count) {
		resourceCount[id] += count;
	}
	
	public void removeResourceIdCount(int id, int count) {
		// No lower bound check, so a count can drop below zero.
		resourceCount[id] -= count;
	}
		
	public int getResourceIdCount(int id) {
		return (int) resourceCount[id];
	}
	
	public void buildBuilding(int i) {
		buildingsBuilt[i]++;
	}
	
	public int getStorehousesBuilt() {
		return buildingsBuilt[0];
	}
	
	public void addBuiltStorehouse() {
		buildingsBuilt[0]++;
	}
	
	public int getMarketplaceBuilt() {
		return buildingsBuilt[1];
	}
	
	public void addBuiltMarketplace() {
		buildingsBuilt[1]++;
	}
	
	public int getShipyardBuilt() {
		return buildingsBuilt[2];
	}
	
	public void addBuiltShipyard() {
		buildingsBuilt[2]++;
	}
	
	public int getFishermanHousesBuilt() {
		return buildingsBuilt[3];
	}
	
	public void addBuiltFishermanHouse() {
		buildingsBuilt[3]++;
	}
	
	public void addBuiltMinerHouse() {
		buildingsBuilt[4]++;
	}
	
	public int getFortressBuilt() {
		return buildingsBuilt[5];
	}
	
	public void addBuiltFortress() {
		buildingsBuilt[5]++;
	}
	
	public void doWork() {	
		speed = 1f;
		// fish consumption and production of buildings
		resourceCount[2] -= buildingsBuilt[0] * 0.03f;
		resourceCount[2] -= buildingsBuilt[1] * 0.01f;
		resourceCount[2] -= buildingsBuilt[2] * 0.02f;
		resourceCount[2] += buildingsBuilt[3] * 0.08f;
		resourceCount[2] -= buildingsBuilt[4] * 0.02f;
		resourceCount[2] -= buildingsBuilt[5] * 0.04f;
		// ships
		resourceCount[2] -= shipsBuilt[1] * 0.02f;
		resourceCount[2] -= shipsBuilt[2] * 0.04f;
		// fortress income
		money += buildingsBuilt[5] * 0.5f;
					
		// Stock is clamped at zero and speed halved; speed goes back to 1 at the next call.
		if(resourceCount[2] < 0) {
			resourceCount[2] = 0;
			speed = 0.5f;
		}
		if(aiDoingSomething >= 0) {
			aiDoingSomething--;
		}
	}
	
	public boolean isAiDoingSomething() {
		return aiDoingSomething > 0;
	}
	
	public void setWaitingTime(int i) {
		aiDoingSomething = i;
	}
	
	public void setPirateShipReady(boolean b) {
		pirateShipReady = b;
	}
	
	public boolean isPirateShipReady() {
		return pirateShipReady;
	}
	
	/**
	 * Scans the islands for possible builds, then walks fixed priorities to return a job code,
	 * setting aiDoingSomething to a wait that matches the chosen branch.
	 */
	private int getBuildingPriority(ArrayList<Island> isls) {
		int job = -1;
		// -1 no buildings to do :)
		// 1 build market
		// 2 build shipyard
		// 3 build fisher
		// 4 build miner
		// 5 build fortress
		// 6 build 1st class ship
		// 7 build 2nd class ship
		// 8 build 3rd class ship
		boolean canBuildVillage = false;
		boolean canBuildFisher = false;
		boolean canBuildMiner = false;
		boolean canBuildFortress = false;
		for(int i = 0; i < isls.size(); i++) {
			Island isl = isls.get(i);
			if(isl.canBuildStorehouse() && isl.getOwner() == -1) {
				canBuildVillage = true;
			} else if(isl.getOwner() == playerId) {
				// set possible building!
				if(!isl.isBuildingBuild(3)) canBuildFisher = true;
				if(!isl.isBuildingBuild(4)) canBuildMiner = true;
				if(!isl.isBuildingBuild(5)) canBuildFortress = true;
			}
		}
		// priority 1: build necessary buildings: marketplace, shipyard
		if(buildingsBuilt[1] == 0 && buildingsBuilt[0] > 0) {
			job = 1; // build marketplace
			aiDoingSomething = rnd.nextInt(10) + 10;
		} else if(buildingsBuilt[2] == 0 && buildingsBuilt[0] > 0) {
			job = 2; // build shipyard
			aiDoingSomething = rnd.nextInt(10) + 10;
		} else if(shipsBuilt[2] >= 1 && canBuildVillage) {
			// priority 2: build villages
			for(Ship sh : ships) {
				if(sh.getShipType() == 3) {
					// update the resource for the village
					recalculateResIdForVillage(isls);
					sh.sendShipToBuildStorehouse(isls, villageResourceId);
				}
			}
			aiDoingSomething = 25;
		} else if(buildingsBuilt[2] > 0 && shipsBuilt[0] < 3) {
			// priority 3: build warships (max 3)
			job = 6; // 1st rate ships
			aiDoingSomething = rnd.nextInt(25) + 75;
		} else if(buildingsBuilt[2] > 0 && shipsBuilt[1] < 1) {
			// priority 4: build privateers (1)
			job = 7; // 2nd rate ships
			aiDoingSomething = rnd.nextInt(25) + 75;
		} else if(buildingsBuilt[0] > 0 && buildingsBuilt[4] == 0) {
			// priority 5: build miner
			job = 4; // build miner
			aiDoingSomething = rnd.nextInt(50) + 75;
		} else if(buildingsBuilt[0] > 0 && buildingsBuilt[5] == 0) {
			// priority 5: build fortress
			job = 5; // build fortress
			aiDoingSomething = rnd.nextInt(50) + 75;
		} else if(buildingsBuilt[0] > 0) {
			// random buildings and ships
			int tries = 0;
			// Up to five random draws. Case 1 allows a type 2 ship only while the ships of types 1
			// to 3 number at most half the islands, e.g. 9 islands allows up to 4.
			while(job == -1 && tries < 5) {
				switch(rnd.nextInt(5)) {
					case 0:
						if(shipsBuilt[2] == 0) job = 8; // 3rd class ship
						break;
					case 1:
						if(shipsBuilt[0]+shipsBuilt[1]+shipsBuilt[2] <= (isls.size()/2)) job = 7; // 2nd class ship
						break;
					case 2:
						if(!canBuildMiner) break;
						job = 4; // build miner
						break;
					case 3:
						if(!canBuildFisher) break;
						job = 3; // build fisherman
						break;
					case 4:
						if(!canBuildFortress) break;
						job = 5; // build fortress
						break;
				}
				tries++;
			}
			// After five failed draws the AI waits 100 calls before trying again.
			if(job == -1) {
				aiDoingSomething = 100;
			} else {
				aiDoingSomething = rnd.nextInt(25) + 25;
			}
		}
		return job;
	}
	
	public int getNextPlannedBuilding() {
		return nextBuildBuilding;
	}
	
	public int getNextPlannedBuildingIslandId() {
		return nextBuildingIslandId;
	}
	
	public int getNextPlannedShip() {
		return nextBuildShipType;
	}
	
	public void clearAiJob() {
		// The wait of 10 to 34 calls is applied only if a job was actually active.
		if(aiCurrentJob != -1) aiDoingSomething = rnd.nextInt(25) + 10;
		aiCurrentJob = -1;
	}
		
	public void doAiJob(ArrayList<Island> isls) {
		// With a marketplace, stock above the caps is sold, e.g. 620 of cargo 0 sells 120 at its
		// price and leaves 500.
		if(buildingsBuilt[1] > 0) {
			if(resourceCount[0] > 500) {
				money += (resourceCount[0]-500) * resources.get(0).getPriceSell();
				resourceCount[0] = 500;
			}
			if(resourceCount[1] > 800) {
				money += (resourceCount[1]-800) * resources.get(1).getPriceSell();
				resourceCount[1] = 800;
			}
			if(resourceCount[2] > 100) {
				money += (resourceCount[2]-100) * resources.get(2).getPriceSell();
				resourceCount[2] = 100;
			}
			if(resourceCount[3] > 160) {
				money += (resourceCount[3]-160) * resources.get(3).getPriceSell();
				resourceCount[3] = 160;
			}
		}
		if(aiCurrentJob == -1) {
			aiCurrentJob = getBuildingPriority(isls);
			// Plans are reset before the new job fills them in, so ship jobs never leave an old
			// building plan in place.
			nextBuildBuilding = -1;
			nextBuildShipType = -1;
			nextBuildingIslandId = -1;
			switch(aiCurrentJob) {
				case 1:
					// build marketplace
					nextBuildBuilding = 1;
					resourceNeed[0] = 50f;
					resourceNeed[1] = 25f;
					break;
				case 2:
					// build shipyard
					nextBuildBuilding = 2;
					resourceNeed[0] = 100f;
					resourceNeed[1] = 100f;			
					break;
				case 3:
					// build fisher
					nextBuildBuilding = 3;
					resourceNeed[0] = 100f;
					resourceNeed[1] = 50f;
					// Only the fisherman and fortress jobs set resourceNeed[3]; the other jobs
					// leave its earlier value.
					resourceNeed[3] = 10f;
					break;
				case 4:
					// build miner
					nextBuildBuilding = 4;
					resourceNeed[0] = 100f;
					resourceNeed[1] = 50f;
					break;
				case 5:
					// build fortress
					nextBuildBuilding = 5;
					resourceNeed[0] = 200f;
					resourceNeed[1] = 400f;
					resourceNeed[3] = 100f;
					break;
				case 6:
					nextBuildShipType = 1;
					break;
				case 7:
					nextBuildShipType = 2;
					break;
				case 8:
					nextBuildShipType = 3;
					break;
				default:
			}
			
			if(nextBuildBuilding != -1 && nextBuildBuilding < 6) {
				for(int i = 0; i < isls.size(); i++) {
					Island isl = isls.get(i);
					// The loop keeps overwriting the index, so the last owned island lacking the
					// building wins.
					if(isl.getOwner() == playerId && !isl.isBuildingBuild(nextBuildBuilding)) {
						nextBuildingIslandId = i;
					}
				}
				// If no owned island lacks the building, the job is dropped and a new pick is
				// allowed after 10 calls.
				if(nextBuildingIslandId == -1) {
					nextBuildBuilding = -1;
					aiCurrentJob = -1;
					aiDoingSomething = 10;
				}
			}
		}
	}
	
	public int getVillageResourceId() {
		return villageResourceId;
	}
	
	public void recalculateResIdForVillage(ArrayList<Island> isls) {
		// alternate between wood and stone
		int cargoId = ((buildingsBuilt[6] + 1) % 2);

		// check if exist resource
		boolean resIslandExist = false;
		for (Island isl : isls) {
			if(isl.getOwner() == -1 && isl.canBuildStorehouse()) {
				if(isl.islandContainsResourceId(cargoId)) resIslandExist = true;
			}
		}
		// if not, take the first resource of a free island
		if(!resIslandExist) {
			// Fallback: take the first resource of the last free storehouse island that has any;
			// if none exists the alternating id stays.
			for (Island isl : isls) {
				if(isl.getOwner() == -1 && isl.canBuildStorehouse() && isl.getAllResources().size() > 0) {
					cargoId = isl.getAllResources().get(0).getCargoId();
				}
			}
		}
		villageResourceId = cargoId;
	}
	
	public int getAiNextResourceId(ArrayList<Island> isls) {
		// While fish stock is below 50 the answer is always cargo 2.
		if(resourceCount[2] < 50) {
			// short on fish
			sendShipForResourceId = 2;
		} else {
			boolean woodAvailable = false;
			boolean stoneAvailable = false;
			boolean fishAvailable = false;
			boolean fursAvailable = false;
			for (int i = 0; i < isls.size(); i++) {
				if(isls.get(i).getOwner() == -1) {
					if(isls.get(i).islandContainsResourceId(0)) woodAvailable = true;
					if(isls.get(i).islandContainsResourceId(1)) stoneAvailable = true;
					if(isls.get(i).islandContainsResourceId(2)) fishAvailable = true;
					if(isls.get(i).islandContainsResourceId(3)) fursAvailable = true;
				}
			}
			// now on random on every possibility of needs
			ArrayList<Integer> availableRes = new ArrayList<Integer>();
			ArrayList<Integer> neededRes = new ArrayList<Integer>();
			// Default when no free island offers any of cargos 0 to 3.
			sendShipForResourceId = rnd.nextInt(4); // just go somewhere!
			if(woodAvailable) {
				if(resourceNeed[0] > resourceCount[0]) neededRes.add(0);
				availableRes.add(0);
			}
			if(stoneAvailable) {
				if(resourceNeed[1] > resourceCount[1]) neededRes.add(1);
				availableRes.add(1);
			}
			if(fishAvailable) {
				if(resourceNeed[2] > resourceCount[2]) neededRes.add(2);
				availableRes.add(2);
			}
			if(fursAvailable) {
				if(resourceNeed[3] > resourceCount[3]) neededRes.add(3);
				availableRes.add(3);
			}
			if(neededRes.size() > 0) {
				// Example: needed [0, 1] with resNeedRot 5 gives index 1, so cargo 1.
				sendShipForResourceId = neededRes.get(resNeedRot % neededRes.size()); // send to island with needed resource
			} else if(availableRes.size() > 0) {
				sendShipForResourceId = availableRes.get(rnd.nextInt(availableRes.size()));
			}
		}
		
		// Advances on every call, including the fish shortage branch.
		resNeedRot++;
		return sendShipForResourceId;
	}
}
