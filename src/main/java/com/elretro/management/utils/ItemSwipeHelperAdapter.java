/*
 * Single callback through which a swipe handler reports the dismissed item's position.
 */
package com.elretro.management.utils;

public interface ItemSwipeHelperAdapter {
    void onDismiss(int position);
}
