/*
 * Shows sound and vibration check boxes backed by SharedPreferenceManager. Each tick writes the
 * new state at once, and on creation the boxes are set from the stored values. The listeners are
 * attached before those values are loaded.
 */
package fire.owl.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import crack.owl.Manager.SharedPreferenceManager;

public class SettingActivity extends Activity {

	CheckBox shake,sound,tap,vibration;
	/**
	 * The true defaults are replaced in getSettingValues before they are used. The stored values
	 * themselves default to false.
	 */
	Boolean isvibrationselected=true,issoundselected=true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		initview();
		// Runs after initview, so setChecked may fire the listeners. They only write back the
		// values just read, which leaves storage unchanged.
		getSettingValues();
		
	}

	public void initview()
	{
		Log.i("tag","init");
		
		vibration=(CheckBox) findViewById(R.id.checkBox_vibration);
		sound=(CheckBox) findViewById(R.id.checkBox_sound);
		sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				SharedPreferenceManager.setSoundStatus(isChecked);
				
			}
		});
		vibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				
				SharedPreferenceManager.setVibrationStatus(isChecked);
			}
		});
		

	}
	
	public void getSettingValues()
	{
		Log.i("tag", "get sett value");
		issoundselected=SharedPreferenceManager.getSoundStatus();
		isvibrationselected=SharedPreferenceManager.getVibrationStatus();
		vibration.setChecked(isvibrationselected);
		sound.setChecked(issoundselected);
	}
	
}
