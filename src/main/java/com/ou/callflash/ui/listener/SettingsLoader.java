/*
 * Copies the timing and sms count stored in shared preferences into the shared FlashSettings. When
 * a key is absent, it falls back to 500, 500 and 5.
 */
package com.ou.callflash.ui.listener;

import android.content.SharedPreferences;

import com.ou.callflash.schedule.FlashSettings;

public class SettingsLoader {
	public static void loadSettings(SharedPreferences settings) {
		FlashSettings flashSettings = FlashSettings.getInstance();

		try {
			// Stored values are strings. A bad value leaves that setting unchanged.
			flashSettings.setOpenMillis(Integer.parseInt(settings.getString(
					"time_open", "500")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			flashSettings.setCloseMillis(Integer.parseInt(settings.getString(
					"time_close", "500")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Each value is parsed in its own try block, so one bad entry does not stop the others
		// from loading.
		try {
			flashSettings.setSmsCount(Integer.parseInt(settings.getString(
					"times_sms", "5")));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
