package com.weldetec.gameframework01;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

/**
 * Controller, takes care of View/GUI events, data saving/loading
 *
 */
public class MainActivity extends Activity{
	
	protected static final String LOG_TAG = MainActivity.class.getSimpleName(); // used for Log
	
	// sound and media player related
	protected MediaPlayer mPlayer;
	
	// preferences
	public static final String SETTINGS_NAME = "FrameworkSettings";
	protected SharedPreferences settings;
	
	protected MainControlThread viewThread;
	
	// display and user interface variables
    protected int displayPixelsX = -1, displayPixelsY = -1; // sizes of users display
    
    protected String nameXmlControl = "control_view";
    
    // main loop settings
    protected int speed = 25;
    protected boolean mRun = false; // main loop initialization
    
    protected View currentView = null;
    protected int currentViewId = -1;
    protected Boolean soundsEnabled = true;
    protected Boolean musicEnabled = true;
    
    // accelerometer
    protected Boolean useAccelerometer = false;
    protected static SensorManager sensorManager;
    protected static AccelerometerEventListener sensorEventListener;
    
    protected int musicId = -1;
    
    /**
     * Handler, runs a particular method in main thread depending on passed arguments.
     *
     * @param msg.arg1 - ID of method to run:
     *      [1: setView; 2: openUrl; 3: handlerChangeSoundSettings; 4: handlerCallOwnAction]
     * @param msg.arg2 - optional argument for consecutive method:
     *      setView( view id ), handlerCallOwnAction( action id of a GL view )
     * @param msg.obj - optional argument for consecutive method:
     *      openUrl( string URL to open externally )
     */
    private Handler viewHandler = new Handler() {
    	@Override
    	public void handleMessage(Message msg) {
    		// arg1 selects the action. Unknown values are ignored.
    		switch(msg.arg1){
    			case 1: handlerSetView(msg.arg2); break;
    			case 2: handlerOpenUrl((String)msg.obj); break;
    			case 3: handlerChangeSoundSettings(msg.arg2); break;
    			case 4:
    				if( currentView instanceof GlViewAbstract ) handlerCallOwnAction(msg.arg2);
    				if( currentView instanceof ViewAbstractRelativeLayout ){
    					ViewAbstractRelativeLayout v = (ViewAbstractRelativeLayout)currentView;
    		    		// The ids are copied before clearing, so actions queued during the loop
    		    		// are not lost or iterated over.
    		    		Object[] ids;
    		    		synchronized(v){
    		    			ids = v.getGlobalActions().toArray();
    		    			v.clearCalledGlobalActionId();
    		    		}
    		    		for(int i=0; i < ids.length; i++) handlerCallOwnAction((Integer)ids[i]);
    				}
    				break;
    			default: break;
    		}
    	}
    };
    
    /**
     * Activity is created. Loads settings and reads display width and height in pixels
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // load settings
        settings = getSharedPreferences(SETTINGS_NAME, MODE_PRIVATE);
        musicEnabled = settings.getBoolean("musicEnable", true);
        soundsEnabled = settings.getBoolean("soundsEnable", true);
        // setup users display parameters
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width and height are stored swapped: X holds heightPixels and Y holds widthPixels.
        displayPixelsX = metrics.heightPixels;
        displayPixelsY = metrics.widthPixels;
        Log.d("MainActivity", "DISPLAY size: "+displayPixelsX+"x"+displayPixelsY);
        initVariables();
    }
    
	/**
     * Called, when activity gains focus of user
     */
    @Override
	protected void onResume() {
		super.onResume();
        // init and setup main thread
        setControlThread();
        // The thread is created anew on each resume, because a Java Thread cannot be started
        // twice.
        viewThread.setHandler(viewHandler);
        // start main thread
        viewThread.setRunning(true);
        viewThread.start();
        // The first resume shows the view the thread asks for; later resumes keep the current
        // view.
        if( currentViewId == -1 ) setView(viewThread.getRequestedViewId());
        viewThread.setView(currentView, currentViewId);
        // start sound and music
        if( musicEnabled ) startMusic();
        if( useAccelerometer ){
        	startListeningAccelerometer();
        	if( currentView instanceof GlViewAbstract ) ((GlViewAbstract)currentView).setSensorListener(sensorEventListener);
        }
    }
    
    /**
     * Called, when activity looses focus of user
     */
    @Override
    public void onPause(){
    	super.onPause();
    	// stop timer thread
        viewThread.setRunning(false);
        // stop sound and music
        stopMusic();
        if( useAccelerometer ) stopListeningAccelerometer();
    }
    
    /**
     * Method save Boolean value (true or false) in preference
     * @param name - name under which the value will be saved
     * @param value - boolean value
     */
    public void savePreferenceBoolean(String name, boolean value){
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putBoolean(name, value);
    	// commit writes synchronously and blocks until it is stored.
    	editor.commit();
    }
    
    /**
     * Method save Integer value in preference
     * @param name - name under which the value will be saved
     * @param value - integer value
     */
    public void savePreferenceInteger(String name, int value){
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putInt(name, value);
    	editor.commit();
    }
    
    /**
     * Method save String value in preference
     * @param name - name under which the value will be saved
     * @param value - string value
     */
    public void savePreferenceString(String name, String value){
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putString(name, value);
    	editor.commit();
    }
    
    /**
     * Method save Float value in preference
     * @param name - name under which the value will be saved
     * @param value - float value
     */
    public void savePreferenceFloat(String name, Float value){
    	SharedPreferences.Editor editor = settings.edit();
    	editor.putFloat(name, value);
    	editor.commit();
    }
    
    /**
     * Method is called during initialization. Hides title bar
     */
    public void initVariables(){
    	// This must run before any content view is set, so it is called from onCreate.
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    
    public void setView(int viewId){
    	// The settings are applied to the view that is current before currentView is replaced.
    	if( currentView != null ){
			if( currentView instanceof GlViewAbstract ){
				GlViewAbstract glv = (GlViewAbstract)currentView;
				glv.clearAllBitmaps();
				glv.setSoundsEnabled(soundsEnabled);
				glv.setMusicEnabled(musicEnabled);
				glv.setViewStatus(GlViewAbstract.VIEW_STATE_START_ANIMATION);
			}
			if( currentView instanceof ViewAbstractRelativeLayout ){
				ViewAbstractRelativeLayout v = (ViewAbstractRelativeLayout)currentView;
				v.setSoundsEnabled(soundsEnabled);
				v.setMusicEnabled(musicEnabled);
			}
			if( musicEnabled ) startMusic();
		}
		currentViewId = viewId;
		// The thread is told the new id before the content view is set.
		viewThread.setView(currentView, currentViewId);
		if( currentView instanceof ViewAbstractRelativeLayout ) 
			((ViewAbstractRelativeLayout)currentView).setScreenDimensions(displayPixelsX, displayPixelsY);
		if( currentView != null ){
			if( currentView instanceof GlViewAbstract || currentView instanceof ViewAbstractRelativeLayout ) 
				setContentView(currentView);
		}
    }
    
    /**
     * Switches on/off sounds
     * @param enable - switch sounds on?
     *
     */
    public void setAllSoundsEnabled(Boolean enable){
    	setSoundsEnabled(enable);
    	setMusicEnabled(enable);
    }
    /**
     * Switches on/off sounds
     * @param enable - switch sounds on?
     *
     */
    public void setSoundsEnabled(Boolean enable){
    	soundsEnabled = enable;
    	savePreferenceBoolean("soundsEnable", enable);
    	if( currentView != null ){
    		if( currentView instanceof GlViewAbstract ) ((GlViewAbstract)currentView).setSoundsEnabled(enable);
    		if( currentView instanceof ViewAbstractRelativeLayout ) ((ViewAbstractRelativeLayout)currentView).setSoundsEnabled(enable);
    	}
    }
    
    /**
     * Switches on/off music
     * @param enable - switch music on?
     *
     */
    public void setMusicEnabled(Boolean enable){
    	musicEnabled = enable;
    	savePreferenceBoolean("musicEnable", enable);
    	if( currentView != null ){
    		if( currentView instanceof GlViewAbstract ) ((GlViewAbstract)currentView).setMusicEnabled(enable);
    		if( currentView instanceof ViewAbstractRelativeLayout ) ((ViewAbstractRelativeLayout)currentView).setMusicEnabled(enable);
    	}
    }
    
    /**
     * @return sounds are on?
     */
    public Boolean getSoundsEnabled(){
    	return soundsEnabled;
    }
    
    /**
     * @return music is on?
     */
    public Boolean getMusicEnabled(){
    	return musicEnabled;
    }
    
    /**
     * Starts music
     */
    public void startMusic(){
    	// A player still playing is released before the next one starts.
    	stopMusic();
    	// -1 means no music; views of other types play nothing.
    	musicId = -1;
    	if( currentView != null ){
    		if( currentView instanceof GlViewAbstract ) 
    			musicId = ((GlViewAbstract)currentView).getMusicId();
    		if( currentView instanceof ViewAbstractRelativeLayout ) 
    			musicId = ((ViewAbstractRelativeLayout)currentView).getMusicId();
    	}
    	if( musicId != -1 ){
	    	// The music loops until stopMusic releases the player.
	    	mPlayer = MediaPlayer.create(this, musicId);
	    	mPlayer.start();
			mPlayer.setLooping(true);
    	}
    }
    
    /**
     * Stops music
     */
    public void stopMusic(){
    	if( mPlayer != null ){
    		mPlayer.stop();
    		mPlayer.release();
    		mPlayer = null;
    	}
    }
    
    /**
     * Call this method to start main run loop
     */
    public void startMainActivity(){
    	viewThread.setHandler(viewHandler);
        viewThread.setRunning(true);
        viewThread.start();
        // Like onResume, this starts the thread, which must not have been started already.
        setView(viewThread.getRequestedViewId());
    }
    
    /**
     * Stops main thread and closes activity
     */
    public void endMainActivity(){
    	// stop thread
		viewThread.requestStop();
		// stop music
		stopMusic();
		// end activity
		finish();
    }
    
    /**
     * Creates main control thread and loads its conditions from XML
     */
    public void setControlThread(){ // XML
        viewThread = new MainControlThread(speed);
        viewThread.setSoundsEnabled(soundsEnabled);
        viewThread.setMusicEnabled(musicEnabled);
        // load conditions
        int xmlInt = this.getResources().getIdentifier(nameXmlControl, "xml", this.getPackageName());
        // This requires an XML resource named by nameXmlControl; getIdentifier gives 0 if it is
        // missing.
        XmlResourceParser xml = getResources().getXml(xmlInt);
        viewThread.loadConditionsFromXML(xml);
        xml.close();
    }
    
    private void handlerSetView(int viewId){
		setView(viewId);
		viewThread.setView(currentView, currentViewId);
	}
	private void handlerOpenUrl(String url){
		// stop timer thread
    	viewThread.setRunning(false);
		// stop sound and music
		stopMusic();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
	}
	private void handlerChangeSoundSettings(int type){
		// The thread's values become the activity's flags and are saved to preferences.
		setSoundsEnabled(viewThread.getSoundsEnabled());
		setMusicEnabled(viewThread.getMusicEnabled());
		if( musicEnabled ) startMusic();
		else stopMusic();
	}
	
	/**
     * This function will be overwritten in some children activities.
     * It will handle user call of his/her action. Here is the place to call user's action.
     * @param actionId - ID of called action
     */
    protected void handlerCallOwnAction(int actionId){}
    
    public void useAccelerometer(Boolean value){
    	useAccelerometer = value;
    	if( useAccelerometer ) startListeningAccelerometer();
    }
    
    public void startListeningAccelerometer(){
    	// The listener is kept, so registering again does not leave an earlier one registered.
    	if( sensorEventListener == null ) sensorEventListener = new AccelerometerEventListener();
    	sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
        // This uses the first accelerometer found; the list must not be empty.
        sensorManager.registerListener(sensorEventListener, sensors.get(0), SensorManager.SENSOR_DELAY_GAME);
    }
    
    public void stopListeningAccelerometer(){
        try{
	        if( (sensorManager != null) && (sensorEventListener != null) ){
	        	sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
				sensorManager.unregisterListener(sensorEventListener);
				sensorEventListener = null;
	        }
        }
        catch(Exception e){ }
    }
	
    /**
     * Key presses are not handled on key down
     */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
	
	/**
     * Passes back and menu key releases to main thread
     */
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean keyWasPressed = false;
        // just redirect it to main thread
        if( keyCode == KeyEvent.KEYCODE_BACK ){
        	viewThread.setKeyPressed(keyCode);
        	// Back and menu are passed to the thread but still reported as unhandled, so the
        	// system also handles them.
        	keyWasPressed = false;
        }
        else if( keyCode == KeyEvent.KEYCODE_MENU ){
        	viewThread.setKeyPressed(keyCode);
        	keyWasPressed = false;
        }
        else{
        	keyWasPressed = super.onKeyUp(keyCode, event);
        }
        return keyWasPressed;
    }

}
