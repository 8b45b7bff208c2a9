/*
 * Stand-in for the mobileCore ad SDK's listener, which is not rebuilt here: told when an ad unit
 * is ready.
 */
package com.ironsource.mobilcore;

public interface AdUnitEventListener {

	enum EVENT_TYPE {
		AD_UNIT_READY
	}

	void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType);
}
