/*
 * Marker event with no data; its type alone carries the signal.
 */
package com.elretro.management.data.model.event;

public class PendingSyncEvent {
}
