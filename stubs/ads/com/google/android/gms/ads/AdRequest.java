// Stand-in for the ad SDK, an ad service not served here: it shows nothing and fetches nothing.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		/**
		 * The real Builder also takes request options.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
