/*
 * Click listener that sends a view click to the privacy policy activity's back handling, so the
 * view acts like the back button.
 */
package com.welrovan.indianlauncher.fruit;

import android.view.View;

class PrivacyBackClickListener implements android.view.View.OnClickListener {
	
	final PrivacyPolicyActivity activity;

	PrivacyBackClickListener(PrivacyPolicyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
