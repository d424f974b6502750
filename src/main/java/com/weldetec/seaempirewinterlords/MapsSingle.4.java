package com.weldetec.seaempirewinterlords;

import com.weldetec.seaempirewinterlords.units.Cargo;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Ship;

import java.util.ArrayList;
import java.util.Random;

public class MapsSingle extends Maps {

	/**
	 * Sets up a three-player map with 11 islands. The level must already hold at least 3 players
	 * and 11 islands, and cargos must have at least 4 entries, or get() throws
	 * IndexOutOfBoundsException. A new unseeded Random is made on each call, so resource rates and
	 * amounts change from one run to the next.
	 */
	private void genMap22(int difficulty, MapLevel level, ArrayList<Cargo> cargos){
		Random rnd = new Random();
		
		// starting money and resources per player, by difficulty
		switch (difficulty) {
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
		default:
			break;
		}
		// Each player gets one ship of type 3. The two constructor arguments match that player's
		// index.
		Ship ship;
		ship = new Ship( 0, 0);	
		ship.setShipType(3);
		ship.setPosX(-1.5f);
		ship.setPosY(0.6f);
		level.getPlayers().get(0).addShip(ship);
		
		ship = new Ship(1, 1);	
		ship.setShipType(3);
		ship.setPosX(1.5f);
		ship.setPosY(0.6f);
		level.getPlayers().get(1).addShip(ship);
		
		ship = new Ship(2, 2);	
		ship.setShipType(3);
		ship.setPosX(-0.3f);
		ship.setPosY(-0.7f);
		level.getPlayers().get(2).addShip(ship);
		
	    //Islands 0 and 1: central islands with fixed resources
		level.getIslands().get(0).setPosX(-0.27f);
		level.getIslands().get(0).setPosY(0.05f);
		level.getIslands().get(0).setMaxResourceCapacity(500);
		// The rate is 0.20 to 0.30 and the amount is 100 to 149, since nextInt(50) returns 0 to
		// 49.
		level.getIslands().get(0).addResource(cargos.get(2), 0.20f+(rnd.nextFloat()/10f), (rnd.nextInt(50)+100));
		level.getIslands().get(1).setPosX(0.27f);
		level.getIslands().get(1).setPosY(-0.05f);
		level.getIslands().get(1).setMaxResourceCapacity(250);
		// The rate is 0.10 to 0.20 and the amount is 20 to 69, lower than island 0, which matches
		// its smaller capacity of 250.
		level.getIslands().get(1).addResource(cargos.get(3), 0.10f+(rnd.nextFloat()/10f), (rnd.nextInt(50)+20));
	    //Islands (2 to 4) near player 0 start
		level.getIslands().get(2).setPosX(-1f);
		level.getIslands().get(2).setPosY(1f);
		level.getIslands().get(3).setPosX(-1.7f);
		level.getIslands().get(3).setPosY(1.15f);
		level.getIslands().get(4).setPosX(-1.25f);
		level.getIslands().get(4).setPosY(1.7f);
	    //Cargo and Islands list
		ArrayList<Island> islsSubList = new ArrayList<Island>(); 
		for (int i = 2; i < 5; i++) {
			islsSubList.add(level.getIslands().get(i));
		}
		//populate cargo on island
        randomResourceDistribution(level.getCargos(),islsSubList,new int[]{0,1,1});
		//Islands (5 to 7) near player 1 start
		level.getIslands().get(5).setPosX(1f);
		level.getIslands().get(5).setPosY(1f);
		level.getIslands().get(6).setPosX(1.7f);
		level.getIslands().get(6).setPosY(1.15f);
		level.getIslands().get(7).setPosX(1.25f);
		level.getIslands().get(7).setPosY(1.7f);
	    //Cargo and Islands list
		islsSubList = new ArrayList<Island>(); 
		for (int i = 5; i < 8; i++) {
			islsSubList.add(level.getIslands().get(i));
		}
		//populate cargo on island
        randomResourceDistribution(level.getCargos(),islsSubList,new int[]{0,1,1});
		//Islands (8 to 10) near player 2 start
		level.getIslands().get(8).setPosX(0f);
		level.getIslands().get(8).setPosY(-1.3f);
		level.getIslands().get(9).setPosX(0.4f);
		level.getIslands().get(9).setPosY(-1.9f);
		level.getIslands().get(10).setPosX(-0.4f);
		level.getIslands().get(10).setPosY(-1.9f);
		//Cargo and Islands list
		islsSubList = new ArrayList<Island>(); 
		for (int i = 8; i < 11; i++) {
			islsSubList.add(level.getIslands().get(i));
		}
		//populate cargo on island
        randomResourceDistribution(level.getCargos(),islsSubList,new int[]{0,1,1});
		
		
		
	}
	
	
	
	/**
	 * Sets up a three-player map with 22 islands, placed on a wider field running from about -3 to
	 * 3 on each axis. The level must hold at least 3 players and 22 islands, and cargos at least 4
	 * entries.
	 */
	private void genMap23(int difficulty, MapLevel level, ArrayList<Cargo> cargos){
		Random rnd = new Random();
		
		// starting money and resources per player, by difficulty
		switch (difficulty) {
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
		default:
			break;
		}
		// The ships start close to the centre, within about 0.35 units of the origin, so the three
		// players begin near each other on this map.
		Ship ship;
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
		
		level.getIslands().get(0).setMaxResourceCapacity(350);
		// Island 0 keeps the position it already has, and only its capacity and resource are set
		// here; the rate is 0.10 to 0.20 and the amount is 20 to 69.
		level.getIslands().get(0).addResource(cargos.get(2), 0.1f+(rnd.nextFloat()/10f), (rnd.nextInt(50)+20));
		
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
		
		level.getIslands().get(19).setPosX(-2.58f);
		level.getIslands().get(19).setPosY(2.95f);
		
		level.getIslands().get(20).setPosX(2.78f);
		level.getIslands().get(20).setPosY(2.95f);
		
		level.getIslands().get(21).setPosX(2.88f);
		level.getIslands().get(21).setPosY(-2.55f);
		
		//Cargo and Islands list
		ArrayList<Island> islsSubList = new ArrayList<Island>(); 
		// Islands 1 to 21 go into the pool, 21 in all, which matches the 21 entries of the
		// distribution array below; island 0 is left out because it already has its fixed
		// resource.
		for (int i = 1; i < 22; i++) {
			islsSubList.add(level.getIslands().get(i));
		}
		//populate cargo on island
        randomResourceDistribution(level.getCargos(),islsSubList,new int[]{0,0,0,0,0,0,0,1,1,1,1,1,1,1,2,2,2,3,3,3,3});
		
		
		
	}
	

}
