/*
 * Runs one level of a sea trading game: initGlObjects builds the sea, islands with their buildings
 * and name labels, a selection circle and every player's ships from the level map, each paired
 * with a draw layer. doStartAnimation adds the wake waves and gives the AI players' first ships
 * their first destinations, and doMainAction then advances the simulation each frame. Each
 * simulation cycle handles a queued ship purchase, completes island buildings, moves resources to
 * island owners, removes used-up ships, moves ships, and decides what a ship does on arrival
 * (player index 0 by decideNextPlayerShipMovement, the others by decideNextAiShipMovement). It
 * then runs AI jobs and updates the waves, and objectives and timed messages are checked
 * afterwards. Touch input selects player 0's ships or islands, or pans the view.
 * callGlobalActionId is set to 1 to show a message and 2 to show island info; setLevelMap must be
 * called before initGlObjects.
 */
package com.weldetec.seaempirewinterlords;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.weldetec.gameframework01.GlObjectAbstract;
import com.weldetec.gameframework01.GlObjectAnimated;
import com.weldetec.gameframework01.GlObjectText;
import com.weldetec.gameframework01.GlViewAbstract;
import com.weldetec.seaempirewinterlords.units.Building;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Message;
import com.weldetec.seaempirewinterlords.units.Objectives;
import com.weldetec.seaempirewinterlords.units.Player;
import com.weldetec.seaempirewinterlords.units.Sea;
import com.weldetec.seaempirewinterlords.units.Ship;
import com.weldetec.seaempirewinterlords.units.ShipWave;

import java.util.ArrayList;
import java.util.Random;

public class ViewGame extends GlViewAbstract {
	/**
	 * Distance under which a moving ship counts as arrived in doMainAction, and the offset from an
	 * island centre where buyPlayerShip places a new ship.
	 */
	private static final float DST_SHIP_LANDED = 0.25f;

	private MapLevel map;
	private Sea sea;
	private ArrayList<Island> islands;
	private ArrayList<Player> players;
	private ArrayList<Ship> ships;
	private ArrayList<ShipWave> shipWaves;
	private GlObjectAnimated circle;
	private ArrayList<Ship> shipsToRemove;
	private ArrayList<Building> buildings;
	
	/**
	 * Bitmap indices given to every ship, both at init and when a ship is bought.
	 */
	private final int[] shipBitmaps = {29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53};
	/**
	 * Bitmap indices given to every Building object.
	 */
	private final int[] buildingBitmaps = {21, 22, 23, 24, 25, 26, 58};
	/**
	 * Waves per ship; shipWaves holds them in consecutive blocks of this size in the same order as
	 * ships, and removeShips and doMainAction index them on that basis.
	 */
	private static final int SHIP_WAVES_COUNT = 5;
	
	
	private Boolean infoDisplayed = false;
	private Random rnd = new Random();
	/**
	 * Ship shown under the circle marker; null means nothing is selected and the circle is hidden.
	 */
	private Ship selectedShip = null;
	/**
	 * -1 means no island is selected, in which case getSelectedIsland returns null.
	 */
	private int selectedIslandId;		// for display in infoactivity

	// it keeps what ship should be build next
	private int buildShipInQueue = -1;
	/**
	 * Island where the queued player ship appears; doMainAction resets both queue fields to -1
	 * after each attempt.
	 */
	private int buildShipIsland = -1;
	
	/**
	 * Last message event read from the map; getMessageToShow hands it out when callGlobalActionId
	 * is 1.
	 */
	private Message message = null;
	
	/**
	 * When set, doMainAction runs two extra simulation cycles per call and advances timeCounter by
	 * 2 more.
	 */
	private boolean fastSpeed = false;
	
	/**
	 * When false, onTouchEvent ignores input but still consumes the event.
	 */
	private boolean viewClickable = true;
	
	public ViewGame(Context ctx) { super(ctx); } 
	public ViewGame(Context ctx, AttributeSet attrs, int defStyle) { super(ctx, attrs); }

	public void setLevelMap(MapLevel level) { map = level; }
	public Objectives getObjectives() { return map.objectives; }
	
	public void setSpeedFast(boolean isFast) { fastSpeed = isFast; }
	public void setViewClickable(boolean clickable) { viewClickable = clickable; }
	public boolean getSpeedFast() { return fastSpeed; }
	
	/**
	 * glObjects and glObjectLayers are filled in step, one layer per object: sea at -10, islands,
	 * buildings and labels at -2, circle and ships at 0. Player 0 must own at least one ship,
	 * since it becomes the initial selection.
	 */
	@Override public void initGlObjects()
	{
		shipsToRemove = new ArrayList<Ship>();
		
		sea = new Sea();
		sea.setDimensions2D(10, 10);
		sea.setUsedBitmaps(new int[] {1, 2, 3, 4});
		sea.setTextureMapping(50,50);
		
		islands = map.getIslands();
		buildings = new ArrayList<Building>();
		
		ArrayList<GlObjectText> islnames = new ArrayList<GlObjectText>();
		// init island bitmaps
		for(int i=0; i<islands.size(); i++)
		{
			Island isl = islands.get(i);
			isl.setUsedBitmaps(new int[] {5,6,7,8,9,10,11,54,55,56,57,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26});
			isl.setDimensions2D(0.65f, 0.65f);
			// Non-continent islands stored with zero rotation get a random 0 to 359 degree
			// rotation; a non-zero stored rotation is kept.
			if((isl.isContinent() == false)&&(isl.getRotZ()==0))
				isl.setRotZ(rnd.nextInt(360));
			
			// Only owned islands (owner 0 or above) turn their built slots 0 to 5 into Building
			// objects.
			if(isl.getOwner()>=0)
			for(int j=0; j<6; j++)
				if(isl.isBuildingBuild(j))
					buildings.add(new Building(isl, j, buildingBitmaps));
			
			// Each named island gets a text label drawn into a new bitmap appended to glBitmaps;
			// its index is the list size taken before the add. Width is 0.07 per character, so a
			// 10-letter name is 0.7 wide.
			if(isl.getIslandName().length()!=0)
			{
				GlObjectText islName = new GlObjectText();
				islName.setFont(glBitmaps.get(0), 32, 64);
				islName.setText(isl.getIslandName());
				islName.setAlign("center");
				int bmpId = glBitmaps.size();
				
				glBitmaps.add(islName.getDstBitmap());
				islName.setUsedBitmaps(new int[] {bmpId});
				islName.setDimensions2D(0.07f*isl.getIslandName().length(), 0.14f);
				
				islName.setPosX(isl.getPosX());
				// Continents rotated to 270 get the label 0.33 below their centre, all other
				// islands 0.25 above.
				if((isl.isContinent()) && (isl.getRotZ()==270))
					islName.setPosY(isl.getPosY()-0.33f);
				else islName.setPosY(isl.getPosY()+0.25f);
				
				islnames.add(islName);
			}
		}
		players = map.getPlayers();
		
		shipWaves = new ArrayList<ShipWave>();
		// Must follow the assignment of players, because collectAllShips reads that list.
		ships = collectAllShips();		
		// init ship bitmaps
		for(int i=0; i<ships.size(); i++)
			ships.get(i).setUsedBitmaps(shipBitmaps);
		
		circle = new GlObjectAnimated();
		circle.setDimensions2D(0.25f, 0.25f);
		circle.setUsedBitmaps(new int[] {27});
		circle.setRotationSpeedZ(0.8f);
		circle.setVisible(true);
		circle.setMovingLimits(-3.0f,-3.0f,3.0f, 3.0f);
		// Throws if player 0 has no ships.
		Ship s = players.get(0).getAllShips().get(0);
		selectedShip = s;
		circle.setPosX(s.getPosX());
		circle.setPosY(s.getPosY());
		
		glObjects = new ArrayList<GlObjectAbstract>();
		glObjectLayers = new ArrayList<Integer>();
		
		glObjects.add(sea); glObjectLayers.add(-10);
		glObjects.addAll(islands);
		glObjects.addAll(buildings);
		glObjects.addAll(islnames);
		// One -2 layer entry for each island, building and label, so layers stay aligned with
		// glObjects.
		int cnt = islands.size()+buildings.size()+islnames.size();
		for(int i=0; i<cnt; i++)
			glObjectLayers.add(-2);
		
		glObjects.add(circle);
		glObjects.addAll(ships);
		
		// The extra entry is for the circle added just before the ships.
		for(int i=0; i<ships.size()+1; i++)
			glObjectLayers.add(0);
		
		// Panning is limited to half the map size on each side of the centre.
		viewMoveXmin = -map.getMapWidth()/2f;
		viewMoveXmax = map.getMapWidth()/2f;
		viewMoveYmin = -map.getMapHeight()/2f;
		viewMoveYmax = map.getMapHeight()/2f;
	
		// X is negated and Y is not; decideNextPlayerShipMovement centres on a ship the same way.
		moveViewX(-players.get(0).getAllShips().get(0).getPosX());
		moveViewY(players.get(0).getAllShips().get(0).getPosY());
		
		// Message event 1 is shown at start only if the map defines it.
		message = map.getMessageEvent(1);
		if(message!=null) callGlobalActionId = 1;
	}
	
	/**
	 * Concatenates each player's ships in player order; this order fixes which wave block belongs
	 * to which ship.
	 */
	private ArrayList<Ship> collectAllShips()
	{
		ArrayList<Ship> shps = new ArrayList<Ship>();
		for(int i=0; i<players.size(); i++)
			shps.addAll(players.get(i).getAllShips());
		return shps;
	}
	
	public ArrayList<Player> getPlayers() { return players; }
	public ArrayList<Island> getIslands() { return islands; }
	public ArrayList<Ship> getAllShips() { return ships; }
	
	/**
	 * Credits player 0 with sell price times amount, e.g. price 3 and amount 10 adds 30.
	 */
	public void userSellCargo(int resourceId, int amount)
	{
		Player p = players.get(0);
		p.removeResourceIdCount(resourceId, amount);
		p.addMoney(p.getResources().get(resourceId).getPriceSell()*amount);
		if(soundsEnabled) soundMan.playSound(4);
	}
	
	/**
	 * Only stores the request; the next doMainAction call performs the purchase if shipType is
	 * above 0.
	 */
	public void setBuildingShip(int shipType, int islandId)
	{buildShipInQueue = shipType; buildShipIsland = islandId;}
	
	/**
	 * Keeps the building in the local list and adds it to the renderer at the building layer -2.
	 */
	public void addBuilding(Island isl, int type)
	{ 
		Building b = new Building(isl, type, buildingBitmaps);
		buildings.add(b);
		renderer.addGlObject(b, -2);
	}
	
	/**
	 * Returns false for a negative id or when the island refuses the build; on success it adds the
	 * graphic, plays a sound and updates messages and objectives.
	 */
	public boolean buildPlayerBuilding(int playerId, Island isl, Ship shp, int buildingId)
	{
		if((buildingId >= 0))
		{
			if(isl.buildBuilding(players.get(playerId), buildingId))
			{
				addBuilding(isl, buildingId);
				
				if(soundsEnabled) soundMan.playSound(1);
				
				// message is replaced even when the event does not match and no display is
				// triggered.
				message = map.getMessageEvent(2);
				if((message != null)&&(playerId == 0))
					if(buildingId == message.getEventParam())
						callGlobalActionId = 1;
				
				// this building uses up the ship that brought it
				if(buildingId == 6)
				{	shipsToRemove.add(shp);
					if(shp==selectedShip)
					{selectedShip=null;
					circle.setVisible(false);}
					players.get(playerId).recalculateResIdForVillage(islands);
				}
				
				if((buildingId == 2)&&(playerId == 0))
				{
					map.objectives.updateBuildShipyard();
				}
				
				// The fort objective refreshes the money count from player 0 and the fort count
				// from the building player.
				if((buildingId == 5)&&(map.objectives.getFortsObjectiveActive()))
				{
					map.objectives.updateMoneyCount(players.get(0).getMoney());
					map.objectives.updateFortsCount(players.get(playerId).getFortressBuilt(), playerId);
				}
				
				if((map.objectives.getBuildAllBuildingsObjectiveActive())&&(playerId == 0))
				{
					map.objectives.updateBuildAllBuildings(isl);
				}
				return true;
			}
			
		}		
		return false;
	}
	
	/**
	 * Phases are 0, 0.2, 0.4, 0.6 and 0.8, so the waves are staggered; height is ship height
	 * divided by a random value in [2.85, 3.18). Layer -1 is between islands (-2) and ships (0).
	 */
	private void addShipWaves(Ship s)
	{
		ShipWave w;
		for(int j=0; j<SHIP_WAVES_COUNT; j++)
		{
			w = new ShipWave();
			w.setUsedBitmaps(new int[] {28});
			w.setDimensions2D(s.getWidth()/1.5f, s.getHeight()/(2.85f+rnd.nextFloat()/3.0f));
			w.initFromShip(s);
			w.setPhase(j/(float)SHIP_WAVES_COUNT);
			shipWaves.add(w);
			renderer.addGlObject(w, -1);
		}
	}
	
	/**
	 * Types 1 to 4 have prices; any other non-negative type keeps 99999, so it is bought only with
	 * at least that much money. The ship id is the current ships count.
	 */
	private boolean buyPlayerShip(int playerId, int type)
	{			
		if(type >= 0)
		{
			int shipPrice = 99999;
			switch(type)
			{
			case 1: shipPrice = Ship.PRICE_COG; break;
			case 2: shipPrice = Ship.PRICE_CARAVEL; break;
			case 3: shipPrice = Ship.PRICE_PINASSE; break;
			case 4: shipPrice = Ship.PRICE_PIRATE; break;
			default: break;
			}
		    
			Player p = players.get(playerId);
			
			if(p.getMoney() >= shipPrice)
			{
				Ship s = new Ship(ships.size(), playerId);
				// owner: player gets from the chosen island, AI - from an own island with a shipyard
				int islId = 0;
				// The player uses the queued island; an AI player uses the last island in list
				// order it owns with building 2, or island 0 if none.
				if(playerId == 0) islId = buildShipIsland;
				else {
					for(Island is: islands)
						if(is.getOwner() == playerId)
							if(is.isBuildingBuild(2)) islId = is.getIslandId();
				}
					
				Island isl = islands.get(islId);
				
				// Spawns at DST_SHIP_LANDED from the island centre, in the direction rotZ minus 30
				// degrees: for rotZ 120 the angle is 90, dx is 0.25 and dy is about 0, so the ship
				// appears at (x-0.25, y).
				float dx =(float)(Math.sin(((isl.getRotZ()-30)/180f * Math.PI)) * DST_SHIP_LANDED);
    			float dy = (float)(Math.cos(((isl.getRotZ()-30)/180f * Math.PI)) * DST_SHIP_LANDED);
	    		
				s.setPosX(isl.getPosX()-dx);
				s.setPosY(isl.getPosY()+dy);
	    		s.setRotZ(isl.getRotZ());
				
				s.setUsedBitmaps(shipBitmaps);
				s.setShipType(type);
				p.addShip(s);
				p.removeMoney(shipPrice);
				ships.add(s);
				renderer.addGlObject(s, 0);
				// Waves are appended right after the ship, keeping the wave blocks aligned with
				// ships.
				addShipWaves(s);
				
				// Type 4 purchases play no sound.
				if(soundsEnabled) if(type != 4) soundMan.playSound(3);

				// A ship bought for player 0 becomes the selected ship.
				if(playerId == 0)
				{	
					selectedShip = s;
					circle.setPosX(s.getPosX());
					circle.setPosY(s.getPosY());
					circle.setVisible(true);
				}
				
				return true;
			}
		}
		return false;
	}
	
	/**
	 * For each queued ship, its index in ships is looked up fresh and its wave block is deleted
	 * from last to first, so earlier indices in the block do not shift. The ship is then removed
	 * from its owner, the renderer and ships, and the queue is emptied.
	 */
	public void removeShips()
	{
		if(shipsToRemove.size()>0)
		{
			for(int i=0; i<shipsToRemove.size(); i++)
			{
				int index = ships.indexOf(shipsToRemove.get(i));
				if(selectedShip == shipsToRemove.get(i))
				{selectedShip=null; circle.setVisible(false);}
				for(int j=SHIP_WAVES_COUNT-1; j>=0; j--)
				{
					renderer.removeGlObject(shipWaves.get(index*SHIP_WAVES_COUNT+j));
					shipWaves.remove(index*SHIP_WAVES_COUNT+j);
				}
				players.get(shipsToRemove.get(i).getOwnerId()).removeShip(shipsToRemove.get(i));				
				renderer.removeGlObject(shipsToRemove.get(i));
				ships.remove(shipsToRemove.get(i));
			}
			shipsToRemove = new ArrayList<Ship>();
		}
	}
	
	/**
	 * Linear scan for the island owned by player with the smallest dstToIsland; returns 0 if the
	 * player owns none.
	 */
	public int getNearestHomeIslandId(int player, Ship s)
	{
		float dst = 99999; int id = 0;
		for(int i=0; i<islands.size(); i++)
			if(islands.get(i).getOwner()==player)
				if(s.dstToIsland(islands.get(i))<dst)
				{
					dst = s.dstToIsland(islands.get(i));
					id = i;
				}
		return id;
	}
	
	/**
	 * Considers only unowned islands containing resourceId, and when canBuildVillage is set, only
	 * those allowing a storehouse. Score is distance*200 minus min(full capacity, count of
	 * resource slot 0)*5, and the lowest wins: distance 1 with 20 units scores 100 and beats
	 * distance 0.6 with none, which scores 120. Returns null if no island qualifies.
	 */
	public Island getNearestIslandWithResource(int resourceId, Ship s, boolean canBuildVillage)
	{
		float dst = 9999999; int id = -1;
		for(int i=0; i<islands.size(); i++)
		{
			Island isl = islands.get(i);
			int capacity = s.getFullCapacity();
			if(isl.getResourceCount(0)<capacity) capacity = isl.getResourceCount(0);
			float dstWeight = s.dstToIsland(islands.get(i))*200 - capacity*5;
			if(	(isl.getOwner() == -1)
					&& (dstWeight < dst) 
					&&
					(isl.islandContainsResourceId(resourceId)))
				if((!canBuildVillage)||((canBuildVillage)&&(isl.canBuildStorehouse())))
				{dst = dstWeight; id = i;}
		}
		
		if(id>=0) return islands.get(id); else return null;
	}
	
	/**
	 * Returns a target for a ship at (x1,y1) heading to dstIslId: the island centre, or a waypoint
	 * beside the nearest other island lying within 0.25 of the straight path.
	 */
	public float[] checkIslandCollisions(float x1, float y1, int dstIslId)
	{
		float x2 = islands.get(dstIslId).getPosX();
		float y2 = islands.get(dstIslId).getPosY();
		
		float[] dst = new float[] {x2, y2};
		float maxDst = (float) Math.hypot(x1-x2, y1-y2);
		
		for(int i=0; i<islands.size(); i++)
		{
			Island isl = islands.get(i);
			if(i != dstIslId)
			{
				// a*x + b*y + c1 = 0 is the line through (x1,y1) and (x2,y2); d is the island's
				// perpendicular distance to it.
				float a = y2-y1;
				float b = x1-x2;
				float c1 = -(a*x1+y1*b);
				float d = (float) (Math.abs((a*isl.getPosX()+b*isl.getPosY()+c1))/Math.hypot(a, b));
				if(d<0.25f)
				{
					// (ix, iy) is the foot of the perpendicular from the island centre onto the
					// path line.
					float c2 = isl.getPosX()*b - isl.getPosY()*a;
					float ix = (b*c2 - a*c1)/(a*a + b*b);
					float iy = -(b*c1 + a*c2)/(a*a + b*b);
					d = (float) Math.hypot(x1-ix, y1-iy);
					if(d<maxDst)
					{
					// The foot must lie strictly between the two endpoints along x or along y for
					// the island to block the path.
					if(((x1<x2)&&(ix<x2)&&(x1<ix))||
					   ((x2<x1)&&(ix<=x1)&&(x2<=ix))||
					   ((y1<y2)&&(iy<y2)&&(y1<iy))||
					   ((y2<y1)&&(iy<=y1)&&(y2<=iy)))
					{
						// Pushes the waypoint out from the island centre through the foot to
						// 0.25*1.15 = 0.2875: a foot 0.1 from the centre gives scale 2.875.
						float scale = (0.25f)/(float)Math.hypot(isl.getPosX()-ix, isl.getPosY()-iy) * 1.15f;
						dst[0] = isl.getPosX()+(ix-isl.getPosX())*scale;
						dst[1] = isl.getPosY()+(iy-isl.getPosY())*scale;
						// Shrinking maxDst to the foot distance makes a nearer blocking island win
						// over one found earlier.
						maxDst = (float) Math.hypot(x1-ix, y1-iy);
					}}	
				}
			}
		}
		return dst;
	}
	
	/**
	 * Called when a player 0 ship arrives. Branches are checked in order: at its resource island,
	 * at a player 0 island, a type 3 ship with no resource island, the selected ship, and
	 * otherwise a generic load or retarget.
	 */
	private void decideNextPlayerShipMovement(Player p, Ship s)
	{
		// if we already are in another island
		if(s.getDstIslandId() >= 0 && (s.getDstIslandId() == s.getDstResourceIslandId()))
		{
			if(islands.get(s.getDstIslandId()).getOwner() == -1)
			{
				// Resource slot 0 with cargo id 5 is loaded only onto type 3 ships; the ship
				// returns home either way.
				if((islands.get(s.getDstIslandId()).getResourceId(0).getCargoId()==5) && (s.getShipType()!=3))
				{}
				else
				{islands.get(s.getDstIslandId()).loadShip(s);}
				Island home = islands.get(getNearestHomeIslandId(0, s));
				s.setDstIsland(home, false);
			}
			else
			{
				// find island not owned by anyone and with resource
				s.setResourceDstIsland(
        				getNearestIslandWithResource(p.getAiNextResourceId(islands), s, false));
			}
		}
		// if we from some island with resources headed to home island
		else if(s.getDstIslandId() >= 0 && (islands.get(s.getDstIslandId()).getOwner() == 0))
		{
			// A first load with cargo id 4 adds its amount to the pirate gold objective before
			// unloading.
			if(s.getAllLoads().size() > 0)
			if(s.getAllLoads().get(0).getCargo().getCargoId() == 4)
				map.objectives.updatePirateGold(s.getAllLoads().get(0).getAmount());
			
			p.getResourcesFromShip(s);
			// After unloading, the ship heads back to its resource island if it has one.
			if(s.getDstResourceIslandId()>=0)
				s.setResourceDstIsland(islands.get(s.getDstResourceIslandId()));
			
			if(soundsEnabled) if(s.isVisibleOnScreen()) soundMan.playSound(0);
		}
		// collector ship - pinass
		else if(s.getShipType()==3 && s.getDstIslandId() != -1 
				&& ( s.getDstResourceIslandId() == -1))
		{
			// Centres the view on the ship and raises action 2 so the island info is shown.
			selectedShip = s; 
			moveViewX(-s.getPosX());
			moveViewY(s.getPosY());
			selectedIslandId = s.getDstIslandId();
			callGlobalActionId = 2;
		} 
		// user clicks on ship in info action and then changes island
		else if((getSelectedPlayerShip()!=null)&&(s.getShipId() == getSelectedPlayerShip().getShipId()))
		{
			selectedIslandId = s.getDstIslandId();
			callGlobalActionId = 2;
		}
		else
		{
			// if destination island is unoccupied then load the ship there
			if(islands.get(s.getDstIslandId()).getOwner() == -1)
			{
				islands.get(s.getDstIslandId()).loadShip(s);
				Island home = islands.get(getNearestHomeIslandId(0, s));
				s.setDstIsland(home, false);
			} 
			else
			{
				// find island not owned by anyone and with resource
				s.setResourceDstIsland(
        				getNearestIslandWithResource(p.getAiNextResourceId(islands), s, false));
			}
		}
	}
	
	/**
	 * Reads the destination island first, so the ship must have one. Type 3 ships on an unowned
	 * island build building 6 (consuming the ship) if allowed, else retarget when no storehouse
	 * can be built; on an owned island the AI job is cleared.
	 */
	private void decideNextAiShipMovement(Player p, Ship s)
	{
		Island dstIsl = islands.get(s.getDstIslandId());
		if(s.getShipType()==3)
		{
			if(dstIsl.getOwner() == -1)
			{
				if(dstIsl.canBuildBuilding(p, 6))
					buildPlayerBuilding(s.getOwnerId(), dstIsl, s, 6);
				else if(!dstIsl.canBuildStorehouse())
					s.setResourceDstIsland(
    						getNearestIslandWithResource(
              			   				p.getAiNextResourceId(islands), s, false));
			}
			else p.clearAiJob();
		}
		else 
		// if we already are in another island
		if(s.getDstIslandId() >= 0 && (s.getDstIslandId() == s.getDstResourceIslandId()))		
		{					
			if(dstIsl.getOwner() == -1)
			{
				// Unlike the player path, AI ships are marked landed only when they load.
				s.setShipLanded(true);
				dstIsl.loadShip(s);
				s.setDstIsland(islands.get(getNearestHomeIslandId(p.getPlayerId(), s)), false);
			}
			else
			{
					s.setResourceDstIsland(
    						getNearestIslandWithResource(
              			   				p.getAiNextResourceId(islands), s, false));
			}
		}
		else if(s.getDstIslandId() >= 0 && (dstIsl.getOwner() == p.getPlayerId()))
		{
			// AI players unload and sell part of the cargo, then go straight to a new resource
			// island.
			p.getResourcesFromShipAndSellSome(s);
			s.setResourceDstIsland(
					getNearestIslandWithResource(
							p.getAiNextResourceId(islands), s, false));
		}
	}
	
	public Message getMessageToShow()
	{
		return message;
	}
	
	/**
	 * Waves are created only while the wave list is empty, so a second call does not duplicate
	 * them.
	 */
	@Override protected void doStartAnimation(int missedCycles) {
		if(shipWaves.size()==0)
			for(int i=0; i<ships.size(); i++)
				addShipWaves(ships.get(i));
		
		circle.setPosX(players.get(0).getAllShips().get(0).getPosX());
		circle.setPosY(players.get(0).getAllShips().get(0).getPosY());
		
		for(int i=1; i<players.size(); i++)
			if(players.get(i).getAllShips().size()>0)
			{
				// An AI player without a storehouse first sends its first ship to an island where
				// one can be built; otherwise it sends it on a resource trip.
				if(players.get(i).getStorehousesBuilt()==0)
				{
					players.get(i).recalculateResIdForVillage(islands);
					Ship s = players.get(i).getAllShips().get(0);
					s.setDstIsland(
							getNearestIslandWithResource(players.get(i).getVillageResourceId(), s, true), true);
				}
				else
				{
					// find island not owned by anyone and with resource
					Ship s = players.get(i).getAllShips().get(0);
					s.setResourceDstIsland(
      					getNearestIslandWithResource(players.get(i).getAiNextResourceId(islands), s, false));
				}
			}
		
		setViewStatus(VIEW_STATE_START_ANIMATION_FINISHED);
	}

	/**
	 * The loop runs missedCycles+1 simulation cycles; with fastSpeed there are at least three.
	 */
	@Override protected void doMainAction(int missedCycles) {		
		if(fastSpeed)
		{timeCounter+=2; missedCycles+=2;}
		
		// The queued purchase is tried once per call and cleared whether or not it succeeded.
		if(buildShipInQueue > 0) 
		{
			buyPlayerShip(0, buildShipInQueue);
			
			if((buildShipInQueue == 3)&&(map.objectives.getPinassesObjectiveActive()))
			{
				// The pinasse objective counts player 0's type 3 ships after the attempt.
				int pinasses = 0;
				for(Ship s: players.get(0).getAllShips())
					if(s.getShipType() == 3) pinasses++;
				
				map.objectives.updatePinassesCount(pinasses);
			}
			
			buildShipInQueue = -1;
			buildShipIsland = -1;
		}
		for(int k=0; k <= missedCycles; k++)
		{
			for(int is=islands.size()-1; is>=0; is--)
			{
				Island isl = islands.get(is);
				// A non-negative result completes the island's pending building. For building 0,
				// the island's building 6 graphics are removed, building 0 is built for the owner,
				// and the owner's AI job is cleared.
				if(isl.tryBuildBuilding()>=0)
				{
					if(isl.getBuildingIdToBeBuild() == 0)
					{
						ArrayList<GlObjectAbstract> objs = renderer.getAllGlObjects();
						for(GlObjectAbstract o : objs)
							if(o instanceof Building)
							{
								Building b = (Building)o;
								if((b.getBuildingId() == 6)&&(b.getIslandId() == isl.getIslandId()))
									renderer.removeGlObject(o);
							}
						
						Player p = players.get(isl.getOwner());
						isl.buildBuilding(p, 0);
						p.clearAiJob();
						if(p.getPlayerId() == 0)
						{
							message = map.getMessageEvent(2);
							if(message != null)
								if(message.getEventParam() == 0) 
									callGlobalActionId = 1;
						}
					}
					addBuilding(isl, isl.getBuildingIdToBeBuild());		
					isl.clearBuildingToBeBuild();
				}
				// An owned island with building 0 sends all its resources to the owner every cycle
				// and works at the owner's speed.
				if((isl.getOwner() != -1)&&(isl.isBuildingBuild(0)))
				{
					Player p = players.get(isl.getOwner());
					isl.setSpeedMultiplier(p.getPlayerSpeed());
					// move all island resources to the owner
					for(int j=0; j<isl.getResources().size(); j++)
					{
						int count = isl.getResourceCount(j);
						p.addResourceIdCount(isl.getResources().get(j).getCargoId(), count);
						isl.removeResource(j, count);
					}
				}
				isl.doWork(0);
				isl.animateIsland(0);
			}
			// Applies removals queued during the previous cycle before any ship list is iterated.
			removeShips();
			
			for(int j=0; j<players.size(); j++)
			{
				Player p = players.get(j);
				p.doWork();
				float playerSpeed = p.getPlayerSpeed();
				
				ArrayList<Ship> shps = p.getAllShips();
				Ship s; int i;
				for(i=0; i<shps.size(); i++)
				{
					s = shps.get(i);
					s.setSpeedMultiplier(playerSpeed);
					
					// Idle AI ships with no destination get a resource island each cycle.
					if((j>0)&&(s.getDstIslandId() == -1))
						s.setResourceDstIsland(
		    						getNearestIslandWithResource(
		              			   				p.getAiNextResourceId(islands), s, false));
					
					// Only moving ships within DST_SHIP_LANDED of their destination trigger a
					// decision; all others move, recalculating their waypoint when the ship asks
					// for it.
					if((s.isShipLanded()==false) && (s.dstToDest() < DST_SHIP_LANDED))
					{
						if(j==0)
						{
							s.setShipLanded(true);
							decideNextPlayerShipMovement(p, s);
						}
						// depending of AI player goals
						else decideNextAiShipMovement(p, s);
					}
					else
					{
						if(s.needTrajectoryCalculation())
						{
							float[] dst = checkIslandCollisions(s.getPosX(), s.getPosY(), s.getDstIslandId());
							s.setCalculatedCoordinates(dst[0], dst[1]);
						}
						s.doWork(0);
					}
				}
				
				// An idle AI player plans a job, then tries the planned building and the planned
				// ship; each success clears the job, and the ship is tried whatever the building
				// result.
				if((j>0)&&(p.isAiDoingSomething()==false))
				{
					p.doAiJob(islands);
				
					if((p.getNextPlannedBuildingIslandId() != -1)&&
						(buildPlayerBuilding(
								p.getPlayerId(), 
								islands.get(p.getNextPlannedBuildingIslandId()),
								null,
								p.getNextPlannedBuilding())))
						p.clearAiJob();
					
						if(buyPlayerShip(p.getPlayerId(), p.getNextPlannedShip())) 
							p.clearAiJob();
				}
			}
			
			// Wave i belongs to ship i/SHIP_WAVES_COUNT, e.g. wave 12 belongs to ship 2; a wave
			// whose phase reaches 0 restarts at its ship.
			for(int i=0; i<shipWaves.size(); i++)
			{
				ShipWave w = shipWaves.get(i);
				w.doWork(0);
				if(w.getPhase() <= 0)
					w.initFromShip(ships.get(i/SHIP_WAVES_COUNT));
			}
		}
		
		// Sea and circle animate once per call using missedCycles, outside the cycle loop.
		sea.doWork(missedCycles);

		if(selectedShip != null)
		{
			circle.setPosX(selectedShip.getPosX());
			circle.setPosY(selectedShip.getPosY());
			circle.doWork(missedCycles);
		}
		
		// Objectives and timed messages are checked only when no global action is pending and
		// timeCounter is a multiple of 4.
		if((callGlobalActionId == -1)&&(timeCounter%4 == 0))
		{
			if(map.objectives.getWoodObjectiveActive())
				map.objectives.updateWoodCount(players.get(0).getResourceIdCount(0));
			if(map.objectives.getStonesObjectiveActive())
				map.objectives.updateStonesCount(players.get(0).getResourceIdCount(1));
			if(map.objectives.getFoodObjectiveActive())
				map.objectives.updateFoodCount(players.get(0).getResourceIdCount(2));
			if(map.objectives.getMoneyObjectiveActive())
				map.objectives.updateMoneyCount(players.get(0).getMoney());
			
			// Event type 3 is matched against the days played; a found message is marked displayed
			// before being shown.
			message = map.getMessageEvent(3, getDaysPlayed());
			if(message != null) 
			{
				message.setDisplayed(true);
				callGlobalActionId = 1;
			}
		}
	}

	public int getSelectedIslandId() { return selectedIslandId; }
	public Island getSelectedIsland() { if(selectedIslandId>=0) return islands.get(selectedIslandId); else return null; }
	
	/**
	 * ships index 0 is the first collected ship, which at init is player 0's first ship.
	 */
	public Island getPlayerLandedIsland() { return islands.get(ships.get(0).getDstIslandId()); }
	/**
	 * Returns false when the ship is already headed to the selected island.
	 */
	public Boolean sendPlayerShipToSelectedIsland()
	{
		if(selectedIslandId != ships.get(0).getDstIslandId())
		{
			ships.get(0).setDstIsland(islands.get(selectedIslandId), true);
			return true;
		}
		else return false;
	}
	
	public Boolean getInfoDisplayed() { return infoDisplayed; }
	public void setInfoDisplayed(Boolean displayed) { infoDisplayed = displayed; }
	public Ship getSelectedPlayerShip() { return selectedShip; }
	
	/**
	 * Integer division, so 250 counts as 2 days; the value is also pushed into the objectives.
	 */
	public int getDaysPlayed()
	{ 
		int days = timeCounter/100;
		map.objectives.setCurrentDays(days);
		return days;
	}
	
	public boolean allObjectivesDone(){ return map.objectives.gameEnd(); }
	public boolean playerWon(){ return map.objectives.playerWon(); }
	public Objectives getMapObjectives(){ return map.objectives; }
	
	/**
	 * Requests a frame only while info is hidden, the view is past init but not finished, and the
	 * renderer is ready.
	 */
	@Override public void doDraw() {
		if((!infoDisplayed)&&
				(viewStatus != VIEW_STATE_INIT_DONE) && (viewStatus != VIEW_STATE_FINISHED) && (viewStatus != VIEW_STATE_BEFORE_INIT))
			if(renderer.readyForRender()) 
			{
				requestRender();
			}
	}
	
	/**
	 * Always returns true, consuming every event. A move of more than one twentieth of the screen
	 * width on either axis turns the gesture into a pan. On release without a pan, the first
	 * player 0 ship hit is selected; otherwise a hit island raises action 2, and a tap on empty
	 * space clears the selection.
	 */
	public boolean onTouchEvent(MotionEvent event) 
	{
		if(viewClickable)
		{
			if(event.getAction() == MotionEvent.ACTION_DOWN)
	        {
	            pointerMoveCurrentX = 0; pointerMoveCurrentY = 0;
	            buttonPress = 1;
	            pointerMoveStartX = (int) event.getX();
	            pointerMoveStartY = (int) event.getY();
	            movingView = false;
	        }
			
			float pMoveX = event.getX() - pointerMoveStartX;
	    	float pMoveY = event.getY() - pointerMoveStartY;
	    	
	    	if((Math.abs(pMoveX) > (renderer.getScreenWidth()/20))||(Math.abs(pMoveY) > (renderer.getScreenWidth()/20)))
	    		movingView = true;
	    	
	    	if(movingView)
	    	{	pointerMoveCurrentX = pMoveX/renderer.getScreenPixelUnit();
	    		pointerMoveCurrentY = pMoveY/renderer.getScreenPixelUnit();
	    	}
	    	if(!infoDisplayed)
	    	{
				if(event.getAction() == MotionEvent.ACTION_UP)
				{
					if(!movingView)
					{
						Boolean shipSelected = false;
						selectedIslandId = -1;
						for(int i=0; i<glObjects.size(); i++)
							if(shipSelected==false)
							{
								GlObjectAbstract o = glObjects.get(i);
								if((o instanceof Ship)&&(((Ship)o).getPixelObjectRect().contains((int) event.getX(), (int) event.getY())))
								{
									Ship s = (Ship)o;
									if(s.getOwnerId() == 0)
									{
										selectedShip = s;
										circle.setPosX(s.getPosX());
										circle.setPosY(s.getPosY());
										circle.setCurrentBitmap(0);
										circle.setVisible(true);
										shipSelected = true;
									}
								}
								else if((o instanceof Island)&&(((Island)o).getPixelObjectRect().contains((int) event.getX(), (int) event.getY())))
								{
									selectedIslandId = ((Island)o).getIslandId();
								}
							}
						if(shipSelected == false)
							if(selectedIslandId != -1)
								callGlobalActionId = 2;
							else
							{selectedShip = null; circle.setVisible(false);}
					}
					else
					{
						moveViewX(viewMoveX+pointerMoveCurrentX);
						moveViewY(viewMoveY+pointerMoveCurrentY);
					}
					
					buttonPress = 0;
					movingView = false;
				}
	    	}
		}
		return true;
	}
}
