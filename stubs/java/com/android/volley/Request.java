// Replacement for VolleyPlus's com.android.volley.Request: a request the RequestQueue sends over
// HTTP, with the form parameters getParams() gives (query string for GET, form body for POST).
package com.android.volley;

import com.android.volley.error.VolleyError;

import java.util.Map;

public abstract class Request<T> {
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private boolean shouldCache = true;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** Form parameters to send; null sends none. Read on the network thread when the request goes out. */
    protected Map<String, String> getParams() {
        // Volley declares getParams to throw AuthFailureError; this one declares nothing.
        return null;
    }

    /** Whether a GET reply may be kept in, and served from, the queue's cache. */
    public void setShouldCache(boolean shouldCache) {
        // Volley's setShouldCache returns the request for chaining; this one returns nothing.
        this.shouldCache = shouldCache;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    /** Hands the decoded reply text to the listener; called on the main thread. */
    protected abstract void deliverResponse(String response);

    void deliverError(VolleyError error) {
        if (errorListener != null) errorListener.onErrorResponse(error);
    }
}
