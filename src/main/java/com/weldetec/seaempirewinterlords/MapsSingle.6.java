package com.weldetec.seaempirewinterlords;

import com.weldetec.seaempirewinterlords.units.Cargo;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Player;
import com.weldetec.seaempirewinterlords.units.Ship;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds scenario setups 27, 28 and 29. Each genMap method fills a MapLevel that already has its
 * players and islands; these methods only set fields on them and never create islands or players.
 */
public class MapsSingle extends Maps {

    /**
     * Needs at least two players and nine islands, and cargos must hold indices 0 to 3. Islands
     * are reached by fixed index, so a shorter list throws IndexOutOfBoundsException.
     */
    private void genMap27(int difficulty, MapLevel m, ArrayList<Cargo> cargos)
    {
        Random rnd = new Random();

        // Only difficulties 1 to 3 set player 0's start. Any other value leaves player 0's money
        // and resources as they were, while player 1 is still filled in below.
        switch (difficulty) {

            case 1: {
                m.getPlayers().get(0).setMoney(500);
                m.getPlayers().get(0).addResourceIdCount(0,500);
                m.getPlayers().get(0).addResourceIdCount(1,500);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,120);
                break;
            }
            case 2: {
                m.getPlayers().get(0).setMoney(400);
                m.getPlayers().get(0).addResourceIdCount(0,500);
                m.getPlayers().get(0).addResourceIdCount(1,500);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,100);
                break;
            }
            case 3: {
                m.getPlayers().get(0).setMoney(300);
                m.getPlayers().get(0).addResourceIdCount(0,400);
                m.getPlayers().get(0).addResourceIdCount(1,400);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,65);
                break;
            }
        }

        // Player 1 gets the same stock at every difficulty, so difficulty only changes player 0's
        // side.
        m.getPlayers().get(1).addResourceIdCount(0,500);
        m.getPlayers().get(1).addResourceIdCount(1,500);
        m.getPlayers().get(1).addResourceIdCount(2,50);
        m.getPlayers().get(1).addResourceIdCount(3,50);
        m.getPlayers().get(1).setMoney(500);

        // Ship ids count up from 0 within each map, and the second argument matches the index of
        // the player that receives the ship.
        Ship s = new Ship(0,0);
        s.setShipType(3);
        s.setPosX(-0.05f);
        s.setPosY(-1.1f);
        m.getPlayers().get(0).addShip(s);

        s = new Ship(1,1);
        s.setShipType(1);
        s.setPosX(0.01f);
        s.setPosY(0.3f);
        m.getPlayers().get(1).addShip(s);

        m.getIslands().get(0).setPosX(-0.02f);
        m.getIslands().get(0).setPosY(1.8f);
        // This island's yield is fixed at 0.666, not randomised. Its storehouse is turned off and
        // its capacity is capped at 500, which makes it different from the ordinary islands.
        m.getIslands().get(0).addResource(cargos.get(1),0.666f,50+rnd.nextInt(100));
        m.getIslands().get(0).setBuildingStorehouseEnable(false);
        m.getIslands().get(0).setMaxResourceCapacity(500);
        // Only this island gets a name in this method. It relies on the inherited context being
        // set before the method runs.
        m.getIslands().get(0).setIslandName(context.getString(com.weldetec.gameframework01.R.string.map27_island_diablo));

        m.getIslands().get(1).setPosX(0.03f);
        m.getIslands().get(1).setPosY(0.83f);
        // Yield is 0.15 plus nextFloat()/10, so it falls in [0.15, 0.25). The amount is 50 plus
        // nextInt(100), so it falls in 50..149. Each run of the map rolls new values.
        m.getIslands().get(1).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));
        // The owner is set before building, so buildBuilding runs against player 1, who already
        // owns the island. The three calls use building ids 0, 1 and 2.
        m.getIslands().get(1).setOwner(1);
        m.getIslands().get(1).buildBuilding(m.getPlayers().get(1),0);
        m.getIslands().get(1).buildBuilding(m.getPlayers().get(1),1);
        m.getIslands().get(1).buildBuilding(m.getPlayers().get(1),2);

        m.getIslands().get(2).setPosX(-0.8f);
        m.getIslands().get(2).setPosY(0.01f);
        m.getIslands().get(2).addResource(cargos.get(2),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(3).setPosX(0.8f);
        m.getIslands().get(3).setPosY(-0.04f);
        m.getIslands().get(3).addResource(cargos.get(3),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(4).setPosX(-1.31f);
        m.getIslands().get(4).setPosY(-0.76f);
        // Islands 4 to 8 start with more, 100 + nextInt(100), which gives 100..199.
        m.getIslands().get(4).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(5).setPosX(0.01f);
        m.getIslands().get(5).setPosY(-0.73f);
        m.getIslands().get(5).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));


        m.getIslands().get(6).setPosX(1.3f);
        m.getIslands().get(6).setPosY(-0.72f);
        m.getIslands().get(6).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(7).setPosX(-0.78f);
        m.getIslands().get(7).setPosY(-1.5f);
        m.getIslands().get(7).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(8).setPosX(0.82f);
        m.getIslands().get(8).setPosY(-1.51f);
        m.getIslands().get(8).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));
    }

    /**
     * Needs at least two players and seventeen islands (indices 0 to 16), and cargos must hold
     * indices 0 to 3.
     */
    private void genMap28(int difficulty, MapLevel m, ArrayList<Cargo> cargos)
    {
        Random rnd = new Random();

        // Difficulty 1 to 3 lowers player 0's money and stock in steps of 100. Other values leave
        // player 0 untouched.
        switch (difficulty) {

            case 1: {
                m.getPlayers().get(0).setMoney(800);
                m.getPlayers().get(0).addResourceIdCount(0,800);
                m.getPlayers().get(0).addResourceIdCount(1,800);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,150);
                break;
            }
            case 2: {
                m.getPlayers().get(0).setMoney(700);
                m.getPlayers().get(0).addResourceIdCount(0,700);
                m.getPlayers().get(0).addResourceIdCount(1,700);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,120);
                break;
            }
            case 3: {
                m.getPlayers().get(0).setMoney(600);
                m.getPlayers().get(0).addResourceIdCount(0,600);
                m.getPlayers().get(0).addResourceIdCount(1,600);
                m.getPlayers().get(0).addResourceIdCount(2,150);
                m.getPlayers().get(0).addResourceIdCount(3,100);
                break;
            }
        }

        // Player 1 starts with 1400 money and more stock than player 0 gets at any difficulty,
        // whatever the difficulty.
        m.getPlayers().get(1).addResourceIdCount(0,800);
        m.getPlayers().get(1).addResourceIdCount(1,700);
        m.getPlayers().get(1).addResourceIdCount(2,250);
        m.getPlayers().get(1).addResourceIdCount(3,200);
        m.getPlayers().get(1).setMoney(1400);

        // Player 0 gets ships 0 and 1 on the left. Player 1 gets ships 2, 3 and 4; two sit at the
        // mirrored spots on the right and one is nearer the centre.
        Ship s = new Ship(0,0);
        s.setShipType(3);
        s.setPosX(-1.75f);
        s.setPosY(0.5f);
        m.getPlayers().get(0).addShip(s);

        s = new Ship(1,0);
        s.setShipType(3);
        s.setPosX(-1.71f);
        s.setPosY(-0.5f);
        m.getPlayers().get(0).addShip(s);

        s = new Ship(2,1);
        s.setShipType(3);
        s.setPosX(1.71f);
        s.setPosY(0.5f);
        m.getPlayers().get(1).addShip(s);

        s = new Ship(3,1);
        s.setShipType(3);
        s.setPosX(1.71f);
        s.setPosY(-0.5f);
        m.getPlayers().get(1).addShip(s);

        s = new Ship(4,1);
        s.setShipType(3);
        s.setPosX(0.95f);
        s.setPosY(0.03f);
        m.getPlayers().get(1).addShip(s);

        // The island layout is close to mirror-symmetric in x. For example, island 0 at (-2.02,
        // 0.8) pairs with island 15 at (2.02, 0.8). If you move one island, consider moving its
        // partner too.
        m.getIslands().get(0).setPosX(-2.02f);
        m.getIslands().get(0).setPosY(0.8f);
        m.getIslands().get(0).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(1).setPosX(-2.03f);
        m.getIslands().get(1).setPosY(-0.83f);
        m.getIslands().get(1).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(2).setPosX(-1.32f);
        m.getIslands().get(2).setPosY(1.11f);
        m.getIslands().get(2).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(3).setPosX(-1.3f);
        m.getIslands().get(3).setPosY(-0.04f);
        m.getIslands().get(3).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(4).setPosX(-1.31f);
        m.getIslands().get(4).setPosY(-1.16f);
        m.getIslands().get(4).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(5).setPosX(-0.71f);
        m.getIslands().get(5).setPosY(0.53f);
        m.getIslands().get(5).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(6).setPosX(-0.73f);
        m.getIslands().get(6).setPosY(-0.52f);
        m.getIslands().get(6).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(7).setPosX(-0.01f);
        m.getIslands().get(7).setPosY(1.05f);
        m.getIslands().get(7).addResource(cargos.get(2),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(8).setPosX(0.01f);
        m.getIslands().get(8).setPosY(0.01f);
        // The centre island uses a base of 0.17 instead of 0.15, so its yield falls in [0.17,
        // 0.27).
        m.getIslands().get(8).addResource(cargos.get(3),0.17f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(9).setPosX(0.02f);
        m.getIslands().get(9).setPosY(-1.05f);
        m.getIslands().get(9).addResource(cargos.get(2),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(10).setPosX(0.71f);
        m.getIslands().get(10).setPosY(0.53f);
        m.getIslands().get(10).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(11).setPosX(0.73f);
        m.getIslands().get(11).setPosY(-0.52f);
        m.getIslands().get(11).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(12).setPosX(1.32f);
        m.getIslands().get(12).setPosY(1.11f);
        m.getIslands().get(12).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(13).setPosX(1.3f);
        m.getIslands().get(13).setPosY(-0.04f);
        m.getIslands().get(13).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(14).setPosX(1.31f);
        m.getIslands().get(14).setPosY(-1.16f);
        m.getIslands().get(14).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(15).setPosX(2.02f);
        m.getIslands().get(15).setPosY(0.8f);
        m.getIslands().get(15).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(16).setPosX(2.03f);
        m.getIslands().get(16).setPosY(-0.83f);
        m.getIslands().get(16).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));
    }

    /**
     * Needs at least one player and ten islands, and cargos must hold indices 0 to 3. This map
     * sets nothing for player 1.
     */
    private void genMap29(int difficulty, MapLevel m, ArrayList<Cargo> cargos)
    {
        Random rnd = new Random();
        // Difficulty 3 gives 0 of resource 3, so player 0 starts without it and has to get it from
        // the map.
        switch (difficulty) {

            case 1: {
                m.getPlayers().get(0).setMoney(400);
                m.getPlayers().get(0).addResourceIdCount(0,200);
                m.getPlayers().get(0).addResourceIdCount(1,200);
                m.getPlayers().get(0).addResourceIdCount(2,100);
                m.getPlayers().get(0).addResourceIdCount(3,50);

                break;
            }
            case 2: {
                m.getPlayers().get(0).setMoney(300);
                m.getPlayers().get(0).addResourceIdCount(0,150);
                m.getPlayers().get(0).addResourceIdCount(1,150);
                m.getPlayers().get(0).addResourceIdCount(2,100);
                m.getPlayers().get(0).addResourceIdCount(3,10);
                break;
            }
            case 3: {
                m.getPlayers().get(0).setMoney(200);
                m.getPlayers().get(0).addResourceIdCount(0,100);
                m.getPlayers().get(0).addResourceIdCount(1,100);
                m.getPlayers().get(0).addResourceIdCount(2,50);
                m.getPlayers().get(0).addResourceIdCount(3,0);
                break;
            }
        }

        // Both starting ships belong to player 0 and use ship type 1. No ships are placed for any
        // other player.
        Ship s = new Ship(0,0);
        s.setShipType(1);
        s.setPosX(-1.75f);
        s.setPosY(0.5f);
        m.getPlayers().get(0).addShip(s);

        s = new Ship(1,0);
        s.setShipType(1);
        s.setPosX(-1.71f);
        s.setPosY(-0.5f);
        m.getPlayers().get(0).addShip(s);

        // Island 0 is player 0's starting base. As with map 27, the owner is set before the three
        // buildings are placed.
        m.getIslands().get(0).setPosX(-1.02f);
        m.getIslands().get(0).setPosY(0.00f);
        m.getIslands().get(0).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));
        m.getIslands().get(0).setOwner(0);
        m.getIslands().get(0).buildBuilding(m.getPlayers().get(0),0);
        m.getIslands().get(0).buildBuilding(m.getPlayers().get(0),1);
        m.getIslands().get(0).buildBuilding(m.getPlayers().get(0),2);

        m.getIslands().get(1).setPosX(-2.00f);
        m.getIslands().get(1).setPosY(-0.03f);
        // This is the same special island as in map 27, with a fixed 0.666 yield, no storehouse
        // and a cap of 500, but its amount is 100..199 here instead of 50..149.
        m.getIslands().get(1).addResource(cargos.get(1),0.666f,100+rnd.nextInt(100));
        m.getIslands().get(1).setBuildingStorehouseEnable(false);
        m.getIslands().get(1).setMaxResourceCapacity(500);

        m.getIslands().get(2).setPosX(-1.32f);
        m.getIslands().get(2).setPosY(0.95f);
        m.getIslands().get(2).addResource(cargos.get(2),0.15f+(rnd.nextFloat()/10f),50+rnd.nextInt(100));

        m.getIslands().get(3).setPosX(-1.30f);
        m.getIslands().get(3).setPosY(-0.94f);
        // The base of 0.17 gives this island a yield in [0.17, 0.27). Island 8 uses the same base.
        m.getIslands().get(3).addResource(cargos.get(3),0.17f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(4).setPosX(1.01f);
        m.getIslands().get(4).setPosY(0.01f);
        m.getIslands().get(4).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(5).setPosX(0.91f);
        m.getIslands().get(5).setPosY(1.13f);
        m.getIslands().get(5).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(6).setPosX(0.93f);
        m.getIslands().get(6).setPosY(-1.12f);
        m.getIslands().get(6).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(7).setPosX(1.71f);
        m.getIslands().get(7).setPosY(0.95f);
        m.getIslands().get(7).addResource(cargos.get(0),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(8).setPosX(1.69f);
        m.getIslands().get(8).setPosY(-0.95f);
        m.getIslands().get(8).addResource(cargos.get(0),0.17f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));

        m.getIslands().get(9).setPosX(2.02f);
        m.getIslands().get(9).setPosY(-0.05f);
        m.getIslands().get(9).addResource(cargos.get(1),0.15f+(rnd.nextFloat()/10f),100+rnd.nextInt(100));
    }
}
