/*
 * Static helpers that change the Robolectric device around the app. They fake the launcher's
 * install, check the store fallbacks of a control and poll the main looper while background work
 * completes. All state lives in Robolectric's application and package manager, which are set up
 * fresh for each test.
 */
package com.welrovan.indianlauncher.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** What the tests change on the device around the app. */
public class TestDevice {
	public static String launcher() {
		return RuntimeEnvironment.getApplication().getString(R.string.packagename);
	}

	public static void installLauncher() {
		PackageInfo info = new PackageInfo();
		// Only the package name is set, which is all the package manager needs to list the package
		// as installed.
		info.packageName = launcher();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/**
	 * Taps a store control three times: it opens the market page of the package; with no store
	 * app, the web page; with no browser either, the toast.
	 */
	public static void assertOpensStorePage(View control, String packageName) {
		Application app = RuntimeEnvironment.getApplication();
		control.performClick();
		// With activity checks off, any intent counts as started, so the first tap records the
		// market URI.
		assertEquals("market://details?id=" + packageName, shadowOf(app).getNextStartedActivity().getDataString());

		// With checks on, the market intent has no resolver and throws, so the control falls back
		// to the web URL.
		shadowOf(app).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Registering a browser for exactly this web intent lets only that fallback start.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		control.performClick();
		assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());

		// Once the browser is removed, neither intent resolves, so the control can only show the
		// toast.
		shadowOf(app.getPackageManager()).removeResolveInfosForIntent(web, "browser");
		control.performClick();
		assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());
		// Checks are switched off again so the caller's later taps start intents unchecked.
		shadowOf(app).checkActivities(false);
	}

	/** Runs the main looper while background work (a task, an image load) comes in. */
	public static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Up to 200 rounds of 50 ms, about ten seconds: sleeping lets background threads progress,
		// and idling delivers what they posted.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails the test when the condition still does not hold after the last round.
		assertTrue(done.getAsBoolean());
	}
}
