/*
 * Fetches the text at a URL and keeps the last result for the getters. Each fetch reads the whole
 * response, joins its lines without separators and records whether it succeeded; the getters
 * return the stored value only after a success, and otherwise "" or -1.
 */
package com.weldetec.gameframework01;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;


public class NetworkConnector {
	private Integer dataInt = 0;
	private String dataString = "";
	private Boolean connectionSuccessful = false;
	
	public NetworkConnector() {
		
	}
	
	/**
	 * Returns "" if the last fetch failed.
	 */
	public String getReceivedString() {
		if(connectionSuccessful) {
			return this.dataString;
		} else {
			return "";
		}
	}
	
	public Integer getReceivedInteger() {
		if(connectionSuccessful) {
			return this.dataInt;
		} else {
			return -1;
		}
	}
	
	public Boolean GetStringFromUrl(String sUrl) {
	
		try 
		{
			
			URL url = new URL(sUrl);
			URLConnection conn = url.openConnection();
			// The reader, and with it the connection's stream, is closed however the read ends.
			try (BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
				String line;
				this.dataString = "";
				while ((line = rd.readLine()) != null) 
				{
					// Line breaks are dropped, so a body of "a" and "b" on two lines becomes "ab".
					this.dataString += line;
				}
			}
			connectionSuccessful = true;
			return true;
			
			
		} catch (Exception e) {
			// Any exception, such as a malformed URL or a read error, lands here; partial data may
			// stay stored, but the getters hide it.
			connectionSuccessful = false;
			return false;
		}
		
	}
		
	public Boolean GetIntegerFromUrl(String sUrl) {
		
		try 
		{
			
			URL url = new URL(sUrl);
			URLConnection conn = url.openConnection();
			try (BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
				String line;
				this.dataString = "";
				while ((line = rd.readLine()) != null) 
				{
					this.dataString += line;
				}
			}
			// The whole body must be a decimal integer: "42" followed by a newline reads as "42"
			// and gives 42, while other text throws and marks the fetch as failed.
			this.dataInt = Integer.valueOf(this.dataString);
			connectionSuccessful = true;
			return true;
			
			
		} catch (Exception e) {
			connectionSuccessful = false;
			return false;
		}
		
	}
}
