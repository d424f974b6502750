package com.weldetec.seaempirewinterlords;

import com.weldetec.seaempirewinterlords.units.Cargo;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Player;
import com.weldetec.seaempirewinterlords.units.Ship;

import java.util.ArrayList;
import java.util.Random;

public class MapsSingle extends Maps {

    /**
     * Requires at least 3 players and 15 islands in lvl, because indices 0..2 and 0..14 are read
     * directly. cargo must hold at least 4 entries. A fresh Random is used, so island rates and
     * amounts differ on each call.
     */
    private void genMap24(int lvl_difficyl, MapLevel lvl, ArrayList<Cargo> cargo){
        Random rand = new Random();
        // Only difficulties 1, 2 and 3 are handled and there is no default. Any other value skips
        // every setMoney and addResourceIdCount call below, and the players keep their prior money
        // and stock. Ships and islands are still placed.
        switch (lvl_difficyl){
            case 1:
                // In every difficulty, players 1 and 2 get identical values. Only player 0 is
                // tuned separately, and player 0's money drops from 500 to 400 to 300 as
                // difficulty rises.
                lvl.getPlayers().get(0).setMoney(500);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 120);

                lvl.getPlayers().get(1).setMoney(800);
                lvl.getPlayers().get(1).addResourceIdCount(0, 400);
                lvl.getPlayers().get(1).addResourceIdCount(1, 400);
                lvl.getPlayers().get(1).addResourceIdCount(2, 150);
                lvl.getPlayers().get(1).addResourceIdCount(3, 65);

                lvl.getPlayers().get(2).setMoney(800);
                lvl.getPlayers().get(2).addResourceIdCount(0, 400);
                lvl.getPlayers().get(2).addResourceIdCount(1, 400);
                lvl.getPlayers().get(2).addResourceIdCount(2, 150);
                lvl.getPlayers().get(2).addResourceIdCount(3, 65);
                break;
            case 2:
                lvl.getPlayers().get(0).setMoney(400);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 100);

                lvl.getPlayers().get(1).setMoney(800);
                lvl.getPlayers().get(1).addResourceIdCount(0, 500);
                lvl.getPlayers().get(1).addResourceIdCount(1, 500);
                lvl.getPlayers().get(1).addResourceIdCount(2, 150);
                lvl.getPlayers().get(1).addResourceIdCount(3, 80);

                lvl.getPlayers().get(2).setMoney(800);
                lvl.getPlayers().get(2).addResourceIdCount(0, 500);
                lvl.getPlayers().get(2).addResourceIdCount(1, 500);
                lvl.getPlayers().get(2).addResourceIdCount(2, 150);
                lvl.getPlayers().get(2).addResourceIdCount(3, 80);
                break;
            case 3:
                lvl.getPlayers().get(0).setMoney(300);
                lvl.getPlayers().get(0).addResourceIdCount(0, 400);
                lvl.getPlayers().get(0).addResourceIdCount(1, 400);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 65);

                lvl.getPlayers().get(1).setMoney(900);
                lvl.getPlayers().get(1).addResourceIdCount(0, 600);
                lvl.getPlayers().get(1).addResourceIdCount(1, 600);
                lvl.getPlayers().get(1).addResourceIdCount(2, 150);
                lvl.getPlayers().get(1).addResourceIdCount(3, 100);

                lvl.getPlayers().get(2).setMoney(900);
                lvl.getPlayers().get(2).addResourceIdCount(0, 600);
                lvl.getPlayers().get(2).addResourceIdCount(1, 600);
                lvl.getPlayers().get(2).addResourceIdCount(2, 150);
                lvl.getPlayers().get(2).addResourceIdCount(3, 100);
                break;
        }
        // Each player starts with one type 3 ship near the map center. The ships sit inside the
        // ring of islands set below.
        Ship ship01 = new Ship(0, 0);
        ship01.setShipType(3);
        ship01.setPosX(-0.35f);
        ship01.setPosY(-0.3f);
        lvl.getPlayers().get(0).addShip(ship01);

        Ship ship11 = new Ship(1, 1);
        ship11.setShipType(3);
        ship11.setPosX(0.3f);
        ship11.setPosY(-0.35f);
        lvl.getPlayers().get(1).addShip(ship11);

        Ship ship21 = new Ship(2, 2);
        ship21.setShipType(3);
        ship21.setPosX(0f);
        ship21.setPosY(0.35f);
        lvl.getPlayers().get(2).addShip(ship21);

        //top
        lvl.getIslands().get(0).setPosX(-1.02f);
        lvl.getIslands().get(0).setPosY(1.46f);
        // The rate is 0.1 plus a float in [0, 0.1), so it falls in [0.1, 0.2). The amount is
        // nextInt(100) + 50, so it runs from 50 to 149. For example, a draw of 0.37 and 20 gives
        // 0.137 and 70.
        lvl.getIslands().get(0).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(1).setPosX(1.05f);
        lvl.getIslands().get(1).setPosY(1.43f);
        lvl.getIslands().get(1).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        //middle
        lvl.getIslands().get(2).setPosX(-1.45f);
        lvl.getIslands().get(2).setPosY(0.76f);
        lvl.getIslands().get(2).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(3).setPosX(-0.55f);
        lvl.getIslands().get(3).setPosY(0.74f);
        lvl.getIslands().get(3).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(4).setPosX(0.56f);
        lvl.getIslands().get(4).setPosY(0.76f);
        lvl.getIslands().get(4).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(5).setPosX(1.41f);
        lvl.getIslands().get(5).setPosY(0.73f);
        lvl.getIslands().get(5).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(6).setPosX(-1.1f);
        lvl.getIslands().get(6).setPosY(-0.02f);
        lvl.getIslands().get(6).setMaxResourceCapacity(350);
        // The center-left and center-right islands draw amounts from 100 to 199 and rates from
        // [0.3, 0.4). Each also sets a capacity of 350 before the resource is added.
        lvl.getIslands().get(6).addResource(cargo.get(2), 0.3f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        // Island 7 is the only island here whose position is never set, so it keeps whatever
        // position it already had when the level was built. Only its storehouse flag, capacity and
        // resource change.
        lvl.getIslands().get(7).setBuildingStorehouseEnable(false);
        lvl.getIslands().get(7).setMaxResourceCapacity(500);
        // This island gets the widest rate range on the map: 0.5 plus nextFloat()/5 gives [0.5,
        // 0.7). Its amount runs from 100 to 199.
        lvl.getIslands().get(7).addResource(cargo.get(1), 0.5f+ rand.nextFloat()/5f, rand.nextInt(100)+100);

        lvl.getIslands().get(8).setPosX(1.02f);
        lvl.getIslands().get(8).setPosY(0.01f);
        lvl.getIslands().get(8).setMaxResourceCapacity(350);
        lvl.getIslands().get(8).addResource(cargo.get(3), 0.3f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        // bottom
        lvl.getIslands().get(9).setPosX(-1.45f);
        lvl.getIslands().get(9).setPosY(-0.76f);
        lvl.getIslands().get(9).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(10).setPosX(-0.56f);
        lvl.getIslands().get(10).setPosY(-0.74f);
        lvl.getIslands().get(10).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(11).setPosX(0.57f);
        lvl.getIslands().get(11).setPosY(-0.76f);
        lvl.getIslands().get(11).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(12).setPosX(1.41f);
        lvl.getIslands().get(12).setPosY(-0.73f);
        lvl.getIslands().get(12).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(13).setPosX(-1.02f);
        lvl.getIslands().get(13).setPosY(-1.46f);
        lvl.getIslands().get(13).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(14).setPosX(1.05f);
        lvl.getIslands().get(14).setPosY(-1.43f);
        lvl.getIslands().get(14).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
    }

    /**
     * Requires at least 2 players and 16 islands in lvl. Islands only get positions here; their
     * resources come from randomResourceDistribution using lvl.getCargos().
     */
    private void genMap25(int lvl_difficyl, MapLevel lvl, ArrayList<Cargo> cargo){
        switch (lvl_difficyl){
            case 1:
                lvl.getPlayers().get(0).setMoney(600);
                lvl.getPlayers().get(0).addResourceIdCount(0, 600);
                lvl.getPlayers().get(0).addResourceIdCount(1, 600);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 100);
                break;
            case 2:
                lvl.getPlayers().get(0).setMoney(400);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 80);
                break;
            case 3:
                lvl.getPlayers().get(0).setMoney(300);
                lvl.getPlayers().get(0).addResourceIdCount(0, 400);
                lvl.getPlayers().get(0).addResourceIdCount(1, 400);
                lvl.getPlayers().get(0).addResourceIdCount(2, 100);
                lvl.getPlayers().get(0).addResourceIdCount(3, 50);
                break;
        }

        // Player 1's stock and money are set outside the switch, so they are the same on every
        // difficulty. They stay well above player 0's values at any level. Adding a count of 0 for
        // resource 2 leaves that entry unchanged by this call.
        lvl.getPlayers().get(1).addResourceIdCount(0, 1500);
        lvl.getPlayers().get(1).addResourceIdCount(1, 1500);
        lvl.getPlayers().get(1).addResourceIdCount(2, 0);
        lvl.getPlayers().get(1).addResourceIdCount(3, 500);
        lvl.getPlayers().get(1).setMoney(3000);

        Ship ship01 = new Ship(0, 0);
        ship01.setShipType(3);
        ship01.setPosX(1f);
        ship01.setPosY(0.1f);
        lvl.getPlayers().get(0).addShip(ship01);

        Ship ship11 = new Ship(1, 1);
        ship11.setShipType(3);
        // This x position lies far outside the island x range used on this map, which runs from
        // -2.62 to 2.50.
        ship11.setPosX(-15.2f);
        ship11.setPosY(-0.1f);
        lvl.getPlayers().get(1).addShip(ship11);

        lvl.getIslands().get(0).setPosX(-2.62f);
        lvl.getIslands().get(0).setPosY(0.02f);

        lvl.getIslands().get(1).setPosX(-2.15f);
        lvl.getIslands().get(1).setPosY(0.83f);

        lvl.getIslands().get(2).setPosX(-2.11f);
        lvl.getIslands().get(2).setPosY(-0.81f);

        lvl.getIslands().get(3).setPosX(-1.55f);
        lvl.getIslands().get(3).setPosY(0.19f);

        lvl.getIslands().get(4).setPosX(-1.18f);
        lvl.getIslands().get(4).setPosY(0.98f);

        lvl.getIslands().get(5).setPosX(-1.12f);
        lvl.getIslands().get(5).setPosY(-0.82f);

        lvl.getIslands().get(6).setPosX(-0.42f);
        lvl.getIslands().get(6).setPosY(0.45f);

        lvl.getIslands().get(7).setPosX(-0.45f);
        lvl.getIslands().get(7).setPosY(-0.45f);

        lvl.getIslands().get(8).setPosX(0.08f);
        lvl.getIslands().get(8).setPosY(0.95f);

        lvl.getIslands().get(9).setPosX(0.45f);
        lvl.getIslands().get(9).setPosY(0.08f);

        lvl.getIslands().get(10).setPosX(0.13f);
        lvl.getIslands().get(10).setPosY(-0.92f);

        lvl.getIslands().get(11).setPosX(1.71f);
        lvl.getIslands().get(11).setPosY(0.91f);

        lvl.getIslands().get(12).setPosX(1.41f);
        lvl.getIslands().get(12).setPosY(0.01f);

        lvl.getIslands().get(13).setPosX(1.51f);
        lvl.getIslands().get(13).setPosY(-0.89f);

        lvl.getIslands().get(14).setPosX(2.50f);
        lvl.getIslands().get(14).setPosY(0.37f);

        lvl.getIslands().get(15).setPosX(2.49f);
        lvl.getIslands().get(15).setPosY(-0.31f);

        ArrayList<Cargo> cargos = lvl.getCargos();
        ArrayList<Island> islands = lvl.getIslands();
        // resource level for each island, by island index
        int[] IslandsLvl = new int[]{0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 2, 2, 2, 3, 3, 3};

        // This runs after every island has its position, so the distribution sees the final
        // layout.
        randomResourceDistribution(cargos, islands, IslandsLvl);
    }

    /**
     * Requires at least 1 player and 11 islands in lvl. cargo must hold at least 4 entries. Only
     * player 0 is configured; no other player receives money, stock or a ship here.
     */
    private void genMap26(int lvl_difficyl, MapLevel lvl, ArrayList<Cargo> cargo){
        Random rand = new Random();
        switch (lvl_difficyl) {
            case 1:
                lvl.getPlayers().get(0).setMoney(500);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 120);
                break;
            case 2:
                lvl.getPlayers().get(0).setMoney(400);
                lvl.getPlayers().get(0).addResourceIdCount(0, 500);
                lvl.getPlayers().get(0).addResourceIdCount(1, 500);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 100);
                break;
            case 3:
                lvl.getPlayers().get(0).setMoney(300);
                lvl.getPlayers().get(0).addResourceIdCount(0, 400);
                lvl.getPlayers().get(0).addResourceIdCount(1, 400);
                lvl.getPlayers().get(0).addResourceIdCount(2, 150);
                lvl.getPlayers().get(0).addResourceIdCount(3, 65);
                break;
        }
        // Player 0's ship starts just west of the center, between the western arc and the central
        // islands.
        Ship ship01 = new Ship(0, 0);
        ship01.setShipType(3);
        ship01.setPosX(-0.75f);
        ship01.setPosY(-0.01f);
        lvl.getPlayers().get(0).addShip(ship01);

        // Islands 0..4 form the western arc. All of them produce cargo 1 at rates in [0.15, 0.25)
        // with amounts from 50 to 149, and each has its storehouse disabled right after the
        // resource is added.
        lvl.getIslands().get(0).setPosX(-1.02f);
        lvl.getIslands().get(0).setPosY(1.46f);
        lvl.getIslands().get(0).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(0).setBuildingStorehouseEnable(false);

        lvl.getIslands().get(1).setPosX(-1.58f);
        lvl.getIslands().get(1).setPosY(0.83f);
        lvl.getIslands().get(1).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(1).setBuildingStorehouseEnable(false);

        lvl.getIslands().get(2).setPosX(-2.25f);
        lvl.getIslands().get(2).setPosY(0.01f);
        lvl.getIslands().get(2).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(2).setBuildingStorehouseEnable(false);

        lvl.getIslands().get(3).setPosX(-1.55f);
        lvl.getIslands().get(3).setPosY(-0.84f);
        lvl.getIslands().get(3).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(3).setBuildingStorehouseEnable(false);

        lvl.getIslands().get(4).setPosX(-1.01f);
        lvl.getIslands().get(4).setPosY(-1.46f);
        lvl.getIslands().get(4).addResource(cargo.get(1), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
        lvl.getIslands().get(4).setBuildingStorehouseEnable(false);

        // Islands 5..7 produce cargo 0 at rates in [0.1, 0.2). Island 5 draws amounts from 50 to
        // 149, while islands 6 and 7 draw from 100 to 199.
        lvl.getIslands().get(5).setPosX(0.31f);
        lvl.getIslands().get(5).setPosY(0.53f);
        lvl.getIslands().get(5).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(6).setPosX(-0.3f);
        lvl.getIslands().get(6).setPosY(-0.02f);
        lvl.getIslands().get(6).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        lvl.getIslands().get(7).setPosX(0.31f);
        lvl.getIslands().get(7).setPosY(-0.51f);
        lvl.getIslands().get(7).addResource(cargo.get(0), 0.1f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        lvl.getIslands().get(8).setPosX(1.42f);
        lvl.getIslands().get(8).setPosY(0.01f);
        // This is the only cargo 3 source on this map. Its rate is in [0.3, 0.4) and its amount
        // runs from 100 to 199.
        lvl.getIslands().get(8).addResource(cargo.get(3), 0.3f+ rand.nextFloat()/10f, rand.nextInt(100)+100);

        lvl.getIslands().get(9).setPosX(1.95f);
        lvl.getIslands().get(9).setPosY(0.76f);
        // Islands 9 and 10 produce cargo 2 at rates in [0.15, 0.25), with amounts from 50 to 149.
        lvl.getIslands().get(9).addResource(cargo.get(2), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);

        lvl.getIslands().get(10).setPosX(1.96f);
        lvl.getIslands().get(10).setPosY(-0.74f);
        lvl.getIslands().get(10).addResource(cargo.get(2), 0.15f+ rand.nextFloat()/10f, rand.nextInt(100)+50);
    }

}
