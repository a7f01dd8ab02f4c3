/*
 * Stand-in for the ad service's request: an ad service is not rebuilt here, so a request carries
 * nothing and asks for nothing.
 */
package com.google.ads;

public class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/**
	 * The device is ignored here, whereas the ad SDK's AdRequest records it as a test device.
	 */
	public AdRequest addTestDevice(String device) {
		return this;
	}
}
