/*
 * Keeps app-wide static state: two compile-time flags, twenty-two integer index slots, a derived
 * minimum API level and eleven helper references that start null. Every field is static, so all
 * callers in the process share the same values. initStates, resetStates, refreshStates and
 * validateStates each test the eleven helper references for null in declaration order, from
 * crashHandler to reportSender.
 */
package com.mivorio.dev77961.app334950;

import android.os.Build;

public final class AppState 
{
    /**
     * Compile-time constant; being false, it selects 0 rather than 1 in the minApiLevel
     * calculation.
     */
    private final static boolean debugEnabled = false;

    private final static boolean testMode = false;

    /**
     * The index slots start at -1; fifthIndex is the only one that starts at 0.
     */
    private static int firstIndex = -1;
    private static int secondIndex = -1;
    private static int thirdIndex = -1;
    private static int fourthIndex = -1;
    private static int fifthIndex = 0;
    private static int sixthIndex = -1;
    private static int seventhIndex = -1;
    private static int eighthIndex = -1;
    private static int ninthIndex = -1;
    private static int tenthIndex = -1;
    private static int eleventhIndex = -1;
    private static int twelfthIndex = -1;
    private static int thirteenthIndex = -1;
    private static int fourteenthIndex = -1;
    private static int fifteenthIndex = -1;
    private static int sixteenthIndex = -1;
    private static int seventeenthIndex = -1;
    private static int eighteenthIndex = -1;
    private static int nineteenthIndex = -1;
    private static int twentiethIndex = -1;
    private static int twentyFirstIndex = -1;
    private static int twentySecondIndex = -1;

    @SuppressWarnings("unused")
    private static boolean syncPending = false;

    @SuppressWarnings("unused")
    private final static int minApiLevel = Math.max(debugEnabled ? 1 : 0, Build.VERSION_CODES.ECLAIR_MR1);

    /**
     * The eleven helper references start null and are listed in the order the state methods test
     * them.
     */
    private static CrashHandler crashHandler;
    private static TrackerConfig trackerConfig;
    private static AdListener adListener;
    private static AnalyticsConfig analyticsConfig;
    private static UpdateChecker updateChecker;
    private static PushHandler pushHandler;
    private static ImageCache imageCache;
    private static Logger logger;
    private static CustomState customState;
    private static CacheStore cacheStore;
    private static ReportSender reportSender;

    @SuppressWarnings("unused")
    static void initStates()
    {
        if (crashHandler != null) {
        }

        if (trackerConfig != null) {
        }

        if (adListener != null) {
        }

        if (analyticsConfig != null) {
        }

        if (updateChecker != null) {
        }

        if (pushHandler != null) {
        }

        if (imageCache != null) {
        }

        if (logger != null) {
        }

        if (customState != null) {
        }

        if (cacheStore != null) {
        }

        if (reportSender != null) {
        }
    }

    @SuppressWarnings("unused")
    static void resetStates()
    {
        if (crashHandler != null) {
        }

        if (trackerConfig != null) {
        }

        if (adListener != null) {
        }

        if (analyticsConfig != null) {
        }

        if (updateChecker != null) {
        }

        if (pushHandler != null) {
        }

        if (imageCache != null) {
        }

        if (logger != null) {
        }

        if (customState != null) {
        }

        if (cacheStore != null) {
        }

        if (reportSender != null) {
        }
    }

    static void refreshStates()
    {
        if (crashHandler != null) {
        }

        if (trackerConfig != null) {
        }

        if (adListener != null) {
        }

        if (analyticsConfig != null) {
        }

        if (updateChecker != null) {
        }

        if (pushHandler != null) {
        }

        if (imageCache != null) {
        }

        if (logger != null) {
        }

        if (customState != null) {
        }

        if (cacheStore != null) {
        }

        if (reportSender != null) {
        }
    }

    static void validateStates()
    {
        if (crashHandler != null) {
        }

        if (trackerConfig != null) {
        }

        if (adListener != null) {
        }

        if (analyticsConfig != null) {
        }

        if (updateChecker != null) {
        }

        if (pushHandler != null) {
        }

        if (imageCache != null) {
        }

        if (logger != null) {
        }

        if (customState != null) {
        }

        if (cacheStore != null) {
        }

        if (reportSender != null) {
        }
    }

    static void releaseStates() {}
}
