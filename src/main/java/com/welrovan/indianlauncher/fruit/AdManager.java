/*
 * Wraps the Google Mobile Ads SDK to load and show one full-screen interstitial and to place
 * banner views inside a RelativeLayout. loadInterstitial must run before showInterstitial, because
 * the interstitial field stays null until then. If showInterstitial runs first, it does nothing,
 * since the resulting exception is caught. Every method catches and discards all exceptions, so ad
 * failures never reach callers.
 */
package com.welrovan.indianlauncher.fruit;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	

	InterstitialAd interstitial = null;
	/**
	 * Shows the ad only once the SDK reports it loaded. Otherwise the call does nothing, and a
	 * later call may succeed.
	 */
	public void showInterstitial() {
		try {
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
		} catch (Exception e) {
		}
	}

	public void loadInterstitial(Context context) {
		try {
			interstitial = new InterstitialAd(context);
			interstitial.setAdUnitId(context.getString(R.string.full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
		} catch (Exception e) {
		}
	}

	/**
	 * A true position pins the banner to the parent's top and false pins it to the bottom. The
	 * size letter "B" or "S" picks one of the first two ad sizes, in either case. Any other
	 * string, including an empty one, takes the third size. A null size throws before addView and
	 * is caught, so no banner is added.
	 */
	public void showBanner(Context context, RelativeLayout relLay, boolean position, String size) {

		try {
			AdView mAdView = new AdView(context);
			mAdView.setAdUnitId(context.getString(R.string.banner));

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			if(size.equals("B") || size.equals("b")) {
				mAdView.setAdSize(AdSize.a);
			} else if(size.equals("S") || size.equals("s")) {
				mAdView.setAdSize(AdSize.g);
			} else {
				mAdView.setAdSize(AdSize.e);
			}
			AdRequest adRequest = new AdRequest.Builder().build();

			relLay.addView(mAdView);
			mAdView.loadAd(adRequest);

			// These rules are built after the view is added and loaded, and only take effect when
			// setLayoutParams runs at the end.
			if(position) {
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			} else {
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}
			params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

			mAdView.setLayoutParams(params);
		} catch (Exception e) {
		}
	}
}
