package com.ou.callflash.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class ListenerRegistrationReceiver extends BroadcastReceiver {
	// true until the phone listener has been registered by this receiver
	boolean registered = true;

	@Override
	public void onReceive(Context c, Intent i) {
		// The flag belongs to each receiver object; the listener is the shared singleton.
		if (registered) {
			PhoneCallListener phoneListener = PhoneCallListener.getInstance();
			TelephonyManager telephony = (TelephonyManager) c
					.getSystemService(Context.TELEPHONY_SERVICE);
			// Subscribes to call state changes only.
			telephony.listen(phoneListener,
					PhoneStateListener.LISTEN_CALL_STATE);
			registered = false;
		}
	}

}
