// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which Maven does not serve.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, which Maven does not
 * serve). It holds the values in memory: the defaults the app sets and nothing fetched, since
 * there is no Remote Config backend here. A key with no value reads as "" like the real client.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The activated value of the key, else its default, else "". */
    public String getString(String key) {
        synchronized (this) {
            String value = activated.get(key);
            if (value == null) {
                value = defaults.get(key);
            }
            return value == null ? DEFAULT_VALUE_FOR_STRING : value;
        }
    }

    /**
     * The key's value with where it came from: an activated value is remote, a default is a
     * default, and a key with neither is the static "".
     */
    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (this) {
            String value = activated.get(key);
            if (value != null) {
                return new FirebaseRemoteConfigValue(value, VALUE_SOURCE_REMOTE);
            }
            value = defaults.get(key);
            if (value != null) {
                return new FirebaseRemoteConfigValue(value, VALUE_SOURCE_DEFAULT);
            }
            return new FirebaseRemoteConfigValue(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC);
        }
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches and activates: with no backend there is nothing new to activate, so the task
     * succeeds with false, as the real client reports when the active values did not change.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
