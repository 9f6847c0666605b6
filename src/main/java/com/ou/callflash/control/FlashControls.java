package com.ou.callflash.control;

import com.ou.callflash.flash.CameraFlash;
import com.ou.callflash.schedule.CountedFlash;
import com.ou.callflash.schedule.DirectFlash;
import com.ou.callflash.schedule.FlashSettings;
import com.ou.callflash.schedule.FlashToggle;
import com.ou.callflash.schedule.PeriodicFlash;
import com.ou.callflash.schedule.SlotBinding;
import com.ou.callflash.ui.listener.PhoneCallListener;
import com.ou.callflash.ui.listener.SmsFlashHandler;

/**
 * All flash-control actors within the application. Encloses these globals away
 * from the ui.
 * 
 */
public class FlashControls {
	/**
	 * All three toggles share the one CameraFlash, so they switch the same light.
	 */
	private static FlashToggle flashlight = new DirectFlash(
			CameraFlash.getInstance());
	/**
	 * timedFlash serves both as the flash test and as the call handler's target.
	 */
	private static FlashToggle timedFlash = new PeriodicFlash(
			CameraFlash.getInstance(), FlashSettings.getInstance());
	private static FlashToggle countedFlash = new CountedFlash(
			CameraFlash.getInstance(), FlashSettings.getInstance());
	private static FlashToggle callHandler;
	private static FlashToggle smsHandler;

	/**
	 * @return controller for a binary flashlight
	 */
	public static synchronized FlashToggle flashlight() {
		return flashlight;
	}

	/**
	 * @return controller for an unlimited timed flash
	 */
	public static synchronized FlashToggle flashTest() {
		return timedFlash;
	}

	/**
	 * @return controller handled by a call event
	 */
	public static synchronized FlashToggle callHandler() {
		// Synchronized, so concurrent first calls build a single binding; every later call returns
		// that same object.
		if (callHandler == null) {
			callHandler = new SlotBinding(timedFlash,
					PhoneCallListener.getInstance());
		}

		return callHandler;
	}

	/**
	 * @return controller handled by a sms event
	 */
	public static synchronized FlashToggle smsHandler() {
		if (smsHandler == null) {
			// The counted flash is attached to the shared SMS slot, not the periodic one.
			smsHandler = new SlotBinding(countedFlash,
					SmsFlashHandler.getInstance());
		}

		return smsHandler;
	}

}
