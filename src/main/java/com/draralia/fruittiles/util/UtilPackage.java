/*
 * Holds the ad unit ids and premium flag, fixed in code at construction; premium is always false.
 */
package com.draralia.fruittiles.util;

import android.content.Context;

public class UtilPackage {
	private Boolean premium = false; 
	private String idAd;
	private String idInterstitial;


	public UtilPackage(Context pContext) {
		initialize();
	}

	private void initialize() {
		this.premium = false;
		idAd = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		idInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	}

	public String getIdAd() {
		return idAd;
	}

	public String getIdAdInterstitial() {
		return idInterstitial;
	}
	
	public boolean isPremium() {
		return premium;
	}
}
