/*
 * Timer task that switches the owning PeriodicFlash's torch on at each cycle start.
 */
package com.ou.callflash.schedule;

import java.util.TimerTask;

class FlashOnTask extends TimerTask {
	final PeriodicFlash owner;

	FlashOnTask(PeriodicFlash owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.flash.turnOn();
	}
}
