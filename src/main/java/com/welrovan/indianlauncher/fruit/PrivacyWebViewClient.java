package com.welrovan.indianlauncher.fruit;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * Ties the privacy page's load state to the activity's progress dialog.
 */
class PrivacyWebViewClient extends WebViewClient {

	final PrivacyPolicyActivity policyActivity;
	private final Activity hostActivity;

	PrivacyWebViewClient(PrivacyPolicyActivity policyActivity, Activity hostActivity) {
		this.policyActivity = policyActivity;
		this.hostActivity = hostActivity;
	}

	@Override
	public void onPageFinished(WebView webview, String s) {
		// Closes the loading dialog once the page is done.
		policyActivity.progressDialog.dismiss();
		super.onPageFinished(webview, s);
	}

	@Override
	public void onReceivedError(WebView webview, int i, String s, String s1) {
		// Shows the error description as a toast and does nothing else.
		Toast.makeText(hostActivity, s, Toast.LENGTH_SHORT).show();
	}
}
