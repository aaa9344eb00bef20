/*
 * Checks SplashActivity. It stores the token id during setup and, after two seconds, opens the
 * intro on a first run or the main screen once the "AppIntro" flag is true. A back press before
 * then cancels the start, and closing the splash leaves no task scheduled on the main looper.
 */
package com.welrovan.indianlauncher.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.welrovan.intro.AppIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private SplashActivity startAndWait(boolean pressBack) {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The token is written during setup, before any waiting, so later screens can rely on it.
		assertEquals("5564286756423", PreferenceManager.getDefaultSharedPreferences(app).getString("tokenid", null));
		if (pressBack) {
			splash.onBackPressed();
		}
		// Two seconds of looper time run every delayed task due by then, which is where the
		// splash's navigation fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return splash;
	}

	@Test
	public void firstRunOpensTheIntro() {
		SplashActivity splash = startAndWait(false);
		assertEquals(AppIntroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void afterTheIntroOpensTheMainScreen() {
		// The flag is committed before the splash starts, so its first read already sees true.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("AppIntro", true).commit();
		startAndWait(false);
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void backCancelsTheNavigation() {
		startAndWait(true);
		// Null means the back press removed the pending start rather than running it early.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void theDotsStopWhenTheSplashCloses() {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		// Back is pressed first so the navigation callback is gone, and any task left afterwards
		// could only come from the dot animation.
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		// Duration.ZERO here means nothing is left queued on the main looper after destroy.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
}
