/*
 * Inverts the library's disabled flag and hands it to AnalyticsHelper as an enabled flag, using
 * the context held by the manager.
 */
package com.mivorio.dev77961.app334950;

final class AnalyticsOptOutHandler implements com.google.analytics.tracking.android.as
{
     final AnalyticsManager manager;

    AnalyticsOptOutHandler(AnalyticsManager manager)
    {
        this.manager = manager;
    }

    @Override
    final public void a(boolean disabled)
    {
        boolean enabled = !disabled;
        AnalyticsHelper.setAnalyticsEnabled(manager.context, enabled);
    }
}
