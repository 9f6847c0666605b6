package com.ou.callflash.schedule;

import com.ou.callflash.flash.FlashController;

import java.util.Timer;

/**
 * Represents a single periodic control, where the only states are
 * 'on' and 'off'
 * 
 */
public class PeriodicFlash implements FlashToggle {
	Timer onTimer;
	Timer offTimer;
	FlashController flash;
	FlashSettings settings;

	/**
	 * @param flash
	 *            the underlying flash to represent
	 * @param settings
	 *            timing settings for the flash
	 */
	public PeriodicFlash(FlashController flash, FlashSettings settings) {
		this.flash = flash;
		this.settings = settings;
	}

	/** {@inheritDoc} */
	@Override
	public void turnOn() {
		// Each cycle lasts open+close ms. With the defaults, the flash goes on at 0, 1000, 2000…
		// and off at 500, 1500, 2500…. A schedule that still runs is stopped first and replaced.
		turnOff();
		onTimer = new Timer();
		onTimer.scheduleAtFixedRate(new FlashOnTask(this), 0,
				settings.getOpenMillis() + settings.getCloseMillis());
		offTimer = new Timer();
		offTimer.scheduleAtFixedRate(new FlashOffTask(this),
				settings.getOpenMillis(), settings.getOpenMillis()
						+ settings.getCloseMillis());
	}

	/** {@inheritDoc} */
	@Override
	public void turnOff() {
		// Guards against a turnOff before any turnOn; the flash is still switched off.
		if (onTimer != null && offTimer != null) {
			onTimer.cancel();
			offTimer.cancel();
		}

		flash.turnOff();
	}
}
