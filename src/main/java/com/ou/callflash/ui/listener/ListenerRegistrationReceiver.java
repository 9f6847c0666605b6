/*
 * Registers the shared PhoneCallListener for call state changes the first time a broadcast reaches
 * this receiver instance.
 */
package com.ou.callflash.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class ListenerRegistrationReceiver extends BroadcastReceiver {
	// true until the phone listener has been registered by this receiver
	boolean needsRegistration = true;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The flag is a per-instance field, not a static one, so each new instance of this
		// receiver registers the listener again.
		if (needsRegistration) {
			PhoneCallListener phoneListener = PhoneCallListener.getInstance();
			TelephonyManager telephony = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			telephony.listen(phoneListener,
					PhoneStateListener.LISTEN_CALL_STATE);
			needsRegistration = false;
		}
	}

}
