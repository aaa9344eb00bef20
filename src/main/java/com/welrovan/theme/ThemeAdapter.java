/*
 * A grid adapter over theme image paths. Each cell gets a square size from AppUtils.dialogWidth
 * and loads its image with Ion, showing a loading placeholder first. Each bind attaches a
 * ThemeItemClickListener for that position, which calls back into getItemPath and openPlayStore.
 * The item list is the caller's own list, not a copy, so its changes show after
 * notifyDataSetChanged.
 */
package com.welrovan.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.koushikdutta.ion.Ion;
import com.welrovan.indianlauncher.fruit.AppUtils;
import com.welrovan.indianlauncher.fruit.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class ThemeAdapter extends BaseAdapter {
	
	ArrayList<String> items = new ArrayList<String>();
	Context context;
	LayoutInflater inflater;
	RelativeLayout.LayoutParams layoutParams;
	/**
	 * Reused across getView calls, so it only holds the holder of the most recently bound cell.
	 */
	ViewHolder holder;
	final int iconSize = 128;
	
	public ThemeAdapter(Context context, ArrayList<String> itemList) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.items = itemList;
		
		// One shared params object goes to every cell's root layout, so every cell is dialogWidth
		// by dialogWidth pixels.
		layoutParams = new RelativeLayout.LayoutParams(AppUtils.dialogWidth, AppUtils.dialogWidth);
	}
	
	public String getItemPath(int position) {
		return items.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemPath(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		holder = null;
		 
		// A new cell is inflated and gets a ViewHolder stored as its tag. A recycled cell reuses
		// that holder, so findViewById runs once per cell.
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.online_adpt_item, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.item);
			holder.mainRelative=(LinearLayout) convertView.findViewById(R.id.main_relative);
			holder.mainRelative.setLayoutParams(layoutParams);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Takes the last path segment without its extension: "themes/com.a.b.png" gives "com.a.b",
		// shortName "b" and appName "B". A path with no dot after its last "/", or a name ending
		// in a dot, throws StringIndexOutOfBoundsException.
		String name = getItemPath(position).substring(getItemPath(position).lastIndexOf("/")+1,getItemPath(position).lastIndexOf("."));	
		String shortName = name.substring(name.lastIndexOf(".")+1);
		String appName = shortName.substring(0, 1).toUpperCase() + shortName.substring(1);
		
		try {
			Ion.with(holder.imageView).placeholder(R.drawable.load_icon).load(getItemPath(position));
		} catch (Exception e) {		
			e.printStackTrace();
		}
		
		// A new listener is attached on every bind, so a recycled cell always opens the position
		// it currently shows.
		holder.mainRelative.setOnClickListener(new ThemeItemClickListener(this, position));
		return convertView;
	}
	
	/**
	 * Puts name into the store URI as the package id. It tries the store app first, then the web
	 * page, then a toast; position is not used.
	 */
	final void openPlayStore(String name,int position){
		
		try {
		    Uri uri = Uri.parse("market://details?id=" + name);
		    Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);
		    context.startActivity(gotoPlayStore); 
		  } catch (Exception e) {
		    try {
		      Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +name);
		      Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);
		      context.startActivity(gotoPlayStore);
		    }      
		    catch (Exception e1) {
		    Toast.makeText(context, "Playstore is Not Installed...!", 2).show();
		    }
		  }
	}

}
