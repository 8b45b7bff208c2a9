/*
 * Tests for the mode picker: at launch it logs one MobileCore interstitial and no stickee, its tap
 * image and label each open TapActivity and finish, and its shake image and label each start
 * ShakerService and finish. The shake test then creates that service against an accelerometer
 * added to the shadow SensorManager and feeds it readings on both sides of the shake threshold.
 */
package fire.owl.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import crack.owl.beans.AppConstants;
import crack.owl.service.ShakerService;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {

	@Test
	public void pickerShowsInterstitialButNoStickee() {
		PreferenceActivity picker = Robolectric.setupActivity(PreferenceActivity.class);

		assertEquals(1, MainActivityTest.logged("MobileCore", "showInterstitial"));
		// the picker registers no STICKEEZ unit, so the ready listener shows nothing
		AppConstants.showStickeezWhenReady(picker);
		assertEquals(0, MainActivityTest.logged("MobileCore", "showStickee"));
	}

	@Test
	public void tapImageOrLabelOpensFireScreenAndFinishes() {
		for (int id : new int[] {R.id.imageview_tap, R.id.textview_tap}) {
			// A fresh picker per id, since each click finishes the one it was made on.
			PreferenceActivity picker = Robolectric.setupActivity(PreferenceActivity.class);

			picker.findViewById(id).performClick();

			assertEquals(TapActivity.class.getName(),
					shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
			assertTrue(picker.isFinishing());
		}
	}

	@Test
	public void shakeImageOrLabelStartsServiceThatOpensFireScreenOnShake() {
		Context app = RuntimeEnvironment.getApplication();
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadowSensors = shadowOf(sensors);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Adding the sensor lets getDefaultSensor in ShakerService find an accelerometer to
		// register with.
		shadowSensors.addSensor(accelerometer);
		ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

		for (int id : new int[] {R.id.imageview_shake, R.id.textview_shake}) {
			PreferenceActivity picker = Robolectric.setupActivity(PreferenceActivity.class);

			picker.findViewById(id).performClick();

			Intent started = shadowOf(picker).getNextStartedService();
			assertEquals(ShakerService.class.getName(), started.getComponent().getClassName());
			assertTrue(picker.isFinishing());

			ServiceController<ShakerService> service =
					Robolectric.buildService(ShakerService.class, started).create().startCommand(0, 1);
			shadowSensors.sendSensorEventToListeners(SensorEventBuilder
					.newBuilder(accelerometer, new float[] {1f, 12f, 3f}).setTimestamp(1).build());
			assertNull(shadowApp.getNextStartedActivity());

			shadowSensors.sendSensorEventToListeners(SensorEventBuilder
					.newBuilder(accelerometer, new float[] {25f, 20f, 9.8f}).setTimestamp(2).build());
			Intent fire = shadowApp.getNextStartedActivity();
			assertEquals(TapActivity.class.getName(), fire.getComponent().getClassName());
			assertTrue((fire.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

			service.destroy();
			// Destroy must unregister the listener; this also keeps the first loop's service from
			// answering the second loop's readings.
			assertFalse(shadowSensors.hasListener(service.get()));
		}
	}
}
