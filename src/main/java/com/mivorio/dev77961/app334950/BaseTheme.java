package com.mivorio.dev77961.app334950;

/**
 * Base of CustomState, the type of one of AppState's fields; it has no members.
 */
public class BaseTheme
{
}
