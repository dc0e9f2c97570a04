package com.mivorio.dev77961.app334950;

/**
 * Type of one of AppState's fields; nothing in this build sets one.
 */
final class CacheStore
{
}
