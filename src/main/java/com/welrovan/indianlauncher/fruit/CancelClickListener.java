/*
 * Dialog button handler that dismisses the dialog by cancelling it. The stored activity is not
 * used by onClick.
 */
package com.welrovan.indianlauncher.fruit;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelClickListener( MainActivity activity) {
        this.activity = activity;
    }

    @Override 
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
