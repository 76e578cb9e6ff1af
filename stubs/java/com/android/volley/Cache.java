// Replacement for VolleyPlus's com.android.volley.Cache: an in-memory store of GET reply texts by
// full URL, each kept until the max-age its reply named runs out, or until clear().
package com.android.volley;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Cache {
    private static final class Entry {
        final String body;
        final long expiresAt;

        Entry(String body, long expiresAt) {
            this.body = body;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    String get(String url) {
        Entry e = entries.get(url);
        // Expired entries give null here; Volley's cache hands them back for its dispatcher to
        // judge.
        return e != null && e.expiresAt > System.currentTimeMillis() ? e.body : null;
    }

    void put(String url, String body, long maxAgeSeconds) {
        entries.put(url, new Entry(body, System.currentTimeMillis() + maxAgeSeconds * 1000));
    }

    public void clear() {
        entries.clear();
    }
}
