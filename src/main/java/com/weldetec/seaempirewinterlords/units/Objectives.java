/*
 * Keeps a scenario's win conditions in ten indexed slots, each with an active flag and a finished
 * flag, plus a target value for each kind. The set methods switch a slot on and mark it
 * unfinished; the update methods compare reported progress with the target, set or clear the
 * finished flag and call checkEndGame, which ends the game once slots 1 to 9 are all finished.
 * Because unused slots start finished, only active ones can hold the game open. A day limit and a
 * fort win by another player end the game directly, and updateObjectivesInLayout draws the current
 * state into an Android layout.
 */
package com.weldetec.seaempirewinterlords.units;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldetec.gameframework01.R;

public class Objectives {

	private boolean gameEnd=false;
	
	/**
	 * Defaults to 999 rather than -1, so setCurrentDays still ends the game past day 999 and the
	 * layout still shows this number when no day limit was set.
	 */
	private int daysToWin= 999;
	/**
	 * -1 marks a target that was never set; each setter replaces it.
	 */
	private int fortsToWin= -1;
	private int stoneToWin=-1;
	private int foodToWin=-1;
	private int pinassesToWin=-1;
	private int woodToWin=-1;
	private boolean buildShipyard=false;
	private int buildAllBuildingsIslandID=-1;
	/**
	 * Unlike the other targets this counts down: updatePirateGold subtracts from it, so after
	 * setPirateGoldToWin it holds the gold still left.
	 */
	private int pirateGold=-1;
	private int moneyToWin=-1;
	//Objective List
	//0-daysToWin
	//1-fortsWon
	//2-stoneToWin
	//3-pinassesToWin
	//4-woodToWin
	//5-buildShipyard
	//6-buildAllBuildingsIsland
	//7-pirateGold
	//8-foodToWin
	//9-moneyToWin
	private boolean[] objectivesActive=new boolean[10];
	/**
	 * Inactive slots start finished so they never block checkEndGame or playerWon; each set method
	 * clears its own slot to false.
	 */
	private boolean[] objectivesFinished={true,true,true,true,true,true,true,true,true,true};
	
	
	public Objectives(){
		gameEnd=false;
	}
	
	/**
	 * Returns the array itself, not a copy, so callers see later changes and writes through it
	 * alter this object's state.
	 */
	public boolean[] getActiveObjectives(){
		return objectivesActive;
	}
	
	/**
	 * Index follows the Objective List above; an i outside 0 to 9 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean getObjectiveDone(int i){
		return objectivesFinished[i];
	}
	
	
	
	/////SET OBJECTIVES
	
	public void setDaysToWin(int daysToWin){
		objectivesActive[0]=true;
		objectivesFinished[0]=false;
		this.daysToWin=daysToWin;
	}

	public int getDaysToWin(){
		return daysToWin;
	}
	
	/**
	 * Skips slot 0, the day limit, which ends the game through setCurrentDays instead. It only
	 * ever sets gameEnd to true, so a later update that clears a finished flag does not reopen the
	 * game.
	 */
	public void checkEndGame(){
		boolean b=true;
		for(int i=1;i<objectivesFinished.length;i++){
			if(objectivesFinished[i]==false) b=false;
		}
		if(b==true) gameEnd=true;
	}
	
	public void setFortsToWin(int fortsNum){
		objectivesActive[1]=true;
		objectivesFinished[1]=false;
		fortsToWin=fortsNum;
	}
	
	public int getFortsToWin(){
		return fortsToWin;
	}
	
	public boolean getFortsFinished(){
		return objectivesFinished[1];
	}
	
	public boolean getFortsObjectiveActive(){
		return objectivesActive[1];
	}
	
	public void setStoneToWin(int amount){
		objectivesActive[2]=true;
		objectivesFinished[2]=false;
		stoneToWin=amount;
	}
	
	public int getStonesToWin(){
		return stoneToWin;
	}
	
	public boolean getStonesFinished(){
		return objectivesFinished[2];
	}
	
	public boolean getStonesObjectiveActive(){
		return objectivesActive[2];
	}
	
	public void setPinassesToWin(int amount){
		objectivesActive[3]=true;
		objectivesFinished[3]=false;
		pinassesToWin=amount;
	}
	
	public int getPinassesToWin(){
		return pinassesToWin;
	}
	
	public boolean getPinassesFinished(){
		return objectivesFinished[3];
	}
	
	public boolean getPinassesObjectiveActive(){
		return objectivesActive[3];
	}
	
	public void setWoodToWin(int amount){
		objectivesActive[4]=true;
		objectivesFinished[4]=false;
		woodToWin=amount;
	}
	
	public int getWoodToWin(){
		return woodToWin;
	}
	
	public boolean getWoodFinished(){
		return objectivesFinished[4];
	}
	
	public boolean getWoodObjectiveActive(){
		return objectivesActive[4];
	}
	
	public void setBuildShipyardToWin(){
		objectivesActive[5]=true;
		objectivesFinished[5]=false;
		// This slot is reported through the separate buildShipyard flag, which updateBuildShipyard
		// sets together with the array entry.
		buildShipyard=false;
	}
	
	public boolean getBuildShipyardFinished(){
		return buildShipyard;
	}
	
	public boolean getBuildShipyardObjectiveActive(){
		return objectivesActive[5];
	}
	
	public void setBuildAllBuildingsToWin(int islandID){
		objectivesActive[6]=true;
		objectivesFinished[6]=false;
		buildAllBuildingsIslandID=islandID;
	}
	
	public int getAllBuildingsIslandId(){
		return buildAllBuildingsIslandID;
	}
	
	public boolean getBuildAllBuildingsFinished(){
		return objectivesFinished[6];
	}
	
	public boolean getBuildAllBuildingsObjectiveActive(){
		return objectivesActive[6];
	}
	
	public void setPirateGoldToWin(int goldAm){
		objectivesActive[7]=true;
		objectivesFinished[7]=false;
		pirateGold=goldAm;
	}
	
	public int getPirateGoldToWin(){
		return pirateGold;
	}
	
	public boolean getPirateGoldFinished(){
		return objectivesFinished[7];
	}
	
	public boolean getPirateGoldActive(){
		return objectivesActive[7];
	}
		
	////UPDATE METHODS
	
	public void setCurrentDays(int currentDay){
		// Ends the game once the day passes the limit, not on it: with daysToWin 30, day 30 keeps
		// playing and day 31 ends it. A limit of 0 or less turns this check off.
		if (daysToWin>0 && currentDay>daysToWin) gameEnd=true;
	}
	
	public void setFoodToWin(int foodToGather){
		objectivesActive[8]=true;
		objectivesFinished[8]=false;
		foodToWin=foodToGather;
	}
	
	public boolean getFoodObjectiveFinished()
	{
		return objectivesFinished[8];
	}
	
	public boolean getFoodObjectiveActive()
	{
		return objectivesActive[8];
	}
	
	/**
	 * Reaching the target marks the slot finished and falling back below clears it again: with a
	 * target of 50, 60 food finishes it and a later 40 unfinishes it, though gameEnd stays true
	 * once set.
	 */
	public void updateFoodCount(int foodGathered){
		if(foodGathered>=foodToWin){
			objectivesFinished[8]=true;
			checkEndGame();
		}
		else{
			objectivesFinished[8]=false;
			checkEndGame();
		}
	}
	
	public void setMoneyToWin(int goldToGather){
		objectivesActive[9]=true;
		objectivesFinished[9]=false;
		moneyToWin=goldToGather;
	}
	
	public boolean getMoneyFinished(){
		return objectivesFinished[9];
	}
	
	public boolean getMoneyObjectiveActive(){
		return objectivesActive[9];
	}
	
	public void updateMoneyCount(int newGoldCount){
		if(newGoldCount>=moneyToWin){
			objectivesFinished[9]=true;
			checkEndGame();
		}
		else{
			objectivesFinished[9]=false;
			checkEndGame();
		}
	}
	
	/**
	 * Only player 0 completes the objective; any other player reaching the target ends the game
	 * with slot 1 still unfinished, so playerWon then returns false. Counts below the target
	 * change nothing.
	 */
	public void updateFortsCount(int newFortsCount, int player){
		if(newFortsCount>=fortsToWin){
			if(player == 0)
			{
				objectivesFinished[1]=true;
				checkEndGame();
			}
			else
			{
				gameEnd=true;
			}
		}
	}
	
	public void updateStonesCount(int newStoneCount){
		if(newStoneCount>=stoneToWin){
			objectivesFinished[2]=true;
			checkEndGame();
		}
		else{
			objectivesFinished[2]=false;
			checkEndGame();
		}
	}
	
	/**
	 * Has no else branch, so once the target is reached the slot stays finished even if the count
	 * drops.
	 */
	public void updatePinassesCount(int newPinassesCount){
		if(newPinassesCount>=pinassesToWin){
			objectivesFinished[3]=true;
			checkEndGame();
		}
	}
	
	public void updateWoodCount(int newWoodCount){
		if(newWoodCount>=woodToWin){
			objectivesFinished[4]=true;
			checkEndGame();
		}
		else{
			objectivesFinished[4]=false;
			checkEndGame();
		}
	}
	
	public void updateBuildShipyard(){
		buildShipyard=true;
		objectivesFinished[5]=true;
		checkEndGame();
	}
	
	/**
	 * Ignores every island except the one set as target, and needs buildings 0 through 5 all
	 * built; the slot is never cleared afterwards.
	 */
	public void updateBuildAllBuildings(Island island){
		if(island.getIslandId()==buildAllBuildingsIslandID){
			if(island.isBuildingBuild(0)==true && 
					island.isBuildingBuild(1)==true &&
				    island.isBuildingBuild(2)==true &&
				    island.isBuildingBuild(3)==true &&
				    island.isBuildingBuild(4)==true &&
				    island.isBuildingBuild(5)==true){
				objectivesFinished[6]=true;
				checkEndGame();
			}
		}
	}
	
	/**
	 * Example: a target of 100 with reductions of 60 then 50 leaves 40 and then -10, and only the
	 * second call finishes the slot.
	 */
	public void updatePirateGold(int goldReduction){
		pirateGold-=goldReduction;
		if(pirateGold<=0){
			objectivesFinished[7]=true;
			checkEndGame();
		}
	}
	
	//Game Over Methods
	public Boolean gameEnd(){
		return gameEnd;
	}
	
	/**
	 * Uses the same slot 1 to 9 test as checkEndGame, so a game ended by the day limit or an
	 * opponent's forts counts as lost while any active objective is unfinished.
	 */
	public boolean playerWon(){
		boolean b=true;
		for(int i=1;i<objectivesFinished.length;i++){
			if(objectivesFinished[i]==false) b=false;
		}
		return b;
	}
	
	//Layout Methods
	public void updateObjectivesInLayout(LinearLayout layout,Context context, int playersCount)
	{
		// Hides only children 1 and 2; rows are then filled from child 1 onward, one per active
		// objective, and child 0 holds the days counter.
		for(int i = 1;i<3;i++)
		{
			layout.getChildAt(i).setVisibility(View.INVISIBLE);
		}
		
		// Active objectives are packed into consecutive rows: with slots 2 and 8 active, stone
		// goes in child 1 and food in child 2.
		int currentObjective = 1;
		if(daysToWin!=-1)
		{
			LinearLayout layoutDaysCounter=(LinearLayout)layout.getChildAt(0);
			TextView daysText= (TextView) layoutDaysCounter.getChildAt(1);
			daysText.setText(""+daysToWin);
		}
		for (int i =1;i<objectivesActive.length;i++)
		{
			if(objectivesActive[i])
			{
				LinearLayout layoutObjective=(LinearLayout)layout.getChildAt(currentObjective);
				layoutObjective.setVisibility(View.VISIBLE);
				// Slots 3, 6 and 7 have no case, so their row keeps whatever text it already had
				// and only its icon is updated.
				switch(i)
				{
				case 1:
					String firstPartFort = context.getString(R.string.objectives_win_build)+" "+fortsToWin+" ";
					// opponents are not counted here, so no "faster" suffix is shown
					int opponents = 0;
					if(fortsToWin==1)
					{
						firstPartFort += context.getString(R.string.objectives_win_1fort);
					}
					else
					{
						firstPartFort += context.getString(R.string.objectives_win_forts);
					}
					if(opponents ==1 )
					{
						firstPartFort += " " +context.getString(R.string.objectives_win_faster1);
					}
					else if(opponents>1)
					{
						firstPartFort += " " +context.getString(R.string.objectives_win_faster2);
					}
					TextView description = (TextView)layoutObjective.getChildAt(1);
					description.setText(firstPartFort);
					break;
				case 2:
					String firstPartStone = context.getString(R.string.objectives_win_mine)+" "+stoneToWin+" "+context.getString(R.string.objectives_win_stones);
					TextView stoneDescription = (TextView)layoutObjective.getChildAt(1);
					stoneDescription.setText(firstPartStone);
					break;
				case 4:
					String firstPartWood = context.getString(R.string.objectives_win_mine)+" "+woodToWin+" "+context.getString(R.string.objectives_win_wood);
					TextView woodDescription = (TextView)layoutObjective.getChildAt(1);
					woodDescription.setText(firstPartWood);
					break;
				case 5:
					String firstPartShipyard = context.getString(R.string.objectives_win_build_shipyard);
					TextView shipDescription = (TextView)layoutObjective.getChildAt(1);
					shipDescription.setText(firstPartShipyard);
					break;
				case 8:
					String firstPartFood = context.getString(R.string.objectives_win_mine)+" "+foodToWin+" "+context.getString(R.string.objectives_win_food);
					TextView foodDescription = (TextView)layoutObjective.getChildAt(1);
					foodDescription.setText(firstPartFood);
					break;
				case 9:
					String firstPartGold = context.getString(R.string.objectives_win_gather)+" "+moneyToWin+" "+context.getString(R.string.objectives_win_gold);
					TextView goldDescription = (TextView)layoutObjective.getChildAt(1);
					goldDescription.setText(firstPartGold);
					break;
				}
				// Finished takes priority over failed; an unfinished objective shows the fail icon
				// only after the game has ended, and the plain icon while it is still running.
				if(objectivesFinished[i])
				{
					ImageView image = (ImageView)layoutObjective.getChildAt(0);
					image.setBackgroundResource(R.drawable.objective_complete);
				}
				else if(gameEnd)
				{
					ImageView image = (ImageView)layoutObjective.getChildAt(0);
					image.setBackgroundResource(R.drawable.objective_fail);
				}
				else
				{
					ImageView image = (ImageView)layoutObjective.getChildAt(0);
					image.setBackgroundResource(R.drawable.objective);
				}
				currentObjective += 1;
			}
		}
				
		
	}
}
