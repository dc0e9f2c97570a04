/*
 * Guards AppState.initStates with a static flag, so later calls do nothing.
 */
package com.mivorio.dev77961.app334950;

import android.content.Context;

/**
 * App-wide setup, done once per process by whichever screen is created first.
 */
final class AppInitializer
{
    private static boolean initialized = false;

    static void initialize(Context context)
    {
        if (!initialized) {
            // The flag is set before initStates runs, so a call made during it, or after it
            // throws, skips setup.
            initialized = true;
            AppState.initStates();
        }
    }
}
