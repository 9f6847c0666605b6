/*
 * The single call-state watcher. It flashes whatever toggle SlotBinding has attached to its slot.
 * With no target attached, a call state change only updates the last seen state.
 */
package com.ou.callflash.ui.listener;

import com.ou.callflash.schedule.FlashToggle;
import com.ou.callflash.schedule.ListenerSlot;

/**
 * Listens for phone events
 * 
 */
public class PhoneCallListener extends PhoneStateWatcher implements ListenerSlot {
	private static PhoneCallListener instance = new PhoneCallListener();
	FlashToggle target;
	
	private PhoneCallListener() {
		super();
	}
	
	public static PhoneCallListener getInstance() {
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
