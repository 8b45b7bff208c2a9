/*
 * Only sets its layout to activity_tap; touch, drawing and vibration are left to the views that
 * layout inflates.
 */
package fire.owl.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Fire screen: a DrawView that follows the finger.
 */
public class TapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tap);
	}
}
