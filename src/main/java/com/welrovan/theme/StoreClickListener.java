/*
 * Opens the package named by R.string.packagename in a store. It tries the store app link first,
 * which needs an app to handle it, then the web store page. If neither can start, it shows a
 * toast.
 */
package com.welrovan.theme;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welrovan.indianlauncher.fruit.R;

class StoreClickListener implements View.OnClickListener {
    final ThemeApplyFragment fragment;

    StoreClickListener(ThemeApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void onClick(View v) {
    	 try {
    		    // startActivity throws ActivityNotFoundException when no app handles the URI,
    		    // which moves control to the fallback below.
    		    Uri uri = Uri.parse("market://details?id=" + fragment.getResources().getString(R.string.packagename));
    		    Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);
    		    fragment.startActivity(gotoPlayStore); 
    		  } catch (Exception e) {
    		    try {
    		      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.getResources().getString(R.string.packagename));
    		      Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);
    		      fragment.startActivity(gotoPlayStore);
    		    }      
    		    catch (Exception e1) {
    		    Toast.makeText(fragment.getActivity(), "Playstore is Not Installed...!", 2).show();
    		    }
    		  }
    }
}
