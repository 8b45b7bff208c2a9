/*
 * Stand-in for the mobileCore ad SDK, which is not rebuilt here: it shows no ads. Each show writes
 * one log line naming it, and a listener that is set is told once that each unit registered by
 * the last init is ready.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class MobileCore {

	static final String TAG = "MobileCore";

	public enum LOG_TYPE {
		DEBUG
	}

	public enum AD_UNITS {
		INTERSTITIAL, STICKEEZ
	}

	private static List<AD_UNITS> registeredUnits = Arrays.asList();

	public static void init(Activity activity, String hashCode, LOG_TYPE logType, AD_UNITS... adUnits) {
		registeredUnits = Arrays.asList(adUnits);
	}

	public static void showStickee(Activity activity) {
		Log.i(TAG, "showStickee");
	}

	public static void showInterstitial(Activity activity, Object callback) {
		Log.i(TAG, "showInterstitial");
	}

	public static void setAdUnitEventListener(AdUnitEventListener listener) {
		for (AD_UNITS adUnit : registeredUnits) {
			listener.onAdUnitEvent(adUnit, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY);
		}
	}
}
