/*
 * Describes a building as a sprite placed on an island. The constructor copies the island's size,
 * position and rotation, and shrinks the sprite to a fraction of the island according to the
 * building type. It then places the sprite at a fixed distance and angle from the island centre.
 * The island's rotation is added to that angle, so the building's place turns with its island.
 */
package com.weldetec.seaempirewinterlords.units;

import com.weldetec.gameframework01.GlObjectBitmap;

public class Building extends GlObjectBitmap {
	protected int buildingType = 0;
	protected int buildingBitmap = 0;
	
	protected int islandId = -1;
	protected float islWidth = 1.0f, islHeight = 1.0f, islPosX = 0.0f, islPosY = 0.0f, islRot = 0.0f, relDst = 0.0f, relAngle = 0.0f;
	
	protected float speed = 0.0015f, speedX = 0.0f, speedY = 0.0f;
	protected boolean needTrajectoryCalculation = false;
	protected float helpPosX = 0.0f, helpPosY = 0.0f;
	
	/**
	 * isl must be non-null, and bld must be a valid index into bldBmps, because the bitmap is
	 * looked up before the type switch runs.
	 */
	public Building(Island isl, int bld, int [] bldBmps) {
		buildingType = 0;
		buildingBitmap = 0;
		
		islWidth = 1.0f;
		islHeight = 1.0f;
		islPosX = 0.0f;
		islPosY = 0.0f;
		islRot = 0.0f;
		relDst = 0.0f;
		relAngle = 0.0f;
		
		islandId = isl.getIslandId();
		
		buildingType = bld;
		buildingBitmap = bldBmps[bld];
		
		islWidth = isl.getWidth();
		islHeight = isl.getHeight();
		islPosX = isl.getPosX();
		islPosY = isl.getPosY();
		islRot = isl.getRotZ();
		
		width = isl.getWidth();
		height = isl.getHeight();
				
		// Types 0 to 6 each set a size fraction and a polar offset. Any other type keeps the full
		// island size and a zero offset, so the sprite sits on the island centre.
		switch(buildingType) {
		case 0: // store
			width = width / 2.0f;
			height = height / 2.0f;
			
			relDst = 0.034423526f;
			relAngle = 0.0f;
			break;
		case 1: // marketplace
			width = width / 4.0f;
			height = height / 4.0f;
			
			relDst = 0.017681858f;
			relAngle = 320.0f;
			break;
		case 2: // shipyard
			width = width / 4.0f;
			height = height / 2.0f;
			
			relDst = 0.14f;
			relAngle = 127.0f;
			break;
		case 3: // fisherman
			width = width / 2.0f;
			height = height / 4.0f;
			
			relDst = 0.18f;
			relAngle = 27.0f;
			break;
		case 4: // miner
			width = width / 4.0f;
			height = height / 4.0f;
			
			relDst = 0.085f;
			relAngle = 300.0f;
			break;
		// Only the width is halved here, so a fortress keeps the island's full height.
		case 5: // fortress
			width = width / 2.0f;
			
			relDst = 0.08f;
			relAngle = 240.0f;
			break;
		case 6: // castle
			width = width / 2.0f;
			height = height / 2.0f;
			
			relDst = 0.034423526f;
			relAngle = 0.0f;
			break;
		}
		
		// The offset is applied in degrees: x grows with the sine and y falls with the cosine of
		// the island rotation plus relAngle. With islRot 90, relAngle 0 and relDst 0.034423526, x
		// moves right by 0.034423526 and y stays at islPosY.
		setPosX(islPosX + (float)(Math.sin((islRot + relAngle) / 180.0f * Math.PI) * relDst));
		setPosY(islPosY - (float)(Math.cos((islRot + relAngle) / 180.0f * Math.PI) * relDst));
		setRotZ(islRot);
		
		setUsedBitmaps(new int[] { buildingBitmap });
	}
		
	public int getIslandId() {
		return islandId;
	}
	
	/**
	 * Returns the type number passed to the constructor, the same value that chose the bitmap and
	 * the layout.
	 */
	public int getBuildingId() {
		return buildingType;
	}
	
}
