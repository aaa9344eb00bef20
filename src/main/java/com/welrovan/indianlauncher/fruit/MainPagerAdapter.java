/*
 * Supplies MainActivity's two fragments by tab position, and takes the tab count and titles from
 * the activity's tabTitles array. The constructor creates both fragments and stores them on the
 * activity, so each getItem call returns those same instances.
 */
package com.welrovan.indianlauncher.fruit;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class MainPagerAdapter extends FragmentPagerAdapter {
	final MainActivity activity;

	public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
		
		activity.themeFragment = new com.welrovan.theme.OnlineThemeFragment();
		activity.applyFragment = new com.welrovan.theme.ThemeApplyFragment();
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;

		switch (position) {
		case 0:				
			fragment = activity.applyFragment;
			break;

		case 1:
			fragment = activity.themeFragment;
			break;

		// Any position other than 0 or 1 falls back to the apply page.
		default:
			fragment = activity.applyFragment;
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return activity.tabTitles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Records the position whose title was last requested, which need not be the page on
		// screen.
		activity.currentPage = position;
		return activity.tabTitles[position];		
	}	
}
