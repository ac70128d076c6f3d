/*
 * Keeps one PendingRegimen in a static field shared across the process. get() creates an empty one
 * when none exists, and the setup methods replace it with one built from an Animal or from another
 * PendingRegimen. clear() discards it, so the next get() starts fresh.
 */
package com.elretro.management.utils;

import android.support.annotation.NonNull;

import com.elretro.management.data.model.Animal;
import com.elretro.management.data.model.PendingRegimen;

public class PendingSharedBuilder {

    private static PendingRegimen pendingRegimen;

    public static PendingRegimen get() {
        if (pendingRegimen == null) {
            pendingRegimen = new PendingRegimen();
        }
        return pendingRegimen;
    }

    public static void clear() {
        pendingRegimen = null;
    }

    public static PendingRegimen setupFromAnimal(@NonNull Animal animal) {
        pendingRegimen = new PendingRegimen(animal);
        return pendingRegimen;
    }

    public static PendingRegimen setupFromPendingRegimen(@NonNull PendingRegimen pending) {
        pendingRegimen = new PendingRegimen(pending);
        return pendingRegimen;
    }
}
