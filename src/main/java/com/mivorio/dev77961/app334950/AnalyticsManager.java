/*
 * Wraps the analytics library's objects behind one shared instance, reached through getInstance,
 * so activities can report screens and events without holding the library themselves. initialize
 * must run first: it keeps the application context and creates the analytics and tracker objects.
 * The tracking and opt-out methods check those fields for null and do nothing until they are set.
 * The static enabled flag gates both initialize and the tracking calls.
 */
package com.mivorio.dev77961.app334950;

import android.content.Context;

public final class AnalyticsManager
{
    private com.google.analytics.tracking.android.ap analytics;
    private com.google.analytics.tracking.android.bn tracker;

    /**
     * While false, initialize creates no objects and trackScreen and trackEvent return without
     * sending anything.
     */
    private static boolean enabled = false;

    /**
     * Package-visible so AnalyticsOptOutHandler can pass it to AnalyticsHelper; it holds the
     * application context, not the caller's.
     */
    Context context;

    private AnalyticsManager() {}

    /**
     * Lets AnalyticsHolder build the instance while the no-argument constructor stays private; the
     * byte is ignored.
     */
    AnalyticsManager(byte unused)
    {
        this();
    }

    public static AnalyticsManager getInstance()
    {
        return AnalyticsHolder.instance;
    }

    public final void initialize(Context context)
    {
    	// Taken before the context is assigned, so the block below runs only on a call made while
    	// no context was stored and a tracker exists.
    	boolean noContextHeld = this.context == null;
    	if(context != null && enabled) {
	        // Holding the application context rather than the passed one keeps an activity from
	        // being retained by this shared object.
	        this.context = context.getApplicationContext();
	        analytics = com.google.analytics.tracking.android.ap.a(context);
	        tracker = analytics.a("UA-XXXXXXXX-X");
	        tracker.a(true);
	        tracker.b("4.0.9");
    	}
    	if (noContextHeld && tracker != null) {
	        // The handler is bound to this manager so it can read the stored context;
	        // setOptOutListener forwards it only when analytics is set.
	        setOptOutListener(new AnalyticsOptOutHandler(this));
	        com.google.analytics.tracking.android.v.a().a(300);
	        // The current default handler is passed into the new handler before the new one
	        // replaces it as the default.
	        Thread.UncaughtExceptionHandler myHandler = new com.google.analytics.tracking.android.s(tracker,
	                com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), this.context);

	        Thread.setDefaultUncaughtExceptionHandler(myHandler);
    	}

    }

    public final void setOptOutListener(com.google.analytics.tracking.android.as listener)
    {
        if (analytics != null) {
            analytics.a(listener);
        }
    }

    public final void trackScreen(String screenName)
    {
        if (tracker != null && enabled)
        {
            tracker.c(screenName);
        }
    }

    public final void trackEvent(String category, String action, String label, Long value)
    {
        if (tracker != null && enabled)
        {
            if (label == null) {
                // A null label is replaced by the package name, so every event that is sent
                // carries a label.
                label = "com.mivorio.dev77961.app334950";
            }

            tracker.a(category, action, label, value);
        }
    }

    public final void setOptOut(boolean disabled)
    {
        if (analytics != null) {
            analytics.b(disabled);
        }
    }

    public final void trackAppLaunch()
    {
        trackEvent("", "", "", 0L);
    }
}
