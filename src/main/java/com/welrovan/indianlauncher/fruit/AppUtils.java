/*
 * Static helpers and shared constants for the launcher package: converting dp to pixels, sizing
 * dialogs from the screen, and checking network connectivity. The static fields dialogWidth and
 * screenHeight are shared state; they hold their defaults of 300 until measureScreen overwrites
 * them.
 */
package com.welrovan.indianlauncher.fruit;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

public class AppUtils {
    public static String CODE_VALUE = "756423";
    public static String THEME_PREFS_NAME = "THEME_PREFS";
    public static String PACKAGE_NAME_EXTRA = "com.welrovan.indianlauncher.PACKAGE_NAME";
    public static String ACTION_SET_THEME_NAME = "com.welrovan.indianlauncher.ACTION_SET_THEME";
    public static int dialogWidth=300,screenHeight=300;

    /**
     * Scales by the display's horizontal dpi over the default density of 160. For example, with an
     * xdpi of 320, 5 dp becomes round(5 * 2.0) = 10 px.
     */
    public static int dpToPx(Context context,int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }


    // Half the screen width minus a small margin, plus the full screen height
    public static void measureScreen(Activity activity) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        dialogWidth = (displaymetrics.widthPixels)/2;
        screenHeight=displaymetrics.heightPixels;
        dialogWidth=dialogWidth-AppUtils.dpToPx(activity, 5);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means there is no active network, which counts as unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }
}
