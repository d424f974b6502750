/*
 * Runs a game loop on its own thread. On each timer tick it checks the current view against
 * transition rules loaded from XML, then drives that view's actions and drawing.
 * loadConditionsFromXML fills conditions with six-int rows and stringParams with URL strings that
 * rows point to by index. checkView fires the rows whose viewId equals currentViewId. Requests go
 * to the UI side through viewHandler as Messages whose arg1 selects the kind: 1 view change with
 * arg2 as the id, 2 open a string param, 3 sound settings changed, 4 global action. setHandler
 * must come before any rule fires, and setRunning(true) must come before start, since mRun starts
 * false.
 */
package com.weldetec.gameframework01;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MainControlThread extends Thread {
	
	/**
	 * Volatile so that a setRunning or requestStop call from another thread is seen by the loop in
	 * run.
	 */
	protected volatile boolean mRun = false;
	/**
	 * Handed to FPSTimer once when run starts, so changing it later does not affect a running
	 * loop.
	 */
	protected int speed = 25;
	/**
	 * Counts consecutive passes in which the GL view's doAllActions returned false while not
	 * paused; it is fed back into doAllActions and reset to 0 once that call returns true.
	 */
	protected int missedCycles = 0;
	protected Boolean soundsEnabled = true;
	protected Boolean musicEnabled = true;
	protected View currentView;
	protected int currentViewId;
	protected int requestViewId;
	protected Handler viewHandler;
	/**
	 * Each row holds viewId, state, newViewId, newState, button and exitCode in that order, with
	 * -1 marking an absent field.
	 */
	protected ArrayList<int[]> conditions;
	protected ArrayList<String> stringParams;
	/**
	 * -1 means no key is pending; case 6 of checkView resets it to -1 only when a matching rule
	 * fires.
	 */
	protected int keyPressed = -1;




	
	public MainControlThread() {
		// currentViewId starts at -1, so no rule with a real viewId matches until setView or an
		// initview tag sets an id.
		initValues();
	}
	
	public MainControlThread(int spd) {
		speed = spd;
		initValues();
	}
	
	private void initValues() {
		currentView = null;
		currentViewId = -1;
	}
	
	public void setHandler (Handler h) {
		viewHandler = h;
	}
	
	public void setRunning(boolean b) {
		mRun = b;
	}
	
	public void setView(View view, int viewId) {
		currentView = view;
		currentViewId = viewId;
	}
	
	public int getRequestedViewId() {
		return requestViewId;
	}
	
	public void setRequestedViewId(int i) {
		requestViewId = i;
		// Nulling currentView stops the loop from driving the old view until setView supplies the
		// new one, and makes the view-based checks in the rest of the same checkView pass fail.
		currentView = null;
		Message msg = new Message();
		msg.arg1 = 1;
		msg.arg2 = i;
		viewHandler.sendMessage(msg);
	}
	
	/**
	 * Sets both flags to the same value, unlike the two single setters below.
	 */
	public void setAllSoundsEnabled(Boolean b) {
		soundsEnabled = b;
		musicEnabled = b;
	}
	
	public void setSoundsEnabled(Boolean b) {
		soundsEnabled = b;
	}
	
	public void setMusicEnabled(Boolean b) {
		musicEnabled = b;
	}
	
	public Boolean getSoundsEnabled() {
		return soundsEnabled;
	}
	
	public Boolean getMusicEnabled() {
		return musicEnabled;
	}
	
	public void setKeyPressed(int keyCode) {
		keyPressed = keyCode;
	}
	
	//viewId, state, newViewId, newState, button, exitCode
	public void loadConditionsFromXML(XmlResourceParser xpp) {
		
		// Each call replaces any earlier rules and strings, so one XML file must hold them all.
		conditions = new ArrayList<int[]>();
		stringParams = new ArrayList<String>();
		
		try {
			// Steps past the parser's starting event before the loop reads event types; errors
			// here are only logged.
			xpp.next();
		} catch (XmlPullParserException e) {
			Log.e("XML Parser error", e.getLocalizedMessage());
		} catch (IOException e) {
			Log.e("XML Parser error", e.getLocalizedMessage());
		}
		
		try {
			
	      int eventType = xpp.getEventType();
	      while (eventType != XmlPullParser.END_DOCUMENT) {
	      
	        if(eventType == XmlPullParser.START_TAG && xpp.getName().equals("initview")) {
	        	for(int i = 0; i < xpp.getAttributeCount(); i++) {
	        		if(xpp.getAttributeName(i).equals("id")) {
	        			currentViewId = Integer.valueOf(xpp.getAttributeValue(i));
	        			// The requested id follows the initial view, so the first view's rules
	        			// apply at once.
	        			requestViewId = currentViewId;
	        		}
	        	}
	        
	        }
	      
	        if(eventType == XmlPullParser.START_TAG && xpp.getName().equals("condition")) {
	        	// Any attribute the tag lacks stays -1.
	        	int tempViewId = -1;
	        	int tempState = -1;
	        	int tempNewViewId = -1;
	        	int tempNewState = -1;
	        	int tempButton = -1;
	        	int tempExitCode = -1;
	        	
	        	for(int i = 0; i < xpp.getAttributeCount(); i++) {
	        		if(xpp.getAttributeName(i).equals("viewId")) {
	        			tempViewId = Integer.valueOf(xpp.getAttributeValue(i));
	        		}
	        		// State names map to codes 1 to 6, which are the case labels in checkView; an
	        		// unknown name leaves -1, which matches no case.
	        		if(xpp.getAttributeName(i).equals("state")) {
	        			
	        			if(xpp.getAttributeValue(i).equalsIgnoreCase("Finished")) {
	        				tempState = 1;
	        			}
	        			if(xpp.getAttributeValue(i).equalsIgnoreCase("ClickedAndFinished")) {
	        				tempState = 2;
	        			}
	        			if(xpp.getAttributeValue(i).equalsIgnoreCase("ClickChangeViewState")) {
	        				tempState = 3;
	        			}
	        			if(xpp.getAttributeValue(i).equalsIgnoreCase("ClickedAndReleased")) {
	        				tempState = 4;
	        			}
	        			if(xpp.getAttributeValue(i).equalsIgnoreCase("CheckboxReleased")) {
	        				tempState = 5;
	        			}
	        			if(xpp.getAttributeValue(i).equalsIgnoreCase("KeyPresssed")) {
	        				tempState = 6;
	        			}
	        			
	        		}
	        		if(xpp.getAttributeName(i).equals("newViewId")) {
	        			tempNewViewId = Integer.valueOf(xpp.getAttributeValue(i));
	        		}
	        		if(xpp.getAttributeName(i).equals("newState")) {
	        			tempNewState = Integer.valueOf(xpp.getAttributeValue(i));
	        		}
	        		if(xpp.getAttributeName(i).equals("button")) {
	        			tempButton = Integer.valueOf(xpp.getAttributeValue(i));
	        		}
	        		// button and checkbox share the button slot, so if both appear the later
	        		// attribute wins.
	        		if(xpp.getAttributeName(i).equals("checkbox")) {
	        			tempButton = Integer.valueOf(xpp.getAttributeValue(i));
	        		}
	        		if(xpp.getAttributeName(i).equals("exitCode")) {
	        			tempExitCode = Integer.valueOf(xpp.getAttributeValue(i));
	        		}
	        		if(xpp.getAttributeName(i).equals("openUrl")) {
	        			// The slot holds the string's index, so the first openUrl in the file gets
	        			// 0 and the second gets 1.
	        			tempExitCode = stringParams.size();
	        			stringParams.add(xpp.getAttributeValue(i));
	        			
	        		}
	        		if(xpp.getAttributeName(i).equals("ownAction")) {
	        			// ownAction shares the newState slot; cases 4 and 6 treat it as a global
	        			// action id.
	        			tempNewState = Integer.valueOf(xpp.getAttributeValue(i));
	        		}
	        		if(xpp.getAttributeName(i).equals("switchSounds")) {
	        			// Maps to the codes 1 All, 2 Sounds, 3 Music that case 5 of checkView
	        			// switches on.
	        			if(xpp.getAttributeValue(i).equals("All")) {
	        				tempNewState = 1;
	        			}
	        			if(xpp.getAttributeValue(i).equals("Sounds")) {
	        				tempNewState = 2;
	        			}
	        			if(xpp.getAttributeValue(i).equals("Music")) {
	        				tempNewState = 3;
	        			}
	        			
	        		}
	        		if(xpp.getAttributeName(i).equals("key")) {
	        			// back and menu become Android key codes, and anything else is read as a
	        			// numeric key code; case 6 compares the result with keyPressed.
	        			if(xpp.getAttributeValue(i).equals("back")) {
	        				tempButton = KeyEvent.KEYCODE_BACK;
	        			} else if (xpp.getAttributeValue(i).equals("menu")) {
	        				tempButton = KeyEvent.KEYCODE_MENU;
	        			} else {
	        				tempButton = Integer.valueOf(xpp.getAttributeValue(i));
	        			}
	        		}
	        	}
	        	
	        	// Row order must match the cond[0] to cond[5] indices used in checkView.
	        	conditions.add(new int[] {tempViewId, tempState, tempNewViewId, tempNewState, tempButton, tempExitCode});
	        }
	        
	        try {
				eventType = xpp.next();
			} catch (IOException e) {
				Log.e("XML Parser error", e.getLocalizedMessage());
			}
	      }
	      
	    } catch (XmlPullParserException e) {
	    	// A parse error ends reading, and the rows added so far are kept.
	    	Log.e("XML Parser error", e.getLocalizedMessage());
		}
	}
	
	public void checkView() {
		// Does nothing until rules are loaded; otherwise it scans every rule in file order, so
		// several rules for one view can fire in the same pass.
		if(conditions != null) {
			for(int i = 0; i < conditions.size(); i ++) {
				int[] cond = conditions.get(i);
				if(currentViewId == cond[0]) {
					switch(cond[1]) {
					// Fires when a GL view reaches the finished state, or when a relative layout
					// is flagged to exit with an exit code equal to the rule's.
					case 1:
						//finished
						if(currentView instanceof GlViewAbstract && ((GlViewAbstract)currentView).getViewStatus() == GlViewAbstract.VIEW_STATE_FINISHED) {
							setRequestedViewId(cond[2]);
						}
						if(currentView instanceof ViewAbstractRelativeLayout
								&& ((ViewAbstractRelativeLayout)currentView).getExitView()
								&& ((ViewAbstractRelativeLayout)currentView).getExitCode() == cond[5]) {
							setRequestedViewId(cond[2]);
						}
						break;
					case 2:
						//button pressed and finished
						if(currentView instanceof GlViewAbstract
								&& ((GlViewAbstract)currentView).getClickedButton() == cond[4]
								&& ((GlViewAbstract)currentView).getViewStatus() == GlViewAbstract.VIEW_STATE_FINISHED) {
							setRequestedViewId(cond[2]);
						}
						break;
					// Changes the GL view's own status to newState without changing view.
					case 3:
						//click the view
						if(currentView instanceof GlViewAbstract && ((GlViewAbstract)currentView).getClickedView()) {
							((GlViewAbstract)currentView).setViewStatus(cond[3]);
						}
						break;
					// Clearing the clicked button first stops the same click from firing again on
					// the next pass.
					case 4:
						//button clicked
						if(currentView instanceof GlViewAbstract && ((GlViewAbstract)currentView).getClickedButton() == cond[4]) {
							((GlViewAbstract)currentView).clearClickedButton();
							if(cond[2] != -1) {
								setRequestedViewId(cond[2]);
							}
							
							if(cond[5] != -1) {
								Message msg = new Message();
								msg.arg1 = 2;
								// exitCode indexes stringParams, so a rule built from openUrl
								// sends that URL with arg1 2.
								msg.obj = stringParams.get(cond[5]);
								viewHandler.sendMessage(msg);
							}
						}
						if(currentView instanceof ViewAbstractRelativeLayout && ((ViewAbstractRelativeLayout)currentView).getClickedButton() == cond[4]) {
							((ViewAbstractRelativeLayout)currentView).clearClickedButton();
							if(cond[2] != -1) {
								setRequestedViewId(cond[2]);
							}
							if(cond[3] != -1) {
								Message msg = new Message();
								msg.arg1 = 4;
								// The layout records newState as a global action, and the arg1 4
								// message carries no id.
								if(currentView instanceof ViewAbstractRelativeLayout) {
									((ViewAbstractRelativeLayout)currentView).addGlobalAction(cond[3]);
								}
								
								viewHandler.sendMessage(msg);
							}
							
							if(cond[5] != -1) {
								Message msg = new Message();
								msg.arg1 = 2;
								msg.obj = stringParams.get(cond[5]);
								viewHandler.sendMessage(msg);
							}
						}
						break;
					// Toggles the chosen flags, pushes them to the view and sends arg1 3; for
					// example switchSounds="Music" flips only musicEnabled.
					case 5:
						//checkbox released
						if(currentView instanceof GlViewAbstract 
							&& ((GlViewAbstract)currentView).getCheckboxReleased() == cond[4]) {
							
							switch(cond[3]) {
							case 1:
								//change both sound and music
								soundsEnabled = !soundsEnabled;
								musicEnabled = !musicEnabled;
								((GlViewAbstract)currentView).setSoundsEnabled(soundsEnabled);
								((GlViewAbstract)currentView).setMusicEnabled(musicEnabled);
								break;
							
							case 2:
								//change sound settings
								soundsEnabled = !soundsEnabled;
								((GlViewAbstract)currentView).setSoundsEnabled(soundsEnabled);
								break;
								
							case 3:
								//change music settings
								musicEnabled = !musicEnabled;
								((GlViewAbstract)currentView).setMusicEnabled(musicEnabled);
								break;
								
							}
							((GlViewAbstract)currentView).clearCheckboxReleased();
							Message msg = new Message();
							msg.arg1 = 3;
							viewHandler.sendMessage(msg);
						}

						break;
					case 6:
						//key press
						if(keyPressed != -1 && keyPressed == cond[4]) {
							if(cond[2] != -1) {
								setRequestedViewId(cond[2]);
							}
							if(cond[3] != -1) {
								Message msg = new Message();
								msg.arg1 = 4;
								if(currentView instanceof ViewAbstractRelativeLayout) {
									((ViewAbstractRelativeLayout)currentView).addGlobalAction(cond[3]);
								}

								viewHandler.sendMessage(msg);
							}
							keyPressed = -1;
						}
					break;
					}
				}
			}
		}
	}
	
	@Override
	public void run() {
		long start;
		long cur;
		start = System.currentTimeMillis();
		cur = start;
		// True at first, so the first pass does its work at once; after that work runs only on
		// passes where the timer reports a tick.
		boolean isdraw = true;

		FPSTimer timer = new FPSTimer(speed);

		while(mRun) {
			if(isdraw) {
				checkView();
				if(currentView instanceof GlViewAbstract) {
					GlViewAbstract glView = (GlViewAbstract)currentView;
					if(glView.doAllActions(missedCycles)) {
						missedCycles = 0;
					} else {
						if(!glView.isViewPaused()) {
							missedCycles++;
						}
					}
					// The id is sent as arg2 and then cleared, so each global action call is
					// posted once.
					if(glView.getCalledGlobalActionId() >= 0) {
						Message msg = new Message();
						msg.arg1 = 4;
						msg.arg2 = glView.getCalledGlobalActionId();
						viewHandler.sendMessage(msg);
						glView.clearCalledGlobalActionId();
					}
					if(glView.getReadyForRender()) {
						// Passes the view's scroll position to the renderer before drawing, so the
						// frame uses the current offset.
						glView.getRenderer().setViewMovePos(glView.getViewMoveX(), glView.getViewMoveY());
						glView.doDraw();
					}
				}
				if(currentView instanceof ViewAbstractRelativeLayout) {
					ViewAbstractRelativeLayout viAbs = (ViewAbstractRelativeLayout)currentView;
					viAbs.doAllActions();
					// The list is not emptied here, so an arg1 4 message goes out on each tick
					// while it holds entries.
					if(viAbs.getGlobalActions().size() > 0) {
						Message msg = new Message();
						msg.arg1 = 4;
						viewHandler.sendMessage(msg);						
					}
				}

			}
			
			isdraw = timer.elapsed();
			cur = System.currentTimeMillis();
			if((cur - start) > 1000) {
				start = cur;
			}
			
		}
		

	}
	
	/**
	 * Has the same effect as setRunning(false); the loop ends after the pass in progress.
	 */
	public synchronized void requestStop() {
	    mRun = false;
	}

}
