/*
 * Marks the start of a session with one static counter of started screens; only start and stop do
 * any work.
 */
package com.mivorio.dev77961.app334950;

import android.app.Activity;

/**
 * Told of every screen's life cycle. A session begins when the first screen starts while none is
 * started, which sends the app launch, and ends when the last started screen stops. The other
 * calls are hooks that a session does not need.
 */
final class SessionTracker
{
    private static int startedScreens = 0;

    static void activityCreated() {}

    static void activityStarted()
    {
        // Post-increment tests the old count, so only the step from 0 to 1 sends a launch. Moving
        // between screens sends none, because the next screen starts before the previous one
        // stops.
        if (startedScreens++ == 0) {
            AnalyticsManager.getInstance().trackAppLaunch();
        }
    }

    static void activityResumed(Activity activity) {}

    static void beforeActivityPaused() {}

    static void activityPaused() {}

    static void activityStopped()
    {
        // There is no floor at zero; the count stays right only if every stop follows a start.
        startedScreens--;
    }

    static void activityDestroyed() {}

    static void activityBackPressed(Activity activity) {}
}
