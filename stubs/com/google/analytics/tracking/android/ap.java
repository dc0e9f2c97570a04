/*
 * Stand-in for a renamed class of a shrunken analytics SDK that no registry serves: only what the
 * app calls, written from its callers (see README.md).
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * The SDK's shared entry point: hands out trackers and holds the user's opt-out flag.
 */
public class ap {
    private static ap instance;

    private boolean optOut = false;

    private ap() {
    }

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    /** A tracker that sends its hits under the given tracking id. */
    public bn a(String trackingId) {
        return new bn(this, trackingId);
    }

    /** Answers the listener with the current opt-out flag. */
    public void a(as listener) {
        listener.a(optOut);
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
    }

    boolean isOptedOut() {
        return optOut;
    }
}
