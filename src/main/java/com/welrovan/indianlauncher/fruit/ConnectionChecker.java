/*
 * Reports whether the device has a network that is active, available and connected. It does this
 * through a process-wide singleton, which also exposes a public app id string.
 */
package com.welrovan.indianlauncher.fruit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectionChecker {
	
	/**
	 * Overwritten by each getInstance call; isOnline uses its own context argument instead.
	 */
	static Context appContext;
	private static ConnectionChecker instance = new ConnectionChecker();
	public static String appId = "5564286";

	public static ConnectionChecker getInstance(Context ctx){
		appContext=ctx;
		return instance;
	}

	ConnectivityManager connectivityManager;
	boolean connected = false;
	/**
	 * If the system service call throws, the error is printed and logged, and the last stored
	 * result is returned; it starts as false.
	 */
	public boolean isOnline(Context context) {
		try {
			connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			connected = networkInfo != null && networkInfo.isAvailable() &&
					networkInfo.isConnected();
			return connected;


		} catch (Exception e) {
			System.out.println("CheckConnectivity Exception: " + e.getMessage());
			Log.v("connectivity", e.toString());
		}
		return connected;
	}
}
