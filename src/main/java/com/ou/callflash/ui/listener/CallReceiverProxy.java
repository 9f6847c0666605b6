package com.ou.callflash.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ou.callflash.control.FlashControls;

public class CallReceiverProxy extends ListenerRegistrationReceiver {
	/*
	 * Applies the stored call flash setting and timings, then lets the
	 * ListenerRegistrationReceiver register for phone state changes
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

		// The stored switch state re-attaches the call target on every broadcast, so it is
		// restored in a fresh process.
		if (sharedPref.getBoolean("callflash", false)) {
			FlashControls.callHandler().turnOn();
		}
		
		SettingsLoader.loadSettings(sharedPref);
		
		super.onReceive(context, intent);
	}
}
