/*
 * Taps the preview image (ivapply) on the main screen. With the launcher installed, it must send
 * one broadcast with the set-theme action, the app's package in both text extras and APPLY true.
 * Without the launcher, it must open a dialog whose ok button goes through the store fallbacks and
 * whose top_parent opens the market page, with nothing broadcast.
 */
package com.welrovan.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.welrovan.indianlauncher.fruit.AppUtils;
import com.welrovan.indianlauncher.fruit.MainActivity;
import com.welrovan.indianlauncher.fruit.R;
import com.welrovan.indianlauncher.fruit.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplyFragmentTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void tapPreview() {
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ivapply).performClick();
	}

	@Test
	public void withTheLauncherBroadcastsTheTheme() {
		TestDevice.installLauncher();
		tapPreview();
		// get(0) is the first broadcast sent since the test began.
		Intent apply = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(AppUtils.ACTION_SET_THEME_NAME, apply.getAction());
		assertEquals(app.getPackageName(), apply.getStringExtra(AppUtils.PACKAGE_NAME_EXTRA));
		assertEquals(app.getPackageName(), apply.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(apply.getBooleanExtra("APPLY", false));
	}

	@Test
	public void withoutTheLauncherOffersToInstallIt() {
		tapPreview();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TestDevice.assertOpensStorePage(dialog.findViewById(R.id.ok), TestDevice.launcher());
		dialog.findViewById(R.id.top_parent).performClick();
		// assertOpensStorePage switched activity checks off again, so this tap records the market
		// intent.
		assertEquals("market://details?id=" + TestDevice.launcher(), shadowOf(app).getNextStartedActivity().getDataString());
		// An empty list shows the missing launcher stopped the apply broadcast entirely.
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
	}
}
