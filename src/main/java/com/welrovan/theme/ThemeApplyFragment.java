/*
 * The apply tab: tapping its preview image either applies the theme by broadcast or, if the
 * required package is missing, opens an install prompt. ApplyClickListener makes that choice with
 * isPackageInstalled and fills the broadcast from getAppPackageName. In the prompt dialog, both
 * the confirm area and the whole top layout open the store through StoreClickListener.
 */
package com.welrovan.theme;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrovan.indianlauncher.fruit.FGImageView;
import com.welrovan.indianlauncher.fruit.R;

public class ThemeApplyFragment extends Fragment {
	
	ImageView previewImage;
	Dialog installDialog;
	float aspectRatio;

	/**
	 * Returns true when the package manager finds info for the name. Only NameNotFoundException
	 * maps to false; other exceptions propagate.
	 */
	static boolean isPackageInstalled(String packagename, Context context) {
	    try 
	    {
	    	context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
	        return true;
	    } 
	    catch (PackageManager.NameNotFoundException e) 
	    {
	        return false;
	    }
	}
	
	/**
	 * Each call builds a new dialog and replaces the field without dismissing earlier ones. The
	 * no-title feature has to be requested before setContentView, because window features can't be
	 * requested once content is added.
	 */
	public void showInstallDialog() {
		installDialog=new Dialog(getActivity());
		installDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		installDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		installDialog.setContentView(R.layout.install_dialog);

		FGImageView imageview=(FGImageView) installDialog.findViewById(R.id.fgimageView);
		aspectRatio=1.9789474f;
		// Set before show, so the first measure pass already uses it; FGImageView's height is its
		// width divided by this ratio.
		imageview.setAspectRatio(aspectRatio);
		imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
		installDialog.setCancelable(true);
		installDialog.setCanceledOnTouchOutside(true);
		installDialog.show();
		
		// These views are looked up in the dialog's content after it has been set and shown.
		RelativeLayout install=(RelativeLayout) installDialog.findViewById(R.id.ok);
		install.setOnClickListener(new StoreClickListener(this));
		
		RelativeLayout topParent=(RelativeLayout) installDialog.findViewById(R.id.top_parent);
		topParent.setOnClickListener(new StoreClickListener(this));
		
	}
	
	public String getAppPackageName() {
		// Returns the host app's package name, which is this app's own.
		return getContext().getPackageName();
	}

	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.settheme_fragment, container, false);
		previewImage = (ImageView) v.findViewById(R.id.ivapply);
		previewImage.setOnClickListener(new ApplyClickListener(this));
		return v;
	}

	@Override 
	public void onDestroy() {
		super.onDestroy();
	}
}
