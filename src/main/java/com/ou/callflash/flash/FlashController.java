package com.ou.callflash.flash;

/**
 * For abstracting away flash control.
 */
public interface FlashController {
	/**
	 * Implementations switch the physical flash; CameraFlash swallows any failure.
	 */
	public void turnOn();
	public void turnOff();
}
