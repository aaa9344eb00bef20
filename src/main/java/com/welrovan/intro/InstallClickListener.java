/*
 * Click handler for the install slide's button. It opens the store listing for the package named
 * by the packagename resource, unless that package is already installed. It first tries the market
 * URI, then the web store URL, and shows a toast when both fail.
 */
package com.welrovan.intro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welrovan.indianlauncher.fruit.R;

class InstallClickListener implements android.view.View.OnClickListener {
	
	final InstallSlideFragment fragment;

	InstallClickListener(InstallSlideFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// When the package is already installed, a toast is shown and nothing is launched.
		if (InstallSlideFragment.isPackageInstalled(
				fragment.getResources().getString(R.string.packagename), fragment.getContext()))
		{
			Toast.makeText(fragment.getContext(), "Already Installed..!", 2).show();
		}
		else
		{
			try
			{
				Uri uri = Uri.parse("market://details?id=" + fragment.getResources().getString(R.string.packagename));
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				fragment.startActivity(intent);
			}catch(Exception e)
			{
				// Fall back to the web store page when the market app is unavailable
				try
				{
					// Reached only when the market intent throws, typically because no app can
					// handle that scheme.
					Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.getResources().getString(R.string.packagename));
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					fragment.startActivity(intent);
				}
				catch(Exception e1) {
					Toast.makeText(fragment.getContext(), "Playstore is Not Installed...!", 2).show();					}
			}
		}
	}

}
