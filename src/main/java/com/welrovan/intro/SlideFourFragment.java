/*
 * Fourth intro slide, which inflates custom_slide4 with the shared background and button colour.
 * It never blocks moving further.
 */
package com.welrovan.intro;

import agency.tango.materialintroscreen.SlideFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrovan.indianlauncher.fruit.R;

public class SlideFourFragment extends SlideFragment {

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
		// Always true, so the intro can finish from this slide without any condition.
		return true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.custom_slide4, container, false);
		return view;
	}
}
