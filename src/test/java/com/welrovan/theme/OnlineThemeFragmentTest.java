/*
 * Runs OnlineThemeFragment inside MainActivity against a ThemeServer serving a temporary folder
 * with two images. The grid must fill with two cells and the wait text must hide. The first cell's
 * image must replace its placeholder, and tapping the cell must open the market page named by its
 * file. Without a server the fragment shows the failure text, and without a network it shows the
 * connect text at once.
 */
package com.welrovan.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.welrovan.indianlauncher.fruit.MainActivity;
import com.welrovan.indianlauncher.fruit.R;
import com.welrovan.indianlauncher.fruit.TestDevice;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import themeserver.ThemeServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineThemeFragmentTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final Application app = RuntimeEnvironment.getApplication();

	private OnlineThemeFragment start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get().themeFragment;
	}

	@Test
	public void showsTheServersThemesAndOpensTheirStorePages() throws Exception {
		for (String name : new String[] {"com.example.greentheme.png", "com.example.redtheme.png"}) {
			// Only these two images are copied, so the expected count is exactly 2 whatever else
			// stubs/themes holds.
			Files.copy(new File("stubs/themes", name).toPath(), new File(folder.getRoot(), name).toPath());
		}
		HttpServer server = ThemeServer.start(folder.getRoot(), Uri.parse(app.getString(R.string.themes_url)).getPort());
		try {
			final OnlineThemeFragment fragment = start();
			// Waits for LoadThemesTask to finish and for the grid to lay out both cells.
			TestDevice.waitUntil(() -> fragment.gridView.getChildCount() == 2);
			assertEquals(android.view.View.GONE, fragment.waitText.getVisibility());

			final ImageView image = (ImageView) fragment.gridView.getChildAt(0).findViewById(R.id.item);
			// The placeholder's width is kept so the next wait can tell when the loaded image has
			// replaced it.
			final int placeholderWidth = image.getDrawable().getIntrinsicWidth();
			TestDevice.waitUntil(() -> {
				image.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
				return image.getDrawable().getIntrinsicWidth() != placeholderWidth;
			});

			fragment.gridView.getChildAt(0).findViewById(R.id.main_relative).performClick();
			// The server sorts names, so com.example.greentheme.png comes before
			// com.example.redtheme.png ('g' before 'r'); cell 0 opens the package named by that
			// file without .png.
			assertEquals("market://details?id=com.example.greentheme", shadowOf(app).getNextStartedActivity().getDataString());
		} finally {
			// Stopping in finally frees the port for the next test even when a wait fails.
			server.stop(0);
		}
	}

	@Test
	public void withoutTheServerSaysTheLoadFailed() throws Exception {
		// No server is started, so the request fails and the task's null result sets this text.
		final OnlineThemeFragment fragment = start();
		TestDevice.waitUntil(() -> fragment.waitText.getText().toString().equals("Could not load the themes..!"));
	}

	@Test
	public void offlineAsksToConnect() {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// This is checked right after setup with no waiting, so the offline text is set before any
		// load.
		assertEquals("Please Connect To Internet..!", start().waitText.getText().toString());
	}
}
