/*
 * Shows web content in a WebView under an action bar, starting from a page in its asset folder
 * named by the NAVIGATION_PAGE intent extra, from saved WebView state, or from a URL string
 * resource. onCreate configures the WebView and its clients. The lifecycle callbacks keep
 * SessionTracker, analytics, cookie syncing and the WebView's own pause and resume in step. The
 * options menu's refresh item reloads the page and can show progress through showProgress and
 * hideProgress, and dialog id 0 is the About dialog, re-synced each time it is shown.
 */
package com.mivorio.dev77961.app334950;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website199661 extends SherlockActivity {
    /**
     * Read only in onCreate, where it drives four zoom and viewport settings; changing it
     * afterwards does not affect the WebView that already exists.
     */
    private boolean zoomControls = true;

    private int extraState = -1;
    /**
     * -1 means no style has been chosen yet; onCreate then asks ActionBarHelper, and onStart
     * reuses the stored value.
     */
    int actionBarStyle = -1;
    WebView webView;
    boolean dirty = false;
    /**
     * If true when the menu is created, the refresh item starts out showing progress.
     */
    boolean showProgressOnMenu = false;
    /**
     * Consulted only in onCreate; it defaults to off.
     */
    boolean geolocationEnabled = false;
    /**
     * Assigned in onCreateOptionsMenu and null before then, which is why showProgress and
     * hideProgress check it.
     */
    private MenuItem refreshMenuItem;

    /**
     * Calls a public no-argument WebView method by name through reflection; a missing method, an
     * access failure or an exception thrown by the call is swallowed, so the call then does
     * nothing.
     */
    @SuppressWarnings("unchecked")
	private void callWebViewMethod(String methodName) {
    	if(webView != null) {
    		try {
    			WebView.class.getMethod(methodName).invoke(webView);
    		} catch(NoSuchMethodException nsme) { }
    		catch(IllegalAccessException iae) { }
    		catch(InvocationTargetException ite) { }
    	}
    }

    /**
     * Returns false when the parsed path is null, contains a backslash, or has any segment equal
     * to ".."; any other path passes. Example: a path ending in Website199661/../x.html splits
     * into a segment "..", so it fails, while Website199661/about.html passes.
     */
    private static boolean isInsideAssetFolder(String url) {
        final String path = Uri.parse(url).getPath();
        if (path == null || path.indexOf('\\') >= 0) {
            return false;
        }
        for (String segment : path.split("/")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    protected final void showProgress() {
        if (refreshMenuItem != null) {
            // The indeterminate progress layout replaces the refresh icon as the item's action
            // view; hideProgress passes null to bring the icon back.
            refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshMenuItem != null) {
            refreshMenuItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed()
    {
        // SessionTracker is told before the superclass handles the back press, which by default
        // finishes the activity.
        SessionTracker.activityBackPressed(this);
        super.onBackPressed();
    }
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website199661);

        AnalyticsHelper.initialize(this);

        // Computed only while still -1, so a style already set is kept.
        if (actionBarStyle == -1) {
            actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        }

        // Setup Action Bar if it exists
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case setup and styling are skipped.
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false);
            ActionBarHelper.applyStyle(actionBar, actionBarStyle);
        }
        
        // CookieSyncManager.getInstance, called in onResume and onPause, throws
        // IllegalStateException unless createInstance has run first, and this runs before the
        // first onResume.
        CookieSyncManager.createInstance(this);

        webView = (WebView)findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website199661ChromeClient(this, (byte) 0));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Website199661WebViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Web SQL databases go under the app's private data directory,
        // /data/data/<package>/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state is set only above API level 7 (ECLAIR_MR1).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomControls);
        webView.getSettings().setSupportZoom(zoomControls);
        webView.getSettings().setLoadWithOverviewMode(zoomControls);
        webView.getSettings().setUseWideViewPort(zoomControls);
        webView.setDownloadListener(new Website199661DownloadListener(this));

        String entryPoint = "";

        final Intent intent = getIntent();
        // Without the extra, entryPoint stays empty and the saved-state or resource branch below
        // is taken.
        if (intent != null) {
            final String navigationPage = intent.getStringExtra("com.mivorio.dev77961.app334950.NAVIGATION_PAGE");
            if (navigationPage != null) {
                entryPoint = navigationPage;
            }
        }

        // A non-empty entry point that passes isInsideAssetFolder wins, even over saved state;
        // otherwise saved WebView state is restored; otherwise the resource URL loads. The entry
        // point is appended with no separator, so "/about.html" gives the asset path
        // Website199661/about.html, while "about.html" gives Website199661about.html.
        if (entryPoint != null && !entryPoint.equals("") && isInsideAssetFolder("file:///android_asset/" + "Website199661" + entryPoint)) {
            final String webContent = "file:///android_asset/" + "Website199661" + entryPoint;
            webView.loadUrl(webContent);
        } else if (savedInstanceState != null) { 
            // Taken when the activity is recreated, such as after a configuration change, with no
            // entry point in the intent.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website199661_webview_content));
        }

        findViewById(R.id.contentLayout);

        SessionTracker.activityCreated();
        AppInitializer.initialize(this);
    }

    @Override
    protected Dialog onCreateDialog( int id )
    {
        Dialog dialog;
        switch(id) {
        // Id 0 is the About dialog; onPrepareDialog refreshes its analytics notice each time it is
        // shown.
        case 0:
            dialog = AboutDialogs.createAboutDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.setupMenu(menuInflater, menu);
        // Looked up again each time the menu is created, so showProgress and hideProgress act on
        // the current item.
        refreshMenuItem = menu.findItem(R.id.refresh);
        if (showProgressOnMenu) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        SessionTracker.activityDestroyed();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history; only when there is none does the key go to the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                // Other items go to ActionBarHelper first; only if it does not handle them does
                // the superclass decide the return value.
                if (!ActionBarHelper.handleMenuItem(this, item))
                    handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void onPause() {
        
        // SessionTracker is notified before super.onPause, and the WebView and cookie sync are
        // paused after it.
        SessionTracker.beforeActivityPaused();
        SessionTracker.activityPaused();
        super.onPause();

        callWebViewMethod("onPause");
        // Pairs with startSync in onResume, so cookie syncing runs only while the activity is in
        // the foreground.
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        switch(id) {
        case 0:
            // Because the dialog is created once and then reused, its analytics notice is
            // re-synced here before every showing.
            AboutDialogs.refreshAnalyticsNotice(dialog);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The reverse of onPause: the WebView resumes and cookie sync restarts, then
        // SessionTracker is told last.
        callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

        SessionTracker.activityResumed(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The WebView's state goes into the bundle beside the framework's, and onCreate restores it
        // only when no entry point is given.
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SessionTracker.activityStarted();

        final ActionBar actionBar = getSupportActionBar();
        // Re-applies the stored style on every start, using the value chosen in onCreate.
        ActionBarHelper.refreshStyle(actionBar, actionBarStyle);

        // Reports the start under the screen name "Website"; onStop reports the matching stop.
        AnalyticsHelper.trackActivityStart(this, "Website");
    }

    @Override
    protected void onStop() {
        super.onStop();
        SessionTracker.activityStopped();
        AnalyticsHelper.trackActivityStop(this);
    }
}
