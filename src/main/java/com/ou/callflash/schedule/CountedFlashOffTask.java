/*
 * Ends each on phase of a CountedFlash and counts it. Once the count equals the sms count, it
 * stops both timers.
 */
package com.ou.callflash.schedule;

import java.util.TimerTask;

class CountedFlashOffTask extends TimerTask {
	final CountedFlash owner;
	
	CountedFlashOffTask(CountedFlash owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.flash.turnOff();
		owner.counter++;
		if (owner.counter == owner.settings.getSmsCount()) {
			owner.counter = 0;
			owner.turnOff();
		}
	}
}
