/*
 * Records the same "Disabled in Prefs" and "Enabled in Prefs" events as AnalyticsPrefListener and
 * makes the same v.a().c() call on disable, but never calls setOptOut; it still returns true, so
 * the preference keeps the new value.
 */
package com.mivorio.dev77961.app334950;

import android.preference.Preference;

final class AnalyticsPrefListenerAlt implements Preference.OnPreferenceChangeListener
{
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue)
    {
        final boolean disabled = !((Boolean)newValue);
        if (disabled) {
            // Record the event before the opt-out flag is applied
            AnalyticsHelper.trackEvent("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }

        if (!disabled) {
            AnalyticsHelper.trackEvent("Analytics", "Enabled in Prefs");
        }

        return true;
    }
}
