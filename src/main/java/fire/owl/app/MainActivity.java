/*
 * Home screen that sets up the StartApp and MobileCore ad SDKs and wires three image buttons. The
 * buttons open the mode picker, a share chooser or settings. After share, settings and back, a
 * StartApp interstitial is shown and then a fresh one is loaded. Resume and pause are passed on to
 * the StartApp ad object. Back asks for confirmation before the process exits.
 */
package fire.owl.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import crack.owl.beans.AppConstants;

public class MainActivity extends Activity implements View.OnClickListener {

	ImageButton start, share, setting;
	ImageView app_name;
	Typeface typeface;
	Banner banner;
	

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// StartApp is initialised before the splash is requested, and both come ahead of
		// super.onCreate and setContentView.
		StartAppAd.init(this, AppConstants.account_Id,
				AppConstants.app_Id); 
		StartAppAd.showSplash(this, savedInstanceState);
		super.onCreate(savedInstanceState);

		// Registers the interstitial and sticker units. The sticker is requested right after the
		// layout is set, and again from onResume through AppConstants.showStickeezWhenReady.
		MobileCore.init(MainActivity.this, AppConstants.hash_Code,
				MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL,
				MobileCore.AD_UNITS.STICKEEZ);

		StartAppSDK.init(this, AppConstants.account_Id, AppConstants.app_Id,
				false);

		setContentView(R.layout.activity_main);
		init();

		MobileCore.showStickee(this);

	}

	/**
	 * Must run after setContentView, since findViewById looks up views in the inflated
	 * activity_main layout.
	 */
	public void init() {
		app_name = (ImageView) findViewById(R.id.app_name);

		typeface = Typeface.createFromAsset(getAssets(),
				"CrashcourseBB_reg.ttf");
		start = (ImageButton) findViewById(R.id.btn_start);
		share = (ImageButton) findViewById(R.id.btn_share);
		setting = (ImageButton) findViewById(R.id.btn_setting);

		start.setOnClickListener(this);
		share.setOnClickListener(this);
		setting.setOnClickListener(this);
		banner=(Banner)findViewById(R.id.startAppBanner2);

	}

	/**
	 * Builds a plain-text ACTION_SEND intent with the app name as subject and lets the user pick
	 * the target app. A failure while starting the chooser is caught, so the home screen stays up.
	 */
	public void shareapp() {
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
			String sAux = "\nHave you tried this cool Ghost Camera application? Get it for FREE!\n\n";
			sAux = sAux + "https://play.google.com/store/apps/details?id=com.example.fire_screen\n";
			i.putExtra(Intent.EXTRA_TEXT, sAux);
			startActivity(Intent.createChooser(i, "complete action using"));
		} catch (Exception e) {
			e.toString();
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_start:
			// Start opens the tap/shake picker and finishes this activity, so pressing back there
			// does not return here.
			Intent intent = new Intent(this, PreferenceActivity.class);
			startActivity(intent);
			finish();
			break;

		case R.id.btn_share:
			shareapp();
			// Shows the current interstitial, then loads the next one so a later press has an ad
			// ready.
			startAppAd.showAd();
			startAppAd.loadAd();

			break;
		case R.id.btn_setting:
			Intent intent_setting = new Intent(this, SettingActivity.class);
			startActivity(intent_setting);
			startAppAd.showAd();
			startAppAd.loadAd();
			break;

		}

	}

	@Override
	public void onBackPressed() {
		// The exit dialog is built first, then StartApp handles back and an interstitial is shown.
		// super.onBackPressed is not called, so the activity closes only through the dialog's YES.
		backButtonHandler();
		startAppAd.onBackPressed();
		startAppAd.showAd();
		startAppAd.loadAd();
	}

	public void backButtonHandler() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				MainActivity.this);
		alertDialog.setTitle(getResources().getString(R.string.Exit_Prompt));
		alertDialog.setPositiveButton("YES",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// YES ends the whole process rather than just finishing this activity.
						System.exit(0);
					}
				});

		alertDialog.setNegativeButton("NO",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		alertDialog.show();
	}

	@Override
	protected void onResume() {
		super.onResume();

		startAppAd.onResume();

		AppConstants.showStickeezWhenReady(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

}
