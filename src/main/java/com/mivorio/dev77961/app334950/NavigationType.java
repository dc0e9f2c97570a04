package com.mivorio.dev77961.app334950;

/**
 * How a screen offers navigation between screens. NONE is the only kind this build has.
 */
enum NavigationType
{
    NONE
}
