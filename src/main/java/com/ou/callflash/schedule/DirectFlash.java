package com.ou.callflash.schedule;

import com.ou.callflash.flash.FlashController;

/**
 * Represents a single control to the camera
 */
public class DirectFlash implements FlashToggle {
	/**
	 * Passes straight through with no timing, so the light stays as last set.
	 */
	FlashController flash;

	/**
	 * @param flash the underlying flash to represent 
	 */
	public DirectFlash(FlashController flash) {
		this.flash = flash;
	}
	
	/** {@inheritDoc} */
	@Override
	public void turnOn() {
		flash.turnOn();
	}

	/** {@inheritDoc} */
	@Override
	public void turnOff() {
		flash.turnOff();
	}
}
