/*
 * Keeps one Context in a static field for the whole process; getApplicationContext returns null
 * until cacheApplicationContext has been called.
 */
package crack.owl.Manager;

import android.content.Context;

/**
 * Holds the application context that BrokenScreenApplication caches at start, for code that has
 * no context of its own.
 */
public class CachingManager {

	private static Context applicationContext;

	public static void cacheApplicationContext(Context context) {
		applicationContext = context;
	}

	public static Context getApplicationContext() {
		return applicationContext;
	}
}
