/*
 * Stand-in for the StartApp ad SDK's set-up call, which is not rebuilt here: it does nothing.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String accountId, String appId, boolean returnAds) {
	}
}
