// Replacement for VolleyPlus's com.android.volley.Response: the listener interfaces a request
// reports to (both run on the main thread).
package com.android.volley;

import com.android.volley.error.VolleyError;

/**
 * Volley's generic Response also carries a result or error; this holds only the listeners.
 */
public class Response {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
