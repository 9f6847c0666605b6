package com.ou.callflash.schedule;

/**
 * Wraps FlashToggle to be attached to a ListenerSlot
 */
public class SlotBinding implements FlashToggle {
	FlashToggle wrapped;
	ListenerSlot slot;

	public SlotBinding(FlashToggle wrapped, ListenerSlot slot) {
		this.wrapped = wrapped;
		this.slot = slot;
	}

	/**
	 * Turning on only attaches the wrapped toggle; the slot fires it on events.
	 */
	@Override
	public void turnOn() {
		slot.setTarget(wrapped);
	}

	@Override
	public void turnOff() {
		// Detaching does not stop a flash that is already running.
		slot.clear();
	}	
}
