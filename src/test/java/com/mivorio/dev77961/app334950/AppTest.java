/*
 * Robolectric tests that drive the launcher screen, Website199661, through its real menu and
 * dialogs, plus one unit test of TagCheckedImageSetter. launch builds the screen from the
 * package's launch intent, so each test also depends on the manifest. optionsMenu and showAbout
 * reproduce what Android does when a menu is pressed. The analytics test runs the whole path:
 * About is shown first, Settings builds SettingsActivity from the started intent, a list click
 * flips the box, and About is prepared again.
 */
package com.mivorio.dev77961.app334950;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, its options menu with the About dialog and the analytics setting, and the image
 * setter.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static Website199661 launch() {
        final Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivorio.dev77961.app334950");
        // setup runs create, start, postCreate, resume and visible, so the screen is fully shown
        // before a test touches it.
        return Robolectric.buildActivity(Website199661.class, intent).setup().get();
    }

    /** The options menu as Android builds it for the screen. */
    private static Menu optionsMenu(Activity activity) {
        final RoboMenu menu = new RoboMenu(activity);
        // The panel-menu call is how the framework asks the screen for its options menu; its items
        // land in this RoboMenu.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    private static AlertDialog showAbout(Activity activity) {
        shadowOf(activity).clickMenuItem(R.id.about);
        // getLatestDialog returns the last dialog shown, so this relies on About being the most
        // recent one.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherOpensWebsite199661WithItsPage() {
        final Activity activity = launch();
        final WebView webView = activity.findViewById(R.id.webView1);
        // The launcher screen opens the index page from its own assets folder.
        assertEquals("file:///android_asset/Website199661/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void menuAboutShowsTheDialogWithTheVersion() {
        final Activity activity = launch();
        assertEquals("About", optionsMenu(activity).findItem(R.id.about).getTitle().toString());
        final AlertDialog dialog = showAbout(activity);
        assertTrue(dialog.isShowing());
        assertEquals("About Mivorio", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 4.0.9", ((TextView) dialog.findViewById(R.id.app_version)).getText().toString());
        // The notice shows because analytics is supported and the preference is on by default.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.analytics_notice).getVisibility());
    }

    @Test
    public void menuSettingsOpensTheSettingsScreen() {
        final Activity activity = launch();
        assertEquals("Settings", optionsMenu(activity).findItem(R.id.settings).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @SuppressWarnings("deprecation")
    @Test
    public void untickingAnalyticsIsStoredAndTheAboutNoticeGoes() {
        final Website199661 activity = launch();
        // The first show creates the managed dialog; dismissing it lets the later show reuse the
        // same dialog.
        showAbout(activity).dismiss();
        shadowOf(activity).clickMenuItem(R.id.settings);
        // The settings screen is built from the intent the menu click started, which also checks
        // that the intent is usable.
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        final Preference preference = settings.findPreference("enable_analytics");
        assertTrue(preference.getOnPreferenceChangeListener() instanceof AnalyticsPrefListener);
        // Row 0 is the analytics check box, so this click flips the stored default of true to
        // false.
        settings.getListView().performItemClick(null, 0, 0);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("enable_analytics", true));
        final AlertDialog dialog = showAbout(activity);
        // Android prepares a managed dialog on every show; Robolectric's showDialog only on the first.
        activity.onPrepareDialog(0, dialog);
        // The notice hides once the stored preference is false.
        assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());
    }

    @Test
    public void imageIsSetOnlyOnAViewStillTaggedWithItsId() {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        final ColorDrawable drawable = new ColorDrawable();
        view.setTag(6);
        // Tag 6 does not match id 5, so the view stays empty; after retagging to 5, the same
        // drawable is set.
        new TagCheckedImageSetter(view, 5).onDrawableLoaded(drawable);
        assertNull(view.getDrawable());
        view.setTag(5);
        new TagCheckedImageSetter(view, 5).onDrawableLoaded(drawable);
        assertSame(drawable, view.getDrawable());
    }
}
