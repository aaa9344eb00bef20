/*
 * Opens a popup menu anchored to the activity's more button, inflated from the privacy menu
 * resource. Item clicks go to MenuItemListener. Any failure while building or showing the menu is
 * logged, not rethrown.
 */
package com.welrovan.indianlauncher.fruit;

import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onClick(View v) {
    	try {
    		PopupMenu popupMenu = new PopupMenu(activity,activity.moreButton);

    		popupMenu.getMenuInflater().inflate(R.menu.privacy, popupMenu.getMenu());
    		popupMenu.setOnMenuItemClickListener(new MenuItemListener(this));
    		popupMenu.show();

    	} catch (Exception e) {
    		Log.i("Exception :", e.getMessage());
    	}
    }
}
