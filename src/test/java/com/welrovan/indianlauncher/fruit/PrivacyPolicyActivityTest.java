/*
 * Checks that PrivacyPolicyActivity loads the remote policy while a network is active. It shows a
 * progress dialog until the page finishes and closes on its back button. With no network it loads
 * the bundled asset copy and shows a toast.
 */
package com.welrovan.indianlauncher.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
	@Test
	public void onlineLoadsThePolicyUntilThePageFinishes() {
		PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
		// Robolectric reports an active network by default, so the remote URL is loaded and no
		// toast appears.
		assertEquals("http://policy.example/privacy-policy.html", shadowOf(activity.webView).getLastLoadedUrl());
		assertTrue(activity.progressDialog.isShowing());
		assertNull(ShadowToast.getLatestToast());

		// The shadow WebView loads nothing, so the test calls the client's onPageFinished by hand
		// to end the wait.
		shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "http://policy.example/privacy-policy.html");
		assertFalse(activity.progressDialog.isShowing());

		activity.backButton.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void offlineLoadsTheBundledCopy() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the activity see the device as offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
		assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(activity.webView).getLastLoadedUrl());
		// Opening the asset proves the bundled copy exists; a missing file throws here.
		activity.getAssets().open("Privacypolicy.html").close();
		assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
	}
}
