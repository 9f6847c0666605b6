/*
 * Main preference screen whose four switches drive the shared flash controls: the flashlight, the
 * call and sms handlers, and the flash test. onCreate loads the preferences and registers this
 * activity as the change listener for each switch. onPreferenceChange then maps the switch key to
 * its toggle and turns it on or off.
 */
package com.ou.callflash.ui;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.SwitchPreference;

import com.ou.callflash.R;
import com.ou.callflash.control.FlashControls;
import com.ou.callflash.schedule.FlashToggle;

public class MainActivity extends PreferenceActivity implements
		Preference.OnPreferenceChangeListener {
	/**
	 * Taken from FlashControls, so every instance of this activity acts on the same shared
	 * toggles.
	 */
	FlashToggle flashlightToggle = FlashControls.flashlight();
	FlashToggle callFlashToggle = FlashControls.callHandler();
	FlashToggle smsFlashToggle = FlashControls.smsHandler();
	FlashToggle flashTestToggle = FlashControls.flashTest();

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		addPreferencesFromResource(R.xml.main);
		// The call and sms receivers read the stored callflash and smsflash values under these
		// same keys.
		SwitchPreference flashlightPref = (SwitchPreference) findPreference("flashlight");
		SwitchPreference callPref = (SwitchPreference) findPreference("callflash");
		SwitchPreference smsPref = (SwitchPreference) findPreference("smsflash");
		SwitchPreference testPref = (SwitchPreference) findPreference("flashtest");
		flashlightPref.setOnPreferenceChangeListener(this);
		callPref.setOnPreferenceChangeListener(this);
		smsPref.setOnPreferenceChangeListener(this);
		testPref.setOnPreferenceChangeListener(this);
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		if (preference.getKey().equals("flashlight")) {
			if (newValue.equals(true)) {
				flashlightToggle.turnOn();
			} else {
				flashlightToggle.turnOff();
			}
		}

		else if (preference.getKey().equals("callflash")) {
			if (newValue.equals(true)) {
				// For the call and sms switches, turning on only attaches a schedule to a listener
				// slot; the flash itself starts later, on a call or an sms.
				callFlashToggle.turnOn();
			} else {
				callFlashToggle.turnOff();
			}
		}

		else if (preference.getKey().equals("smsflash")) {
			if (newValue.equals(true)) {
				smsFlashToggle.turnOn();
			} else {
				smsFlashToggle.turnOff();
			}
		}

		else if (preference.getKey().equals("flashtest")) {
			if (newValue.equals(true)) {
				flashTestToggle.turnOn();
			} else {
				flashTestToggle.turnOff();
			}
		}

		// Returning true lets the switch store its new value, which the receivers read back later.
		return true;
	}
}
