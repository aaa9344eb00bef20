/*
 * The online tab: it inflates a grid and a wait label, and reads the "tokenid" preference stored
 * by the splash screen. When AppUtils reports a network, it starts LoadThemesTask with this
 * fragment; otherwise it only changes the label to ask for a connection. This class's own methods
 * never fill themes, cachedThemes or adapter; cachedThemes starts null.
 */
package com.welrovan.theme;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.welrovan.indianlauncher.fruit.AppUtils;
import com.welrovan.indianlauncher.fruit.R;

import java.util.ArrayList;

public class OnlineThemeFragment extends Fragment {
	
	View rootView;
	GridView gridView;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	String tokenId;
	TextView waitText;
	ThemeAdapter adapter;
	
	public ArrayList<String> themes = new ArrayList<String>();

	ArrayList<String> cachedThemes=null;

	@SuppressLint("NewApi")
	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.online_theme, container, false);
		gridView=(GridView) rootView.findViewById(R.id.gvonline);
		
		prefs=PreferenceManager.getDefaultSharedPreferences(getContext());
		editor=prefs.edit();
		// Empty when the splash screen has not stored the key.
		tokenId=prefs.getString("tokenid", "");
		waitText=(TextView) rootView.findViewById(R.id.pleasewait);
		
		if(AppUtils.isNetworkAvailable(getContext())){
			// From Honeycomb on, execute() runs tasks one at a time on a shared serial executor.
			// The thread pool lets this load run alongside other AsyncTasks; on older versions
			// execute() is already parallel.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				new LoadThemesTask(OnlineThemeFragment.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR
						);
			}else {
				new LoadThemesTask(OnlineThemeFragment.this).execute();
			}
		}else{
			waitText.setText("Please Connect To Internet..!");
		}
		
		
		return rootView;
	}

}
