/*
 * Wraps one string entry in a SharedPreferences file, with a fallback fixed at construction; the
 * two-argument constructor makes that fallback null. get returns the fallback whenever the key is
 * absent, and isSet checks the key's presence rather than its value. set and delete commit through
 * apply, so readers see the change at once while the disk write follows asynchronously.
 */
package com.allelor.module_commons.prefs;

import android.content.SharedPreferences;

/**
 * A single string stored under one SharedPreferences key.
 */
public class StringPreference {

    private final SharedPreferences preferences;

    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key) {
        this(preferences, key, null);
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns defaultValue, which may be null, when nothing is stored.
     */
    public String get() {
        return preferences.getString(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    /**
     * A null value removes the key, as SharedPreferences treats putString with null like remove,
     * so isSet then returns false.
     */
    public void set(String value) {
        preferences.edit()
                .putString(key, value)
                .apply();
    }

    public void delete() {
        preferences.edit()
                .remove(key)
                .apply();
    }
}
