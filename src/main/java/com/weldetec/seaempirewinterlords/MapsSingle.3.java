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
     * Lays out a two-player map. It needs at least two players, fifteen islands and four cargo
     * entries, or a get() call throws IndexOutOfBoundsException.
     */
    private void genMap20(int levDifficulty, MapLevel map, ArrayList<Cargo> cargo) {

        int difficulty = levDifficulty;
        // Unseeded, so each call gives different island yields and amounts. Seed it to make a
        // layout reproducible.
        Random rnd = new Random();


        //Player
        switch (difficulty) {
            // In cases 1 and 2 player 0 starts with more goods than player 1. Case 3 reverses this
            // and gives player 1 the lead.
            case 1:
                map.getPlayers().get(0).setMoney(800);
                map.getPlayers().get(0).addResourceIdCount(0, 500);
                map.getPlayers().get(0).addResourceIdCount(1, 500);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 110);
                map.getPlayers().get(1).setMoney(800);
                map.getPlayers().get(1).addResourceIdCount(0, 400);
                map.getPlayers().get(1).addResourceIdCount(1, 400);
                map.getPlayers().get(1).addResourceIdCount(2, 100);
                map.getPlayers().get(1).addResourceIdCount(3, 50);
                break;
            case 2:
                map.getPlayers().get(0).setMoney(600);
                map.getPlayers().get(0).addResourceIdCount(0, 500);
                map.getPlayers().get(0).addResourceIdCount(1, 500);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 100);
                map.getPlayers().get(1).setMoney(800);
                map.getPlayers().get(1).addResourceIdCount(0, 500);
                map.getPlayers().get(1).addResourceIdCount(1, 500);
                map.getPlayers().get(1).addResourceIdCount(2, 100);
                map.getPlayers().get(1).addResourceIdCount(3, 50);
                break;
            case 3:
                map.getPlayers().get(0).setMoney(600);
                map.getPlayers().get(0).addResourceIdCount(0, 400);
                map.getPlayers().get(0).addResourceIdCount(1, 400);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 50);
                map.getPlayers().get(1).setMoney(900);
                map.getPlayers().get(1).addResourceIdCount(0, 600);
                map.getPlayers().get(1).addResourceIdCount(1, 600);
                map.getPlayers().get(1).addResourceIdCount(2, 150);
                map.getPlayers().get(1).addResourceIdCount(3, 100);

                break;
        }

        // The two starting ships are point-symmetric about the origin: (-0.7, 0.1) and (0.7,
        // -0.1).
        Ship p1Ship = new Ship(0, 0);
        p1Ship.setShipType(3);
        p1Ship.setPosX(2f * -0.35f);
        p1Ship.setPosY(2f * 0.05f);
        map.getPlayers().get(0).addShip(p1Ship);


        Ship p2Ship = new Ship(1, 1);
        p2Ship.setShipType(3);
        p2Ship.setPosX(2f * 0.35f);
        p2Ship.setPosY(2f * -0.05f);
        map.getPlayers().get(1).addShip(p2Ship);


        // Islands 0 to 3 form a 2x2 block at x -1.2/-0.6, y 1.6/1.0. Islands 4 to 7 mirror it at
        // positive x, so both sides get the same cargo 0 supply.
        map.getIslands().get(0).setPosX(0.6f * -2f);
        map.getIslands().get(0).setPosY(0.8f * 2f);
        // Rate 0.1 + [0,1)/15 lies in 0.1 to about 0.167. Amount 20 + nextInt(50) lies in 20 to 69
        // inclusive.
        map.getIslands().get(0).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(1).setPosX(0.3f * -2f);
        map.getIslands().get(1).setPosY(0.8f * 2f);
        map.getIslands().get(1).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(2).setPosX(0.6f * -2f);
        map.getIslands().get(2).setPosY(0.5f * 2f);
        map.getIslands().get(2).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(3).setPosX(0.3f * -2f);
        map.getIslands().get(3).setPosY(0.5f * 2f);
        map.getIslands().get(3).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(4).setPosX(0.6f * 2f);
        map.getIslands().get(4).setPosY(0.8f * 2f);
        map.getIslands().get(4).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(5).setPosX(0.3f * 2f);
        map.getIslands().get(5).setPosY(0.8f * 2f);
        map.getIslands().get(5).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(6).setPosX(0.6f * 2f);
        map.getIslands().get(6).setPosY(0.5f * 2f);
        map.getIslands().get(6).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(7).setPosX(0.3f * 2f);
        map.getIslands().get(7).setPosY(0.5f * 2f);
        map.getIslands().get(7).addResource(cargo.get(0), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));


        // Islands 8 and 9 sit on the centre line at y 0.3 and -0.4, between both players, and no
        // storehouse can be built on them.
        map.getIslands().get(8).setPosX(0f * 2f);
        map.getIslands().get(8).setPosY(0.15f * 2f);
        map.getIslands().get(8).setBuildingStorehouseEnable(false);
        // Cargo 1 yields more here: 0.2 + [0,1)/5 gives 0.2 to just under 0.4.
        map.getIslands().get(8).addResource(cargo.get(1), 0.2f + rnd.nextFloat() / 5f, 20 + rnd.nextInt(50));

        map.getIslands().get(9).setPosX(0f * 2f);
        map.getIslands().get(9).setPosY(-0.2f * 2f);
        map.getIslands().get(9).setBuildingStorehouseEnable(false);
        map.getIslands().get(9).addResource(cargo.get(1), 0.2f + rnd.nextFloat() / 5f, 20 + rnd.nextInt(50));


        // The southern arc alternates cargo 2 and 3 symmetrically: x -1.3, -0.7, 0, 0.7, 1.3.
        map.getIslands().get(10).setPosX(-0.65f * 2f);
        map.getIslands().get(10).setPosY(-0.35f * 2f);
        map.getIslands().get(10).addResource(cargo.get(2), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(11).setPosX(-0.35f * 2f);
        map.getIslands().get(11).setPosY(-0.6f * 2f);
        map.getIslands().get(11).addResource(cargo.get(3), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(12).setPosX(0f * 2f);
        map.getIslands().get(12).setPosY(-0.7f * 2f);
        map.getIslands().get(12).addResource(cargo.get(2), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(13).setPosX(0.35f * 2f);
        map.getIslands().get(13).setPosY(-0.6f * 2f);
        map.getIslands().get(13).addResource(cargo.get(3), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(14).setPosX(0.65f * 2f);
        map.getIslands().get(14).setPosY(-0.35f * 2f);
        map.getIslands().get(14).addResource(cargo.get(2), 0.1f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));
    }

    /**
     * Lays out a three-player map. It needs at least three players, twelve islands and four cargo
     * entries, or a get() call throws.
     */
    private void genMap21(int levDifficulty, MapLevel map, ArrayList<Cargo> cargo) {

        int difficulty = levDifficulty;
        // Unseeded, so yields and amounts change on each generation.
        Random rnd = new Random();


        //Player
        switch (difficulty) {
            case 1:
                map.getPlayers().get(0).setMoney(500);
                map.getPlayers().get(0).addResourceIdCount(0, 500);
                map.getPlayers().get(0).addResourceIdCount(1, 500);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 120);
                map.getPlayers().get(1).setMoney(800);
                map.getPlayers().get(1).addResourceIdCount(0, 400);
                map.getPlayers().get(1).addResourceIdCount(1, 400);
                map.getPlayers().get(1).addResourceIdCount(2, 100);
                map.getPlayers().get(1).addResourceIdCount(3, 50);
                map.getPlayers().get(2).setMoney(800);
                map.getPlayers().get(2).addResourceIdCount(0, 400);
                map.getPlayers().get(2).addResourceIdCount(1, 400);
                map.getPlayers().get(2).addResourceIdCount(2, 100);
                map.getPlayers().get(2).addResourceIdCount(3, 50);
                break;
            case 2:
                // Player 0's money falls with difficulty (500, 400, 300) while players 1 and 2
                // stay at 800 or rise to 900.
                map.getPlayers().get(0).setMoney(400);
                map.getPlayers().get(0).addResourceIdCount(0, 500);
                map.getPlayers().get(0).addResourceIdCount(1, 500);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 100);
                map.getPlayers().get(1).setMoney(800);
                map.getPlayers().get(1).addResourceIdCount(0, 500);
                map.getPlayers().get(1).addResourceIdCount(1, 500);
                map.getPlayers().get(1).addResourceIdCount(2, 100);
                map.getPlayers().get(1).addResourceIdCount(3, 80);
                map.getPlayers().get(2).setMoney(800);
                map.getPlayers().get(2).addResourceIdCount(0, 500);
                map.getPlayers().get(2).addResourceIdCount(1, 500);
                map.getPlayers().get(2).addResourceIdCount(2, 100);
                map.getPlayers().get(2).addResourceIdCount(3, 80);
                break;
            case 3:
                map.getPlayers().get(0).setMoney(300);
                map.getPlayers().get(0).addResourceIdCount(0, 400);
                map.getPlayers().get(0).addResourceIdCount(1, 400);
                map.getPlayers().get(0).addResourceIdCount(2, 150);
                map.getPlayers().get(0).addResourceIdCount(3, 50);
                map.getPlayers().get(1).setMoney(900);
                map.getPlayers().get(1).addResourceIdCount(0, 600);
                map.getPlayers().get(1).addResourceIdCount(1, 600);
                map.getPlayers().get(1).addResourceIdCount(2, 150);
                map.getPlayers().get(1).addResourceIdCount(3, 100);
                map.getPlayers().get(2).setMoney(900);
                map.getPlayers().get(2).addResourceIdCount(0, 600);
                map.getPlayers().get(2).addResourceIdCount(1, 600);
                map.getPlayers().get(2).addResourceIdCount(2, 150);
                map.getPlayers().get(2).addResourceIdCount(3, 100);

                break;
        }

        // All three ships start in a column at x -2.1, spaced 0.2 apart (y 0.2, 0, -0.2), so every
        // player begins on the west edge.
        Ship p1Ship = new Ship(0, 0);
        p1Ship.setShipType(3);
        p1Ship.setPosX(-2.1f);
        p1Ship.setPosY(0.2f);
        map.getPlayers().get(0).addShip(p1Ship);

        Ship p2Ship = new Ship(1, 1);
        p2Ship.setShipType(3);
        p2Ship.setPosX(-2.1f);
        p2Ship.setPosY(0f);
        map.getPlayers().get(1).addShip(p2Ship);

        Ship p3Ship = new Ship(2, 2);
        p3Ship.setShipType(3);
        p3Ship.setPosX(-2.1f);
        p3Ship.setPosY(-0.2f);
        map.getPlayers().get(2).addShip(p3Ship);


        // This island is the richest deposit: rate 0.17 to just under 0.27 and amount 100 to 149.
        // Its capacity is set before its resource is added.
        map.getIslands().get(0).setPosX(-1.7f);
        map.getIslands().get(0).setPosY(0.5f);
        map.getIslands().get(0).setMaxResourceCapacity(500);
        map.getIslands().get(0).addResource(cargo.get(2), 0.17f + rnd.nextFloat() / 10f, 100 + rnd.nextInt(50));

        map.getIslands().get(1).setPosX(-1.7f);
        map.getIslands().get(1).setPosY(-0.5f);
        map.getIslands().get(1).addResource(cargo.get(3), 0.1f + rnd.nextFloat() / 10f, 20 + rnd.nextInt(50));

        map.getIslands().get(2).setPosX(-0.85f);
        map.getIslands().get(2).setPosY(0.9f);
        map.getIslands().get(2).addResource(cargo.get(1), 0.1f + rnd.nextFloat() / 10f, 20 + rnd.nextInt(50));

        map.getIslands().get(3).setPosX(-0.85f);
        map.getIslands().get(3).setPosY(0f);
        map.getIslands().get(3).addResource(cargo.get(1), 0.1f + rnd.nextFloat() / 10f, 20 + rnd.nextInt(50));

        map.getIslands().get(4).setPosX(-0.85f);
        map.getIslands().get(4).setPosY(-0.9f);
        map.getIslands().get(4).addResource(cargo.get(1), 0.1f + rnd.nextFloat() / 10f, 20 + rnd.nextInt(50));

        // Islands 5 and 6 are central, mirrored at y ±0.5. Their rate runs 0.15 to just under
        // 0.35, they allow no storehouse, and their capacity is 500. Here the capacity is set
        // after addResource, the reverse of island 0.
        map.getIslands().get(5).setPosX(-0.1f);
        map.getIslands().get(5).setPosY(0.5f);
        map.getIslands().get(5).addResource(cargo.get(0), 0.15f + rnd.nextFloat() / 5f, 20 + rnd.nextInt(50));
        map.getIslands().get(5).setBuildingStorehouseEnable(false);
        map.getIslands().get(5).setMaxResourceCapacity(500);

        map.getIslands().get(6).setPosX(-0.1f);
        map.getIslands().get(6).setPosY(-0.5f);
        map.getIslands().get(6).addResource(cargo.get(1), 0.15f + rnd.nextFloat() / 5f, 20 + rnd.nextInt(50));
        map.getIslands().get(6).setBuildingStorehouseEnable(false);
        map.getIslands().get(6).setMaxResourceCapacity(500);

        // The five eastern islands all give cargo 0 at the lowest rate, 0.08 to about 0.147, far
        // from the ships' start.
        map.getIslands().get(7).setPosX(1.2f);
        map.getIslands().get(7).setPosY(0.9f);
        map.getIslands().get(7).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(8).setPosX(1.2f);
        map.getIslands().get(8).setPosY(0f);
        map.getIslands().get(8).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(9).setPosX(1.2f);
        map.getIslands().get(9).setPosY(-0.9f);
        map.getIslands().get(9).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(10).setPosX(1.9f);
        map.getIslands().get(10).setPosY(0.5f);
        map.getIslands().get(10).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

        map.getIslands().get(11).setPosX(1.9f);
        map.getIslands().get(11).setPosY(-0.5f);
        map.getIslands().get(11).addResource(cargo.get(0), 0.08f + rnd.nextFloat() / 15f, 20 + rnd.nextInt(50));

    }
}
