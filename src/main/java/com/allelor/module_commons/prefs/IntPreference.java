/*
 * Wraps one int entry in a SharedPreferences file under a fixed key. get falls back to 0, so only
 * isSet can tell a stored 0 from no entry at all. set and delete commit through apply, which
 * changes the in-memory value at once and writes to disk in the background.
 */
package com.allelor.module_commons.prefs;

import android.content.SharedPreferences;

/**
 * A single int stored under one SharedPreferences key.
 */
public class IntPreference {

    private final SharedPreferences preferences;

    private final String key;

    public IntPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * Returns 0 when nothing is stored.
     */
    public int get() {
        return preferences.getInt(key, 0);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(int value) {
        preferences.edit()
                .putInt(key, value)
                .apply();
    }

    public void delete() {
        preferences.edit()
                .remove(key)
                .apply();
    }
}
