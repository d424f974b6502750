/*
 * Holds one scripted message: a headline, a body text, the event id it belongs to, a numeric event
 * parameter, and a displayed flag. MapLevel's lookups skip messages whose flag is set, so setting
 * it stops the message from being returned again.
 */
package com.weldetec.seaempirewinterlords.units;

public class Message {
	private String headline = "";
	private String text = "";
	private int eventId = 0;
	private boolean displayed = false;
	private int eventParam = 0;

	/**
	 * Every message starts as not displayed. For the day-based lookup, the parameter acts as the
	 * first day on which the message can appear.
	 */
	public Message(String headline, String text, int eventId, int eventParam) {
		this.headline = headline;
		this.text = text;
		this.eventId = eventId;
		this.eventParam = eventParam;
		this.displayed = false;
	}
	
	public String getHeadline() {
		return headline;
	}
	
	public String getText() {
		return text;
	}
	
	public int getEvent() {
		return eventId;
	}
	
	public int getEventParam() {
		return eventParam;
	}
	
	public boolean messageDisplayed() {
		return displayed;
	}
	
	public void setDisplayed(boolean value) {
		displayed = value;
	}
}
