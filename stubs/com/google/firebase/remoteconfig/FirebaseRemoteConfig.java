// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which Maven does not serve.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, which Maven does not
 * serve). It holds the values in memory: the defaults the app sets, and the values that a fetch
 * activates from the template file below, as the console publishes them (no Remote Config backend
 * here). A key with no value reads as "" like the real client.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    /** The published template: "parameters", each with "defaultValue": {"value": ...}. */
    private static final File TEMPLATE = new File("stubs/firebase/remoteconfig_template.json");
    /** A "${name}" in a value stands for the system property "name" (this machine's setting). */
    private static final Pattern SETTING = Pattern.compile("\\$\\{([^}]+)\\}");
    /** The system property "remoteconfig.KEY" publishes a value of KEY over the template's. */
    private static final String PUBLISHED = "remoteconfig.";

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
     * Fetches and activates the template's values: they replace the active ones, and the task
     * tells whether they changed. A value naming a setting that this machine does not hold is
     * left out of the fetch; a value that this machine's settings publish (remoteconfig.KEY) is
     * fetched in place of the template's.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        try {
            JSONObject parameters = new JSONObject(new String(Files.readAllBytes(TEMPLATE.toPath()), StandardCharsets.UTF_8))
                    .getJSONObject("parameters");
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                String value = parameters.getJSONObject(key).getJSONObject("defaultValue").getString("value");
                Matcher setting = SETTING.matcher(value);
                StringBuffer resolved = new StringBuffer();
                boolean held = true;
                while (held && setting.find()) {
                    String property = System.getProperty(setting.group(1));
                    held = property != null;
                    setting.appendReplacement(resolved, Matcher.quoteReplacement(held ? property : ""));
                }
                if (held) {
                    fetched.put(key, setting.appendTail(resolved).toString());
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PUBLISHED)) {
                fetched.put(name.substring(PUBLISHED.length()), System.getProperty(name));
            }
        }
        synchronized (this) {
            boolean changed = !fetched.equals(activated);
            activated.clear();
            activated.putAll(fetched);
            return Tasks.forResult(changed);
        }
    }
}
