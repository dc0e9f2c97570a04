/*
 * Subclass of BaseTheme that declares no members of its own.
 */
package com.mivorio.dev77961.app334950;

public final class CustomState extends BaseTheme {
}
