/*
 * First intro slide, which blocks the user from going further until the package named by the
 * packagename resource is installed. The library calls canMoveFurther, which runs the same install
 * check that the button's click handler uses to choose between a toast and the store page.
 */
package com.welrovan.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrovan.indianlauncher.fruit.R;

@SuppressLint("NewApi")
public class InstallSlideFragment extends SlideFragment {

	ImageView installButton;


	@Override
	public int backgroundColor() {
		return R.color.backnextcolor;
	}

	@Override
	public int buttonsColor() {
		return R.color.backnextcolor;
	}

	@Override
	public boolean canMoveFurther() {
		// The check runs each time the library asks, so installing the package while the intro is
		// open unblocks the slide without restarting it.
		return isPackageInstalled(getResources().getString(R.string.packagename), getContext());
	}

	@Override
	public String cantMoveFurtherErrorMessage() {
		return "Install Indian Launcher to move further";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.custom_slide1, container, false);
		installButton=(ImageView)view.findViewById(R.id.btn_install);
		// The listener keeps this fragment so it can read resources and start activities from it.
		installButton.setOnClickListener(new InstallClickListener(this));
		return view;
	}

	/**
	 * Asking the package manager for the package's info throws NameNotFoundException when it is
	 * absent, which turns into false; any other outcome counts as installed.
	 */
	static boolean isPackageInstalled(String packagename, Context context) {
		boolean found=true;
		try {
			context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			found=false;
		}
		return found;
	}
}
