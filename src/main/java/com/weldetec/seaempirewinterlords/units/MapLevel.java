/*
 * Holds one map's definition: names, id, size, the player and island counts given at construction,
 * and the live lists of cargos, players, islands and messages, plus four sets of objectives. The
 * getters return the lists themselves, so callers fill and change them directly. The message
 * lookups pick scripted messages that have not yet been shown.
 */
package com.weldetec.seaempirewinterlords.units;

import java.util.ArrayList;
import java.util.Iterator;

public class MapLevel {
	private int mapId = 0;
	private String mapName, mapIdName = "";
	private String description = "";
	private int previewBmpId = -1;
	private float mapWidth = 2.0f, mapHeight = 2.0f;
	/**
	 * These counts come from the constructor and are not tied to how many entries the lists hold.
	 */
	private int islandsCount = 0, playersCount = 0;
	
	private ArrayList<Cargo> cargos;
	private ArrayList<Cargo> cargosBuild;
	private ArrayList<Player> players;
	private ArrayList<Island> islands;
	private ArrayList<Message> messages;
	/**
	 * Four separate Objectives instances, created empty and filled by other code.
	 */
	public Objectives objectives, objectivesEasy, objectivesNormal, objectivesHard;
		
	public MapLevel(String name, String idName, int id, float width, float height, int playerCount, int islandCount) {
		mapId = id;
		mapName = name;
		mapIdName = idName;
		mapWidth = width;
		mapHeight = height;
		playersCount = playerCount;
		islandsCount = islandCount;
				
		cargos = new ArrayList<Cargo>();
		cargosBuild = new ArrayList<Cargo>();
		players = new ArrayList<Player>();
		islands = new ArrayList<Island>();
		messages = new ArrayList<Message>();
		
		objectives = new Objectives();
		objectivesEasy = new Objectives();
		objectivesNormal = new Objectives();
		objectivesHard = new Objectives();
	}
	
	public int getMapId() {
		return mapId;
	}
	
	public String getMapName() {
		return mapName;
	}
	
	public String getMapIdName() {
		return mapIdName;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String text) {
		description = text;
	}
	
	public void updateMapDimensions(float w, float h) {
		mapWidth = w;
		mapHeight = h;
	}
	
	public int getPreviewBitmapId() {
		return previewBmpId;
	}
	
	public void setPreviewBitmapId(int bitmapId) {
		previewBmpId = bitmapId;
	}
	
	public int getIslandsCount() {
		return islandsCount;
	}
	
	public int getPlayersCount() {
		return playersCount;
	}
	
	public float getMapWidth() {
		return mapWidth;
	}
	
	public float getMapHeight() {
		return mapHeight;
	}
	
	public ArrayList<Player> getPlayers() {
		return players;
	}
	
	public ArrayList<Island> getIslands() {
		return islands;
	}
	
	public ArrayList<Cargo> getCargos() {
		return cargos;
	}
	
	public ArrayList<Cargo> getCargosBuild() {
		return cargosBuild;
	}
	
	public ArrayList<Message> getMessages() {
		return messages;
	}
	
	/**
	 * Returns the first message in list order with this event that is not yet marked displayed, or
	 * null when there is none. It does not set the flag, so the caller must call setDisplayed to
	 * avoid getting the same message again.
	 */
	public Message getMessageEvent(int eventId) {
		Message m;
		for(Iterator<Message> iterator = messages.iterator(); iterator.hasNext();) {
			m = iterator.next();
			
			if(m.getEvent() == eventId && m.messageDisplayed() == false) {
				return m;
			}
		}
		
		return null;
	}
	
	/**
	 * Also requires the day to be at least the message's event parameter. A message with parameter
	 * 5 is returned from day 5 on.
	 */
	public Message getMessageEvent(int eventId, int day) {
		Message m;
		for(Iterator<Message> iterator = messages.iterator(); iterator.hasNext();) {
			m = iterator.next();
			
			if(m.getEvent() == eventId && m.messageDisplayed() == false) {
				if(day >= m.getEventParam()) {
					return m;
				}
			}
		}
		
		return null;
	}
}
