package com.ou.callflash.schedule;

/**
 * Abstraction for a flash control
  */
public interface FlashToggle {
	/**
	 * turnOff may come without a prior turnOn; implementations tolerate that.
	 */
	public void turnOn();
	public void turnOff();
}
