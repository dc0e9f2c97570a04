/*
 * A DownloadListener that keeps only the URL; the user agent, content disposition, MIME type and
 * length are dropped. The URL becomes an ACTION_VIEW intent, started from the screen.
 */
package com.mivorio.dev77961.app334950;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's address to the system, which picks the app that fetches it.
 */
final class Website199697DownloadListener implements DownloadListener
{
    final Website199697 activity;

    Website199697DownloadListener(Website199697 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
    {
        // Uri.parse does not check the text, so the intent carries the address exactly as the page
        // gave it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
