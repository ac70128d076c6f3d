package com.elretro.management.utils;

import android.content.SharedPreferences;

/**
 * A single long stored under one SharedPreferences key.
 */
public class LongPreference {

    private final SharedPreferences preferences;

    private final String key;

    public LongPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * Returns 0 when nothing is stored.
     */
    public long get() {
        return preferences.getLong(key, 0);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(Long value) {
        preferences.edit()
                .putLong(key, value)
                .apply();
    }

    public void delete() {
        preferences.edit()
                .remove(key)
                .apply();
    }
}
