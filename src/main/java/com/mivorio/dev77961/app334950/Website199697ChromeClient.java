/*
 * A WebChromeClient for the Website199697 screen. It reads the screen's geolocationEnabled field
 * at every prompt, so a change to that field applies from the next prompt on.
 */
package com.mivorio.dev77961.app334950;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the page's geolocation prompts with the screen's geolocationEnabled flag.
 */
final class Website199697ChromeClient extends WebChromeClient
{
    final Website199697 activity;

    /**
     * The byte is ignored.
     */
    Website199697ChromeClient(Website199697 activity, byte unused)
    {
        this.activity = activity;
    }

    /**
     * The origin goes back unchanged, so each answer applies only to the site that asked.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
    {
        // The answer is not remembered, so the next prompt asks the flag again.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}
