/*
 * On each broadcast, it attaches the sms schedule to its slot if the smsflash switch is stored as
 * on. It then reloads the timings and runs the inherited step that turns on the shared slot's
 * target.
 */
package com.ou.callflash.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ou.callflash.control.FlashControls;

public class CallSmsReceiverProxy extends SmsFlashRelay {
	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);

		if (sharedPref.getBoolean("smsflash", false)) {
			FlashControls.smsHandler().turnOn();
		}
		
		SettingsLoader.loadSettings(sharedPref);

		super.onReceive(context, intent);
	}
}
