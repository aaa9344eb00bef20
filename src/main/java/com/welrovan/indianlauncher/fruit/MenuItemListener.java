/*
 * Handles clicks on a popup menu's items by launching screens or external apps from the owner's
 * activity. The item id picks one branch: the privacy policy screen, the store page for this app,
 * or a share chooser with a text invitation.
 */
package com.welrovan.indianlauncher.fruit;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

class MenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    
    /**
     * Gives access to the activity that is used both as the intent context and for its package
     * name.
     */
    final MenuClickListener owner;

    MenuItemListener(MenuClickListener owner)
    {
        this.owner = owner;
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        if(item.getItemId() == R.id.privacy)
        {
            Intent intent = new Intent(owner.activity, PrivacyPolicyActivity.class);
            owner.activity.startActivity(intent);
        }else
        
        if(item.getItemId() == R.id.rateus)
        {
            // Starting the market URI fails when no app handles it, so the failure is caught and
            // reported with a toast instead of crashing.
            try
            {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + owner.activity.getPackageName()));
            owner.activity.startActivity(intent);
            }
            catch(Exception e)
            {
                Toast.makeText(owner.activity.getApplicationContext(), "Playstore is Not Installed...!", 2).show();
            }
        } else
        
        if(item.getItemId() == R.id.tellfriend)
        {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
            // The shared text is the tellafriend string resource with this app's package name
            // appended directly.
            intent.putExtra(Intent.EXTRA_TEXT, owner.activity.getResources().getString(R.string.tellafriend) + owner.activity.getPackageName());
            intent.setType("text/plain");
            owner.activity.startActivity(Intent.createChooser(intent, "Share using"));
        }
        // Returns true for every item, including ids with no branch, so each click is reported as
        // handled.
        return true;
    }
}
