/*
 * Holds the ad SDK identifiers and the preference key names, and has a helper that shows the
 * MobileCore sticker ad once the SDK reports an event for that unit.
 */
package crack.owl.beans;

import android.app.Activity;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;

public class AppConstants {

	public final static String app_Id = "YOUR_APP_ID"; // Add your App Id
	public final static String account_Id = "YOUR_ACCOUNT_ID"; // Add your Account Id
	public static final String hash_Code = "YOUR_MOBILECORE_HASH";
	
	/**
	 * SharedPreferenceManager stores the settings under these keys.
	 */
	public static final String KEY_VIBRATION_SELECTED = "vibration";
	public static final String KEY_SOUND_SELECTED = "sound";
	public static final String KEY_SHAKE_SELECTED = "shake";
	public static final String KEY_TAP_SELECTED = "tap";
	
	public static void showStickeezWhenReady(final Activity activity) {

		try {
			// The event type is ignored, so any event for STICKEEZ shows the sticker. The init
			// call that registers STICKEEZ is in MainActivity.onCreate, which runs before the
			// onResume that calls this.
			MobileCore.setAdUnitEventListener(new AdUnitEventListener() {

				@Override
				public void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType) {

					if (adUnit == MobileCore.AD_UNITS.STICKEEZ) {
						MobileCore.showStickee(activity);
					}

				}
			});
		} catch (Exception e) {

		}
	}

}
