/*
 * Groups one grid cell's image and layout with the ThemeAdapter that made it.
 */
package com.welrovan.theme;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The views of one grid cell, kept in the cell's tag by ThemeAdapter.
 */
class ViewHolder {
	final ThemeAdapter adapter;
	ImageView imageView;
	LinearLayout mainRelative;

	ViewHolder(ThemeAdapter adapter) {
		this.adapter = adapter;
	}
}
