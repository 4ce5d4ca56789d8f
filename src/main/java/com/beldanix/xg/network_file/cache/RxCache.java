package com.beldanix.xg.network_file.cache;

/**
 * Cache handle taken by IStrategy; the app caches no upload or download responses.
 */
public final class RxCache {
}
