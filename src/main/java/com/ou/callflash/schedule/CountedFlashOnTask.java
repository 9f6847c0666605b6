/*
 * Timer task that switches the owning CountedFlash's torch on at each cycle start.
 */
package com.ou.callflash.schedule;

import java.util.TimerTask;

class CountedFlashOnTask extends TimerTask {
	final CountedFlash owner;
	
	CountedFlashOnTask(CountedFlash owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.flash.turnOn();
	}
}
