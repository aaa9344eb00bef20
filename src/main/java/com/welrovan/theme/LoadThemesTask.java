/*
 * Runs in three steps across threads. The constructor captures the list URL on the main thread,
 * and doInBackground adds the fragment's tokenId, reads the whole response and copies the array's
 * strings. onPostExecute, back on the main thread, refills the fragment's shared themes list and
 * puts a fresh ThemeAdapter on gridView. The task writes the fragment's themes, adapter, gridView
 * and waitText, so those must be set before it finishes.
 */
package com.welrovan.theme;

import android.os.AsyncTask;
import android.view.View;

import com.welrovan.indianlauncher.fruit.R;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Fetches the theme list (a JSON array of image URLs) with the stored token id, then shows it in
 * the fragment's grid. A failed or bad answer leaves the list null and the wait text says so.
 */
class LoadThemesTask extends AsyncTask<Void, Void, ArrayList<String>> {
	final OnlineThemeFragment fragment;
	// Read here, on the main thread, while the fragment is attached.
	private final String listUrl;

	LoadThemesTask(OnlineThemeFragment fragment) {
		this.fragment = fragment;
		this.listUrl = fragment.getString(R.string.themes_url);
	}

	@Override
	protected ArrayList<String> doInBackground(Void... params) {
		try {
			// URL-encoding keeps characters such as & or spaces in the token from breaking the
			// query; a null tokenId makes encode throw, which ends in the null result.
			InputStream in = new URL(listUrl + "?tokenid=" + URLEncoder.encode(fragment.tokenId, "UTF-8")).openStream();
			JSONArray list;
			try {
				// The \\A delimiter makes next() return the whole body as one token; an empty body
				// makes it throw, which also gives null.
				list = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			} finally {
				in.close();
			}
			ArrayList<String> themes = new ArrayList<String>();
			for (int i = 0; i < list.length(); i++) {
				themes.add(list.getString(i));
			}
			return themes;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList<String> result) {
		if (result == null) {
			fragment.waitText.setText("Could not load the themes..!");
			return;
		}
		fragment.themes.clear();
		fragment.themes.addAll(result);
		fragment.adapter = new ThemeAdapter(fragment.gridView.getContext(), fragment.themes);
		fragment.gridView.setAdapter(fragment.adapter);
		fragment.waitText.setVisibility(View.GONE);
	}
}
