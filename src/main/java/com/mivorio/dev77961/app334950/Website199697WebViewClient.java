/*
 * Ties the WebView's load events to the screen's showProgressOnMenu field and to its showProgress
 * and hideProgress methods. Each page start sets the flag and shows the spinner; each finish
 * clears the flag and hides it. A start with no finish leaves the spinner showing.
 */
package com.mivorio.dev77961.app334950;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the spinner on the refresh item while a page loads, and hides it when the page is done.
 */
final class Website199697WebViewClient extends WebViewClient
{
    final Website199697 activity;

    /**
     * The byte is ignored.
     */
    Website199697WebViewClient(Website199697 activity, byte unused)
    {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        // Set first, so a menu created during the load shows the spinner too.
        activity.showProgressOnMenu = true;
        activity.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        // The flag is cleared before hiding, mirroring the order in onPageStarted, so a menu built
        // afterwards shows the plain refresh item.
        activity.showProgressOnMenu = false;
        activity.hideProgress();
    }
}
