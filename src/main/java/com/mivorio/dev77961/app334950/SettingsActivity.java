/*
 * Builds the settings list from R.xml.preferences and wires the analytics check box both ways. A
 * user change goes to AnalyticsPrefListener, and the SDK's answer comes back through
 * AnalyticsCheckListener into the same shared preferences.
 */
package com.mivorio.dev77961.app334950;

import android.os.Bundle;
import android.preference.CheckBoxPreference;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings screen, reached from the options menu: the "enable_analytics" check box.
 */
public class SettingsActivity extends SherlockPreferenceActivity
{
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must come before findPreference, which returns null while the list is empty.
        addPreferencesFromResource(R.xml.preferences);

        // The key must match the one AnalyticsHelper reads; if it is missing, this gives null and
        // the next line throws.
        final CheckBoxPreference analyticsPreference = (CheckBoxPreference)findPreference("enable_analytics");
        analyticsPreference.setOnPreferenceChangeListener(new AnalyticsPrefListener());
        // Keeps the box in step with the analytics SDK's own opt-out answer.
        AnalyticsManager.getInstance().setOptOutListener(new AnalyticsCheckListener(getPreferenceManager().getSharedPreferences(), analyticsPreference));
    }
}
