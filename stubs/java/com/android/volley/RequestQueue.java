// Replacement for VolleyPlus's com.android.volley.RequestQueue: sends each added request with
// HttpURLConnection on a background thread and hands the reply (or the error) to the request's
// listeners on the main looper. GET sends getParams() as the query string, POST as a UTF-8 form
// body. Replies are decoded as UTF-8 unless Content-Type names a charset; a status of 400 or more
// is an error. A GET reply whose Cache-Control names a max-age (and not no-cache/no-store) is
// kept for that long, or until getCache().clear(), and served again to requests that should cache.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.error.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RequestQueue {
    private static final ExecutorService NETWORK = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "volley-network");
        t.setDaemon(true);
        return t;
    });
    private static final Pattern CHARSET = Pattern.compile("(?i)charset=\"?([^\\s;\"]+)");
    private static final Pattern MAX_AGE = Pattern.compile("(?i)max-age=(\\d+)");

    private final Cache cache = new Cache();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Cache getCache() {
        return cache;
    }

    public <T> Request<T> add(Request<T> request) {
        NETWORK.execute(() -> perform(request));
        return request;
    }

    private void perform(Request<?> request) {
        try {
            boolean get = request.getMethod() == Request.Method.GET;
            String form = encode(request.getParams());
            String url = request.getUrl();
            // Volley sends getParams() only as a body and ignores it for GET; here a GET gets it
            // as its query string.
            if (get && !form.isEmpty()) url += (url.contains("?") ? "&" : "?") + form;
            boolean cacheable = get && request.shouldCache();
            String cached = cacheable ? cache.get(url) : null;
            if (cached != null) {
                mainHandler.post(() -> request.deliverResponse(cached));
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (!get) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                // Volley treats statuses outside 200 to 299, bar 304, as failures; here only 400
                // or more fails, as a plain VolleyError.
                if (status >= 400) {
                    VolleyError error = new VolleyError("HTTP " + status + " from " + url);
                    mainHandler.post(() -> request.deliverError(error));
                    return;
                }
                String body = read(connection.getInputStream(), connection.getContentType());
                String cacheControl = connection.getHeaderField("Cache-Control");
                Matcher maxAge = cacheControl == null ? null : MAX_AGE.matcher(cacheControl);
                // Volley also honours Expires and ETag, and newRequestQueue gives it a disk cache;
                // here only max-age counts, kept in memory.
                if (cacheable && maxAge != null && maxAge.find() && !cacheControl.matches("(?i).*no-(cache|store).*")) {
                    cache.put(url, body, Long.parseLong(maxAge.group(1)));
                }
                mainHandler.post(() -> request.deliverResponse(body));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            VolleyError error = new VolleyError(e);
            mainHandler.post(() -> request.deliverError(error));
        }
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params == null) return "";
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        return form.toString();
    }

    private static String read(InputStream in, String contentType) throws IOException {
        // Volley's string requests fall back to ISO-8859-1 when no charset is named; this stub
        // falls back to UTF-8.
        Charset charset = StandardCharsets.UTF_8;
        Matcher m = contentType == null ? null : CHARSET.matcher(contentType);
        if (m != null && m.find()) charset = Charset.forName(m.group(1));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), charset);
    }
}
