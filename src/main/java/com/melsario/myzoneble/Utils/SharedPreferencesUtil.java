/*
 * Wraps one private SharedPreferences file behind static typed getters and setters keyed by
 * string, plus instance methods that forward to them with a stored Context. Every write uses
 * apply(), which updates the in-memory values at once and writes to disk in the background, so a
 * read right after a put sees the new value. Missing keys give the supplied default, or false, 0
 * or null in the overloads without one.
 */
package com.melsario.myzoneble.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preferences. The static methods and an injected instance use the
 * same preferences file, so both see the same keys.
 */
public class SharedPreferencesUtil {

    /**
     * Every method opens the file by this name, so changing it leaves values already stored under
     * the old name unread.
     */
    private static final String PREFERENCES_NAME = "app_preferences";

    private final Context context;

    public SharedPreferencesUtil(Context context) {
        this.context = context;
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app. The platform returns the same
     * SharedPreferences object for the same name within a process, so calling this on every access
     * is cheap.
     */
    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * A key written with a different type makes the read throw ClassCastException instead of
     * returning defValue.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return get(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return get(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    /**
     * Returns null for a key never written.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        get(context).edit().remove(key).apply();
    }

    /**
     * This is true even when the stored value equals the default, which the getters cannot tell
     * apart from a missing key. For example, a stored false and an absent key both read false from
     * getBoolean.
     */
    public static boolean getKeyIsSet(Context context, String key) {
        return get(context).contains(key);
    }

    public static void addListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        get(context).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void removeListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        get(context).unregisterOnSharedPreferenceChangeListener(listener);
    }

    public boolean getBoolean2(String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        putBoolean(context, key, value);
    }

    public int getInt(String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public void putInt(String key, int value) {
        putInt(context, key, value);
    }
}
