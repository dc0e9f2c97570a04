/*
 * Stand-in for a renamed class of a shrunken analytics SDK that no registry serves: only what the
 * app calls, written from its callers (see README.md).
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared service manager: holds the queued hits until they are dispatched, here to the log.
 */
public class v {
    private static final v instance = new v();

    private final List<String> hits = new ArrayList<String>();
    private int dispatchPeriod = 0;

    public static v a() {
        return instance;
    }

    /** Seconds between dispatches; 0 or less dispatches each hit as it is queued. */
    public synchronized void a(int seconds) {
        dispatchPeriod = seconds;
    }

    synchronized void queue(String hit) {
        hits.add(hit);
        if (dispatchPeriod <= 0) {
            c();
        }
    }

    /** Dispatches every queued hit and empties the queue. */
    public synchronized void c() {
        for (String hit : hits) {
            Log.i("Analytics", hit);
        }
        hits.clear();
    }
}
