/*
 * Checks that calling turnOn a second time on PeriodicFlash or CountedFlash leaves no earlier
 * schedule behind to relight the light after it ends. A stub FlashController only records the last
 * on or off call in a shared field, and the test samples that field afterwards.
 */
package com.ou.callflash.schedule;

import static org.junit.Assert.assertFalse;

import com.ou.callflash.flash.FlashController;

import org.junit.Test;

/**
 * The schedules' rules on a light that only records its state.
 */
public class FlashScheduleTest {
	/**
	 * Volatile so that writes made by the schedules on other threads are seen by the sampling test
	 * thread.
	 */
	volatile boolean lit;
	FlashController light = new FlashController() {
		@Override
		public void turnOn() {
			lit = true;
		}

		@Override
		public void turnOff() {
			lit = false;
		}
	};

	@Test
	public void aSecondTurnOnReplacesTheRunningSchedule() throws Exception {
		FlashSettings settings = FlashSettings.getInstance();
		settings.setOpenMillis(30);
		settings.setCloseMillis(30);
		settings.setSmsCount(2);

		PeriodicFlash periodic = new PeriodicFlash(light, settings);
		periodic.turnOn();
		Thread.sleep(40);
		periodic.turnOn();
		periodic.turnOff();
		assertStaysOff();

		CountedFlash counted = new CountedFlash(light, settings);
		counted.turnOn();
		Thread.sleep(70);
		counted.turnOn();
		Thread.sleep(200);
		assertStaysOff();
	}

	/**
	 * Samples 40 times at 5 ms, about 200 ms in all, and fails if the light is on at any sample.
	 */
	void assertStaysOff() throws InterruptedException {
		for (int sample = 0; sample < 40; sample++) {
			assertFalse(lit);
			Thread.sleep(5);
		}
	}
}
