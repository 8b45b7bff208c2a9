/*
 * Caches the application context at startup so static helpers like SharedPreferenceManager can
 * reach preferences.
 */
package crack.owl.global;

import android.app.Application;

import crack.owl.Manager.CachingManager;

public class BrokenScreenApplication extends Application{

	@Override
	public void onCreate() {
		super.onCreate();
		
		CachingManager.cacheApplicationContext(getApplicationContext());
		
	}
	
	
}
