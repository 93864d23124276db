/*
 * Shows a content child at full size and a menu child laid out just past its right edge, and
 * reveals the menu by scrolling the whole group left. Intercept and touch handling share the down
 * position, the dragging flag and closeOnTap. A horizontal move past the touch slop starts a drag
 * that follows the finger, and release hands off to a Scroller that animates to fully open or
 * closed.
 */
package com.talvonor.views.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 可侧滑的列表项：第一个子View是内容，第二个是放在内容右边的菜单(如删除)。
 * 向左滑出菜单，松手时滑过菜单一半则展开，否则收起；展开时点内容只收起菜单。
 */
public class SwipeItemLayout extends ViewGroup {

    private final int touchSlop;
    private final Scroller scroller;
    private boolean swipeEnable = true;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    /**
     * Set when a down lands on the content while the menu is open; that gesture is then consumed
     * and only closes the menu.
     */
    private boolean closeOnTap;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /**
     * 收起菜单
     */
    public void close() {
        smoothScrollTo(0);
    }

    boolean isOpen() {
        return getScrollX() != 0;
    }

    private int menuWidth() {
        // With no menu child the width is 0, so scrollTo clamps every scroll to 0 and the row
        // cannot open.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Second pass: the content is forced to exactly the resolved size, and the menu gets the
        // same exact height with a width from its own layout params.
        int exactHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exactHeight);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width), exactHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        if (getChildCount() > 1) {
            // The menu starts outside the group's bounds at x = width; a scroll of menuWidth
            // brings it fully into view.
            getChildAt(1).layout(width, 0, width + menuWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                scroller.abortAnimation();
                // The visible menu starts at getWidth() - getScrollX().
                closeOnTap = isOpen() && ev.getX() < getWidth() - getScrollX();
                return closeOnTap;
            case MotionEvent.ACTION_MOVE:
                return beginDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                if (!closeOnTap) {
                    super.onTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Checked here as well because, when no child takes the down, the later moves come
                // straight to this method and the intercept step is skipped.
                if (!dragging && beginDrag(ev)) {
                    // The drag is no click: the pressed state is dropped.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // A finger moving left makes lastX - x positive and opens further: lastX 200
                    // and x 180 add 20 to the scroll before clamping.
                    scrollTo(getScrollX() + (int) (lastX - ev.getX()), 0);
                    lastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging || closeOnTap) {
                    int menuWidth = menuWidth();
                    // A drag snaps by the half-way rule: with a 160 px menu, scroll 90 opens to
                    // 160 and scroll 70 closes to 0; a closing tap always goes to 0.
                    smoothScrollTo(dragging && getScrollX() > menuWidth / 2 ? menuWidth : 0);
                    dragging = false;
                    closeOnTap = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return closeOnTap || super.onTouchEvent(ev);
    }

    private boolean beginDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // Needs horizontal distance beyond the slop and larger than the vertical distance, so
        // mostly vertical moves stay with the parent.
        if (swipeEnable && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            lastX = ev.getX();
            // Keeps the parent from taking the gesture for its own scrolling once the drag has
            // begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, menuWidth())), y);
    }

    private void smoothScrollTo(int x) {
        // Only starts the animation; invalidate leads to computeScroll, which applies each step
        // and invalidates again until the Scroller finishes.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * A row that leaves the screen comes back closed when it is reused.
     */
    @Override
    protected void onDetachedFromWindow() {
        scroller.abortAnimation();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
