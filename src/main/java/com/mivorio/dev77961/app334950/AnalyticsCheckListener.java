/*
 * Receives a disabled flag and mirrors it, inverted, into the stored "enable_analytics" preference
 * and the settings checkbox: a(true) stores false and unchecks the box.
 */
package com.mivorio.dev77961.app334950;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class AnalyticsCheckListener implements com.google.analytics.tracking.android.as
{
    final SharedPreferences preferences;
    final CheckBoxPreference analyticsPreference;

    AnalyticsCheckListener(SharedPreferences prefs, CheckBoxPreference analyticsPref)
    {
        preferences = prefs;
        analyticsPreference = analyticsPref;
    }

    @Override
    public final void a(boolean disabled)
    {
        boolean enabled = !disabled;
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putBoolean("enable_analytics", enabled);
        // commit() writes synchronously, so the stored value is in place before the checkbox
        // changes.
        prefEditor.commit();
        analyticsPreference.setChecked(enabled);
    }
}
