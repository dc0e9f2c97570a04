/*
 * Static helpers for a screen's action bar and for the menu items every screen shares.
 * getActionBarStyle reads a bar's display options, and applyStyle or refreshStyle can later put
 * them back. Both skip a null bar and the -1 marker, so a screen without a bar passes through
 * unchanged. setupMenu must run while the screen builds its menu, or handleMenuItem never sees the
 * About or Settings ids.
 */
package com.mivorio.dev77961.app334950;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and options menu that every screen shares. A style is the bar's display options,
 * and -1 means unset.
 */
final class ActionBarHelper
{
    /**
     * The display options of the screen's bar as it is now, or -1 when it has none.
     */
    static int getActionBarStyle(Activity activity)
    {
        // Only a SherlockActivity has a support bar to read; any other Activity, or one whose bar
        // is null, gives -1.
        final ActionBar actionBar = activity instanceof SherlockActivity ? ((SherlockActivity)activity).getSupportActionBar() : null;
        return actionBar != null ? actionBar.getDisplayOptions() : -1;
    }

    /**
     * A true homeAsUp shows the up arrow on the home button; the bar's other display options stay
     * as they are.
     */
    static void setupActionBar(ActionBar actionBar, boolean homeAsUp)
    {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    static void applyStyle(ActionBar actionBar, int style)
    {
        // A plain Activity gives -1 from getActionBarStyle, so passing that value here leaves the
        // target bar's own options untouched.
        if (actionBar != null && style != -1) {
            actionBar.setDisplayOptions(style);
        }
    }

    /**
     * Behaves exactly as applyStyle, including the null and -1 cases.
     */
    static void refreshStyle(ActionBar actionBar, int style)
    {
        applyStyle(actionBar, style);
    }

    /**
     * Adds the items every screen has, About and Settings, after the screen's own.
     */
    static void setupMenu(MenuInflater menuInflater, Menu menu)
    {
        menuInflater.inflate(R.menu.common_options_menu, menu);
    }

    /**
     * About shows dialog 0, the About dialog, and Settings opens the settings screen. Returns false
     * for an item that is not one of these.
     */
    @SuppressWarnings("deprecation")
    static boolean handleMenuItem(Activity activity, MenuItem item)
    {
        // Any id other than these two falls to default, so the caller can handle the screen's own
        // items.
        switch (item.getItemId()) {
            case R.id.about:
                // This is the managed-dialog call: the screen's onCreateDialog and onPrepareDialog
                // receive id 0, and the dialog is saved with the screen's state.
                activity.showDialog(0);
                return true;
            case R.id.settings:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return true;
            default:
                return false;
        }
    }
}
