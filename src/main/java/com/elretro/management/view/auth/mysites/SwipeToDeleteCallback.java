package com.elretro.management.view.auth.mysites;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.elretro.management.R;
import com.elretro.management.utils.ItemSwipeHelperAdapter;
import com.elretro.management.view.custom.MySitesRowListItem;

/**
 * Swiping a saved site either way dismisses it. Only the row's front moves, so the delete icon on
 * the side being revealed shows behind it.
 */
class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private final ItemSwipeHelperAdapter adapter;

    SwipeToDeleteCallback(ItemSwipeHelperAdapter adapter) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        ((MySitesRowListItem) viewHolder.itemView).showHideDeleteIcon(dX);
        getDefaultUIUtil().onDraw(c, recyclerView, front(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Puts the front back, so a recycled row does not come back swiped aside.
        getDefaultUIUtil().clearView(front(viewHolder));
    }

    private View front(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.itemView.findViewById(R.id.row_container);
    }
}
