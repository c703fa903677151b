package com.alralio.gameutilsanengine.ads;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GUtilsAdsRemote {

	public GUtilsAdsRemote(Context context, String packageName) {
	}

	/**
	 * @Descripcio Pone el banner del anuncio, abajo del todo, en el frame que contiene la vista del juego
	 */
	public void checkPubli(Activity activity, FrameLayout frameLayout, String adUnitId, String interstitialUnitId, AdSize adSize) {
		AdView adView = new AdView(activity);
		adView.setAdUnitId(adUnitId);
		adView.setAdSize(adSize);
		// The banner is added after the game's view, so it is drawn over the game's bottom centre.
		frameLayout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// Each call adds a new AdView, so calling twice shows two banners.
		adView.loadAd(new AdRequest.Builder().build());
	}
}
