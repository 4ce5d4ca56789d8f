package com.beldanix.xg.network_file.cache.model;

/**
 * Result type of IStrategy; the app caches no upload or download responses.
 */
public class CacheResult<T> {
}
