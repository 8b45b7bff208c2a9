/*
 * Registers itself for accelerometer readings when created and unregisters when destroyed, so
 * readings arrive only while the service lives. Each reading's total acceleration, gravity
 * included, is divided by standard gravity; above 2.5 g it starts TapActivity, once per such
 * reading, so one long shake can start it several times.
 */
package crack.owl.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import fire.owl.app.TapActivity;

/**
 * Listens to the accelerometer while it runs, and opens the fire screen when the phone is shaken.
 */
public class ShakerService extends Service implements SensorEventListener {

	// A shake is an acceleration this many times gravity.
	private static final float SHAKE_THRESHOLD_GRAVITY = 2.5f;

	SensorManager sensorManager;

	@Override
	public void onCreate() {
		super.onCreate();
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// (25, 20, 9.8) gives about 33.5 m/s2, or 3.41 g; a phone lying still reads about 1 g.
		double gForce = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
		if (gForce > SHAKE_THRESHOLD_GRAVITY) {
			Intent intent = new Intent(this, TapActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onDestroy() {
		sensorManager.unregisterListener(this);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
