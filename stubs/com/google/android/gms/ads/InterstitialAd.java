// Stand-in for the ads library (not served): never fetches an ad, so a() (is loaded) stays false
// and b() (show) has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean a() {
		return false;
	}

	public void b() {
	}
}
