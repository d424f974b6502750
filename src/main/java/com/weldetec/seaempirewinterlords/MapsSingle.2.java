package com.weldetec.seaempirewinterlords;

import com.weldetec.gameframework01.R;
import com.weldetec.seaempirewinterlords.units.Cargo;
import com.weldetec.seaempirewinterlords.units.Island;
import com.weldetec.seaempirewinterlords.units.MapLevel;
import com.weldetec.seaempirewinterlords.units.Message;
import com.weldetec.seaempirewinterlords.units.Player;
import com.weldetec.seaempirewinterlords.units.Ship;

import java.util.ArrayList;
import java.util.Random;

/**
 * Builds the single-player levels. Each level index maps to a fixed layout of island positions,
 * starting ships and starting money and cargo, with some values shifted by difficulty and random
 * offsets.
 */
public class MapsSingle extends Maps{

    /**
     * Fills the given level with its cargos, islands, players, ships and messages
     * for the selected difficulty.
     */
    @Override
    protected void generateLevel(int level, int difficulty){
        // One generator is shared by every random offset in this call, so positions and yields
        // change on each generation of the same level.
        Random rnd = new Random();

        // The level object must already exist with its island and player counts set. Every index
        // used below assumes those counts are large enough.
        MapLevel m = maps.get(level);

        // This local list holds the same Cargo objects that are added to the map. Later code that
        // indexes cargos.get(n) and code that reads m.getCargos() therefore see the same
        // instances.
        ArrayList<Cargo> cargos = new ArrayList<>();

        // The list position of each cargo must equal the id passed as the third argument.
        // addResourceIdCount(id, ...) and cargos.get(id) are used interchangeably throughout this
        // method.
        cargos.add(new Cargo(context.getString(R.string.resources_wood),R.drawable.stock_wood,0, 4, 2));
        cargos.add(new Cargo(context.getString(R.string.resources_stone),R.drawable.stock_stones,1, 6, 3));
        cargos.add(new Cargo(context.getString(R.string.resources_food),R.drawable.stock_food,2, 8, 4));
        cargos.add(new Cargo(context.getString(R.string.resources_furs),R.drawable.stock_furs,3, 12, 8));

        // The cargos are added to whatever the level already holds. Generating the same level
        // object twice would append a second set.
        m.getCargos().addAll(cargos);

        // Islands are created with ids 0 to count-1, in list order, so the island index used below
        // is also the island id.
        for(int i = 0; i < m.getIslandsCount(); i++){
            m.getIslands().add(new Island(i));
        }

        // Every player is seeded with all four cargos at count 0 before any amounts are added.
        // Later addResourceIdCount calls rely on each id already being present.
        for(int i = 0; i < m.getPlayersCount(); i++){
            Player p = new Player("Player " + i, i);
            for(int r = 0; r < cargos.size(); r++){
                p.addResource(cargos.get(r), 0);
            }
            m.getPlayers().add(p);
        }

        // A difficulty outside 1 to 3 leaves m.objectives untouched, so the level keeps whatever
        // objectives it had before.
        switch (difficulty){
            case 1:
                m.objectives = m.objectivesEasy;
                break;
            case 2:
                m.objectives = m.objectivesNormal;
                break;
            case 3:
                m.objectives = m.objectivesHard;
                break;
        }

        // Each case below sets up one level by index. Player 0 is the one whose money and cargo
        // change most with difficulty in every branch, while the other players are the rivals
        // whose money usually grows as difficulty rises.
        switch(level){
            case 0:{
                ((Player)(m.getPlayers().get(0))).setMoney(700);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                // Hard difficulty gives player 0 only 60 of cargo 3 instead of 100 on the first
                // level.
                if(difficulty == 3){
                    ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                }else ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);

                // The two constructor arguments appear as (ship index, owning player) throughout.
                // Here ship 0 belongs to player 0.
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(0.2f);
                // The single ship starts below the centre.
                s.setPosY(-0.6f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // island
                ((Island)(m.getIslands().get(0))).setPosX(-0.7f);
                ((Island)(m.getIslands().get(0))).setPosY(0.7f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(3), 0.11f+(rnd.nextFloat()/20), rnd.nextInt(10)+20);
                ((Island)(m.getIslands().get(0))).setIslandName(context.getString(R.string.map1_island_furs));

                //island
                ((Island)(m.getIslands().get(1))).setPosX(0.2f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.1f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.19f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(1))).setIslandName(context.getString(R.string.map1_island_fishes));

                //island
                ((Island)(m.getIslands().get(2))).setPosX(-0.55f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.09f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).setIslandName(context.getString(R.string.map1_island_wood));

                //island
                ((Island)(m.getIslands().get(3))).setPosX(0.6f);
                ((Island)(m.getIslands().get(3))).setPosY(-1f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(1), 0.09f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(3))).setIslandName(context.getString(R.string.map1_island_stone));


                // The third argument differs between the two messages, 1 and 2, so they are queued
                // as distinct entries for this level.
                m.getMessages().add(new Message(context.getString(R.string.map1_msg1_headline), context.getString(R.string.map1_msg1_text), 1, 0));
                m.getMessages().add(new Message(context.getString(R.string.map1_msg2_headline), context.getString(R.string.map1_msg2_text), 2, 0));
                break;
            }
            // Level 1 introduces a second player. Player 1's money depends on difficulty, while
            // its cargo amounts are the same on every difficulty.
            case 1:{

                // Only money and cargo 3 depend on difficulty. The shared amounts for cargos 0 to
                // 2 are added after this switch, so they apply at every difficulty.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 150);
                        ((Player)(m.getPlayers().get(1))).setMoney(400);
                        break;

                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 130);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;

                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);

                // Example position: rnd.nextFloat()*0.2f is in [0, 0.2), so x falls in [0.4, 0.6)
                // while y stays fixed at 0.8.
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(0.4f+(rnd.nextFloat()*0.2f));
                // Player 0's ship starts near the top.
                s.setPosY(0.8f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Example position: x is -0.5 minus up to 0.1, giving [-0.6, -0.5).
                Ship s1 = new Ship(1, 1);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(-0.5f-(rnd.nextFloat()*0.1f));
                // Player 1's ship starts on the left side.
                s1.setPosY(-0.2f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-0.71f);
                ((Island)(m.getIslands().get(0))).setPosY(0.55f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(2), 0.175f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(1))).setPosX(-0.41f);
                ((Island)(m.getIslands().get(1))).setPosY(0.98f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(3), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(2))).setPosX(0.59f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.91f);
                ((Island)(m.getIslands().get(2))).setMaxResourceCapacity(500);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(1), 0.45f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(2))).setIslandName(this.context.getString(R.string.map2_island_piedra));


                //island
                ((Island)(m.getIslands().get(3))).setPosX(0.7f);
                ((Island)(m.getIslands().get(3))).setPosY(0.2f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/40), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(4))).setPosX(-0.02f);
                ((Island)(m.getIslands().get(4))).setPosY(-0.2f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/40), rnd.nextInt(50)+70);

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-0.4f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.95f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/40), rnd.nextInt(50)+20);

                // Level 1 queues a single message under the same second argument, 2, that the
                // first level uses for its second message.
                m.getMessages().add(new Message(context.getString(R.string.map2_msg1_headline), context.getString(R.string.map2_msg1_text), 2, 0));

                break;
            }
            // Level 2 places ships near opposite corners, at (-1.3, -1.05) and (1.15, 1.05), to
            // give each player a separate home area.
            case 2:{
                // Player 1 money rises to 700 on hard, while player 0 drops to 400 with 100 of
                // cargo 3.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 150);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;

                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 130);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;

                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);

                // Both ships on this level are type 3, the same type given to the starting ship on
                // most levels.
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(-1.3f);
                // Player 0's ship starts at the bottom left corner.
                s.setPosY(-1.05f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 1);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(1.15f);
                // Player 1's ship starts at the top right corner.
                s1.setPosY(1.05f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-0.6f);
                ((Island)(m.getIslands().get(0))).setPosY(1.15f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(1))).setPosX(-1f);
                ((Island)(m.getIslands().get(1))).setPosY(0.85f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(2))).setPosX(-0.4f);
                ((Island)(m.getIslands().get(2))).setPosY(0.67f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).setIslandName(this.context.getString(R.string.map3_island_pescado));

                //island
                ((Island)(m.getIslands().get(3))).setPosX(0.6f);
                ((Island)(m.getIslands().get(3))).setPosY(-0.8f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(3), 0.135f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(4))).setPosX(-1.25f);
                ((Island)(m.getIslands().get(4))).setPosY(-0.42f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-0.55f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.55f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(6))).setPosX(-0.87f);
                ((Island)(m.getIslands().get(6))).setPosY(-1.12f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(1), 0.16f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(7))).setPosX(0.7f);
                ((Island)(m.getIslands().get(7))).setPosY(1.05f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(8))).setPosX(1.32f);
                ((Island)(m.getIslands().get(8))).setPosY(0.65f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/20), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(9))).setPosX(0.85f);
                ((Island)(m.getIslands().get(9))).setPosY(0.25f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(1), 0.16f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);



                break;
            }
            // Level 3 island yields use rnd.nextInt(50) with no offset, so the third argument can
            // be as low as 0 here, unlike the +20 used on earlier levels.
            case 3:{
                // On hard, player 1 also gets 200 each of cargos 2 and 3 instead of 150.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 150);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);
                        break;

                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 130);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);
                        break;

                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 200);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);



                // Both ships start on the same row, y = -1.9, mirrored at x = -0.65 and x = 0.65.
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(-0.65f);
                // Player 0's ship starts at the bottom left.
                s.setPosY(-1.9f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                Ship s1 = new Ship(1, 1);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(0.65f);
                // This ship is 1.3 units right of player 0's ship.
                s1.setPosY(-1.9f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-0.05f);
                ((Island)(m.getIslands().get(0))).setPosY(1.8f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(3), 0.175f+(rnd.nextFloat()/10), rnd.nextInt(50));
                ((Island)(m.getIslands().get(0))).setIslandName(this.context.getString(R.string.map4_island_furia));

                //island
                ((Island)(m.getIslands().get(1))).setPosX(-1.05f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.55f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(2))).setPosX(0.05f);
                ((Island)(m.getIslands().get(2))).setPosY(0.55f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(3))).setPosX(1.13f);
                ((Island)(m.getIslands().get(3))).setPosY(-0.62f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(2), 0.125f+(rnd.nextFloat()/20), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(4))).setPosX(-0.07f);
                ((Island)(m.getIslands().get(4))).setPosY(-.6f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-0.52f);
                ((Island)(m.getIslands().get(5))).setPosY(-1.09f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(6))).setPosX(0.57f);
                ((Island)(m.getIslands().get(6))).setPosY(-1.12f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(7))).setPosX(-0.97f);
                ((Island)(m.getIslands().get(7))).setPosY(-1.72f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(1), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                //island
                ((Island)(m.getIslands().get(8))).setPosX(0.12f);
                ((Island)(m.getIslands().get(8))).setPosY(-1.74f);
                ((Island)(m.getIslands().get(8))).setMaxResourceCapacity(500);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(1), 0.35f+(rnd.nextFloat()/10), rnd.nextInt(50));
                ((Island)(m.getIslands().get(8))).setBuildingStorehouseEnable(false);

                //island
                ((Island)(m.getIslands().get(9))).setPosX(0.97f);
                ((Island)(m.getIslands().get(9))).setPosY(-1.73f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(1), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50));

                break;
            }
            // Level 4 gives each player a pre-built continent home, island 10 for player 0 and
            // island 2 for player 1.
            case 4:{

                ((Player)(m.getPlayers().get(0))).setMoney(400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 250);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 250);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 350);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 350);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2,100);

                // Adding 0 keeps cargo 3 at its seeded value of 0 for player 0 on hard. The else
                // branch gives both players 50 of cargo 3.
                if(difficulty == 3){
                    ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 0);
                    ((Player)(m.getPlayers().get(1))).setMoney(800);
                    ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 150);

                }else {
                    ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                    ((Player)(m.getPlayers().get(1))).setMoney(600);
                    ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);
                }

                // Ship type 1 is used on this level, in place of the type 3 used on most other
                // levels.
                Ship s = new Ship(0, 0);
                // This ship is type 1.
                s.setShipType(1);
                // This ship is type 1.
                s.setPosX(-1.35f);
                // Player 0's ship starts near its continent, island 10 at (-1.32, -1.45).
                s.setPosY(-1.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1's ship starts near its own continent, island 2 at (1.32, 1.45).
                Ship s1 = new Ship(1, 1);
                // This ship is type 1.
                s1.setShipType(1);
                // This ship is type 1.
                s1.setPosX(1.1f);
                // This ship is type 1, the same as player 0's.
                s1.setPosY(1.2f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-1.5f);
                ((Island)(m.getIslands().get(0))).setPosY(1.3f);
                ((Island)(m.getIslands().get(0))).setMaxResourceCapacity(400);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(0))).setBuildingStorehouseEnable(false);

                //island
                ((Island)(m.getIslands().get(1))).setPosX(-0.1f);
                ((Island)(m.getIslands().get(1))).setPosY(1.15f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(2))).setPosX(1.32f);
                ((Island)(m.getIslands().get(2))).setPosY(1.45f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.09f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(1), 0.13f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(2))).setContinent(true);
                ((Island)(m.getIslands().get(2))).setIslandName(this.context.getString(R.string.map5_island_refugio));
                ((Island)(m.getIslands().get(2))).setRotZ(270);
                ((Island)(m.getIslands().get(2))).setOwner(1);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(1), 0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(1), 1);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(1), 2);

                //island
                ((Island)(m.getIslands().get(3))).setPosX(-0.7f);
                ((Island)(m.getIslands().get(3))).setPosY(0.55f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(4))).setPosX(0.7f);
                ((Island)(m.getIslands().get(4))).setPosY(0.58f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-1.46f);
                ((Island)(m.getIslands().get(5))).setPosY(0.02f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(2), 0.14f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);

                //center island
                ((Island)(m.getIslands().get(6))).setPosX(0.12f);
                ((Island)(m.getIslands().get(6))).setPosY(-0.04f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(3), 0.08f+(rnd.nextFloat()/10), rnd.nextInt(50)+50);
                ((Island)(m.getIslands().get(6))).setMaxResourceCapacity(50);

                //island
                ((Island)(m.getIslands().get(7))).setPosX(1.45f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.03f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(2), 0.14f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(8))).setPosX(-0.78f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.63f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(9))).setPosX(0.68f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.71f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(10))).setPosX(-1.32f);
                ((Island)(m.getIslands().get(10))).setPosY(-1.45f);
                ((Island)(m.getIslands().get(10))).addResource(cargos.get(0), 0.09f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(10))).addResource(cargos.get(1), 0.13f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(10))).setContinent(true);
                ((Island)(m.getIslands().get(10))).setIslandName(this.context.getString(R.string.map5_island_pajaro_nuevo));
                ((Island)(m.getIslands().get(10))).setRotZ(90);
                ((Island)(m.getIslands().get(10))).setOwner(0);
                ((Island)(m.getIslands().get(10))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(10))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(10))).buildBuilding((Player)m.getPlayers().get(0), 2);

                //island
                ((Island)(m.getIslands().get(11))).setPosX(-0.22f);
                ((Island)(m.getIslands().get(11))).setPosY(-1.29f);
                ((Island)(m.getIslands().get(11))).addResource(cargos.get(0), 0.08f+(rnd.nextFloat()/30), rnd.nextInt(50)+20);

                //island
                ((Island)(m.getIslands().get(12))).setPosX(1.15f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.45f);
                ((Island)(m.getIslands().get(12))).setMaxResourceCapacity(400);
                ((Island)(m.getIslands().get(12))).addResource(cargos.get(1), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(50)+20);
                ((Island)(m.getIslands().get(12))).setBuildingStorehouseEnable(false);

                break;
            }
            // Level 5 has a single player. Player 0 owns islands 0, 1 and 2 from the start, with
            // buildings 0 to 2 already built on each.
            case 5:{

                ((Player)(m.getPlayers().get(0))).setMoney(1350);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 700);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 120);

                // Example position: y is 0.02 minus up to 0.1, giving (-0.08, 0.02].
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(0.08f);
                // The ship is type 3.
                s.setPosY(0.02f- rnd.nextFloat()*0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                //island
                ((Island)(m.getIslands().get(0))).setPosX(-1.1f);
                ((Island)(m.getIslands().get(0))).setPosY(1.7f);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).setRotZ(270);
                ((Island)(m.getIslands().get(0))).setOwner(0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.03f+(rnd.nextFloat()/40), rnd.nextInt(10));
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.03f+(rnd.nextFloat()/40), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(1))).setPosX(1.15f);
                ((Island)(m.getIslands().get(1))).setPosY(1.7f);
                ((Island)(m.getIslands().get(1))).setContinent(true);
                ((Island)(m.getIslands().get(1))).setRotZ(270);
                ((Island)(m.getIslands().get(1))).setOwner(0);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(0), 0.035f+(rnd.nextFloat()/40), rnd.nextInt(10));
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(1), 0.035f+(rnd.nextFloat()/40), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(2))).setPosX(0.05f);
                ((Island)(m.getIslands().get(2))).setPosY(1.32f);
                ((Island)(m.getIslands().get(2))).setOwner(0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 5);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.035f+(rnd.nextFloat()/40), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(3))).setPosX(0.85f);
                ((Island)(m.getIslands().get(3))).setPosY(0.12f);
                ((Island)(m.getIslands().get(3))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(3))).setMaxResourceCapacity(250);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.5f+(rnd.nextFloat()/10), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(4))).setPosX(-0.79f);
                ((Island)(m.getIslands().get(4))).setPosY(-0.05f);
                ((Island)(m.getIslands().get(4))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(4))).setMaxResourceCapacity(250);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(1), 0.5f+(rnd.nextFloat()/10), rnd.nextInt(10));

                //island
                ((Island)(m.getIslands().get(5))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(5))).setPosY(-1.21f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(2), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(10)+90);
                ((Island)(m.getIslands().get(5))).setMaxResourceCapacity(200);

                //island
                ((Island)(m.getIslands().get(6))).setPosX(-0.4f);
                ((Island)(m.getIslands().get(6))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(2), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(10)+90);
                ((Island)(m.getIslands().get(6))).setMaxResourceCapacity(200);

                //island
                ((Island)(m.getIslands().get(7))).setPosX(0.4f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.72f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(2), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(10)+90);
                ((Island)(m.getIslands().get(7))).setMaxResourceCapacity(200);
                ((Island)(m.getIslands().get(7))).setBuildingStorehouseEnable(false);

                //island
                ((Island)(m.getIslands().get(8))).setPosX(1.18f);
                ((Island)(m.getIslands().get(8))).setPosY(-1.28f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(2), 0.3f+(rnd.nextFloat()/10), rnd.nextInt(10)+90);
                ((Island)(m.getIslands().get(8))).setMaxResourceCapacity(200);
                ((Island)(m.getIslands().get(8))).setBuildingStorehouseEnable(false);

                //island
                ((Island)(m.getIslands().get(9))).setPosX(-0.18f);
                ((Island)(m.getIslands().get(9))).setPosY(-1.5f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(3), 0.1f+(rnd.nextFloat()/10), rnd.nextInt(10));
                ((Island)(m.getIslands().get(9))).setMaxResourceCapacity(50);
                ((Island)(m.getIslands().get(9))).setBuildingStorehouseEnable(false);

                break;
            }
            // Level 6 has three players, so the player list must hold at least three entries. Each
            // player gets one type 3 ship with ship index equal to its player index.
            case 6:{
                // Money for player 0 falls from 900 to 600 as difficulty rises, while player 1
                // rises from 700 to 900.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(900);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 70);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        ((Player)(m.getPlayers().get(2))).setMoney(700);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(800);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        ((Player)(m.getPlayers().get(1))).setMoney(800);
                        ((Player)(m.getPlayers().get(2))).setMoney(700);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(900);
                        ((Player)(m.getPlayers().get(2))).setMoney(800);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 160);

                ((Player)(m.getPlayers().get(2))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(3, 160);

                // Player 0 starts alone at the bottom, (-0.05, -1.6). The two rivals start at the
                // top corners, (-1.5, 1.4) and (1.6, 1.4).
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(-0.05f);
                // Player 0's ship is type 3.
                s.setPosY(-1.6f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Rival ship 1 starts at the top left.
                Ship s1 = new Ship(1, 1);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(-1.5f);
                // This rival ship starts at the top left corner.
                s1.setPosY(1.4f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                // Rival ship 2 starts at the top right.
                Ship s2 = new Ship(2, 2);
                // This ship is type 3.
                s2.setShipType(3);
                // This ship is type 3.
                s2.setPosX(1.6f);
                // This ship is 3.1 units right of the other rival ship.
                s2.setPosY(1.4f);
                ((Player)(m.getPlayers().get(2))).addShip(s2);

                //Continents
                ((Island)(m.getIslands().get(0))).setPosX(-0.95f);
                ((Island)(m.getIslands().get(0))).setPosY(1.25f);
                ((Island)(m.getIslands().get(1))).setPosX(-0.05f);
                ((Island)(m.getIslands().get(1))).setPosY(1.15f);
                ((Island)(m.getIslands().get(2))).setPosX(0.89f);
                ((Island)(m.getIslands().get(2))).setPosY(1.20f);

                //ground Island
                ((Island)(m.getIslands().get(3))).setPosX(-1.5f-(rnd.nextFloat()/5f));
                ((Island)(m.getIslands().get(3))).setPosY(0.25f+(rnd.nextFloat()/4));

                // center island
                ((Island)(m.getIslands().get(4))).setPosX(-0.45f);
                ((Island)(m.getIslands().get(4))).setPosY(0.15f);

                //ground Island
                ((Island)(m.getIslands().get(5))).setPosX(0.46f);
                ((Island)(m.getIslands().get(5))).setPosY(0.28f);

                //ground Island
                ((Island)(m.getIslands().get(6))).setPosX(1.35f+(rnd.nextFloat()/5f));
                ((Island)(m.getIslands().get(6))).setPosY(0.32f+(rnd.nextFloat()/4));


                ((Island)(m.getIslands().get(7))).setPosX(-2.01f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.55f);

                ((Island)(m.getIslands().get(8))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.62f);

                ((Island)(m.getIslands().get(9))).setPosX(-0.25f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.56f);

                ((Island)(m.getIslands().get(10))).setPosX(0.82f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.57f);

                ((Island)(m.getIslands().get(11))).setPosX(1.98f);
                ((Island)(m.getIslands().get(11))).setPosY(-0.61f);

                ((Island)(m.getIslands().get(12))).setPosX(-1.62f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.45f);

                ((Island)(m.getIslands().get(13))).setPosX(-0.6f);
                ((Island)(m.getIslands().get(13))).setPosY(-1.42f);

                ((Island)(m.getIslands().get(14))).setPosX(0.62f);
                ((Island)(m.getIslands().get(14))).setPosY(-1.48f);

                ((Island)(m.getIslands().get(15))).setPosX(1.67f);
                ((Island)(m.getIslands().get(15))).setPosY(-1.39f);

                // The map's own cargo list is passed here, not the local list. Both hold the same
                // four Cargo objects added at the start.
                ArrayList<Cargo> cargos1 = m.getCargos();
                ArrayList<Island> islands = m.getIslands();
                // The array holds one cargo index per entry and has 16 entries, matching islands 0
                // to 15 of this level. None of these islands has a resource assigned above, so
                // every resource on this map comes from this draw.
                int cargosSingle[] = new int[]{0,1,2,3,0,1,2,3,0,1,2,0,1,2,0,1};
                randomResourceDistribution(cargos1, islands, cargosSingle);

                break;
            }
            // Level 7 gives each player a pre-owned continent: island 0 for player 0 and island 1
            // for player 1.
            case 7:{
                // Player 0 gets 0 of cargo 3 on hard, which leaves the seeded 0 unchanged.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 20);
                        ((Player)(m.getPlayers().get(1))).setMoney(300);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 10);
                        ((Player)(m.getPlayers().get(1))).setMoney(300);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 0);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 120);

                // Example position: y is 0.4 minus up to 0.2, giving (0.2, 0.4].
                Ship s = new Ship(0, 0);
                // This ship is type 2.
                s.setShipType(2);
                // This ship is type 2.
                s.setPosX(-1.2f);
                // Player 0's ship is type 2.
                s.setPosY(0.4f-rnd.nextFloat()*0.2f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // This ship mirrors the first: y is -0.4 plus up to 0.2, giving [-0.4, -0.2).
                Ship s1 = new Ship(1, 1);
                // This ship is type 2.
                s1.setShipType(2);
                // This ship is type 2.
                s1.setPosX(1.2f);
                // Player 1's ship is type 2, the same as player 0's.
                s1.setPosY(-0.4f+rnd.nextFloat()*0.2f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                // left continent
                ((Island)(m.getIslands().get(0))).setPosX(-1.7f);
                ((Island)(m.getIslands().get(0))).setPosY(0.7f);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.11f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(0))).setOwner(0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(0))).setRotZ(0);

                // right continent
                ((Island)(m.getIslands().get(1))).setPosX(1.7f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(1))).setContinent(true);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(0), 0.11f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(1), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(1))).setOwner(1);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(1), 0);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(1), 1);
                ((Island)(m.getIslands().get(1))).buildBuilding((Player)m.getPlayers().get(1), 2);
                ((Island)(m.getIslands().get(1))).setRotZ(180);

                //top island left
                ((Island)(m.getIslands().get(3))).setPosX(-0.85f);
                ((Island)(m.getIslands().get(3))).setPosY(1.02f);

                //top island right
                ((Island)(m.getIslands().get(4))).setPosX(0.2f);
                ((Island)(m.getIslands().get(4))).setPosY(1.02f);

                //top right
                ((Island)(m.getIslands().get(5))).setPosX(0.95f);
                ((Island)(m.getIslands().get(5))).setPosY(0.72f);

                //left
                ((Island)(m.getIslands().get(6))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(6))).setPosY(0.12f);

                // center island
                ((Island)(m.getIslands().get(2))).setPosX(-0.02f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.05f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(3), 0.19f+(rnd.nextFloat()/50), 50);
                ((Island)(m.getIslands().get(2))).setMaxResourceCapacity(75);

                //center right
                ((Island)(m.getIslands().get(7))).setPosX(0.8f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.02f);

                //bottom left
                ((Island)(m.getIslands().get(8))).setPosX(-1.02f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.66f);

                //bottom middle
                ((Island)(m.getIslands().get(9))).setPosX(0.08f);
                ((Island)(m.getIslands().get(9))).setPosY(-1.01f);

                //bottom right
                ((Island)(m.getIslands().get(10))).setPosX(1.13f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.73f);

                ((Island)(m.getIslands().get(11))).setPosX(1.55f);
                ((Island)(m.getIslands().get(11))).setPosY(1.23f);
                ((Island)(m.getIslands().get(11))).addResource(cargos.get(2), 0.12f+(rnd.nextFloat()/10), 20);


                ((Island)(m.getIslands().get(12))).setPosX(-1.55f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.23f);
                ((Island)(m.getIslands().get(12))).addResource(cargos.get(2), 0.12f+(rnd.nextFloat()/10), 20);


                // This list is filled with islands 3 to 10 but is not passed to the call below.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 3; i < 11; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // The full island list goes into this draw.
                ArrayList<Cargo> cargos1 = m.getCargos();
                ArrayList<Island> islands = m.getIslands();
                // The whole island list is passed here, although the eight entries of the array
                // match islands 3 to 10. Islands 0, 1, 2, 11 and 12 already carry hand-set
                // resources before this call.
                int cargosSingle[] = new int[]{0,0,0,0,1,1,1,1};
                randomResourceDistribution(cargos1, islands, cargosSingle);

                break;
            }
            // Level 8 has one player, whose only home is continent island 0, with buildings 0 to 3
            // pre-built.
            case 8:{
                // Only money and cargos 2 and 3 vary with difficulty here. Cargos 0 and 1 are
                // fixed at 300 and 200 below.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 450);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 350);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 30);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);

                // The single ship starts at (1.1, -0.5), above the player's continent at (0.92,
                // -1.2).
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(1.1f);
                // The ship is type 3.
                s.setPosY(-0.5f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // right continent
                ((Island)(m.getIslands().get(0))).setPosX(0.92f);
                ((Island)(m.getIslands().get(0))).setPosY(-1.2f);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.11f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(0))).setOwner(0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 2);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 3);
                ((Island)(m.getIslands().get(0))).setRotZ(90);

                ((Island)(m.getIslands().get(1))).setPosX(-0.21f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.8f);

                ((Island)(m.getIslands().get(2))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(2))).setPosY(-1.02f);

                ((Island)(m.getIslands().get(3))).setPosX(0.91f);
                ((Island)(m.getIslands().get(3))).setPosY(0.02f);

                ((Island)(m.getIslands().get(4))).setPosX(-0.1f);
                ((Island)(m.getIslands().get(4))).setPosY(0.12f);

                ((Island)(m.getIslands().get(5))).setPosX(-0.95f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.22f);

                ((Island)(m.getIslands().get(6))).setPosX(1.09f);
                ((Island)(m.getIslands().get(6))).setPosY(1.02f);

                ((Island)(m.getIslands().get(7))).setPosX(-0.1f);
                ((Island)(m.getIslands().get(7))).setPosY(0.92f);

                ((Island)(m.getIslands().get(8))).setPosX(-1.02f);
                ((Island)(m.getIslands().get(8))).setPosY(0.86f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(3), 0.12f+(rnd.nextFloat()/10), rnd.nextInt(30)+20);


                // This list is filled with islands 1 to 7 but is not passed to the call below.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 1; i < 8; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // The full island list goes into this draw.
                ArrayList<Cargo> cargos1 = m.getCargos();
                ArrayList<Island> islands = m.getIslands();
                // The whole island list is passed here, although the seven entries of the array
                // match islands 1 to 7. Islands 0 and 8 already carry hand-set resources.
                int cargosSingle[] = new int[]{0,0,0,0,1,1,1};
                randomResourceDistribution(cargos1, islands, cargosSingle);

                break;
            }
            // Level 9 uses four corner continents, islands 0 to 3, with no owner set, and a ring
            // of islands around the centre.
            case 9:{
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 80);
                        ((Player)(m.getPlayers().get(1))).setMoney(400);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 70);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 120);

                // Example position: y is 0.1 minus up to 0.2, giving (-0.1, 0.1].
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(-1.2f);
                // The ship starts on the left edge at x = -1.2.
                s.setPosY(0.1f-rnd.nextFloat()/5f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // This ship starts mirrored across x at 1.2, with the same random y range.
                Ship s1 = new Ship(1, 1);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(1.2f);
                // This ship uses its own random draw for y, so the two ships are not exactly
                // mirrored.
                s1.setPosY(0.1f-rnd.nextFloat()/5f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //continents
                ((Island)(m.getIslands().get(0))).setPosX(-1.52f);
                ((Island)(m.getIslands().get(0))).setPosY(1.42f);

                ((Island)(m.getIslands().get(1))).setPosX(1.41f);
                ((Island)(m.getIslands().get(1))).setPosY(1.38f);

                ((Island)(m.getIslands().get(2))).setPosX(-1.51f);
                ((Island)(m.getIslands().get(2))).setPosY(-1.42f);

                ((Island)(m.getIslands().get(3))).setPosX(1.45f);
                ((Island)(m.getIslands().get(3))).setPosY(-1.48f);

                // center island
                ((Island)(m.getIslands().get(4))).setPosX(0.1f-rnd.nextFloat()/5f);
                ((Island)(m.getIslands().get(4))).setPosY(0.1f-rnd.nextFloat()/5f);

                // center top island
                ((Island)(m.getIslands().get(5))).setPosX(0.1f-rnd.nextFloat()/5f);
                ((Island)(m.getIslands().get(5))).setPosY(1.01f);

                //top right
                ((Island)(m.getIslands().get(6))).setPosX(0.92f);
                ((Island)(m.getIslands().get(6))).setPosY(0.8f-rnd.nextFloat()/5f);

                //top left
                ((Island)(m.getIslands().get(7))).setPosX(-0.92f);
                ((Island)(m.getIslands().get(7))).setPosY(0.8f-rnd.nextFloat()/5f);

                //bottom right
                ((Island)(m.getIslands().get(8))).setPosX(0.92f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.8f+rnd.nextFloat()/5f);

                //bottom left
                ((Island)(m.getIslands().get(9))).setPosX(-0.92f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.8f+rnd.nextFloat()/5f);

                //bottom center
                ((Island)(m.getIslands().get(10))).setPosX(0.1f-rnd.nextFloat()/5f);
                ((Island)(m.getIslands().get(10))).setPosY(-1.01f);

                // The full island list, 0 to 10, goes into this draw.
                ArrayList<Cargo> cargos1 = m.getCargos();
                ArrayList<Island> islands = m.getIslands();
                // Eleven entries, one for each of islands 0 to 10 on this map. None of those
                // islands has a hand-set resource above.
                int cargosSingle[] = new int[]{0,0,0,0,0,5,1,1,2,2,3};
                randomResourceDistribution(cargos1, islands, cargosSingle);

                break;
            }
            // Level 10 gives player 1 far more money than player 0, from 1000 up to 1800 on hard.
            case 10:{

                // Player 0's money and cargo 3 fall as difficulty rises.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 80);
                        ((Player)(m.getPlayers().get(1))).setMoney(1000);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 70);
                        ((Player)(m.getPlayers().get(1))).setMoney(1200);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(1800);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 400);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 120);

                // Example position: x is 0.1 minus up to 0.2, giving (-0.1, 0.1], with the ships
                // on y = 0.5 and y = -0.5.
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(0.1f-rnd.nextFloat()/5f);
                // This ship sits 0.5 above the centre line.
                s.setPosY(0.5f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1's ship mirrors player 0's across y = 0.
                Ship s1 = new Ship(1, 1);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(0.1f-rnd.nextFloat()/5f);
                // This ship is 1.0 below player 0's, with its own random x.
                s1.setPosY(-0.5f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //continents top
                ((Island)(m.getIslands().get(0))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(0))).setPosY(1.82f);

                ((Island)(m.getIslands().get(1))).setPosX(-0.42f);
                ((Island)(m.getIslands().get(1))).setPosY(1.78f);

                ((Island)(m.getIslands().get(2))).setPosX(0.451f);
                ((Island)(m.getIslands().get(2))).setPosY(1.81f);

                ((Island)(m.getIslands().get(3))).setPosX(1.2f);
                ((Island)(m.getIslands().get(3))).setPosY(1.79f);


                // top left island
                ((Island)(m.getIslands().get(4))).setPosX(-0.68f);
                ((Island)(m.getIslands().get(4))).setPosY(0.88f);

                // top middle top island
                ((Island)(m.getIslands().get(5))).setPosX(0.02f);
                ((Island)(m.getIslands().get(5))).setPosY(0.87f);

                //top right
                ((Island)(m.getIslands().get(6))).setPosX(0.72f);
                ((Island)(m.getIslands().get(6))).setPosY(0.88f);

                //bottom left
                ((Island)(m.getIslands().get(7))).setPosX(-0.72f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.87f);

                //bottom center
                ((Island)(m.getIslands().get(8))).setPosX(0.012f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.8f);

                //bottom right
                ((Island)(m.getIslands().get(9))).setPosX(0.85f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.83f);


                //bottom continents
                ((Island)(m.getIslands().get(10))).setPosX(-1.13f);
                ((Island)(m.getIslands().get(10))).setPosY(-1.82f);

                ((Island)(m.getIslands().get(11))).setPosX(-0.421f);
                ((Island)(m.getIslands().get(11))).setPosY(-1.8f);

                ((Island)(m.getIslands().get(12))).setPosX(0.43f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.81f);

                ((Island)(m.getIslands().get(13))).setPosX(1.2f);
                ((Island)(m.getIslands().get(13))).setPosY(-1.79f);

                //left island
                ((Island)(m.getIslands().get(14))).setPosX(-1.5f);
                ((Island)(m.getIslands().get(14))).setPosY(0.01f);
                ((Island)(m.getIslands().get(14))).addResource(cargos.get(2), 0.18f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(14))).setMaxResourceCapacity(150);

                // middle left island
                ((Island)(m.getIslands().get(15))).setPosX(-0.3f);
                ((Island)(m.getIslands().get(15))).setPosY(-0.01f);
                ((Island)(m.getIslands().get(15))).addResource(cargos.get(3), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(15))).setMaxResourceCapacity(50);

                // middle right island
                ((Island)(m.getIslands().get(16))).setPosX(0.3f);
                ((Island)(m.getIslands().get(16))).setPosY(0.01f);
                ((Island)(m.getIslands().get(16))).addResource(cargos.get(3), 0.12f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(16))).setMaxResourceCapacity(50);

                // right island
                ((Island)(m.getIslands().get(17))).setPosX(1.5f);
                ((Island)(m.getIslands().get(17))).setPosY(-0.01f);
                ((Island)(m.getIslands().get(17))).addResource(cargos.get(2), 0.18f+(rnd.nextFloat()/10), 0);
                ((Island)(m.getIslands().get(17))).setMaxResourceCapacity(150);


                // Two separate draws are made, one over islands 0 to 6 and one over islands 7 to
                // 13, so that each half gets its own four-of-cargo-0 and three-of-cargo-1 mix. A
                // single draw over all 14 islands would let one side end up with every cargo-1
                // island. Islands 14 to 17 are left out of both draws because their resources are
                // set by hand above.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 0; i < 7; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // This draw covers the top half, islands 0 to 6.
                ArrayList<Cargo> cargos1 = m.getCargos();
                // Each half gets four cargo-0 islands and three cargo-1 islands.
                int cargosSingle[] = new int[]{0,0,0,0,1,1,1};
                randomResourceDistribution(cargos1, islsSubList, cargosSingle);

                // This list is rebuilt rather than cleared. The first list may still be referenced
                // by the earlier call, so clearing it could change what that call was given.
                islsSubList = new ArrayList<>();
                for(int i = 7; i < 14; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // The same cargo list is reused for the second draw, so both halves pick from
                // identical cargo objects.
                ArrayList<Cargo> cargos2 = m.getCargos();
                // This array has the same mix as the first half, so both halves are balanced
                // alike.
                int cargosSingle2[] = new int[]{0,0,0,0,1,1,1};
                randomResourceDistribution(cargos2, islsSubList, cargosSingle2);

                break;
            }
            // Level 11 starts each player with one pre-owned island and only building 0: island 10
            // for player 0 and island 8 for player 1.
            case 11:{

                // Player 0's money falls from 400 to 200 while player 1's rises from 600 to 800.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 80);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 70);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(800);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 200);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 200);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);

                // Ship type 2 is used on this level. The ships start at opposite ends, y = -1.3
                // and y = 1.35.
                Ship s = new Ship(0, 0);
                // This ship is type 2.
                s.setShipType(2);
                // This ship is type 2.
                s.setPosX(0.1f-rnd.nextFloat()/5f);
                // Example position: x is 0.1 minus up to 0.2, giving (-0.1, 0.1].
                s.setPosY(-1.3f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1's ship starts near its island 8 at (0.01, 0.98).
                Ship s1 = new Ship(1, 1);
                // This ship is type 2.
                s1.setShipType(2);
                // This ship is type 2.
                s1.setPosX(0.1f-rnd.nextFloat()/5f);
                // Example position: x is in (-0.1, 0.1], the same range as player 0's ship.
                s1.setPosY(1.35f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                // left middle
                ((Island)(m.getIslands().get(0))).setPosX(-0.92f);
                ((Island)(m.getIslands().get(0))).setPosY(0.92f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(2), 0.09f+(rnd.nextFloat()/20), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(0))).setMaxResourceCapacity(150);

                //right middle
                ((Island)(m.getIslands().get(1))).setPosX(0.92f);
                ((Island)(m.getIslands().get(1))).setPosY(0.93f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(3), 0.09f+(rnd.nextFloat()/20), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(1))).setMaxResourceCapacity(50);

                //center top island
                ((Island)(m.getIslands().get(2))).setPosX(-0.451f);
                ((Island)(m.getIslands().get(2))).setPosY(1.71f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.2f+(rnd.nextFloat()/10), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(2))).setMaxResourceCapacity(250);
                ((Island)(m.getIslands().get(2))).setBuildingStorehouseEnable(false);

                //top right island
                ((Island)(m.getIslands().get(3))).setPosX(0.4f);
                ((Island)(m.getIslands().get(3))).setPosY(1.69f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(1), 0.2f+(rnd.nextFloat()/10), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(3))).setMaxResourceCapacity(250);
                ((Island)(m.getIslands().get(3))).setBuildingStorehouseEnable(false);

                //center bottom
                ((Island)(m.getIslands().get(4))).setPosX(-0.48f);
                ((Island)(m.getIslands().get(4))).setPosY(-1.48f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(2), 0.1f+(rnd.nextFloat()/20), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(4))).setMaxResourceCapacity(150);

                //right bottom
                ((Island)(m.getIslands().get(5))).setPosX(0.42f);
                ((Island)(m.getIslands().get(5))).setPosY(-1.47f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(3), 0.1f+(rnd.nextFloat()/20), rnd.nextInt(30)+20);
                ((Island)(m.getIslands().get(5))).setMaxResourceCapacity(50);

                //top left
                ((Island)(m.getIslands().get(6))).setPosX(-0.32f);
                ((Island)(m.getIslands().get(6))).setPosY(0.35f);

                //top right
                ((Island)(m.getIslands().get(7))).setPosX(0.32f);
                ((Island)(m.getIslands().get(7))).setPosY(0.37f);

                // center island
                ((Island)(m.getIslands().get(8))).setPosX(0.01f);
                ((Island)(m.getIslands().get(8))).setPosY(0.98f);
                ((Island)(m.getIslands().get(8))).setOwner(1);
                ((Island)(m.getIslands().get(8))).buildBuilding((Player)m.getPlayers().get(1), 0);

                // bottom left
                ((Island)(m.getIslands().get(9))).setPosX(-1.25f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.98f);

                // center island
                ((Island)(m.getIslands().get(10))).setPosX(-0.03f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.82f);
                ((Island)(m.getIslands().get(10))).setOwner(0);
                ((Island)(m.getIslands().get(10))).buildBuilding((Player)m.getPlayers().get(0), 0);

                // bottom right
                ((Island)(m.getIslands().get(11))).setPosX(1.21f);
                ((Island)(m.getIslands().get(11))).setPosY(-0.8f);


                // Only islands 6 to 11 are passed to the random draw. Islands 0 to 5 already have
                // hand-set resources and capacities, so including them would stack a second
                // resource on top of the fixed one.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 6; i < 12; i++){
                    islsSubList.add(m.getIslands().get(i));
                }
                // Four cargos exist, but this array only assigns cargos 0 and 1, three islands
                // each.
                ArrayList<Cargo> cargos1 = m.getCargos();
                // Three of the six islands get cargo 0 and three get cargo 1.
                int cargosSingle[] = new int[]{0,0,0,1,1,1};
                randomResourceDistribution(cargos1, islsSubList, cargosSingle);

                break;
            }
            // Level 12 gives each player three ships and no islands. Player 1 also gets more money
            // and cargo than player 0.
            case 12:{

                // Even on easy, player 1 starts with more money than player 0.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(700);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 150);
                        ((Player)(m.getPlayers().get(1))).setMoney(900);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(600);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(1000);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 90);
                        ((Player)(m.getPlayers().get(1))).setMoney(1200);
                        break;
                }

                ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 600);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 600);
                ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 200);

                // Player 0's three ships line up on y = 0.4 at x = -0.3, 0.01 and 0.3, with ship
                // indices 0, 1 and 2.
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(-0.3f);
                // This is player 0's first ship, at the left of the row.
                s.setPosY(0.4f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // The constructor's second argument is 0 here, so this ship belongs to player 0
                // like the first one.
                Ship s1 = new Ship(1, 0);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(0.01f);
                // This ship sits 0.01 right of the centre line.
                s1.setPosY(0.4f);
                ((Player)(m.getPlayers().get(0))).addShip(s1);

                // This is player 0's third ship.
                Ship s2 = new Ship(2, 0);
                // This ship is type 3.
                s2.setShipType(3);
                // This ship is type 3.
                s2.setPosX(0.3f);
                // This ship sits at the right of player 0's row.
                s2.setPosY(0.4f);
                ((Player)(m.getPlayers().get(0))).addShip(s2);

                // Player 1's ships use indices 4, 5 and 6, lined up on y = -0.4.
                Ship s3 = new Ship(4, 1);
                // This ship is type 3.
                s3.setShipType(3);
                // This ship is type 3.
                s3.setPosX(-0.3f);
                // This is player 1's first ship, at the left of the row.
                s3.setPosY(-0.4f);
                ((Player)(m.getPlayers().get(1))).addShip(s3);

                // Player 1's second ship.
                Ship s4 = new Ship(5, 1);
                // This ship is type 3.
                s4.setShipType(3);
                // This ship is type 3.
                s4.setPosX(-0.03f);
                // This ship sits 0.03 left of the centre line.
                s4.setPosY(-0.4f);
                ((Player)(m.getPlayers().get(1))).addShip(s4);

                // Player 1's third ship.
                Ship s5 = new Ship(6, 1);
                // This ship is type 3.
                s5.setShipType(3);
                // This ship is type 3.
                s5.setPosX(0.3f);
                // This ship sits at the right of player 1's row.
                s5.setPosY(-0.4f);
                ((Player)(m.getPlayers().get(1))).addShip(s5);

                //center
                ((Island)(m.getIslands().get(0))).setPosX(-0.02f);
                ((Island)(m.getIslands().get(0))).setPosY(0.02f);

                //top center
                ((Island)(m.getIslands().get(1))).setPosX(0.05f);
                ((Island)(m.getIslands().get(1))).setPosY(0.93f);

                //right
                ((Island)(m.getIslands().get(2))).setPosX(0.851f);
                ((Island)(m.getIslands().get(2))).setPosY(0.31f);

                //bottom right
                ((Island)(m.getIslands().get(3))).setPosX(0.55f);
                ((Island)(m.getIslands().get(3))).setPosY(-0.69f);

                //bottom center
                ((Island)(m.getIslands().get(4))).setPosX(-0.08f);
                ((Island)(m.getIslands().get(4))).setPosY(-0.98f);

                //bottom left
                ((Island)(m.getIslands().get(5))).setPosX(-0.72f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.82f);

                //left
                ((Island)(m.getIslands().get(6))).setPosX(-0.82f);
                ((Island)(m.getIslands().get(6))).setPosY(0.55f);


                ((Island)(m.getIslands().get(7))).setPosX(0.32f);
                ((Island)(m.getIslands().get(7))).setPosY(1.57f);

                ((Island)(m.getIslands().get(8))).setPosX(1.48f);
                ((Island)(m.getIslands().get(8))).setPosY(1.45f);

                ((Island)(m.getIslands().get(9))).setPosX(1.65f);
                ((Island)(m.getIslands().get(9))).setPosY(0.38f);

                ((Island)(m.getIslands().get(10))).setPosX(1.43f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.42f);

                ((Island)(m.getIslands().get(11))).setPosX(1.51f);
                ((Island)(m.getIslands().get(11))).setPosY(-1.41f);

                ((Island)(m.getIslands().get(12))).setPosX(0.41f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.61f);

                ((Island)(m.getIslands().get(13))).setPosX(-0.41f);
                ((Island)(m.getIslands().get(13))).setPosY(-1.61f);

                ((Island)(m.getIslands().get(14))).setPosX(-1.41f);
                ((Island)(m.getIslands().get(14))).setPosY(-1.37f);

                ((Island)(m.getIslands().get(15))).setPosX(-1.81f);
                ((Island)(m.getIslands().get(15))).setPosY(-0.21f);

                ((Island)(m.getIslands().get(16))).setPosX(-1.61f);
                ((Island)(m.getIslands().get(16))).setPosY(1.11f);

                ((Island)(m.getIslands().get(17))).setPosX(-0.41f);
                ((Island)(m.getIslands().get(17))).setPosY(1.71f);

                ((Island)(m.getIslands().get(18))).setPosX(0.89f);
                ((Island)(m.getIslands().get(18))).setPosY(2.21f);

                ((Island)(m.getIslands().get(19))).setPosX(2.01f);
                ((Island)(m.getIslands().get(19))).setPosY(1.81f);

                ((Island)(m.getIslands().get(20))).setPosX(2.01f);
                ((Island)(m.getIslands().get(20))).setPosY(-2.11f);

                ((Island)(m.getIslands().get(21))).setPosX(-2.01f);
                ((Island)(m.getIslands().get(21))).setPosY(-2.01f);

                ((Island)(m.getIslands().get(22))).setPosX(-2.01f);
                ((Island)(m.getIslands().get(22))).setPosY(2.01f);

                // The full list of 23 islands is drawn here.
                ArrayList<Cargo> cargos1 = m.getCargos();
                ArrayList<Island> islands = m.getIslands();
                // 23 entries, one per island 0 to 22: ten cargo 0, nine cargo 1, two cargo 2 and
                // two cargo 3. No island on this map has a hand-set resource, so this draw alone
                // decides the whole economy.
                int cargosSingle[] = new int[]{0,0,0,0,0,0,0,0,0,0, 1,1,1,1, 1,1,1,1, 1, 2,2, 3,3};
                randomResourceDistribution(cargos1, islands, cargosSingle);

                break;
            }
            // Level 13 sets all four of player 0's cargo amounts inside the difficulty switch, as
            // there is no shared block for player 0 after it.
            case 13:{

                // On hard, player 0 gets 200/200/100/0 of cargos 0 to 3 against player 1's 1200
                // money.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(800);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 10);
                        ((Player)(m.getPlayers().get(1))).setMoney(1000);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 0);
                        ((Player)(m.getPlayers().get(1))).setMoney(1200);
                        break;
                }

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 600);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 110);

                // Player 0 starts on the right at (1.4, 0.1), next to its only owned island 12.
                Ship s = new Ship(0, 0);
                // This ship is type 2.
                s.setShipType(2);
                // This ship is type 2.
                s.setPosX(1.4f);
                // Player 0's ship is type 2.
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1 starts on the left at (-2.2, -0.1), next to its continent island 0,
                // which has buildings 0 to 5 pre-built.
                Ship s1 = new Ship(1, 1);
                // This ship is type 2.
                s1.setShipType(2);
                // Player 1's ship is 3.6 units left of player 0's.
                s1.setPosX(-2.2f);
                // Player 1's ship is type 2, the same as player 0's.
                s1.setPosY(-0.1f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                // left continent
                ((Island)(m.getIslands().get(0))).setPosX(-2.62f);
                ((Island)(m.getIslands().get(0))).setPosY(0.02f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.09f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.13f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).setRotZ(0);
                ((Island)(m.getIslands().get(0))).setOwner(1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 1);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 2);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 3);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 4);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(1), 5);


                ((Island)(m.getIslands().get(1))).setPosX(-2.15f);
                ((Island)(m.getIslands().get(1))).setPosY(0.83f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);


                ((Island)(m.getIslands().get(2))).setPosX(-2.11f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.81f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(3), 0.12f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(3))).setPosX(-1.55f);
                ((Island)(m.getIslands().get(3))).setPosY(0.19f);

                ((Island)(m.getIslands().get(4))).setPosX(-1.18f);
                ((Island)(m.getIslands().get(4))).setPosY(0.98f);

                ((Island)(m.getIslands().get(5))).setPosX(-1.12f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.82f);

                ((Island)(m.getIslands().get(6))).setPosX(-0.42f);
                ((Island)(m.getIslands().get(6))).setPosY(0.45f);

                ((Island)(m.getIslands().get(7))).setPosX(-0.45f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.45f);

                ((Island)(m.getIslands().get(8))).setPosX(0.08f);
                ((Island)(m.getIslands().get(8))).setPosY(0.95f);

                ((Island)(m.getIslands().get(9))).setPosX(0.45f);
                ((Island)(m.getIslands().get(9))).setPosY(0.08f);

                ((Island)(m.getIslands().get(10))).setPosX(0.13f);
                ((Island)(m.getIslands().get(10))).setPosY(-0.92f);

                ((Island)(m.getIslands().get(11))).setPosX(1.71f);
                ((Island)(m.getIslands().get(11))).setPosY(0.91f);
                ((Island)(m.getIslands().get(11))).addResource(cargos.get(2), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(12))).setPosX(1.81f);
                ((Island)(m.getIslands().get(12))).setPosY(0.01f);
                ((Island)(m.getIslands().get(12))).setOwner(0);
                ((Island)(m.getIslands().get(12))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(12))).addResource(cargos.get(1), 0.09f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);


                ((Island)(m.getIslands().get(13))).setPosX(1.51f);
                ((Island)(m.getIslands().get(13))).setPosY(-0.89f);
                ((Island)(m.getIslands().get(13))).addResource(cargos.get(3), 0.12f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(14))).setPosX(2.5f);
                ((Island)(m.getIslands().get(14))).setPosY(0.37f);
                ((Island)(m.getIslands().get(14))).addResource(cargos.get(0), 0.22f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(14))).setBuildingStorehouseEnable(false);

                ((Island)(m.getIslands().get(15))).setPosX(2.49f);
                ((Island)(m.getIslands().get(15))).setPosY(-0.31f);
                ((Island)(m.getIslands().get(15))).addResource(cargos.get(1), 0.22f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(15))).setBuildingStorehouseEnable(false);

                // Islands 0 to 2 and 11 to 15 carry hand-set resources. Only the eight islands 3
                // to 10 in between are randomised, matching the eight entries of the array below.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 3; i < 11; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // Only cargos 0 and 1 are assigned to the eight middle islands.
                ArrayList<Cargo> cargos1 = m.getCargos();
                // Four islands get cargo 0 and four get cargo 1.
                int cargosSingle[] = new int[]{0,0,0,0,1,1,1,1};
                randomResourceDistribution(cargos1, islsSubList, cargosSingle);

                break;
            }

            // Level 14 has three players. The two rivals get no cargo 2 at all, as their shared
            // block only adds cargos 0, 1 and 3.
            case 14:{

                // Player 0's cargo amounts are set entirely inside this switch.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        ((Player)(m.getPlayers().get(2))).setMoney(600);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 10);
                        ((Player)(m.getPlayers().get(1))).setMoney(700);
                        ((Player)(m.getPlayers().get(2))).setMoney(700);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 0);
                        ((Player)(m.getPlayers().get(1))).setMoney(1000);
                        ((Player)(m.getPlayers().get(2))).setMoney(1000);
                        break;
                }

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 1000);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 110);

                ((Player)(m.getPlayers().get(2))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(1, 1000);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(3, 110);

                // Player 0 uses a type 1 ship while both rivals use type 3.
                Ship s = new Ship(0, 0);
                // This ship is type 1.
                s.setShipType(1);
                // This ship is type 1.
                s.setPosX(-2.1f);
                // Player 0's ship starts beside its continent, island 0 at (-2.68, 0.02).
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Both rival ships start far out at x = -5.2, one at y = 2 and one at y = -2.
                Ship s1 = new Ship(1, 1);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(-5.2f);
                // This rival ship starts 4 units above the other.
                s1.setPosY(2f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                // The second rival ship mirrors the first across y = 0.
                Ship s2 = new Ship(2, 2);
                // This ship is type 3.
                s2.setShipType(3);
                // This ship is type 3.
                s2.setPosX(-5.2f);
                // This rival ship starts 4 units below the other.
                s2.setPosY(-2f);
                ((Player)(m.getPlayers().get(2))).addShip(s2);



                // left continent
                ((Island)(m.getIslands().get(0))).setPosX(-2.68f);
                ((Island)(m.getIslands().get(0))).setPosY(0.02f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.11f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).setContinent(true);
                ((Island)(m.getIslands().get(0))).setRotZ(0);
                ((Island)(m.getIslands().get(0))).setOwner(0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(0))).buildBuilding((Player)m.getPlayers().get(0), 1);

                ((Island)(m.getIslands().get(1))).setPosX(-2.05f);
                ((Island)(m.getIslands().get(1))).setPosY(0.73f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.08f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(2))).setPosX(-2.01f);
                ((Island)(m.getIslands().get(2))).setPosY(-0.71f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(3), 0.08f + (rnd.nextFloat() / 30), rnd.nextInt(50) + 20);

                //center islands
                ((Island)(m.getIslands().get(3))).setPosX(0.15f);
                ((Island)(m.getIslands().get(3))).setPosY(0.01f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.25f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(3))).setBuildingStorehouseEnable(false);


                ((Island)(m.getIslands().get(4))).setPosX(0.58f);
                ((Island)(m.getIslands().get(4))).setPosY(0.78f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(5))).setPosX(0.52f);
                ((Island)(m.getIslands().get(5))).setPosY(-0.78f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                // right islands
                ((Island)(m.getIslands().get(6))).setPosX(1.32f);
                ((Island)(m.getIslands().get(6))).setPosY(1.05f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(2), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(7))).setPosX(1.35f);
                ((Island)(m.getIslands().get(7))).setPosY(0f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(3), 0.11f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);


                ((Island)(m.getIslands().get(8))).setPosX(1.38f);
                ((Island)(m.getIslands().get(8))).setPosY(-1.05f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(2), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(9))).setPosX(2.15f);
                ((Island)(m.getIslands().get(9))).setPosY(1.18f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(10))).setPosX(2.43f);
                ((Island)(m.getIslands().get(10))).setPosY(0.42f);
                ((Island)(m.getIslands().get(10))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(11))).setPosX(2.41f);
                ((Island)(m.getIslands().get(11))).setPosY(-0.41f);
                ((Island)(m.getIslands().get(11))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                ((Island)(m.getIslands().get(12))).setPosX(2.11f);
                ((Island)(m.getIslands().get(12))).setPosY(-1.11f);
                ((Island)(m.getIslands().get(12))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                break;
            }
            // Level 15 has three players, each starting one ship around the centre.
            case 15:{
                // Player 0's cargos are set only inside this switch. Cargo 3 falls from 110 to 50
                // as difficulty rises.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 110);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(2))).setMoney(500);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(2))).setMoney(500);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(800);
                        ((Player)(m.getPlayers().get(2))).setMoney(800);
                        break;
                }

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 200);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 110);

                ((Player)(m.getPlayers().get(2))).addResourceIdCount(0, 800);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(1, 800);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(2, 200);
                ((Player)(m.getPlayers().get(2))).addResourceIdCount(3, 110);

                // The three ships form a triangle around the centre: (-0.5, 0.5), (0.5, 0.5) and
                // (0, -1).
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(-0.5f);
                // Player 0's ship sits at the left corner of the triangle.
                s.setPosY(0.5f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1's ship sits at the right corner of the triangle.
                Ship s1 = new Ship(1, 1);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(0.5f);
                // Player 1's ship mirrors player 0's across x = 0.
                s1.setPosY(0.5f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                // Player 2's ship sits below the centre.
                Ship s2 = new Ship(2, 2);
                // This ship is type 3.
                s2.setShipType(3);
                // This ship sits on the vertical centre line.
                s2.setPosX(0f);
                // Unlike the two rival ships above it, this one starts below the centre rather
                // than on the upper row.
                s2.setPosY(-1f);
                ((Player)(m.getPlayers().get(2))).addShip(s2);

                ((Island)(m.getIslands().get(0))).setPosX(0f);
                ((Island)(m.getIslands().get(0))).setPosY(0.5f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.3f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(0))).setMaxResourceCapacity(500);

                ((Island)(m.getIslands().get(1))).setPosX(0f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.5f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(1), 0.4f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(1))).setBuildingStorehouseEnable(false);
                ((Island)(m.getIslands().get(1))).setMaxResourceCapacity(500);

                //center islands right and left
                ((Island)(m.getIslands().get(2))).setPosX(-0.5f);
                ((Island)(m.getIslands().get(2))).setPosY(0f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(2), 0.2f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(2))).setMaxResourceCapacity(250);

                ((Island)(m.getIslands().get(3))).setPosX(0.5f);
                ((Island)(m.getIslands().get(3))).setPosY(0f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(3), 0.2f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(3))).setMaxResourceCapacity(250);

                //outer islands
                ((Island)(m.getIslands().get(4))).setPosX(-1.7f);
                ((Island)(m.getIslands().get(4))).setPosY(0f);

                ((Island)(m.getIslands().get(5))).setPosX(1.7f);
                ((Island)(m.getIslands().get(5))).setPosY(0f);

                ((Island)(m.getIslands().get(6))).setPosX(0f);
                ((Island)(m.getIslands().get(6))).setPosY(1.7f);

                ((Island)(m.getIslands().get(7))).setPosX(0f);
                ((Island)(m.getIslands().get(7))).setPosY(-1.7f);

                ((Island)(m.getIslands().get(8))).setPosX(1.4f);
                ((Island)(m.getIslands().get(8))).setPosY(0.8f);

                ((Island)(m.getIslands().get(9))).setPosX(0.8f);
                ((Island)(m.getIslands().get(9))).setPosY(1.4f);

                ((Island)(m.getIslands().get(10))).setPosX(-1.4f);
                ((Island)(m.getIslands().get(10))).setPosY(0.8f);

                ((Island)(m.getIslands().get(11))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(11))).setPosY(1.4f);


                ((Island)(m.getIslands().get(12))).setPosX(1.4f);
                ((Island)(m.getIslands().get(12))).setPosY(-0.8f);

                ((Island)(m.getIslands().get(13))).setPosX(0.8f);
                ((Island)(m.getIslands().get(13))).setPosY(-1.4f);

                ((Island)(m.getIslands().get(14))).setPosX(-1.4f);
                ((Island)(m.getIslands().get(14))).setPosY(-0.8f);

                ((Island)(m.getIslands().get(15))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(15))).setPosY(-1.4f);



                // Islands 0 to 3 are the hand-tuned inner ring, so only the twelve outer islands,
                // 4 to 15, take part in the random draw. The array below has twelve entries, one
                // per island in this list.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 4; i < 16; i++){
                    islsSubList.add(m.getIslands().get(i));
                }

                // Nine islands get cargo 0 and three get cargo 1.
                ArrayList<Cargo> cargos1 = m.getCargos();
                int cargosSingle[] = new int[]{0,0,0,0,0,0,0,0,0,1,1,1};
                // The order of entries does not fix which island gets which cargo. The pairing is
                // left to the random draw.
                randomResourceDistribution(cargos1, islsSubList, cargosSingle);

                break;
            }
            // Level 16 has two players with no pre-owned islands and ships starting almost on top
            // of each other near the centre.
            case 16:{

                // The rival's money only changes on hard, from 500 to 600.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 110);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(600);
                        break;
                }

                ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 500);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 150);
                ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 110);

                // The two ships start 0.2 apart on each axis, at (0.1, 0.1) and (-0.1, -0.1).
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(0.1f);
                // Player 0's ship starts next to the origin.
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1's ship mirrors player 0's through the origin.
                Ship s1 = new Ship(1, 1);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(-0.1f);
                // Both ships are type 3.
                s1.setPosY(-0.1f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);

                //left top continent
                ((Island)(m.getIslands().get(0))).setPosX(-0.7f);
                ((Island)(m.getIslands().get(0))).setPosY(0.7f);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(2), 0.2f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(0))).setMaxResourceCapacity(150);

                //right bottom continent
                ((Island)(m.getIslands().get(1))).setPosX(0.7f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(3), 0.3f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(1))).setMaxResourceCapacity(150);


                //top right top
                ((Island)(m.getIslands().get(2))).setPosX(0.4f);
                ((Island)(m.getIslands().get(2))).setPosY(1.4f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //top right
                ((Island)(m.getIslands().get(3))).setPosX(1.2f);
                ((Island)(m.getIslands().get(3))).setPosY(1.2f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //top right bottom
                ((Island)(m.getIslands().get(4))).setPosX(0.5f);
                ((Island)(m.getIslands().get(4))).setPosY(0.5f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //right far right
                ((Island)(m.getIslands().get(5))).setPosX(1.4f);
                ((Island)(m.getIslands().get(5))).setPosY(0.4f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(0), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //bottom left bottom
                ((Island)(m.getIslands().get(6))).setPosX(-0.4f);
                ((Island)(m.getIslands().get(6))).setPosY(-1.4f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //bottom left far bottom
                ((Island)(m.getIslands().get(7))).setPosX(-1.2f);
                ((Island)(m.getIslands().get(7))).setPosY(-1.2f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //bottom left top
                ((Island)(m.getIslands().get(8))).setPosX(-0.5f);
                ((Island)(m.getIslands().get(8))).setPosY(-0.5f);
                ((Island)(m.getIslands().get(8))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                //bottom far left
                ((Island)(m.getIslands().get(9))).setPosX(-1.4f);
                ((Island)(m.getIslands().get(9))).setPosY(-0.4f);
                ((Island)(m.getIslands().get(9))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);

                break;
            }
            // Level 17 has one player with two ships and no rival player setup.
            case 17:{
                // All of player 0's starting cargo is set inside this switch.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 120);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        break;
                }

                // Both ships belong to player 0, with ship indices 0 and 1, stacked at x = -2.1.
                Ship s = new Ship(0, 0);
                // This ship is type 3.
                s.setShipType(3);
                // This ship is type 3.
                s.setPosX(-2.1f);
                // The ships start at the far left of the map.
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // This second ship sits 0.2 below the first.
                Ship s1 = new Ship(1, 0);
                // This ship is type 3.
                s1.setShipType(3);
                // This ship is type 3.
                s1.setPosX(-2.1f);
                // Both ships are type 3.
                s1.setPosY(-0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s1);

                // left1
                ((Island)(m.getIslands().get(0))).setPosX(-1.7f);
                ((Island)(m.getIslands().get(0))).setPosY(0.7f);

                // left2
                ((Island)(m.getIslands().get(1))).setPosX(-1.7f);
                ((Island)(m.getIslands().get(1))).setPosY(-0.7f);

                //center left
                ((Island)(m.getIslands().get(2))).setPosX(-0.6f);
                ((Island)(m.getIslands().get(2))).setPosY(0.05f);

                //top
                ((Island)(m.getIslands().get(3))).setPosX(0.05f);
                ((Island)(m.getIslands().get(3))).setPosY(1.1f);


                //bottom
                ((Island)(m.getIslands().get(4))).setPosX(0.02f);
                ((Island)(m.getIslands().get(4))).setPosY(-1.1f);

                //right top
                ((Island)(m.getIslands().get(5))).setPosX(1.7f);
                ((Island)(m.getIslands().get(5))).setPosY(0.5f);

                // right bottom
                ((Island)(m.getIslands().get(6))).setPosX(1.7f);
                ((Island)(m.getIslands().get(6))).setPosY(-0.5f);

                //center right
                ((Island)(m.getIslands().get(7))).setPosX(0.7f);
                ((Island)(m.getIslands().get(7))).setPosY(-0.02f);
                ((Island)(m.getIslands().get(7))).addResource(cargos.get(3), 0.1f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);


                // Island 7 already has a hand-set cargo 3 source, so it is excluded. Islands 0 to
                // 6 receive four cargo-0 entries and three cargo-1 entries from the array below.
                ArrayList<Island> islsSubList = new ArrayList<>();
                for(int i = 0; i < 7; i++){
                    islsSubList.add(m.getIslands().get(i));
                }
                // Four islands get cargo 0 and three get cargo 1.
                ArrayList<Cargo> cargos1 = m.getCargos();
                // The draw covers only islands 0 to 6.
                int cargosSingle[] = new int[]{0,0,0,0,1,1,1};
                randomResourceDistribution(cargos1, islsSubList, cargosSingle);



                break;
            }
            // Level 18 sets both players' cargo inside the switch, so the amounts differ per
            // difficulty for both sides.
            case 18:{
                // On easy, the rival starts weaker than player 0. On hard, it starts with more
                // money and more of cargos 0 and 1.
                switch (difficulty){
                    case 1:
                        ((Player)(m.getPlayers().get(0))).setMoney(500);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 100);
                        ((Player)(m.getPlayers().get(1))).setMoney(400);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);
                        break;
                    case 2:
                        ((Player)(m.getPlayers().get(0))).setMoney(400);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 150);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 60);
                        ((Player)(m.getPlayers().get(1))).setMoney(400);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 200);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);
                        break;
                    case 3:
                        ((Player)(m.getPlayers().get(0))).setMoney(300);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(0, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(1, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(0))).addResourceIdCount(3, 50);
                        ((Player)(m.getPlayers().get(1))).setMoney(500);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(0, 300);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(1, 300);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(2, 100);
                        ((Player)(m.getPlayers().get(1))).addResourceIdCount(3, 50);
                        break;
                }

                // The ships start on either side of the centre, each next to its owner's pre-built
                // island (island 2 for player 0, island 5 for player 1).
                Ship s = new Ship(0, 0);
                // This ship is type 2.
                s.setShipType(2);
                // This ship is type 2.
                s.setPosX(-0.7f);
                // Player 0's ship starts just right of its own island 2 at (-1.6, 0.05).
                s.setPosY(0.1f);
                ((Player)(m.getPlayers().get(0))).addShip(s);

                // Player 1's ship mirrors player 0's through the origin.
                Ship s1 = new Ship(1, 1);
                // This ship is type 2.
                s1.setShipType(2);
                // This ship is type 2.
                s1.setPosX(0.7f);
                // Both ships are type 2 on this level.
                s1.setPosY(-0.1f);
                ((Player)(m.getPlayers().get(1))).addShip(s1);


                //center island
                ((Island)(m.getIslands().get(0))).setPosX(0f);
                ((Island)(m.getIslands().get(0))).setPosY(0f);
                ((Island)(m.getIslands().get(0))).setRotZ(90);
                ((Island)(m.getIslands().get(0))).addResource(cargos.get(0), 0.2f + (rnd.nextFloat() / 5), rnd.nextInt(50) + 20);

                //top left island
                ((Island)(m.getIslands().get(1))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(1))).setPosY(0.7f);
                ((Island)(m.getIslands().get(1))).addResource(cargos.get(2), 0.1f + (rnd.nextFloat() / 15), rnd.nextInt(50) + 20);

                //left island
                ((Island)(m.getIslands().get(2))).setPosX(-1.6f);
                ((Island)(m.getIslands().get(2))).setPosY(0.05f);
                ((Island)(m.getIslands().get(2))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(2))).setOwner(0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 0);
                ((Island)(m.getIslands().get(2))).buildBuilding((Player)m.getPlayers().get(0), 1);


                ((Island)(m.getIslands().get(3))).setPosX(-0.8f);
                ((Island)(m.getIslands().get(3))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(3))).addResource(cargos.get(3), 0.1f + (rnd.nextFloat() / 15), rnd.nextInt(50) + 20);


                ((Island)(m.getIslands().get(4))).setPosX(0.8f);
                ((Island)(m.getIslands().get(4))).setPosY(0.7f);
                ((Island)(m.getIslands().get(4))).addResource(cargos.get(2), 0.1f + (rnd.nextFloat() / 15), rnd.nextInt(50) + 20);

                //right island
                ((Island)(m.getIslands().get(5))).setPosX(1.6f);
                ((Island)(m.getIslands().get(5))).setPosY(0.05f);
                ((Island)(m.getIslands().get(5))).addResource(cargos.get(1), 0.15f + (rnd.nextFloat() / 10), rnd.nextInt(50) + 20);
                ((Island)(m.getIslands().get(5))).setOwner(1);
                ((Island)(m.getIslands().get(5))).buildBuilding((Player)m.getPlayers().get(1), 0);
                ((Island)(m.getIslands().get(5))).buildBuilding((Player)m.getPlayers().get(1), 1);
                ((Island)(m.getIslands().get(6))).setPosX(0.8f);
                ((Island)(m.getIslands().get(6))).setPosY(-0.7f);
                ((Island)(m.getIslands().get(6))).addResource(cargos.get(3), 0.1f + (rnd.nextFloat() / 15), rnd.nextInt(50) + 20);

                break;
            }
            // Levels 19 to 29 are built by separate methods, each named one higher than the level
            // index, so level 19 maps to genMap20.
            case 19:{
                // The local cargo list is passed on so these methods can index cargos the same way
                // the cases above do.
                genMap20(difficulty, m, cargos);
                break;
            }
            // Level 20 is built by genMap21.
            case 20:{
                genMap21(difficulty, m, cargos);
                break;
            }
            // Level 21 is built by genMap22.
            case 21:{
                genMap22(difficulty, m, cargos);
                break;
            }
            // Level 22 is built by genMap23.
            case 22:{
                genMap23(difficulty, m, cargos);
                break;
            }
            // Level 23 is built by genMap24.
            case 23:{
                genMap24(difficulty, m, cargos);
                break;
            }
            // Level 24 is built by genMap25.
            case 24:{
                genMap25(difficulty, m, cargos);
                break;
            }
            // Level 25 is built by genMap26.
            case 25:{
                genMap26(difficulty, m, cargos);
                break;
            }
            // Level 26 is built by genMap27.
            case 26:{
                genMap27(difficulty, m, cargos);
                break;
            }
            // Level 27 is built by genMap28.
            case 27:{
                genMap28(difficulty, m, cargos);
                break;
            }
            // Level 28 is built by genMap29.
            case 28:{
                genMap29(difficulty, m, cargos);
                break;
            }
            // Level 29 is built by genMap30. Any level index past 29 matches no case and gets only
            // the cargos, islands and players created above.
            case 29:{
                genMap30(difficulty, m, cargos);
                break;
            }

        }
    }
}
