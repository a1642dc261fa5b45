/*
 * A lazily created singleton that reads and writes primitive settings in one private preferences
 * file. Every call fetches the file through the application context. Writes use apply, which
 * updates memory at once and saves to disk in the background.
 */
package com.base.pinealagland.util.file;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.pinealgland.AppApplication;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class SharePref {
    private static final String FILE = "pinealgland";
    private static SharePref instance;

    public static synchronized SharePref getInstance() {
        if (instance == null) {
            instance = new SharePref();
        }
        return instance;
    }

    /**
     * The platform caches preferences per file name, so fetching them on each call reuses one
     * instance.
     */
    private SharedPreferences prefs() {
        return AppApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as an empty string here, as 0 from getInt and as false from getBoolean.
     */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    /** Removes the key. */
    public void popString(String key) {
        prefs().edit().remove(key).apply();
    }
}
