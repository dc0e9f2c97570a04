/*
 * Reacts to the analytics preference changing. Turning it off records "Disabled in Prefs" before
 * opting out, and turning it on opts back in before recording "Enabled in Prefs", so each event is
 * sent while tracking is still active.
 */
package com.mivorio.dev77961.app334950;

import android.preference.Preference;

final class AnalyticsPrefListener implements Preference.OnPreferenceChangeListener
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

        // Apply the setting
        AnalyticsManager.getInstance().setOptOut(disabled);

        if (!disabled) {
            AnalyticsHelper.trackEvent("Analytics", "Enabled in Prefs");
        }

        // Returning true lets the preference keep the new value.
        return true;
    }
}
