/*
 * Stand-in for a renamed class of a shrunken analytics SDK that no registry serves: only what the
 * app calls, written from its callers (see README.md).
 */
package com.google.analytics.tracking.android;

/**
 * Told the user's opt-out flag: true means opted out.
 */
public interface as {
    void a(boolean optOut);
}
