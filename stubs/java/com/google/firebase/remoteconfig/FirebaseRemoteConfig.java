// Replacement for Firebase Remote Config's FirebaseRemoteConfig (the firebase-config 18 API): no
// server. fetch(long) reads the values from the local java.util.Properties file (UTF-8) whose path
// is the system property "remote.config", read at each fetch; without that property the fetch
// succeeds with nothing new, and a file that cannot be read fails the fetch. activateFetched()
// makes the fetched values current; getString falls back to the defaults, then to "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        // Values become strings for getString alone; Firebase also has typed getters.
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        // Developer mode changes nothing here; in Firebase it lifts fetch throttling.
        this.settings = settings;
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    /** Reads the file now; the cache expiration does not matter, as nothing is fetched remotely. */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        String path = System.getProperty("remote.config");
        // Every task returned is already complete; Firebase's fetch completes later, after a
        // network call.
        if (path == null) return Tasks.forResult(null);
        Properties properties = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            properties.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetched = new HashMap<>();
        for (String key : properties.stringPropertyNames()) fetched.put(key, properties.getProperty(key));
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values current; false if nothing was fetched since the last activation. */
    public synchronized boolean activateFetched() {
        if (fetched == null) return false;
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }
}
