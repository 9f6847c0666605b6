package com.ou.callflash.ui.listener;

import com.ou.callflash.schedule.FlashToggle;

public class SmsFlashRelay extends SmsFlashHandler {
	/**
	 * Delegates to the singleton; this object's own target field goes unused.
	 */
	SmsFlashHandler base = SmsFlashHandler.getInstance();
	/*
	 * Use the target attached to the shared instance
	 */
	@Override
	protected FlashToggle currentTarget() {	return base.currentTarget(); }
}
