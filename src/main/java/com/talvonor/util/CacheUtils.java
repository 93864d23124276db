/*
 * Thin wrappers over SharedPreferences, looked up by file name from the application instance on
 * every call. Reads return 0 or "" for a missing key. Writes and removals use apply. The save and
 * put overloads only forward to putInt or putString, so every name for the same type writes the
 * same way.
 */
package com.talvonor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvonor.MyApplication_CG;

/**
 * 本地缓存（SharedPreferences）：第一个参数是文件名，第二个是键。
 * Uses the application context, so MyApplication_CG must be created before the first call.
 */
public class CacheUtils {

    private static SharedPreferences prefs(String file) {
        // MODE_PRIVATE limits the file to this app. Android caches preference objects by name, so
        // repeated lookups share one instance per file.
        return MyApplication_CG.getInstance().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as 0.
     */
    public static int getInt(String file, String key) {
        return prefs(file).getInt(key, 0);
    }

    public static void putInt(String file, String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a getInt right
        // after returns the new value.
        prefs(file).edit().putInt(key, value).apply();
    }

    /**
     * Same as putInt.
     */
    public static void save(String file, String key, int value) {
        putInt(file, key, value);
    }

    /**
     * A missing key reads as "".
     */
    public static String getString(String file, String key) {
        return prefs(file).getString(key, "");
    }

    public static void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    /**
     * Same as putString.
     */
    public static void save(String file, String key, String value) {
        putString(file, key, value);
    }

    /**
     * Same as putString.
     */
    public static void put(String file, String key, String value) {
        putString(file, key, value);
    }

    public static void remove(String file, String key) {
        // Removing a missing key does nothing; a later read returns "" or 0.
        prefs(file).edit().remove(key).apply();
    }
}
