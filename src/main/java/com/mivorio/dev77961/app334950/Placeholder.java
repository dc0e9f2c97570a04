/*
 * Class with no fields, built only through its package-private byte constructor.
 */
package com.mivorio.dev77961.app334950;

public final class Placeholder
{
    private Placeholder()
    {
    }

    Placeholder(byte unused)
    {
        this();
    }
}
