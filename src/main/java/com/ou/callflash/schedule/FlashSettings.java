package com.ou.callflash.schedule;

/**
 * Holds timing settings for >1 flash controls in 1 central repository.
 */
public class FlashSettings {
	/**
	 * One shared instance; timings are read at each turnOn, and smsCount at each off phase.
	 */
	private static FlashSettings instance = new FlashSettings();
	/**
	 * Defaults match SettingsLoader's fallbacks: 500 ms on, 500 ms off, 5 flashes.
	 */
	int openMillis = 500;
	int closeMillis = 500;
	int smsCount = 5;

	private FlashSettings() {
	}

	/**
	 * @return single instance
	 */
	public static FlashSettings getInstance() {
		return instance;
	}
	
	/**
	 * @param millis
	 *            sets the amount of time for which the flash may be turned on
	 *            for
	 */
	public void setOpenMillis(int millis) {
		// Not range-checked; if open+close is <= 0, Timer scheduling throws.
		openMillis = millis;
	}
	
	/**
	 * @return the amount of time (millis) for which the flash may be turned on
	 *         for
	 */
	public int getOpenMillis() {
		return openMillis;
	}
	
	/**
	 * @param millis
	 *            sets the intermediate amount between when the flash can be
	 *            turned on
	 */
	public void setCloseMillis(int millis) {
		closeMillis = millis;
	}
	
	/**
	 * @return the intermediate amount between when the flash can be turned on
	 */
	public int getCloseMillis() {
		return closeMillis;
	}
	
	/**
	 * @param count
	 *            sets the amount of times that an sms can cause the flash on to
	 *            occur
	 */
	public void setSmsCount(int count) {
		smsCount = count;
	}
	
	/**
	 * @return the amount of times that an sms can cause the flash on to occur
	 */
	public int getSmsCount() {
		return smsCount;
	}
}
