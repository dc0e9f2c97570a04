/*
 * Stand-in for a renamed class of a shrunken analytics SDK that no registry serves: only what the
 * app calls, written from its callers (see README.md).
 */
package com.google.analytics.tracking.android;

/**
 * A tracker: queues screen views and events with the service manager, unless the user opted out.
 */
public class bn {
    private final ap analytics;
    private final String trackingId;
    private boolean anonymous = false;
    private String appVersion = "";

    bn(ap analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    /** Whether hits leave out who sent them. */
    public void a(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    /** A screen view. */
    public void c(String screenName) {
        send("screen=" + screenName);
    }

    /** An event. */
    public void a(String category, String action, String label, Long value) {
        send("event=" + category + "/" + action + "/" + label + "/" + value);
    }

    private void send(String hit) {
        if (!analytics.isOptedOut()) {
            v.a().queue(trackingId + " " + appVersion + (anonymous ? " anonymous " : " ") + hit);
        }
    }
}
