package com.weldetec.gameframework01;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Listens to the accelerometer that MainActivity registers it for and keeps its latest reading.
 */
public class AccelerometerEventListener implements SensorEventListener {
	protected float[] values = new float[3]; // latest x, y, z acceleration

	public void onSensorChanged(SensorEvent event) {
		// A copy, so a later reading cannot change an array a reader still holds; readers see
		// either the old array or the new one whole.
		values = event.values.clone();
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
