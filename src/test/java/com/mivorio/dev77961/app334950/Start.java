/*
 * Finds the launcher screen through the package's launch intent rather than by class name, so it
 * follows whatever the manifest declares. It then prints the screen's class and title, the
 * WebView's last loaded URL and the options menu titles.
 */
package com.mivorio.dev77961.app334950;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * Not a test: the README's start command. Starts the app as Android's launcher does, under
 * Robolectric, and prints what the launcher screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // This is null when no launcher activity is declared, and getComponent below would then
        // throw.
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        final Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // The launcher screen must hold a webView1 view; without one this is null and shadowOf
        // below fails.
        final WebView webView = activity.findViewById(R.id.webView1);
        System.out.println("Screen: " + screen.getSimpleName() + ", title: " + activity.getTitle());
        System.out.println("Page loaded: " + shadowOf(webView).getLastLoadedUrl());
        final RoboMenu menu = new RoboMenu(activity);
        // The framework's options-menu request fills the RoboMenu, as a menu key press would.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        final StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            // A separator goes before every title but the first; for items A and B this prints "A,
            // B".
            items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        System.out.println("Menu: " + items);
    }
}
