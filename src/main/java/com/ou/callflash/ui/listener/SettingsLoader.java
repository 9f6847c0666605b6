package com.ou.callflash.ui.listener;

import android.content.SharedPreferences;

import com.ou.callflash.schedule.FlashSettings;

public class SettingsLoader {
	public static void loadSettings(SharedPreferences settings) {
		FlashSettings flashSettings = FlashSettings.getInstance();

		try {
			// Stored values are strings. A bad value aborts the rest and leaves the later settings
			// unchanged.
			flashSettings.setOpenMillis(Integer.parseInt(settings.getString(
					"time_open", "500")));
			flashSettings.setCloseMillis(Integer.parseInt(settings.getString(
					"time_close", "500")));
			flashSettings.setSmsCount(Integer.parseInt(settings.getString(
					"times_sms", "5")));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
