/*
 * Settings screen for the flash timing. After the preference XML is loaded, a
 * TimingPreferenceController copies the stored values into the shared FlashSettings and watches
 * for edits.
 */
package com.ou.callflash.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.ou.callflash.R;
import com.ou.callflash.schedule.FlashSettings;

public class SettingActivity extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.setting);
		TimingPreferenceController timingPrefController = new TimingPreferenceController(
				FlashSettings.getInstance(), this);
		timingPrefController.apply();
	}
}
