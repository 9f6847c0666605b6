package com.ou.callflash.schedule;

import com.ou.callflash.flash.FlashController;

import java.util.Timer;

/**
 * Represents a single counted control, where there are on and off states, and a
 * set number of times that it can be turned on
 */
public class CountedFlash extends PeriodicFlash {
	/**
	 * Counts completed off phases; it is reset to zero when the limit is reached
	 * and when a new schedule starts.
	 */
	int counter;

	/**
	 * @param flash
	 *            the underlying flash to represent
	 * @param settings
	 *            timing settings and how many times to turn the flash on
	 */
	public CountedFlash(FlashController flash, FlashSettings settings) {
		super(flash, settings);
	}

	/** {@inheritDoc} */
	@Override
	public void turnOn() {
		// Same schedule as PeriodicFlash, but the off task also counts and stops both timers.
		// A running schedule is replaced, and the count starts again.
		turnOff();
		counter = 0;
		onTimer = new Timer();
		onTimer.scheduleAtFixedRate(new CountedFlashOnTask(this), 0,
				settings.getOpenMillis() + settings.getCloseMillis());
		offTimer = new Timer();
		offTimer.scheduleAtFixedRate(new CountedFlashOffTask(this),
				settings.getOpenMillis(), settings.getOpenMillis()
						+ settings.getCloseMillis());
	}
}
