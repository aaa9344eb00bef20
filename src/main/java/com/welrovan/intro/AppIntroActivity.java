/*
 * Full-screen intro flow that shows four slides in a fixed order, then marks the intro as seen in
 * the default shared preferences. It also opens the main screen, but only the first time the intro
 * finishes. The "AppIntro" flag it writes is the same key the splash navigator checks to decide
 * whether to show this intro.
 */
package com.welrovan.intro;

import agency.tango.materialintroscreen.MaterialIntroActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.welrovan.indianlauncher.fruit.MainActivity;

@SuppressLint("NewApi")
public class AppIntroActivity extends MaterialIntroActivity {
	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = prefs.edit();

		// The order of addSlide calls sets the page order, so the install slide comes first and
		// can block progress from there.
		addSlide(new InstallSlideFragment());
		addSlide(new SlideTwoFragment());
		addSlide(new SlideThreeFragment());
		addSlide(new SlideFourFragment());
	}

	@Override
	public void onFinish() {
		// Once the flag is set, finishing only closes the intro, and no second main screen is
		// started.
		if (!prefs.getBoolean("AppIntro", false)) {
			editor = prefs.edit();
			editor.putBoolean("AppIntro", true);
			editor.apply();
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			finish();
		}else {
			finish();
		}
	}
}
