/*
 * Stores a list of strings in SharedPreferences as one string joined by a delimiter, and splits it
 * back on read. Each mutating method reads the list through get, changes that copy and writes it
 * back through set. set removes the key for a null or empty list, so an empty list and a missing
 * key read back the same way. Writes use apply, so they are queued rather than committed before
 * the call returns.
 */
package com.allelor.module_commons.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringArrayPreference {

    private final SharedPreferences preferences;

    private final String key;
    private final List<String> defaultValue;
    /**
     * Joins entries on write and, as a regex, splits them on read; an entry that contains the
     * delimiter comes back as several entries.
     */
    private final String delimiter;

    public StringArrayPreference(SharedPreferences preferences, String key) {
        this(preferences, key, null, ",");
    }

    public StringArrayPreference(SharedPreferences preferences, String key, List<String> defaultValue) {
        this(preferences, key, defaultValue, ",");
    }

    public StringArrayPreference(SharedPreferences preferences, String key, List<String> defaultValue,
            String delimiter) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.delimiter = delimiter;
    }

    public List<String> get() {
        String value = preferences.getString(key, null);
        // A missing or empty stored value returns a copy of defaultValue, or null. split
        // treats the delimiter as a regex, so a delimiter like "|" or "." needs escaping, and
        // trailing empty entries are dropped.
        return (value == null || value.length() == 0) ? (defaultValue == null ? null : new ArrayList<>(defaultValue)) :
                new ArrayList<>(Arrays.asList(value.split(delimiter)));
    }

    /**
     * True only while the key exists; set with a null or empty list removes it, so this then
     * returns false.
     */
    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(List<String> value) {
        if (value == null || value.size() == 0) {
            delete();
        } else {
            String joined = TextUtils.join(this.delimiter, value);
            preferences.edit()
                    .putString(this.key, joined)
                    .apply();
        }
    }

    public void append(String addValue) {
        append(addValue, false);
    }

    /**
     * With forceUnique, a value already present leaves storage untouched; without it, duplicates
     * are kept. Example: stored "a,b", append("b", true) writes nothing, append("b") stores
     * "a,b,b".
     */
    public void append(String addValue, boolean forceUnique) {
        List<String> current = get();
        if (current == null || current.size() == 0) {
            set(Arrays.asList(addValue));
        } else {
            if (!forceUnique || !current.contains(addValue)) {
                current.add(addValue);
                set(current);
            }
        }
    }

    public void remove(String removeValue) {
        remove(removeValue, false);
    }

    /**
     * removeAll drops every equal entry, otherwise only the first; a list emptied this way deletes
     * the key through set. Example: stored "a,b,a", remove("a") stores "b,a", remove("a", true)
     * stores "b".
     */
    public void remove(String removeValue, boolean removeAll) {
        List<String> current = get();
        if (current != null && current.size() != 0) {
            if (current.contains(removeValue)) {
                if (removeAll) {
                    current.removeAll(Arrays.asList(removeValue));
                } else {
                    current.remove(removeValue);
                }

                set(current);
            }
        }
    }

    public void delete() {
        preferences.edit()
                .remove(key)
                .apply();
    }
}
