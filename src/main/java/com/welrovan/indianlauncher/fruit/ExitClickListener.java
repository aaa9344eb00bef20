/*
 * Dialog button handler that finishes the given MainActivity, whichever button index is passed.
 */
package com.welrovan.indianlauncher.fruit;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
