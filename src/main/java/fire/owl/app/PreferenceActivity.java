/*
 * Lets the user pick tap mode or shake mode. Tapping the tap icon or its label opens TapActivity,
 * while the shake icon or label starts ShakerService in the background. In every case this screen
 * then finishes. onCreate initialises StartApp and MobileCore and, once the layout is set, shows a
 * MobileCore interstitial.
 */
package fire.owl.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import crack.owl.beans.AppConstants;
import crack.owl.service.ShakerService;

public class PreferenceActivity extends Activity  implements View.OnClickListener {

	ImageView tap, shake;
	TextView tap_text, shake_text;
	CheckBox checkbox;
	Banner banner;
	Banner banner_2;

	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
	
		// StartApp is initialised before super.onCreate. MobileCore here registers only the
		// interstitial unit, unlike the home screen, which also adds the sticker.
		StartAppAd.init(this, AppConstants.account_Id,AppConstants.app_Id);
		super.onCreate(savedInstanceState);
		
		MobileCore
		.init(PreferenceActivity.this, AppConstants.hash_Code, MobileCore.LOG_TYPE.DEBUG,MobileCore.AD_UNITS.INTERSTITIAL); 
		StartAppSDK.init(this, AppConstants.account_Id,AppConstants.app_Id , false);
	
		setContentView(R.layout.activity_preference);
		init();
		
		MobileCore.showInterstitial(PreferenceActivity.this, null);
		
	}
	
	public void init()
	{
		banner=(Banner)findViewById(R.id.startAppBanner1);
		banner_2=(Banner)findViewById(R.id.startAppBanner2);
		tap = (ImageView) findViewById(R.id.imageview_tap);
		shake = (ImageView) findViewById(R.id.imageview_shake);
		tap_text = (TextView) findViewById(R.id.textview_tap);
		shake_text = (TextView) findViewById(R.id.textview_shake);
		
		tap.setOnClickListener(this);
		shake.setOnClickListener(this);
		tap_text.setOnClickListener(this);
		shake_text.setOnClickListener(this);
	}
	
	
	private void startShakeService() {
	Log.i("tag", "startshakeService ");
	// A started service keeps running after this activity finishes, which is what lets shake mode
	// work with no screen open.
	Intent service = new Intent(getApplicationContext(),ShakerService.class);
	startService(service);

	}


	@Override
	protected void onResume() {
		
		super.onResume();
		
	
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
	
	}

	@Override
	public void onClick(View v) {
		
		// The icon and the label of each mode lead to the same action, so tapping either one gives
		// the same result.
		switch(v.getId())
		{
		case R.id.imageview_tap:
			Intent intent= new Intent(PreferenceActivity.this,TapActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.textview_tap:
			Intent intentv = new Intent(PreferenceActivity.this,
					TapActivity.class);
			startActivity(intentv);
			finish();
			break;
		case R.id.imageview_shake:
			startShakeService();
			// The activity closes right after starting the service, so the user goes back to
			// whatever was beneath it.
			finish();
			break;
		case R.id.textview_shake:
			startShakeService();
			finish();
			break;
		}
		
	}
	
}
