/*
 * Click handler for the apply preview. If the package named by R.string.packagename is installed,
 * it broadcasts the set-theme action with this app's package as both the package extra and
 * EXTRA_TEXT, plus an APPLY flag. Otherwise it shows the install dialog and tries an interstitial
 * through MainActivity.instance.
 */
package com.welrovan.theme;

import android.content.Intent;
import android.view.View;

import com.welrovan.indianlauncher.fruit.AppUtils;
import com.welrovan.indianlauncher.fruit.MainActivity;
import com.welrovan.indianlauncher.fruit.R;

class ApplyClickListener implements View.OnClickListener {
    final ThemeApplyFragment fragment;

    ApplyClickListener(ThemeApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void onClick(View v) {
    	if(ThemeApplyFragment.isPackageInstalled(fragment.getResources().getString(R.string.packagename), fragment.getActivity())) {
    		Intent intent = new Intent();
    		intent.putExtra(AppUtils.PACKAGE_NAME_EXTRA, fragment.getAppPackageName());
    		intent.putExtra("APPLY", true);
    		intent.putExtra(Intent.EXTRA_TEXT, fragment.getAppPackageName());
    		intent.setAction(AppUtils.ACTION_SET_THEME_NAME);
    		fragment.getActivity().sendBroadcast(intent);
    	} else {
    		fragment.showInstallDialog();
			// Catches the exception thrown when no MainActivity has been created yet and instance
			// is still null.
			try {
				if(MainActivity.instance.adManager != null) {
					MainActivity.instance.adManager.showInterstitial();
				}
			} catch (Exception e) {
			}
    	}
    }
}
