package com.welrovan.indianlauncher.fruit;

import android.content.Intent;

import com.welrovan.intro.AppIntroActivity;

class SplashNavigator implements Runnable {

	final SplashActivity activity;

	SplashNavigator(SplashActivity splashActivity) {
		activity = splashActivity;
	}

	/**
	 * The "AppIntro" flag is written by AppIntroActivity.onFinish.
	 */
	@Override
	public void run() {
		// Show the intro on first launch, otherwise go straight to the main screen
		if (!activity.prefs.getBoolean("AppIntro", false)) {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					AppIntroActivity.class));
		} else {
			Intent intent = new Intent(activity, MainActivity.class);
			activity.startActivity(intent);
		}
		// The splash is finished on both paths, so back never returns to it.
		activity.finish();
	}

}
