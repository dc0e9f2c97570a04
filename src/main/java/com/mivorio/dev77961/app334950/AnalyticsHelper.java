/*
 * A thin static front over AnalyticsManager: initialize it, then track screen starts and events,
 * and flush the queue on stop. The opt-in lives in the default shared preferences, the same store
 * the settings check box writes to, so the two always agree.
 */
package com.mivorio.dev77961.app334950;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * What the screens and settings call for analytics. Hits go through AnalyticsManager; whether the
 * user allows them is the "enable_analytics" preference, on until the user turns it off.
 */
final class AnalyticsHelper
{
    static void initialize(Context context)
    {
        AnalyticsManager.getInstance().initialize(context);
    }

    /**
     * This build carries the analytics SDK, so the setting and its notice always apply.
     */
    static boolean isAnalyticsSupported()
    {
        return true;
    }

    static boolean isAnalyticsEnabled(Context context)
    {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enable_analytics", true);
    }

    static void setAnalyticsEnabled(Context context, boolean enabled)
    {
        // commit writes on the calling thread before it returns.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("enable_analytics", enabled).commit();
    }

    static void trackEvent(String category, String action)
    {
        // The event carries no label or value.
        AnalyticsManager.getInstance().trackEvent(category, action, null, null);
    }

    /**
     * Sends a view of the screen under the given name.
     */
    static void trackActivityStart(Activity activity, String screenName)
    {
        // The activity is not used; only the name reaches the tracker.
        AnalyticsManager.getInstance().trackScreen(screenName);
    }

    /**
     * Sends the hits queued so far, as the screen leaves view.
     */
    static void trackActivityStop(Activity activity)
    {
        // The activity argument is not used here either.
        com.google.analytics.tracking.android.v.a().c();
    }
}
