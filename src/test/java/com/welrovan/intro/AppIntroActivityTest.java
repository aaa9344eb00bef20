/*
 * Checks AppIntroActivity on the MaterialIntroActivity stub. Its first slide refuses both the next
 * button and a swipe until the launcher is installed. With the launcher present, passing the last
 * of four slides sets the "AppIntro" flag and starts MainActivity once. The install button goes
 * through the store fallbacks and shows a toast once the launcher is installed.
 */
package com.welrovan.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Button;

import com.welrovan.indianlauncher.fruit.MainActivity;
import com.welrovan.indianlauncher.fruit.R;
import com.welrovan.indianlauncher.fruit.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppIntroActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final String launcher = TestDevice.launcher();
	private AppIntroActivity activity;
	private ViewPager pager;
	private Button next;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The stub's root LinearLayout is the content view's first child, with the pager at 0 and
		// the next button at 1; another layout breaks these lookups.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		pager = (ViewPager) root.getChildAt(0);
		next = (Button) root.getChildAt(1);
	}

	private void clickNext() {
		next.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstSlideWaitsForTheLauncher() {
		clickNext();
		assertEquals(0, pager.getCurrentItem());
		// The refusal toast shows the slide's cantMoveFurtherErrorMessage().
		assertEquals("Install Indian Launcher to move further", ShadowToast.getTextOfLatestToast());
		// setCurrentItem(1) stands in for a swipe; the page-change listener sends the pager back
		// to slide 0.
		pager.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void passingTheLastSlideOpensTheMainScreenOnce() {
		TestDevice.installLauncher();
		// Clicks one to three reach slides 1 to 3, so there are four slides; the fourth click, on
		// slide 3, calls onFinish.
		for (int slide = 1; slide <= 3; slide++) {
			clickNext();
			assertEquals(slide, pager.getCurrentItem());
		}
		clickNext();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("AppIntro", false));
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());

		// A later run through the intro only closes it.
		activity.onFinish();
		// The start at 504 was already taken from the queue, so null means this second onFinish
		// started nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void installButtonOpensTheStorePage() {
		TestDevice.assertOpensStorePage(activity.findViewById(R.id.btn_install), launcher);

		// Once the launcher is installed, the same button shows a toast instead of opening the
		// store.
		TestDevice.installLauncher();
		activity.findViewById(R.id.btn_install).performClick();
		assertEquals("Already Installed..!", ShadowToast.getTextOfLatestToast());
	}
}
