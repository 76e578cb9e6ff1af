/*
 * Base for Robolectric tests of the app. It starts a server through StandInServer before any test
 * and publishes its address as the api.base_url property. After each test it resets the Firebase
 * sign-in and the remote.config property. Its helpers fake installed packages, pump the main
 * looper until asynchronous work shows up, collect visible texts and post to the server directly.
 * Requests hooks every HttpURLConnection through the default ResponseCache, so a test can count
 * paths and answer or fail chosen routes once; it must be closed to remove that JVM-wide hook.
 */
package best.mcpe.addons.pe;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.HttpURLConnection;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app at the stand-in server and stands in for the device: the game is installed, and the
 * main looper is run until the app's network replies have arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static initializers run in text order, so the server is up and BASE_URL is set before the
     * property below is written.
     */
    public static final String BASE_URL = StandInServer.start();

    static {
        System.setProperty("api.base_url", BASE_URL);
    }

    /** Signed-in user and remote values live for the whole run: each test starts signed out, with no remote values. */
    @After
    public void resetSession() {
        FirebaseAuth.getInstance().signOut();
        // System properties outlive a single test in the same JVM, so the config path must be
        // cleared here.
        System.clearProperty("remote.config");
    }

    /** Registers a package in Robolectric's package manager, as a device with that app installed. */
    public static void installPackage(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        // Later getPackageInfo calls, such as those in Utils.checkAppExists and checkVersion16,
        // then find this package and version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline. The condition is checked after each looper pass, so a pass that
        // ends after the deadline still gets one check before the timeout error.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // The pause gives background threads time to post their results to the main looper
            // before the next pass.
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for a while, for replies that change nothing a test can wait on. */
    public static void settle() throws Exception {
        // Fifteen passes about 20 ms apart, roughly 300 ms in all, with no condition to end early.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The texts of all shown TextViews under a view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so its children are never read.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so a blank label never shifts the indexes tests compare.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Calls the stand-in server directly, to check what the app stored there. */
    public static String call(String route, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE_URL + route).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        // The body must be written and its stream closed before getInputStream sends the request
        // and reads the reply.
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
            // Lines are joined with no separator, so callers match on substrings rather than on
            // layout.
            for (String line; (line = r.readLine()) != null; ) sb.append(line);
        }
        return sb.toString();
    }

    /**
     * Paths of the HTTP requests made while open: each HttpURLConnection asks the default ResponseCache.
     * A route in replies is answered once from here: a GET gets the body as a cached reply, and
     * OFFLINE fails the request as a lost connection does.
     */
    static final class Requests extends ResponseCache implements AutoCloseable {
        static final String OFFLINE = "offline";
        final List<String> paths = new CopyOnWriteArrayList<>();
        final Map<String, String> replies = new ConcurrentHashMap<>();

        /**
         * Constructing installs this object for the whole JVM; use it with try-with-resources so
         * close removes it even when a test fails.
         */
        Requests() { ResponseCache.setDefault(this); }

        /**
         * Matches by lower-cased path suffix, so "create_news_comment" counts every path ending
         * that way, whatever its prefix.
         */
        int count(String route) { return (int) paths.stream().filter(p -> p.toLowerCase().endsWith(route)).count(); }

        @Override public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
            paths.add(uri.getPath());
            // Keys are compared against the lower-cased path, so they must be written in lower
            // case; when several keys match, the map's iteration order picks one.
            String route = replies.keySet().stream().filter(r -> uri.getPath().toLowerCase().endsWith(r)).findFirst().orElse(null);
            // remove makes each reply one-shot: the next request on that route goes to the server.
            String body = route == null ? null : replies.remove(route);
            // The exception escapes from the connection's cache lookup, so the app's request fails
            // with it.
            if (OFFLINE.equals(body)) throw new IllegalStateException("no connection");
            return body == null ? null : new CacheResponse() {
                // The null key carries the status line, which HttpURLConnection reads as a 200
                // response.
                @Override public Map<String, List<String>> getHeaders() { return Collections.singletonMap(null, Collections.singletonList("HTTP/1.1 200 OK")); }

                @Override public InputStream getBody() { return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)); }
            };
        }

        /**
         * Returning null stores nothing, so real replies never end up in replies.
         */
        @Override public CacheRequest put(URI uri, URLConnection connection) { return null; }

        @Override public void close() { ResponseCache.setDefault(null); }
    }
}
