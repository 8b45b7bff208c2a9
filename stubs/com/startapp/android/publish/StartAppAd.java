/*
 * Stand-in for the StartApp ad SDK, which is not rebuilt here: it shows no ads. Each show writes
 * one log line naming it, so a run can see it happen.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

	static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String accountId, String appId) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "showSplash");
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void loadAd() {
	}

	public void onBackPressed() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
