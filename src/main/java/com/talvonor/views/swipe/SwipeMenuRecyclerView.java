/*
 * Closes every open SwipeItemLayout row except the one under a new touch, then lets RecyclerView
 * handle the event as usual, so only the touched row can stay open.
 */
package com.talvonor.views.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 侧滑菜单列表：行为SwipeItemLayout，同一时间只展开一行，按下别处时收起已展开的行
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Null when the touch lands outside every row, and then all open rows are closed.
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                    ((SwipeItemLayout) child).close();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
