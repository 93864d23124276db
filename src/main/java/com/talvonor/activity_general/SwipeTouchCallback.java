/*
 * ItemTouchHelper callback that lets a RecyclerView row be swiped left only far enough to reveal
 * its second child. It does this by scrolling the row's content rather than moving the row.
 * Swiping never removes a row, because onSwiped does nothing. Up and down drags pass the source
 * and target adapter positions to the SelectionListener's onRangeSelected. Long-press dragging is
 * turned off.
 */
package com.talvonor.activity_general;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;

import com.talvonor.adapter.SelectionListener;

public class SwipeTouchCallback extends ItemTouchHelper.Callback {

    private SelectionListener adapter;

    public SwipeTouchCallback(SelectionListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was accepted.
        adapter.onRangeSelected(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Do nothing
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Resets the scroll offset that onChildDraw applied, so a reused row starts unshifted.
        viewHolder.itemView.setScrollX(0);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Scroll the item only as far as the width of its second child
            if (Math.abs(dX) <= getSwipeWidth(viewHolder)) {
                // A left swipe gives a negative dX, so dX = -120 scrolls the content 120 px left.
                // Beyond the swipe width the row keeps its last drawn offset.
                viewHolder.itemView.scrollTo(-(int) dX, 0);
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    public int getSwipeWidth(RecyclerView.ViewHolder viewHolder) {
        // The item view must be a ViewGroup with a second child whose layout width is set in
        // pixels. MATCH_PARANT or WRAP_CONTENT give negative widths, so the row never scrolls.
        View layoutD = ((ViewGroup) viewHolder.itemView).getChildAt(1);
        return layoutD.getLayoutParams().width;
    }
}
