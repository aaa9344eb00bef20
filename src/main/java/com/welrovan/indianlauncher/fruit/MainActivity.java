/*
 * Main screen: a two-tab ViewPager (the apply page and the online grid) under a tab strip, plus a
 * top banner, a menu button and an exit confirmation. onCreate resets static fields that
 * theme-package listeners read and write through MainActivity.instance. Pressing back on the first
 * tab asks whether to exit. On the other tab it returns to the first tab and tries an
 * interstitial.
 */
package com.welrovan.indianlauncher.fruit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.astuetz.PagerSlidingTabStrip;

@SuppressLint("NewApi") public class MainActivity extends AppCompatActivity {
	
	ImageView moreButton;
	public com.welrovan.theme.OnlineThemeFragment themeFragment;
	com.welrovan.theme.ThemeApplyFragment applyFragment;
	MainPagerAdapter pagerAdapter;
	ViewPager viewPager;
	PagerSlidingTabStrip tabs;
	String[] tabTitles = {"Theme","Online"};
	public int currentPage = 0;
	/**
	 * The most recently created activity, used by listeners in the theme package to reach
	 * adManager; replaced on each onCreate.
	 */
	public static MainActivity instance;

	/**
	 * Static click state that ThemeItemClickListener writes when it records a store visit;
	 * onCreate puts it back to these defaults.
	 */
	public static boolean applying = false;
	public static int pendingAction = 0;
	public static String currentThemeName;
	public static int selectedPosition = -1;
	public AdManager adManager;

	@Override
	public void onBackPressed() {
		
		if(viewPager.getCurrentItem() == 0) {
			showExitDialog();
		} else {
			viewPager.setCurrentItem(0);
			if(adManager != null) {
				adManager.showInterstitial();
			}
		}
	}

	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		builder.setMessage("Are you sure you want to exit?").setCancelable(
				false).setPositiveButton("Yes",
				new ExitClickListener(this)).setNegativeButton("No",
				new CancelClickListener(this));

		AlertDialog alert = builder.create();
		alert.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The static fields outlive the activity within the same process, so each new instance
		// starts from known values.
		instance = this;
		applying = false;
		pendingAction = 0;
		selectedPosition = -1;
		currentPage = 0;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		AppUtils.measureScreen(this);
		
		adManager = new AdManager();
		adManager.loadInterstitial(getApplicationContext());

		RelativeLayout mainContent = (RelativeLayout) findViewById(R.id.testcontentview);
		// The banner goes at the top of the content layout, using the "B" size.
		adManager.showBanner(getApplicationContext(), mainContent, true,"B");

		ViewCompat.setElevation(findViewById(R.id.header), getResources().getDimension(R.dimen.toolbar_elevation));

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		// ViewPager raises limits below 1 to its default of 1, so neighbouring pages are still
		// kept.
		viewPager.setOffscreenPageLimit(0);
		
		tabs = (PagerSlidingTabStrip)findViewById(R.id.tabs);
		moreButton = (ImageView) findViewById(R.id.btnmore);				
		moreButton.setOnClickListener(new MenuClickListener(this));
		
		// The adapter is set first because the strip builds its tabs from the pager adapter's
		// titles.
		tabs.setViewPager(viewPager);
		tabs.setTextColor(Color.WHITE);
		// Scales 15 by screen density: density 2.0 gives 30 px.
		int textSize = (int) (getResources().getDisplayMetrics().density * 15f);
		tabs.setTextSize(textSize);
	}
}
