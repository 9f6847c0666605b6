/*
 * Broadcast receiver that also serves as the sms listener slot: the shared instance holds the
 * attached toggle. On a broadcast, the inherited onReceive turns that toggle on, and it does
 * nothing while the slot is empty.
 */
package com.ou.callflash.ui.listener;

import com.ou.callflash.schedule.FlashToggle;
import com.ou.callflash.schedule.ListenerSlot;

/**
 * Receiver slot that flashes the attached target for received sms's.
 * 
 */
public class SmsFlashHandler extends FlashBroadcastReceiver implements ListenerSlot {
	private static SmsFlashHandler instance = new SmsFlashHandler();
	FlashToggle target;
	
	protected SmsFlashHandler() { }
	public static SmsFlashHandler getInstance() {
		return instance;
	}	
	
	/** {@inheritDoc} */
	@Override
	public void clear() {		
		target = null;
	}
	
	/** {@inheritDoc} */
	@Override
	public void setTarget(FlashToggle target) {		
		this.target = target;
	}

	/** {@inheritDoc} */
	@Override
	protected FlashToggle currentTarget() {
		return target;
	}
}
