/*
 * Holds the shared AnalyticsManager, created when this class first loads.
 */
package com.mivorio.dev77961.app334950;

final class AnalyticsHolder
{
    public static final AnalyticsManager instance = new AnalyticsManager((byte) 0);
}
