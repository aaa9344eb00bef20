/*
 * Plays the app end to end under Robolectric against a real loopback theme server. The server must
 * be up before the shown activity loads themes, and it is stopped only after the text is printed.
 * The splash is built from the launcher intent, and the main looper is moved on two seconds so its
 * delayed start fires. Then the activity it asked for is built and its view tree dumped.
 */
package com.welrovan.indianlauncher.fruit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import themeserver.ThemeServer;

/**
 * The README's start command, doing the host's part: starts the theme server on stubs/themes,
 * opens the app from its launcher intent, lets the splash delay pass and prints the activity that
 * then shows and its visible text. Not a test (surefire's default names leave it out).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The port comes from themes_url, so the app's requests reach this server; a URL without a
		// port gives -1, which makes the server address throw.
		HttpServer server = ThemeServer.start(new File("stubs/themes"), Uri.parse(app.getString(R.string.themes_url)).getPort());
		System.out.println("Theme server started on " + app.getString(R.string.themes_url));
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is taken from the launch intent, so the run follows whichever activity the
		// manifest marks as launcher.
		Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// This is null if the splash started nothing within the two seconds, and then the next
		// line fails.
		Intent next = shadowOf(app).getNextStartedActivity();
		Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Showing: " + shown.getClass().getName());
		print(shown.getWindow().getDecorView());
		// A delay of 0 closes the server at once, without waiting for open exchanges.
		server.stop(0);
	}

	/**
	 * Walks the tree depth first and prints only shown, non-empty TextViews, which include
	 * buttons, since Button extends TextView.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
