/*
 * Drives the device torch through a camera opened once, when the single shared instance is created
 * at class load. turnOn and turnOff change the flash mode on cached parameters and push them back
 * to the camera. If Camera.open fails, camera stays null and both methods change nothing.
 */
package com.ou.callflash.flash;

import android.hardware.Camera;

/**
 * Flash controller backed by the camera torch
 */
public class CameraFlash implements FlashController {
	private static FlashController instance = new CameraFlash();
	Camera camera;
	Camera.Parameters parameters;
	
	private CameraFlash() {
		try {
			camera = Camera.open();
			camera.startPreview();
			parameters = camera.getParameters();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @return FlashController that represents the camera
	 */
	public static FlashController getInstance() {
		return instance;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized void turnOn() {
		try {
			if (camera != null) {
				// The new mode takes effect only when the changed parameters are set back on the
				// camera.
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(parameters);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void turnOff() {		
		try {
			if (camera != null) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(parameters);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
