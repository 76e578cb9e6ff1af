// Replacement for VolleyPlus's com.android.volley.error.VolleyError: why a request failed
// (an I/O failure, or an HTTP status of 400 or more).
package com.android.volley.error;

/**
 * Volley's also carries networkResponse; here a status appears only in the message.
 */
public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
