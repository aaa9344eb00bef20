/*
 * Callback that receives an integer index when a selection is made.
 */
package com.welrovan.indianlauncher.fruit;

public interface IndexSelectionListener {
    public void onIndexSelected(int index);
}
