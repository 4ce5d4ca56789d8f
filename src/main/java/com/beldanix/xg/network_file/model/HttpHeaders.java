/*
 * Keeps request headers in insertion order for RetrofitManagers to copy onto each request.
 */
package com.beldanix.xg.network_file.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request headers, in the order they were put.
 */
public class HttpHeaders {

    private final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public void put(String key, String value) {
        // Null keys or values are dropped. Putting an existing key replaces its value but keeps
        // its first position.
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void putAll(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headersMap);
    }
}
