package com.weldetec.gameframework01;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

//Class that manages loading and playing sounds in the app
public class SoundManager {
	
    //Class variables
    private Context mContext;
    private SoundPool mSoundPool;
    private AudioManager  mAudioManager;  
    private HashMap<Integer, Integer> mSoundPoolMap;
    private HashMap<Integer, Float> volumeL;
    private HashMap<Integer, Float> volumeR;
    private Random generator;
    private ArrayList<Integer> mStreamIds = new ArrayList<Integer>();
    
    public void initSounds(Context theContext) { 
         mContext = theContext;
         // A pool from an earlier call is released with its loaded sounds.
         if (mSoundPool != null) mSoundPool.release();
         // At most four sounds play at once; starting a fifth takes over one already playing.
         mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
         mSoundPoolMap = new HashMap<Integer, Integer>();
         volumeL = new HashMap<Integer, Float>();
         volumeR = new HashMap<Integer, Float>();
         
         mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
         generator = new Random();
    }    

    /**
     * Appends at the next free index, which equals the count of sounds so far. This assumes
     * indices 0..n-1 are all filled. After the other overload leaves a gap, this can overwrite an
     * existing entry.
     */
    public void  addSound(int SoundID, float volL, float volR)
    {    
        //Get the next index available
        int index = mSoundPoolMap.size();
         
         mSoundPoolMap.put(index, mSoundPool.load(mContext, SoundID, 1));
         volumeL.put(index, volL);
         volumeR.put(index, volR);
    }
   
    /**
     * Registers at a caller-chosen index with volume 0.75 on both sides. Reusing an index replaces
     * the earlier sound and its volumes.
     */
    public void  addSound(int index, int SoundID)
    {    
         mSoundPoolMap.put(index, mSoundPool.load(mContext, SoundID, 1));
         volumeL.put(index, 0.75f);
         volumeR.put(index, 0.75f);
    }
    
    /** The media volume as a share of its maximum, 0..1, the range SoundPool takes. */
    private float mediaVolume() {
    	return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
    
    public int getSoundCount() {
    	return mSoundPoolMap.size();
    }
    
     public int playModifiedSound(int index, float nL, float nR) {
    	  float streamVolume = mediaVolume();
    	  
    	  // The media volume as a share of its maximum, halved: 15 of 15 gives 0.5.
    	  float fSV = streamVolume / 2;
    	  float fLV = fSV * nL;
    	  float fRV = fSV * nR;
        
          //Play the sound with a random pitch
          return mSoundPool.play(mSoundPoolMap.get(index), fLV, fRV, 1, 0, 0.75f + (generator.nextFloat() * 0.5f));
   }
     
     public int playSound(int index) 
     {  
          //Get current media volume
          float streamVolume = mediaVolume();
          float fSV = streamVolume / 2;
          //Adjust it by the indicated amount
          float fLV = fSV * volumeL.get(index);
          float fRV = fSV * volumeR.get(index);
          return mSoundPool.play(mSoundPoolMap.get(index), fLV, fRV, 1, 0, 1f);
     }
         
     public int playSound(int index, float nL, float nR) 
     {
        //Get current media volume
          float streamVolume = mediaVolume();
          
          //Adjust it by the indicated amount
          float fSV = streamVolume / 2;
          float fLV = fSV * nL;
          float fRV = fSV * nR;
          
          return mSoundPool.play(mSoundPoolMap.get(index), fLV, fRV, 1, 0, 1f);
     }
     
     public void playLoopedSound(int index)
     {
          float streamVolume = mediaVolume();
          // A loop count of -1 repeats until the sound is stopped.
          mStreamIds.add(mSoundPool.play(mSoundPoolMap.get(index), streamVolume/2, streamVolume/2, 1, -1, 1f));
     }

     public void playLoopedMusic(int index)
     {
          float streamVolume = mediaVolume();
          // Unlike looped sounds, music plays at the full stream volume rather than half.
          mStreamIds.add(mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f));
     }

     
     public void stopAllSounds()
     {
    	 for (int i = 0 ; i < mStreamIds.size(); i++) {
    		 mSoundPool.stop(mStreamIds.get(i));
    	 }
    	 mStreamIds.clear();
     }
     
     public void stopSound(int index) 
     {
    	 mSoundPool.stop(index);
     }
     
    
}
