package com.weldetec.gameframework01;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Base screen. The owner polls the exit flag and code, the clicked button and the global actions.
 * It does not get callbacks.
 */
public class ViewAbstractRelativeLayout extends RelativeLayout {

	//Attributes
	protected Context context;
	private boolean exitView = false;
	/**
	 * -1 means no exit code has been set yet.
	 */
	private int exitCode = -1;
	/**
	 * -1 means no button is pending; clearClickedButton restores it.
	 */
	protected int buttonClicked = -1;
	protected int displayPixelsX = 0;
	protected int displayPixelsY = 0;
	protected ArrayList<Integer> globalActions;

	protected Boolean soundsEnabled = true, musicEnabled = true;

	public ViewAbstractRelativeLayout(Context c) {
		super(c);
		context = c;
		globalActions = new ArrayList<Integer>();
	}

	public ViewAbstractRelativeLayout(Context c, AttributeSet attrs) {
		super(c, attrs);
		context = c;
		globalActions = new ArrayList<Integer>();
	}

	// Gets an Integer to add a global action.
	// Global actions are used to change global game settings
	protected synchronized void addGlobalAction(int actionId) {
		globalActions.add(actionId);
	}

	// Returns the list of called global actions
	public ArrayList<Integer> getGlobalActions() {
		// Returns the live list, so callers see later additions until it is cleared.
		return globalActions;
	}

	// Returns whether the view should exit
	public boolean getExitView() {
		return exitView;
	}

	// This function returns the exit Code
	public int getExitCode() {
		return exitCode;
	}

	// Sets the code to be returned once the view is destroyed
	public void setExitCodeAndExit(int code) {
		exitCode = code;
		exitView = true;
	}
	

	public void setScreenDimensions(int x, int y)
	{
		displayPixelsX = x;
		displayPixelsY = y;
		// Subclasses size their children here, so dimensions must be set after the children exist.
		initDimensions();
	}
	
	public int getPixelsX()
	{
		return displayPixelsX;
	}
	
	public int getPixelsY()
	{
		return displayPixelsY;
	}
	
	//INIT FUNCTIONS
	protected void initObjects()
	{
		//Initialize all objects to be used
	}
	
	protected void initDimensions()
	{
		//Initialize all dimensions using X and Y as reference
	}
	
	public void setClickedButton(int button)
	{
		buttonClicked = button;
	}
	
	public int getClickedButton()
	{
		return buttonClicked;
	}
	
	public void clearClickedButton()
	{
		buttonClicked = -1;
	}
	
	public void clearCalledGlobalActionId()
	{
		// Replaces the list rather than clearing it, so a list returned earlier keeps its old
		// entries.
		globalActions = new ArrayList<Integer>();
	}

	public TextView newText(String s, float fontSize, int color, Typeface font)
	{
		TextView txt = new TextView(context);
		txt.setText(s);
		txt.setTextColor(color);
		txt.setTypeface(font);
		// -1 keeps the TextView's default text size.
		if (fontSize != -1) txt.setTextSize(fontSize);
		return txt;
	}

	public TextView newBoldText(String s, float fontSize, int color, Typeface font)
	{
		TextView txt = new TextView(context);
		txt.setText(s);
		txt.setTextColor(color);
		txt.setTypeface(font, Typeface.BOLD);
		if (fontSize != -1) txt.setTextSize(fontSize);
		return txt;
	}

	protected void doAllActions(){};

	
	//CONTROL SOUND AND MUSIC
	public int getMusicId()
	{
		return -1;
	}
	
	public void setAllSoundsEnabled(Boolean enabled)
	{}
	
	public void setSoundsEnabled(Boolean enabled)
	{
		soundsEnabled = enabled;
	}
	
	public void setMusicEnabled(Boolean enabled)
	{
		musicEnabled = enabled;
	}
	
	public Boolean getSoundsEnabled()
	{
		return soundsEnabled;
	}
	
	public Boolean getMusicEnabled()
	{
		return musicEnabled;
	}

	public boolean getAllSoundsEnabled() {
		// Reports the sounds flag only; the music flag is not considered.
		return soundsEnabled;
	}

}
