/*
 * Describes a map island that is drawn as stacked textured quads and carries growing resources,
 * building flags, an owner and a construction timer. The resources live in three parallel
 * structures: the cargo list and the growth and count arrays. addResource and clearResources keep
 * these three in step, and doWork adds growth on each tick and counts the timer down.
 * canBuildBuilding and buildBuilding check and then charge a player using the price tables. A
 * castle starts a timer and queues a follow-up building, which tryBuildBuilding reports once the
 * timer has run out. initObject should run after the resources and flags are set, because it picks
 * the overlay texture from them.
 */
package com.weldetec.seaempirewinterlords.units;

import com.weldetec.gameframework01.GlObjectBitmap;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Island extends GlObjectBitmap {
	/**
	 * Turned off by adding any cargo whose id is above 1. While it is off, nothing can be built
	 * and setOwner stores -1.
	 */
	private Boolean canBuildStorehouse = true;
	private int islandId = -1;
	private int playerOwner = -1;
	private String name = "";
	/**
	 * Animation counter from 0 to 31. Dividing it by 4 gives frames 0 to 7, so the base texture
	 * comes from bitmapIds[3] to bitmapIds[10].
	 */
	private int bmpPhase = 0;
	/**
	 * Building queued by a castle build. It stays -1 when nothing is waiting.
	 */
	private int buildingToBeBuild = -1;
	
	/**
	 * The timer's start value. doDraw divides by it to get the share of the progress bar.
	 */
	private int buildingPhaseMax = -1;
	private int buildingPhase = -1;
	
	/**
	 * Cargo id of the last resource added with positive growth. initObject maps it to an overlay
	 * texture.
	 */
	private int resourceBmp = 0;
	private int resourceBmpId = -1;
	
	protected float speedMultiplier = 1.0f;
	
	private int maxCapacity = 100;
		
	private boolean continent = false;
	private boolean pirate_island = false;
	private boolean jail = false;
				
	/**
	 * Flags indexed by building ids 0 to 5. A castle, id 6, is never recorded here.
	 */
	private int[] buildings;
	
	private ArrayList<Cargo> resources;
	/**
	 * Entry i matches resources.get(i). The growth is stored raw and scaled by speedMultiplier
	 * only when read or applied.
	 */
	private float[] resourceGrow;
	private float[] resourceCount;
	
	public Island(int id) {
		initRandomGenerator();
		
		buildings = new int[6];
		
		resources = new ArrayList<Cargo>();
		resourceGrow = new float[0];
		resourceCount = new float[0];
		
		islandId = id;
	}
	
	public void initObject() {
		super.initObject();
		
		// Cargo ids 0 and 1 have separate textures for islands where building is allowed or not.
		// Ids 2 and 3 have one texture each. Any other id leaves resourceBmpId unchanged.
		switch(resourceBmp) {
		case 0:
			if(canBuildStorehouse) {
				resourceBmpId = bitmapIds[14];
			}else {
				resourceBmpId = bitmapIds[18];
			}
			
			break;
		case 1:
			if(canBuildStorehouse) {
				resourceBmpId = bitmapIds[15];
			}else {
				resourceBmpId = bitmapIds[19];
			}
			
			break;
		case 2:
			resourceBmpId = bitmapIds[16];
			break;
		case 3:
			resourceBmpId = bitmapIds[17];
			break;
		}
		
		// These checks run in order, so when several flags are set the jail texture is the one
		// used.
		if(continent) {
			resourceBmpId = bitmapIds[11];
		}
		if(pirate_island) {
			resourceBmpId = bitmapIds[12];
		}
		if(jail) {
			resourceBmpId = bitmapIds[13];
		}
		
		objectState = OBJECT_STATE_PREPARED_FOR_ACTION;
		
		// A random start frame from 0 to 7 keeps the islands from animating in step.
		bmpPhase = rnd.nextInt(8);
	}
	
	public int getIslandId() {
		return islandId;
	}
	
	public void setBuildingStorehouseEnable(Boolean enable) {
		canBuildStorehouse = enable;
	}
	
	public Boolean canBuildStorehouse() {
		return canBuildStorehouse;
	}
	
	/**
	 * An island where building is not allowed can never keep an owner, whatever is passed in.
	 */
	public void setOwner(int owner) {
		if(canBuildStorehouse) playerOwner = owner;
		else playerOwner = -1;
	}
	
	public int getOwner() {
		return playerOwner;
	}
	
	public void setContinent(Boolean value) {
		continent = value;
	}
	
	public boolean isContinent() {
		return continent;
	}
	
	public void setPirateIsland(Boolean value) {
		pirate_island = value;
	}
	
	public boolean isPirateIsland() {
		return pirate_island;
	}
	
	public void setJail(Boolean value) {
		jail = value;
	}
	
	public boolean isJail() {
		return jail;
	}
	
	public void setSpeedMultiplier(float spd) {
		speedMultiplier = spd;
	}
	
	/**
	 * Grows both arrays by one and copies the old entries. With two resources already present, the
	 * new growth and count go to index 2. Adding the same cargo twice creates two separate
	 * entries.
	 */
	public void addResource(Cargo cargo, float grow, float count) {
		resources.add(cargo);
		
		float[] resGrow = new float[resourceGrow.length + 1];
		float[] resCount = new float[resourceCount.length + 1];
		
		int i = 0;
		for(i = 0; i < resourceGrow.length; i++) {
			resGrow[i] = resourceGrow[i];
			resCount[i] = resourceCount[i];
		}
		
		// The last growing cargo added decides the overlay, and only once initObject runs again.
		if(grow > 0.0f) resourceBmp = cargo.getCargoId();
		
		if(cargo.getCargoId() > 1) canBuildStorehouse = false;
		
		resGrow[resourceGrow.length] = grow;
		resCount[resourceCount.length] = count;
		
		resourceGrow = resGrow;
		resourceCount = resCount;
	}
	
	public void setMaxResourceCapacity(int capacity) {
		maxCapacity = capacity;
	}
	
	public void clearResources() {
		resources = new ArrayList<Cargo>();
		resourceGrow = new float[0];
		resourceCount = new float[0];
	}
	
	public ArrayList<Cargo> getAllResources() {
		return resources;
	}
	
	public int getResourceCount(int index) {
		return (int)resourceCount[index];
	}
	
	public float getResourceGrow(int index) {
		// Scaled on read, so updateResourceGrowId must be given the raw, unscaled value.
		return resourceGrow[index] * speedMultiplier;
	}
	
	public void updateResourceGrowId(int index, float grow) {
		resourceGrow[index] = grow;
	}
	
	public String getResourceGrowText(int index) {
		// Growth 0.015 with speedMultiplier 2 gives "+3.0 " followed by the cargo name.
		// String.format uses the default locale, so the decimal separator can differ.
		return "+" + String.format("%.1f", resourceGrow[index] * 100.0f * speedMultiplier) + " " + resources.get(index).getName();
	}
	
	public ArrayList<Cargo> getResources() {
		return resources;
	}
	
	public Cargo getResourceId(int index) {
		// Returns null when index is at or past the list size.
		return resources.size() > index ? resources.get(index) : null;
	}
	
	/**
	 * id is an array position, not a cargo id. The amount is clamped: with count 7.6 and amount 10
	 * it returns 7 and sets the count to 0, and with count 12.5 it returns 10 and leaves 2.5.
	 */
	public int removeResource(int id, int amount) {
		int removed = amount;
		
		if(resourceCount[id] < amount) {
			removed = (int)resourceCount[id];
			resourceCount[id] = 0;
		}else {
			resourceCount[id] = resourceCount[id] - amount;
		}
		
		return removed;
	}
	
	public boolean islandContainsResourceId(int id) {
		boolean contains = false;
		
		int i = 0;
		// Compares cargo ids, not positions, and scans the whole list.
		for(i = 0; i < resources.size(); i++) {
			if(resources.get(i).getCargoId() == id) {
				contains = true;
			}
		}
		
		return contains;
	}
	
	/**
	 * Offers the whole-number part of each stock and subtracts whatever addCargo reports as taken,
	 * so any fractional remainder stays on the island.
	 */
	public void loadShip(Ship ship) {
		int i = 0;
		for(i = 0; i < resources.size(); i++) {
			resourceCount[i] -= ship.addCargo(resources.get(i), (int)resourceCount[i]);
		}
	}
	
	public void doWork(int missedCycles) {
		int i = 0;
		for(i = 0; i < resources.size(); i++) {
			// Growth is multiplied by the missed cycles plus one. With growth 0.02, two missed
			// cycles and multiplier 1.5, the count rises by 0.09. The cap is checked only before
			// adding, so a count of 99.95 with cap 100 can end above 100; it then stops growing.
			if(resourceCount[i] <= maxCapacity) resourceCount[i] += resourceGrow[i] * (missedCycles + 1) * speedMultiplier;
		}
		
		// The timer stops at 0. tryBuildBuilding treats 0 as finished.
		if(buildingPhase > 0) buildingPhase--;
	}
	
	public void animateIsland(int missedCycles) {
		// Missed cycles skip frames, and the result wraps into 0 to 31.
		bmpPhase = (bmpPhase + 1 + missedCycles) % 32;
	}
	
	public void setIslandName(String islandName) {
		name = islandName;
	}
	
	public String getIslandName() {
		return name;
	}
	
	/**
	 * Any id other than 0 to 6 costs 0 money.
	 */
	public int getMoneyPriceBuilding(int buildingId) {
		int price = 0;
		
		switch(buildingId) {
		case 0: // store
			price = 0;
			break;
		case 1: // marketplace
			price = 0;
			break;
		case 2: // shipyard
			price = 100;
			break;
		case 3: // fisherman
			price = 100;
			break;
		case 4: // miner
			price = 100;
			break;
		case 5: // fortress
			price = 1000;
			break;
		case 6: // castle
			price = 200;
			break;
		}
		
		return price;
	}
	
	/**
	 * Each of the four slots is the amount of the player's resource with the same index. An
	 * unknown id asks for nothing, so canBuildBuilding can pass it on money and resources alone.
	 */
	public int[] getResourcesPriceBuilding(int buildingId) {
		int[] res = new int[4];
		
		switch(buildingId) {
		case 0: // store
			res = new int[4];
			break;
		case 1: // marketplace
			res = new int[4];
			
			res[0] = 50;
			res[1] = 25;
			break;
		case 2: // shipyard
			res = new int[4];
			
			res[0] = 100;
			res[1] = 100;
			break;
		case 3: // fisherman
			res = new int[4];
			
			res[0] = 100;
			res[1] = 50;
			res[3] = 10;
			break;
		case 4: // miner
			res = new int[4];
			
			res[0] = 100;
			res[1] = 50;
			break;
		case 5: // fortress
			res = new int[4];
			
			res[0] = 200;
			res[1] = 400;
			res[3] = 100;
			break;
		case 6: // castle
			res = new int[4];
			
			res[0] = 200;
			res[1] = 200;
			res[3] = 50;
			break;
		}
		
		return res;
	}
	
	/**
	 * Needs building to be allowed, money at or above the price, and every one of the four
	 * resource counts at or above its need. A fortress, for example, needs 1000 money and 200,
	 * 400, 0 and 100 of resources 0 to 3. A castle also needs the island to have no owner yet.
	 */
	public boolean canBuildBuilding(Player player, int buildingId) {
		boolean canBuild = false;
		
		if(canBuildStorehouse) {
			if(player.getMoney() >= getMoneyPriceBuilding(buildingId)) {
				boolean resOk = true;
				
				int[] resNeeded = getResourcesPriceBuilding(buildingId);
				
				int j = 0;
				for(j = 0; j < 4; j++) {
					if(player.getResourceIdCount(j) < resNeeded[j]) {
						resOk = false;
					}
				}
				
				if(buildingId == 6) {
					if(playerOwner != -1) resOk = false;
				}
				
				if(resOk == true) canBuild = true;
			}
		}
		
		return canBuild;
	}
	
	/**
	 * Returns the queued building once the timer has reached 0, and -1 otherwise. The caller is
	 * expected to call clearBuildingToBeBuild after acting on it.
	 */
	public int tryBuildBuilding() {
		if(buildingToBeBuild != -1) {
			if(buildingPhase <= 0) {
				return buildingToBeBuild;
			}else {
				return -1;
			}
		}else {
			return -1;
		}
	}
	
	public int getBuildingIdToBeBuild() {
		return buildingToBeBuild;
	}
	
	public void clearBuildingToBeBuild() {
		buildingToBeBuild = -1;
	}
	
	private void setWaitingTime(int time) {
		buildingPhase = time;
		buildingPhaseMax = time;
	}
	
	/**
	 * Runs the same check as canBuildBuilding and then charges money and resources before applying
	 * the effect of the building type. It returns false and changes nothing when the check fails.
	 */
	public boolean buildBuilding(Player player, int buildingId) {
		boolean built = false;
		
		if(canBuildBuilding(player, buildingId)) {
			player.removeMoney(getMoneyPriceBuilding(buildingId));
			
			int[] resNeeded = getResourcesPriceBuilding(buildingId);
			
			int j = 0;
			for(j = 0; j < 4; j++) {
				player.removeResourceIdCount(j, resNeeded[j]);
			}
			
			switch(buildingId) {
			case 0: // store
				player.addBuiltStorehouse();
				
				break;
			case 1: // marketplace
				player.addBuiltMarketplace();
				
				break;
			case 2: // shipyard
				player.addBuiltShipyard();
				
				break;
			case 3: // fisherman
				player.addBuiltFishermanHouse();
				
				break;
			case 4: // miner
				// Each miner built doubles every growth rate again: 0.01 becomes 0.02 after one
				// miner and 0.04 after two.
				player.addBuiltMinerHouse();
										
				int i = 0;
				for(i = 0; i < resources.size(); i++) {
					// double the growth of every resource
					resourceGrow[i] = resourceGrow[i] + resourceGrow[i];
				}
				
				break;
			case 5: // fortress
				player.addBuiltFortress();
				
				break;
			case 6: // castle
				// Takes ownership first, then starts a 150-step island timer and queues building
				// 0. tryBuildBuilding hands that building back only after doWork has counted the
				// timer down.
				this.setOwner(player.getPlayerId());
				player.setWaitingTime(10);
				this.setWaitingTime(150);
				buildingToBeBuild = 0;
				player.buildBuilding(6);
				
				break;
			}
			
			built = true;
			
			if(buildingId < 6) buildings[buildingId] = 1;
		}
		
		return built;
	}
	
	/**
	 * buildingId must be 0 to 5, the size of the flag array.
	 */
	public Boolean isBuildingBuild(int buildingId) {
		return (buildings[buildingId] > 0) ? true : false;
	}
	
	@Override
	public void doDraw(GL10 gl) {
		// Nothing is drawn until the object is initialised, or once it has finished being
		// destroyed.
		if(objectState < OBJECT_STATE_INIT_DONE || objectState >= OBJECT_STATE_DESTROYING_DONE) return;
				
		// For owners 0 to 2, an owner layer with the texture bitmapIds[playerOwner] is drawn first
		// with additive blending. The normal blend function is restored and the matrix reset
		// afterwards, so the base layer starts clean.
		if(playerOwner >= 0 && playerOwner < 3){
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
			
			gl.glTranslatef(getDrawingPosX(), getDrawingPosY(), posZ);
			gl.glScalef(scaleX * screenAspectRatioX, scaleY * screenAspectRatioY, scaleZ);
			gl.glRotatef(rotZ, 0, 0, 1);
			gl.glColor4f(color[0], color[1], color[2], color[3]);

			gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[bitmapIds[playerOwner]]);
			
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			
			gl.glFrontFace(GL10.GL_CCW);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

			gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, indexBuffer);

			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
						
			gl.glLoadIdentity();
		}
				
		gl.glTranslatef(getDrawingPosX(), getDrawingPosY(), posZ);
		gl.glScalef(scaleX * screenAspectRatioX, scaleY * screenAspectRatioY, scaleZ);
		gl.glRotatef(rotZ, 0, 0, 1);
		gl.glColor4f(color[0], color[1], color[2], color[3]);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[bitmapIds[(bmpPhase/4) + 3]]);
		
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glFrontFace(GL10.GL_CCW);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

		gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, indexBuffer);

		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glLoadIdentity();
		
		gl.glTranslatef(getDrawingPosX(), getDrawingPosY(), posZ);
		
		// A continent quad is doubled along y when the rotation is 0 or 180, and along x
		// otherwise.
		if(continent) {
			if(rotZ == 0.0f || rotZ == 180.0f) {
				gl.glScalef(scaleX * screenAspectRatioX, scaleY * screenAspectRatioY * 2.0f, scaleZ);
			}else {
				gl.glScalef(scaleX * screenAspectRatioX * 2.0f, scaleY * screenAspectRatioY, scaleZ);
			}
		}else {
			gl.glScalef(scaleX * screenAspectRatioX, scaleY * screenAspectRatioY, scaleZ);
		}
		
		gl.glRotatef(rotZ, 0, 0, 1);
		gl.glColor4f(color[0], color[1], color[2], color[3]);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[resourceBmpId]);
		
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glFrontFace(GL10.GL_CCW);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

		gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, indexBuffer);

		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		// Only while the timer runs, which means after setWaitingTime, so buildingPhaseMax is
		// positive here. These two quads index bitmapGlIds directly rather than through bitmapIds.
		if(buildingPhase > 0) {
			float scX = scaleX * screenAspectRatioX * 0.6f;
			// draw waiting time indication
			gl.glLoadIdentity();
			gl.glTranslatef(getDrawingPosX(), getDrawingPosY() - (height / 4.5f), posZ);
			gl.glScalef(scX, height / 14.0f, scaleZ);
									
			gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[59]);
			
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			
			gl.glFrontFace(GL10.GL_CCW);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

			gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, indexBuffer);

			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			
			// With a maximum of 150 and 30 steps left, phase is 0.8. Shifting the bar left by half
			// its unfilled width keeps its left end fixed as the bar grows.
			float phase = 1.0f - (float)buildingPhase / (float)buildingPhaseMax;
			float wdthBar = width * scX * (1.0f - phase) / 2.0f;
			
			gl.glLoadIdentity();
			gl.glTranslatef(getDrawingPosX() - wdthBar, getDrawingPosY() - (height / 4.5f), posZ);
			gl.glScalef(scX * phase, height / 16.0f, scaleZ);

			gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[60]);
			
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			
			gl.glFrontFace(GL10.GL_CCW);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

			gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, indexBuffer);

			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		}
	}
}
