/*
 * Keeps the shared FlashSettings in step with three text preferences: open time, close time and
 * sms count. apply copies the stored texts into the settings, shows the values in effect as
 * summaries and registers itself for changes. After that, each edit is parsed and written to the
 * matching setting. The constructor looks the preferences up by key, so it must run after they are
 * loaded.
 */
package com.ou.callflash.ui;

import android.preference.EditTextPreference;
import android.preference.Preference;

import com.ou.callflash.schedule.FlashSettings;

/**
 * Applies the timing preferences to the flash settings
 */
public class TimingPreferenceController implements Preference.OnPreferenceChangeListener {
	FlashSettings settings;
	EditTextPreference openPref;
	EditTextPreference closePref;
	EditTextPreference smsPref;

	public TimingPreferenceController(FlashSettings settings,
			SettingActivity activity) {
		this.settings = settings;

		openPref = (EditTextPreference) activity.findPreference("time_open");
		closePref = (EditTextPreference) activity.findPreference("time_close");
		smsPref = (EditTextPreference) activity.findPreference("times_sms");

	}

	public void apply() {
		try {
			// A non-numeric or empty value leaves that setting as it was. The summaries below
			// show the current values.
			settings.setOpenMillis(Integer.parseInt(openPref.getText()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			settings.setCloseMillis(Integer.parseInt(closePref.getText()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			settings.setSmsCount(Integer.parseInt(smsPref.getText()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// These summaries show the values actually in effect, so a text that failed to parse shows
		// the earlier number.
		openPref.setSummary(Integer.toString(settings.getOpenMillis()));
		closePref.setSummary(Integer.toString(settings.getCloseMillis()));
		smsPref.setSummary(Integer.toString(settings.getSmsCount()));

		openPref.setOnPreferenceChangeListener(this);
		closePref.setOnPreferenceChangeListener(this);
		smsPref.setOnPreferenceChangeListener(this);

	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		EditTextPreference editTextPref = (EditTextPreference) preference;

		// Unlike in apply, the summary here takes the raw edit text, even when that text does not
		// parse.
		editTextPref.setSummary(editTextPref.getEditText().getText());

		try {
			// A value that does not parse leaves the setting as it was.
			int value = Integer.parseInt(editTextPref.getEditText().getText()
					.toString());
			// A key other than these three is ignored.
			if (preference.getKey().equals("time_open")) {
				settings.setOpenMillis(value);
			} else if (preference.getKey().equals("time_close")) {
				settings.setCloseMillis(value);
			} else if (preference.getKey().equals("times_sms")) {
				settings.setSmsCount(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returning true lets the preference save the raw text, which SettingsLoader parses again
		// later.
		return true;
	}
}
