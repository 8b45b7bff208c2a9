/*
 * Checks that the sound and vibration checkboxes start unchecked, store their state in default
 * shared preferences when clicked, and show that stored state in a newly set up screen.
 */
package fire.owl.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void togglesAreStoredAndShownAgain() {
		SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
		assertFalse(settings.sound.isChecked());
		assertFalse(settings.vibration.isChecked());

		settings.sound.performClick();
		settings.vibration.performClick();
		// Only the sound key is read directly; the stored vibration state is seen only through the
		// next screen.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("sound", false));

		SettingActivity again = Robolectric.setupActivity(SettingActivity.class);
		assertTrue(again.sound.isChecked());
		assertTrue(again.vibration.isChecked());

		again.vibration.performClick();
		SettingActivity third = Robolectric.setupActivity(SettingActivity.class);
		assertTrue(third.sound.isChecked());
		assertFalse(third.vibration.isChecked());
	}
}
