/*
 * Tells callers whether to show ads; the answer is fixed.
 */
package com.mivorio.dev77961.app334950;

final class AdHelper
{
    /**
     * This build has no ad network, so ads are never enabled.
     */
    static boolean isAdEnabled()
    {
        return false;
    }
}
