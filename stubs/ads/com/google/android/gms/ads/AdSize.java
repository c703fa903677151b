// Stand-in for the ad SDK, an ad service not served here: it shows nothing and fetches nothing.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * This BANNER has no width or height, unlike the real one.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
