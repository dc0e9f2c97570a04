/*
 * Holds one Placeholder, created when this class first loads.
 */
package com.mivorio.dev77961.app334950;

final class PlaceholderHolder
{
    public final static Placeholder instance = new Placeholder((byte) 0);
}
