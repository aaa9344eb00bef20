package com.welrovan.indianlauncher.fruit;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * Routes overflow menu picks to the owner's activity. Unmatched ids do nothing.
 */
class MenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    
    final MenuClickListener owner;

    MenuItemListener(MenuClickListener menuclicklistener)
    {
        owner = menuclicklistener;
    }
    
    /**
     * Always returns true, so the click counts as handled even for ids matched by no branch.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuitem)
    {
        if(menuitem.getItemId() == R.id.privacy)
        {
            Intent intent3 = new Intent(owner.activity, PrivacyPolicyActivity.class);
            owner.activity.startActivity(intent3);
        }else
        
        if(menuitem.getItemId() == R.id.rateus)
        {
            try
            {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            // Uses this app's own package name, so the store opens its own listing.
            intent1.setData(Uri.parse((new StringBuilder("market://details?id=")).append(owner.activity.getPackageName()).toString()));
            owner.activity.startActivity(intent1);
            }
            catch(Exception e)
            {
                // Reached when no installed app can handle the market URI.
                Toast.makeText(owner.activity.getApplicationContext(), "Playstore is Not Installed...!", 2).show();
            }
        } else
        
        if(menuitem.getItemId() == R.id.tellfriend)
        {
            Intent intent5 = new Intent();
            intent5.setAction(Intent.ACTION_SEND);
            intent5.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
            // The package name is appended directly after the tellafriend string, with no
            // separator added here.
            intent5.putExtra(Intent.EXTRA_TEXT, (new StringBuilder(String.valueOf(owner.activity.getResources().getString(R.string.tellafriend)))).append(owner.activity.getPackageName()).toString());
            intent5.setType("text/plain");
            owner.activity.startActivity(Intent.createChooser(intent5, "Share using"));
        }
        return true;
    }
}
