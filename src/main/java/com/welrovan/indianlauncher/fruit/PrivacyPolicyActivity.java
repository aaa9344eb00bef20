/*
 * A full-screen page that shows the privacy policy in a WebView with JavaScript enabled. When
 * ConnectionChecker reports a network it loads the remote page; otherwise it loads a bundled asset
 * copy and shows a toast asking the user to connect. A cancellable progress dialog is shown before
 * either load. PrivacyWebViewClient and PrivacyBackClickListener receive this activity.
 */
package com.welrovan.indianlauncher.fruit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class PrivacyPolicyActivity extends Activity {
	
	WebView webView;
	ProgressDialog progressDialog;
	ImageView backButton;
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		progressDialog=new ProgressDialog(PrivacyPolicyActivity.this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(true);
		// Both the back key and an outside touch can clear the dialog, so the user isn't stuck if
		// a load never completes.
		progressDialog.setCanceledOnTouchOutside(true);
		backButton=(ImageView) findViewById(R.id.fback);
		webView=(WebView) findViewById(R.id.webView1);
		backButton.setOnClickListener(new PrivacyBackClickListener(this));

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		webView.setWebViewClient(new PrivacyWebViewClient(this, this));
		// In this method the dialog is dismissed only if loadUrl throws. Otherwise it stays up
		// until other code dismisses it or the user cancels it.
		if (ConnectionChecker.getInstance(getApplicationContext()).isOnline(getApplicationContext())) {
			progressDialog.show();
			try
			{
				webView.loadUrl("http://policy.example/privacy-policy.html");
			}
			catch(Exception e)
			{
				progressDialog.dismiss();
			}

		} else {
			// offline: fall back to the bundled copy
			progressDialog.show();
			try
			{
				webView.loadUrl("file:///android_asset/Privacypolicy.html");
			}
			catch(Exception e)
			{
				progressDialog.dismiss();
			}

			// Shown only on the offline path, after the local load has started.
			Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
	}

}
