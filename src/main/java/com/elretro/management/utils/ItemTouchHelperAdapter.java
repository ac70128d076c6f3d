/*
 * Two callbacks reporting an item moving between positions and the move ending.
 */
package com.elretro.management.utils;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onMoveEnd(int fromPosition, int toPosition);

}
