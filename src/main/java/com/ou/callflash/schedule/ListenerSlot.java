package com.ou.callflash.schedule;

/**
 * Provide a slot where a {@link com.ou.callflash.schedule.FlashToggle} can be
 * attached.
 */
public interface ListenerSlot {
	/**
	 * The shown implementations hold one target at a time; clear sets it to null.
	 */
	public void clear();
	public void setTarget(FlashToggle target);
}
