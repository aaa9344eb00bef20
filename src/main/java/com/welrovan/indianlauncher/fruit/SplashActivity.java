/*
 * A full-screen splash screen. It stores a "tokenid" preference built from ConnectionChecker.appId
 * and AppUtils.CODE_VALUE, then posts SplashNavigator to run 2 seconds later on the main-thread
 * handler. Pressing back removes the pending task before leaving, so navigation doesn't fire after
 * the splash is closed.
 */
package com.welrovan.indianlauncher.fruit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager;

public class SplashActivity extends Activity {
	
	Handler handler = new Handler();
	Runnable navigateTask;
	/**
	 * Each call queues another run, so it is called once, from onCreate.
	 */
	public void scheduleNavigation() {
		handler.postDelayed(navigateTask, 2000);
	}
	
	@Override public void onBackPressed() {
		try {
			handler.removeCallbacks(navigateTask);
		} catch (Exception e) {
		}
		super.onBackPressed();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navigateTask=new SplashNavigator(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);

		prefs=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor=prefs.edit();
		// commit writes synchronously before the delay starts. OnlineThemeFragment later reads
		// this key.
		editor.putString("tokenid", ConnectionChecker.appId+AppUtils.CODE_VALUE);
		editor.commit();
		
		scheduleNavigation();
	}

	SharedPreferences prefs;
	SharedPreferences.Editor editor;
}
