package com.weldetec.seaempirewinterlords;

import com.weldetec.seaempirewinterlords.units.Cargo;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Player;
import com.weldetec.seaempirewinterlords.units.Ship;

import java.util.ArrayList;
import java.util.Random;

public class MapsSingle extends Maps {

    // Sets up map 30: the players' money, resources and starting ships,
    // and the island positions with their cargo.
    private void genMap30(int difficulty, MapLevel genedMap, ArrayList<Cargo> cargoList) {
        // A new unseeded Random is made on every call, so rates and amounts differ each time the
        // map is generated and cannot be reproduced.
        Random rnd = new Random();
        // Only difficulties 1 to 3 set player 0's start; any other value leaves player 0's money
        // and resources untouched while players 1 and 2 are still filled below.
        switch (difficulty) {
            // Higher difficulty lowers player 0's money and resource ids 0, 1 and 3 (800, 700, 600
            // for money and ids 0 and 1), while resource id 2 stays at 150.
            case 1: {
                genedMap.getPlayers().get(0).setMoney(800);
                genedMap.getPlayers().get(0).addResourceIdCount(0, 800);
                genedMap.getPlayers().get(0).addResourceIdCount(1, 800);
                genedMap.getPlayers().get(0).addResourceIdCount(2, 150);
                genedMap.getPlayers().get(0).addResourceIdCount(3, 150);
                break;
            }
            case 2: {
                genedMap.getPlayers().get(0).setMoney(700);
                genedMap.getPlayers().get(0).addResourceIdCount(0, 700);
                genedMap.getPlayers().get(0).addResourceIdCount(1, 700);
                genedMap.getPlayers().get(0).addResourceIdCount(2, 150);
                genedMap.getPlayers().get(0).addResourceIdCount(3, 120);
                break;
            }
            case 3: {
                genedMap.getPlayers().get(0).setMoney(600);
                genedMap.getPlayers().get(0).addResourceIdCount(0, 600);
                genedMap.getPlayers().get(0).addResourceIdCount(1, 600);
                genedMap.getPlayers().get(0).addResourceIdCount(2, 150);
                genedMap.getPlayers().get(0).addResourceIdCount(3, 100);
                break;
            }
        }
        // Players 1 and 2 get the same fixed start at every difficulty: 1000 money and resources
        // 500, 500, 200, 100, so the gap to player 0 grows with difficulty.
        genedMap.getPlayers().get(1).addResourceIdCount(0, 500);
        genedMap.getPlayers().get(1).addResourceIdCount(1, 500);
        genedMap.getPlayers().get(1).addResourceIdCount(2, 200);
        genedMap.getPlayers().get(1).addResourceIdCount(3, 100);
        genedMap.getPlayers().get(1).setMoney(1000);
        genedMap.getPlayers().get(2).addResourceIdCount(0, 500);
        genedMap.getPlayers().get(2).addResourceIdCount(1, 500);
        genedMap.getPlayers().get(2).addResourceIdCount(2, 200);
        genedMap.getPlayers().get(2).addResourceIdCount(3, 100);
        genedMap.getPlayers().get(2).setMoney(1000);

        //Init Player 1 ship
        Ship tmp = new Ship(0,0);
        // All three start ships use type 3; player 0 sits at (0, 1.5) and the other two flank it
        // at x = -0.51 and 0.51, y = 1.9, mirrored around x = 0.
        tmp.setShipType(3);
        tmp.setPosX((float)0);
        tmp.setPosY((float)1.5);
        genedMap.getPlayers().get(0).addShip(tmp);

        //Init Player 2 ship
        tmp = new Ship(1,1);
        tmp.setShipType(3);
        tmp.setPosX((float)-0.51);
        tmp.setPosY((float)1.9);
        genedMap.getPlayers().get(1).addShip(tmp);

        //Init Player 3 ship
        tmp = new Ship(2,2);
        tmp.setShipType(3);
        tmp.setPosX((float)0.51);
        tmp.setPosY((float)1.9);
        genedMap.getPlayers().get(2).addShip(tmp);

        //Set Islands
        genedMap.getIslands().get(0).setPosX((float)-2.7);
        genedMap.getIslands().get(0).setPosY((float)1.0);
        // Each island's first value is a float in [0.15, 0.25), e.g. 0.15 + 0.07 = 0.22, and the
        // second an int in [50, 149]; islands that add 100 instead land in [100, 199]. What
        // addResource does with them is up to Island.
        genedMap.getIslands().get(0).addResource(cargoList.get(0),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(1).setPosX((float)-2.7);
        genedMap.getIslands().get(1).setPosY((float)-0.0);
        genedMap.getIslands().get(1).addResource(cargoList.get(0),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(2).setPosX((float)-2.7);
        genedMap.getIslands().get(2).setPosY((float)-1.0);
        genedMap.getIslands().get(2).addResource(cargoList.get(0),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(3).setPosX((float)-1.8);
        genedMap.getIslands().get(3).setPosY((float)1.0);
        genedMap.getIslands().get(3).addResource(cargoList.get(0),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(4).setPosX((float)-2.2);
        genedMap.getIslands().get(4).setPosY((float)0.0);
        genedMap.getIslands().get(4).addResource(cargoList.get(0),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        genedMap.getIslands().get(5).setPosX((float)-1.8);
        genedMap.getIslands().get(5).setPosY((float)-1.0);
        genedMap.getIslands().get(5).addResource(cargoList.get(0),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        // Islands 6 to 12 around the middle carry cargo 1 and all use the larger 100 base amount.
        genedMap.getIslands().get(6).setPosX((float)-0.75);
        genedMap.getIslands().get(6).setPosY((float)1.0);
        genedMap.getIslands().get(6).addResource(cargoList.get(1),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        genedMap.getIslands().get(7).setPosX((float)-0.75);
        genedMap.getIslands().get(7).setPosY((float)0.0);
        genedMap.getIslands().get(7).addResource(cargoList.get(1),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        genedMap.getIslands().get(8).setPosX((float)-0.75);
        genedMap.getIslands().get(8).setPosY((float)-1.0);
        genedMap.getIslands().get(8).addResource(cargoList.get(1),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        genedMap.getIslands().get(9).setPosX((float)0.0);
        genedMap.getIslands().get(9).setPosY((float)0.0);
        genedMap.getIslands().get(9).addResource(cargoList.get(1),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        genedMap.getIslands().get(10).setPosX((float)0.75);
        genedMap.getIslands().get(10).setPosY((float)-1.0);
        genedMap.getIslands().get(10).addResource(cargoList.get(1),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        genedMap.getIslands().get(11).setPosX((float)0.75);
        genedMap.getIslands().get(11).setPosY((float)0.0);
        genedMap.getIslands().get(11).addResource(cargoList.get(1),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        genedMap.getIslands().get(12).setPosX((float)0.75);
        genedMap.getIslands().get(12).setPosY((float)1.0);
        genedMap.getIslands().get(12).addResource(cargoList.get(1),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        // Islands 13 to 17 on the right carry cargo 3; only island 14 uses the 100 base, the rest
        // use 50.
        genedMap.getIslands().get(13).setPosX((float)2.0);
        genedMap.getIslands().get(13).setPosY((float)1.0);
        genedMap.getIslands().get(13).addResource(cargoList.get(3),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(14).setPosX((float)2.0);
        genedMap.getIslands().get(14).setPosY((float)0.0);
        genedMap.getIslands().get(14).addResource(cargoList.get(3),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+100);

        genedMap.getIslands().get(15).setPosX((float)2.0);
        genedMap.getIslands().get(15).setPosY((float)-1.0);
        genedMap.getIslands().get(15).addResource(cargoList.get(3),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(16).setPosX((float)2.7);
        genedMap.getIslands().get(16).setPosY((float)0.6);
        genedMap.getIslands().get(16).addResource(cargoList.get(3),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(17).setPosX((float)2.7);
        genedMap.getIslands().get(17).setPosY((float)-0.6);
        genedMap.getIslands().get(17).addResource(cargoList.get(3),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        // Islands 18 to 23 form a row at y = -2.2 from x = -2.7 to 2.7 and carry cargo 2.
        genedMap.getIslands().get(18).setPosX((float)-2.7);
        genedMap.getIslands().get(18).setPosY((float)-2.2);
        genedMap.getIslands().get(18).addResource(cargoList.get(2),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(19).setPosX((float)-1.8);
        genedMap.getIslands().get(19).setPosY((float)-2.2);
        genedMap.getIslands().get(19).addResource(cargoList.get(2),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(20).setPosX((float)-0.75);
        genedMap.getIslands().get(20).setPosY((float)-2.2);
        genedMap.getIslands().get(20).addResource(cargoList.get(2),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(21).setPosX((float)0.75);
        genedMap.getIslands().get(21).setPosY((float)-2.2);
        genedMap.getIslands().get(21).addResource(cargoList.get(2),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(22).setPosX((float)2.0);
        genedMap.getIslands().get(22).setPosY((float)-2.2);
        genedMap.getIslands().get(22).addResource(cargoList.get(2),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

        genedMap.getIslands().get(23).setPosX((float)2.7);
        genedMap.getIslands().get(23).setPosY((float)-2.2);
        genedMap.getIslands().get(23).addResource(cargoList.get(2),(float)(0.15f+rnd.nextFloat()/10),rnd.nextInt(100)+50);

    }

}
