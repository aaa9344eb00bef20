/*
 * Drives MainActivity under Robolectric. The tests check the two tabs and how back moves from the
 * Online tab to the Theme tab and then asks before exiting. They also check that each entry of the
 * more popup starts its intent, and that Rate us shows a toast when no store can take the intent.
 * setUp idles the main looper so work posted during setup has run before each test.
 */
package com.welrovan.indianlauncher.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheTwoTabs() {
		LinearLayout tabs = tabs();
		// tabs() takes the first child of activity.tabs as the row of tab views, with one TextView
		// per tab in pager order.
		assertEquals(2, tabs.getChildCount());
		assertEquals("Theme", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("Online", ((TextView) tabs.getChildAt(1)).getText().toString());
	}

	@Test
	public void backGoesToThemeThenAsksBeforeExiting() {
		tabs().getChildAt(1).performClick();
		assertEquals(1, activity.viewPager.getCurrentItem());
		// With the Online page showing, the first back press only returns the pager to page 0 and
		// does not finish.
		activity.onBackPressed();
		assertEquals(0, activity.viewPager.getCurrentItem());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
		// The negative button only dismisses; idling lets the dismissal run before the checks.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	private LinearLayout tabs() {
		return (LinearLayout) activity.tabs.getChildAt(0);
	}

	/** Opens the popup from the more button and picks the item with this title. */
	private Intent pick(String title) {
		activity.moreButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The popup's content is read as a ListView whose adapter items are the MenuItems, in menu
		// order.
		ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
		StringBuilder titles = new StringBuilder();
		int position = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			String itemTitle = ((MenuItem) list.getAdapter().getItem(i)).getTitle().toString();
			titles.append(itemTitle).append(';');
			if (itemTitle.equals(title)) {
				position = i;
			}
		}
		// The full title list is checked first, so an unknown title fails here before position -1
		// could be clicked.
		assertEquals("Privacy policy;Rate us;Tell a friend;", titles.toString());
		list.performItemClick(null, position, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// This gives null when the pick started nothing, as on the toast path of the last test.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void menuOpensPrivacyRatingAndSharing() {
		assertEquals(PrivacyPolicyActivity.class.getName(), pick("Privacy policy").getComponent().getClassName());

		Intent rate = pick("Rate us");
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.welrovan.indianlauncher.fruit", rate.getDataString());

		Intent chooser = pick("Tell a friend");
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent is carried inside the chooser as EXTRA_INTENT, so its text is checked
		// there.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(app.getString(R.string.tellafriend) + "com.welrovan.indianlauncher.fruit", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateUsWithoutAStoreSaysSo() {
		// With activity checks on, an intent that no activity resolves makes startActivity throw,
		// and the app answers with the toast instead of starting anything.
		shadowOf(app).checkActivities(true);
		pick("Rate us");
		assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());
	}
}
