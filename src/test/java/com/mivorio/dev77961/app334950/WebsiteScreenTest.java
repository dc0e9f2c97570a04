/*
 * A parameterized Robolectric test that runs every case once per website screen class, so both
 * screens and their own client, listener and chrome classes must behave alike. start builds a
 * screen from a bare intent, adding the NAVIGATION_PAGE extra only when one is given. page builds
 * the expected asset URL from the screen's simple class name. The cases cover page choice, state
 * restore, the refresh spinner and reload, back navigation, downloads and geolocation prompts.
 */
package com.mivorio.dev77961.app334950;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * What both website screens do, each screen through its own helper classes.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebsiteScreenTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row is one constructor argument; the {0} pattern puts the class into each test's
        // name.
        return Arrays.asList(new Object[][] {{Website199661.class}, {Website199697.class}});
    }

    private final Class<? extends Activity> screen;

    public WebsiteScreenTest(Class<? extends Activity> screen) {
        this.screen = screen;
    }

    private String page(String name) {
        return "file:///android_asset/" + screen.getSimpleName() + "/" + name;
    }

    private ActivityController<? extends Activity> start(String navigationPage) {
        final Intent intent = new Intent();
        // With null the intent carries no extra at all, which is the case where the screen opens
        // its index page.
        if (navigationPage != null) {
            intent.putExtra("com.mivorio.dev77961.app334950.NAVIGATION_PAGE", navigationPage);
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView1);
    }

    private static String loaded(Activity activity) {
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    @Test
    public void opensItsOwnSiteOrTheAskedPageInsideIt() {
        assertEquals(page("index.html"), loaded(start(null).get()));
        // A path starting with / resolves inside the screen's own assets folder.
        assertEquals(page("page2.html"), loaded(start("/page2.html").get()));
        // Any path containing .. gives index.html, even one that leads back into the screen's own
        // folder, as this one does for Website199661.
        assertEquals(page("index.html"), loaded(start("/../Website199661/page2.html").get()));
        // A backslash in the path also falls back to index.html.
        assertEquals(page("index.html"), loaded(start("/x\\page2.html").get()));
    }

    @Test
    public void savedStateComesBackWhenNoPageIsAsked() {
        final ActivityController<? extends Activity> controller = start(null);
        final ShadowWebView shadow = shadowOf(webView(controller.get()));
        // Puts page2 into the history so a restored state can be told apart from a fresh index
        // load.
        shadow.pushEntryToHistory(page("page2.html"));
        // The framework's own state, views and managed dialogs, is saved beside the WebView's.
        final Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        assertNotNull(saved.getBundle("android:viewHierarchyState"));
        // recreate saves the state and restores it into a new instance; with no NAVIGATION_PAGE
        // asked for, the screen restores its saved history.
        controller.recreate();
        // controller.get now returns the recreated screen, so this reads the new WebView.
        assertEquals(page("page2.html"), webView(controller.get()).getUrl());
    }

    @Test
    public void refreshItemShowsSpinnerWhilePageLoads() {
        final Activity activity = start(null).get();
        final WebView webView = webView(activity);
        final ShadowWebView shadow = shadowOf(webView);
        // Calls the screen's WebViewClient directly, as the WebView does when a load starts.
        shadow.getWebViewClient().onPageStarted(webView, page("page2.html"), null);
        assertTrue(activity.getWindow().getDecorView().findViewById(R.id.refresh) instanceof ProgressBar);
        shadow.getWebViewClient().onPageFinished(webView, page("page2.html"));
        // After finish, the refresh id no longer names a ProgressBar, so the plain item is back.
        assertFalse(activity.getWindow().getDecorView().findViewById(R.id.refresh) instanceof ProgressBar);
    }

    @Test
    public void refreshReloadsThePage() {
        final Activity activity = start(null).get();
        shadowOf(activity).clickMenuItem(R.id.refresh);
        // One menu click gives exactly one reload.
        assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
    }

    @Test
    public void backWalksHistoryThenLeaves() {
        final Activity activity = start(null).get();
        final ShadowWebView shadow = shadowOf(webView(activity));
        shadow.pushEntryToHistory(page("index.html"));
        shadow.pushEntryToHistory(page("page2.html"));
        // With two history entries, the first back goes to index and keeps the screen open.
        pressBack(activity);
        assertEquals(page("index.html"), webView(activity).getUrl());
        assertFalse(activity.isFinishing());
        // The second back has no history left, so the screen finishes.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        // Down and up are both sent, as in a real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void downloadHandsItsAddressToTheSystem() {
        final Activity activity = start(null).get();
        // Only the URL matters; the other arguments are arbitrary values the listener drops.
        shadowOf(webView(activity)).getDownloadListener().onDownloadStart("http://localhost/file.zip", "agent", "", "application/zip", 10);
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://localhost/file.zip", started.getDataString());
    }

    @Test
    public void geolocationPromptIsAnsweredByTheScreensFlag() throws Exception {
        final Activity activity = start(null).get();
        final boolean[] answer = new boolean[1];
        // The lambda stands in for GeolocationPermissions.Callback and records only the allow
        // argument.
        shadowOf(webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", (origin, allow, retain) -> answer[0] = allow);
        // A freshly started screen answers with false.
        assertFalse(answer[0]);
        // The test holds the screen as a plain Activity, so the field is set by reflection;
        // getDeclaredField finds it only if it is declared on the screen class itself.
        screen.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
        shadowOf(webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", (origin, allow, retain) -> answer[0] = allow);
        assertTrue(answer[0]);
    }
}
