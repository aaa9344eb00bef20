/*
 * Click handler for one grid cell. It cuts the item's name from its path, opens the store for that
 * name, then tries an interstitial. On a random half of clicks it first records the click in
 * MainActivity's static fields: applying, pendingAction set to 2, the theme name and the position.
 */
package com.welrovan.theme;

import android.view.View;

import com.welrovan.indianlauncher.fruit.MainActivity;

import java.util.Random;

class ThemeItemClickListener implements View.OnClickListener {
    final ThemeAdapter adapter;
    private final int position;

    ThemeItemClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override 
    public void onClick(View v) {
    	String name = adapter.getItemPath(position).substring(adapter.getItemPath(position).lastIndexOf("/")+1,adapter.getItemPath(position).lastIndexOf("."));
    	
    	// nextInt(2) returns 0 or 1 with equal chance; only 0 records the pending state.
    	int smallIndex = new Random().nextInt(2);

		if(smallIndex == 0) {
			MainActivity.applying = true;
			MainActivity.pendingAction = 2;
			MainActivity.currentThemeName = name;
			MainActivity.selectedPosition = position;
			adapter.openPlayStore(name,position);

		} else {
			adapter.openPlayStore(name,position);
		}
		
		// Catches the exception thrown when MainActivity.instance is null.
		try {
			if(MainActivity.instance.adManager != null) {
				MainActivity.instance.adManager.showInterstitial();
			}
		} catch (Exception e) {
		}

    }
}
