package com.weldetec.seaempirewinterlords.units;

import com.weldetec.gameframework01.GlObjectBitmap;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Sea unit that carries cargo between islands; its stats and bitmaps come from shipType and
 * ownerId when initObject runs.
 */
public class Ship extends GlObjectBitmap
{
	// PRICES FOR BUYING SPECIFIC LARGE SHIPS
	public static final int PRICE_COG = 200;
	public static final int PRICE_CARAVEL = 400;
	public static final int PRICE_PINASSE = 800;
	public static final int PRICE_PIRATE = 1000;
	//---------------------------------------------
	
	private int shipId; // only identification, not index in array
	private int ownerId; // only identification, not index in array
	protected String name = "Noname XXX";
	protected int capacity = 100;
	protected int islandDstId = -1; // only identification, not index in array
	protected int islandResourceId = -1; // only identification, not index in array
	protected int shipType = 1;
	protected int currentBmpShadowId = 0;
	/**
	 * Zero means the ship can not be bought or sold, as for the leader ship.
	 */
	protected int shipPrice = 0; // price for buy=0  = can not buy
	protected int loadingTime = 0; // zero means no waiting time
	protected int waitingTime = 0; // current waiting time
	protected boolean isShipLanded = false;
	protected float dstX = 0; // destination position - helper variable
	protected float dstY = 0; // destination position - helper variable
	protected float speed = 0.0015f;
	protected float speedMultiplier = 1;
	protected float speedX = 0;
	protected float speedY = 0;
	protected boolean needTrajectoryCalculation = false;
	protected float helpPosX = 0; // helper variable
	protected float helpPosY = 0; // helper variable
	protected int bitmapUnload = -1; // ship without load - id in bitmap array
	protected int bitmapLoad = -1; // ship whith load - id in bitmap array
	protected ArrayList<ShipLoad> loads;

	// ---------------------------------------------
	// CONSTRUCTOR
	// ---------------------------------------------
	public Ship(int id, int oId)
	{
		shipId = id;
		ownerId = oId;

		initRandomGenerator();
	}

	// ---------------------------------------------
	// OVERRIDEN METHOD FOR INITIALIZING
	// ---------------------------------------------
	@Override
	public void initObject()
	{
		// set starting parameters
		switch (shipType)
		{
			// setShipType must be called before initObject, since this switch reads shipType; an
			// unknown type keeps the field defaults and bitmap ids of -1.
			case 1: // BARGE
				capacity = 25;
				speed = 0.0040f;
				loadingTime = 10;
				shipPrice = PRICE_COG;
				setDimensions2D(0.18f, 0.18f);
				
				// Only owners 0 to 2 get bitmaps here; any other owner leaves both bitmap ids at
				// -1.
				switch(ownerId)
				{
					case 0:
						bitmapUnload = 0; // empty
						bitmapLoad = 1;             // full
						break;
					case 1:
						bitmapUnload = 2; // empty
						bitmapLoad = 3;             // full
						break;
					case 2:
						bitmapUnload = 4; // empty
						bitmapLoad = 5;            // full
						break;
				}
				// The shadow is stored as a GL-side id taken from bitmapIds, while bitmapUnload
				// and bitmapLoad stay as indexes into the bitmap array.
				currentBmpShadowId = bitmapIds[6]; // in array = ship shadow
				break;
				
			case 2: // COG
				capacity = 50;
				speed = 0.0050f;
				loadingTime = 20;
				shipPrice = PRICE_CARAVEL;
				setDimensions2D(0.22f, 0.22f);
				
				switch(ownerId)
				{
					case 0:
						bitmapUnload = 7;	// empty
						bitmapLoad = 8;	// full
						break;
					case 1:
						bitmapUnload = 9;  // empty
						bitmapLoad = 10;	// full
						break;
					case 2:
						bitmapUnload = 11; // empty
						bitmapLoad = 12;	// full
						break;
				}
				currentBmpShadowId = bitmapIds[13]; // in array = ship shadow
				break;
				
			case 3: // PINASSE
				capacity = 100;
				speed = 0.0060f;
				loadingTime = 0; // no loading time
				shipPrice = PRICE_PINASSE;
				setDimensions2D(0.28f, 0.28f);
				
				switch(ownerId)
				{
					case 0:
						bitmapUnload = 14; // empty
						bitmapLoad = 15;            // full
						break;
					case 1:
						bitmapUnload = 16; // empty
						bitmapLoad = 17;			// full
						break;
					case 2:
						bitmapUnload = 18; // empty
						bitmapLoad = 19;            // full
						break;
				}
				currentBmpShadowId = bitmapIds[20]; // in array = ship shadow
				break;
			
			case 4: // PIRATE SHIP
				capacity = 10000;
				speed = 0.0030f;
				loadingTime = 100;
				shipPrice = PRICE_PIRATE;
				setDimensions2D(0.26f, 0.26f);
				
				bitmapUnload = 21; // empty
				bitmapLoad = 21;    // full is same as unloaded
				currentBmpShadowId = bitmapIds[22]; // in array = ship shadow
				break;
			
			case 5: // LEADER
				capacity = 1000;
				speed = 0.0040f;
				loadingTime = 0;
				shipPrice = 0; // not for buying or selling
				setDimensions2D(0.26f, 0.26f);
				
				bitmapUnload = 23; // empty
				bitmapLoad = 23;    // full is same as unloaded
				currentBmpShadowId = bitmapIds[24]; // in array = ship shadow
				
				break;
		}
		
		// Must run before super.initObject so the base class starts from the empty-ship image.
		setCurrentBitmap(bitmapUnload); // only first static image must be set right now
		super.initObject();
		
		// initialize additional data
		loads = new ArrayList<ShipLoad>();
		
		// set state
		objectState = OBJECT_STATE_PREPARED_FOR_ACTION;
	}
	
	public int getShipId()
	{
		return shipId;
	}

	public int getOwnerId()
	{
		return ownerId;
	}
	
	public void setShipName(String name)
	{
		this.name = name;
	}
	
	public String getShipName()
	{
		return this.name;
	}

	public void setShipType(int type)
	{
		shipType = type;
	}
	
	public int getShipType()
	{
		return shipType;
	}
	
	public void setSpeedMultiplier(float multiplier)
	{
		speedMultiplier = multiplier;
	}

	/**
	 * Takes up to amount units, capped by free capacity, and returns how many were taken; e.g.
	 * capacity 50 with 20 loaded and amount 40 gives 30. Zero or negative amount, or a full ship,
	 * adds nothing but still shows the loaded bitmap and restarts the waiting time.
	 */
	public int addCargo(Cargo cargo, int amount)
	{
		setCurrentBitmap(bitmapLoad); // loading always shows the loaded ship bitmap
		
		int cargoRemoved = 0;
		int capAvail = getAvailableCapacity();

		if (amount > 0 && capAvail > 0)
		{
			if (amount < capAvail)
				cargoRemoved = amount;
			else
				cargoRemoved = capAvail;

			loads.add(new ShipLoad(cargo, cargoRemoved));
		}
		
		waitingTime = loadingTime;  // set the waiting to loading time
		
		return cargoRemoved;
	}

	public int getFullCapacity()
	{
		return capacity;
	}

	/**
	 * Sums every load each call; nothing here keeps the result from going negative if loads are
	 * added from outside.
	 */
	public int getAvailableCapacity()
	{
		int available = capacity;
		for (int i = 0; i < loads.size(); i++)
		{
			available = available - loads.get(i).getAmount();
		}
		return available;
	}

	public ArrayList<ShipLoad> getAllLoads()
	{
		return loads;
	}

	/**
	 * Unloading also costs a full loadingTime of waiting before the ship moves again.
	 */
	public void unloadAllCargos()
	{
		loads = new ArrayList<ShipLoad>();
		
		waitingTime = loadingTime;
		setCurrentBitmap(bitmapUnload);
	}
	
	/**
	 * Marks the ship as sailing and forces a new trajectory; isl must not be null. Passing false
	 * keeps the current resource island id.
	 */
	public void setDstIsland(Island isl, boolean clearResourceIslandId)
	{
		islandDstId = isl.getIslandId();
		dstX = isl.getPosX();
		dstY = isl.getPosY();
		if(clearResourceIslandId) islandResourceId = -1;
		setShipLanded(false);
		needTrajectoryCalculation = true;
	}

	/**
	 * A null island is ignored and keeps the current destination.
	 */
	public void setResourceDstIsland(Island isl)
	{
		if (isl != null)
		{
			islandResourceId = isl.getIslandId();
			setDstIsland(isl, false);
		}
	}

	public int getDstIslandId()
	{
		return islandDstId;
	}

	public int getDstResourceIslandId()
	{
		return islandResourceId;
	}

	public Boolean isShipLanded()
	{
		return isShipLanded;
	}

	public void setShipLanded(Boolean landed)
	{
		isShipLanded = landed;
	}

	public float getDstPosX()
	{
		return dstX;
	}

	public float getDstPosY()
	{
		return dstY;
	}
	
	public float dstToDest()
	{
		return (float)Math.hypot(dstX - posX, dstY - posY);
	}

	public float dstToIsland(Island isl)
	{
		return (float)Math.hypot(isl.getPosX() - posX, isl.getPosY() - posY);
	}

	public boolean needTrajectoryCalculation()
	{
		return needTrajectoryCalculation;
	}

	/**
	 * Points the speed vector at the given waypoint with length speed, and turns the sprite to
	 * match, converting radians to degrees for glRotatef.
	 */
	public void setCalculatedCoordinates(float x, float y)
	{
		helpPosX = x;
		helpPosY = y;

		double angle = Math.atan2(helpPosY - posY, helpPosX - posX);
		speedX = (float) (speed * Math.cos(angle));
		speedY = (float) (speed * Math.sin(angle));

		// set also rotation
		rotZ = (float) (180.0f * angle / Math.PI);

		needTrajectoryCalculation = false;
	}

	// function for searching nearest island, which has some resource id
	// and would be good to have storehouse on it
	// This is ship-AI trying to find the best location for next storehouse
	// ISLAND HAS MORE OF RESOURCE 0 (UP TO SHIP CAPACITY)
	// ISLAND IS NOT OWNED BY ANYONE
	// ISLAND IS NEAR
	protected Island getNearestIslandWithResource(ArrayList<Island> isls, int resourceId, boolean canBuildVillage)
	{
		// Scores above this start value are never chosen.
		float dst = 9999999.0f; // infinity for start
		int id = -1;

		for (int i = 0; i < isls.size(); i++)
		{
			Island isl = isls.get(i);
			int capacity = getFullCapacity();
			if(isl.getResourceCount(0) < capacity) capacity = isl.getResourceCount(0);
			
			float dstWeight = dstToIsland(isls.get(i)) * 200.0f - capacity * 5;
			
			if (isl.getOwner() == -1 && dstWeight < dst &&
				isl.islandContainsResourceId(resourceId) && (!canBuildVillage || (canBuildVillage && isl.canBuildStorehouse())))
			{
				dst = dstWeight;
				id = i;
			}
		}

		if (id >= 0)
			return isls.get(id);

		return null;
	}

	// this method sends ship towards the best island for a new storehouse
	public boolean sendShipToBuildStorehouse(ArrayList<Island> isls, int resourceId)
	{
		boolean sent = true;
		
		Island isl = getNearestIslandWithResource(isls, resourceId, true);
		if (isl != null)
		{
			setDstIsland(isl, true);
		}
		else
		{
			sent = false;
		}
		
		return sent;
	}

	@Override
	public void doWork(int missedCycles)
	{
		// move ship
		if(!isShipLanded && waitingTime <= 0) // only if not loading/unloading cargos
		{
			// Within two steps of the waypoint on both axes a new trajectory is requested, so the
			// ship does not overshoot it.
			if (Math.abs(posX - helpPosX) < (Math.abs(speedX) * 2) &&
				Math.abs(posY - helpPosY) < (Math.abs(speedY) * 2))
				needTrajectoryCalculation = true;
	
			// speedMultiplier scales the step only; missedCycles is not used, so skipped frames do
			// not advance the ship.
			setPosX(getPosX() + speedX * speedMultiplier);
			setPosY(getPosY() + speedY * speedMultiplier);
		}
		
		// wait
		if(waitingTime > 0)
		{
			waitingTime--;
		}

	}
	
	@Override
	public void doDraw(GL10 gl)
	{
		if (objectState >= OBJECT_STATE_INIT_DONE && objectState < OBJECT_STATE_DESTROYING_DONE)
		{
			// Multiplies the destination colour so the shadow darkens the sea beneath it.
			gl.glBlendFunc(GL10.GL_DST_COLOR, GL10.GL_ONE_MINUS_SRC_ALPHA);  // shadow
			
			// transformations
			gl.glTranslatef(getDrawingPosX() + 0.010f, getDrawingPosY() - 0.010f, posZ); // shadow is shifted into right bottom corner
			// done like here the scale is automatically aspect correction
			gl.glScalef(scaleX * screenAspectRatioX, scaleY * screenAspectRatioY, scaleZ);
			gl.glRotatef(rotZ, 0.0f, 0.0f, 1.0f);

			// Red uses color[1], not color[0], and alpha is fixed at one half.
			gl.glColor4f(color[1], color[1], color[2], 0.5f);

			// draw ship shadow
			gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[currentBmpShadowId]);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glFrontFace(GL10.GL_CCW); // counter-clockwise front faces
	
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
			gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, indexBuffer);
	
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA); // back to normal blending for the ship itself
			// Clears the shadow offset before the ship itself is placed; the ship is drawn after
			// so it sits on top.
			gl.glLoadIdentity();

			// transformations
			gl.glTranslatef(getDrawingPosX(), getDrawingPosY(), posZ);
			// done like here the scale is automatically aspect correction
			gl.glScalef(scaleX * screenAspectRatioX, scaleY * screenAspectRatioY, scaleZ);
			gl.glRotatef(rotZ, 0.0f, 0.0f, 1.0f);

			gl.glColor4f(color[0], color[1], color[2], color[3]);

			// draw ship itself
			gl.glBindTexture(GL10.GL_TEXTURE_2D, bitmapGlIds[currentBmpId]);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glFrontFace(GL10.GL_CCW); // counter-clockwise front faces
	
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
			gl.glDrawElements(GL10.GL_TRIANGLES, indexBuffer.capacity(), GL10.GL_UNSIGNED_BYTE, indexBuffer);
	
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		}
	}
}
