/*
 * Timer task that switches the owning PeriodicFlash's torch off after each open period.
 */
package com.ou.callflash.schedule;

import java.util.TimerTask;

class FlashOffTask extends TimerTask {
	final PeriodicFlash owner;

	FlashOffTask(PeriodicFlash owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.flash.turnOff();
	}
}
