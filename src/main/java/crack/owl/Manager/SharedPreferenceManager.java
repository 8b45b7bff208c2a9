/*
 * Keeps the sound and vibration switches as booleans in the app's default shared preferences. Each
 * public getter and setter passes its key from AppConstants to one of two private helpers. The
 * helpers get the context from CachingManager, which BrokenScreenApplication fills in its
 * onCreate, so none of these methods works before that has run.
 */
package crack.owl.Manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import crack.owl.beans.AppConstants;

public class SharedPreferenceManager {
	
	public static void setSoundStatus(boolean ischecked){
		setSharedPreferenceValue(AppConstants.KEY_SOUND_SELECTED, ischecked);
	}
	
	public static boolean getSoundStatus(){
		return getSharedPreferenceValue(AppConstants.KEY_SOUND_SELECTED);
	}
	
	public static void setVibrationStatus(boolean ischecked){
		setSharedPreferenceValue(AppConstants.KEY_VIBRATION_SELECTED, ischecked);
	}
	
	public static boolean getVibrationStatus(){
		return getSharedPreferenceValue(AppConstants.KEY_VIBRATION_SELECTED);
	}
	

	private static void setSharedPreferenceValue(String key, boolean value) {

		Context applicationContext = CachingManager.getApplicationContext();

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);

		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putBoolean(key, value);

		// commit writes synchronously on the calling thread, so a read made straight after sees
		// the new value.
		editor.commit();
	}
	
	private static boolean getSharedPreferenceValue(String key) {

		Context applicationContext = CachingManager.getApplicationContext();

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);

		// A key that was never written reads as false, so both settings start out off until the
		// user ticks them.
		return sharedPreferences.getBoolean(key, false);
	}
}
