/*
 * WebView client for the privacy policy page. It closes the policy activity's progress dialog once
 * a page finishes loading, and shows load errors as toasts on the host activity.
 */
package com.welrovan.indianlauncher.fruit;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient {

	final PrivacyPolicyActivity policyActivity;
	private final Activity hostActivity;

	PrivacyWebViewClient(PrivacyPolicyActivity policyActivity, Activity hostActivity) {
		this.policyActivity = policyActivity;
		this.hostActivity = hostActivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Relies on progressDialog having been created before loading starts, because it is
		// dismissed without a null check.
		policyActivity.progressDialog.dismiss();
		super.onPageFinished(view, url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Only the error description is shown to the user.
		Toast.makeText(hostActivity, description, Toast.LENGTH_SHORT).show();
	}
}
