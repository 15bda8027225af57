// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config), an
// outside service: values are the defaults the app sets until a fetch activates the values published
// in the project's console (only a test's own call publishes one).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new ConcurrentHashMap<>();
    private final Map<String, Object> published = new ConcurrentHashMap<>();
    private final Map<String, Object> active = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** The console's side: the value that the next fetch brings; null takes it back. */
    public static void publish(String key, Object value) {
        if (value == null) INSTANCE.published.remove(key);
        else INSTANCE.published.put(key, value);
    }

    /** Activates the published values; completes with whether that changed what is active. */
    public Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(published);
        active.clear();
        active.putAll(published);
        return Tasks.forResult(changed);
    }

    /** An active value, else the default; a key without either reads as "", so asBoolean() gives false. */
    public FirebaseRemoteConfigValue getValue(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return new FirebaseRemoteConfigValue(value == null ? "" : String.valueOf(value));
    }
}
