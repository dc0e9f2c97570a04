/*
 * Stand-in for a renamed class of a shrunken analytics SDK that no registry serves: only what the
 * app calls, written from its callers (see README.md).
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Reports an uncaught exception through the tracker, dispatches it, then hands the exception on to
 * the handler that was in place before.
 */
public class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v serviceManager;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v serviceManager, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.serviceManager = serviceManager;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.a("Exception", String.valueOf(throwable), thread.getName(), null);
        serviceManager.c();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
