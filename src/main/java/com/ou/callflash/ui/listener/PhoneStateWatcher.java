package com.ou.callflash.ui.listener;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.ou.callflash.control.FlashControls;
import com.ou.callflash.schedule.FlashToggle;

/**
 * Tracks the phone call state; turns the current flash target on while a call
 * rings and off when a ringing call is answered or goes idle.
 * 
 */
public class PhoneStateWatcher extends PhoneStateListener {

	// shared by all instances
	private static int lastCallState = TelephonyManager.CALL_STATE_IDLE;

	protected FlashToggle currentTarget() {
		return FlashControls.flashTest();
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		FlashToggle target = currentTarget();

		if (target != null) {
			// Every ringing report turns the target on, including repeated ones.
			if (state == TelephonyManager.CALL_STATE_RINGING) {
				target.turnOn();
			}

			else if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
				target.turnOff();
			}

			
		}
		
		// Recorded even when there is no target, so the next change compares against the real
		// prior state.
		lastCallState = state;
	}
}
