package com.ou.callflash.ui.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ou.callflash.control.FlashControls;
import com.ou.callflash.schedule.FlashToggle;

/**
 * Turns on the current flash target whenever a broadcast is received.
 * Subclasses choose the target.
 */
public class FlashBroadcastReceiver extends BroadcastReceiver {
	/**
	 * The default target is the flash test toggle.
	 */
	protected FlashToggle currentTarget() {
		return FlashControls.flashTest();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		FlashToggle current = currentTarget();

		// Subclasses return null when nothing is attached, and the broadcast is then ignored.
		if (current != null) {
			current.turnOn();
		}
	}
}
