/*
 * A vertical layout that scrolls itself between 0 and the top block's height, so the nav bar ends
 * up pinned while the pager fills the rest. onInterceptTouchEvent takes a vertical drag while the
 * top block is partly shown, or a downward pull once the current page's inner list is at its top.
 * onTouchEvent then moves the layout with the finger and starts an OverScroller fling on release,
 * which computeScroll plays out. Every move passes through scrollTo, which clamps it, and
 * onScrollChanged reports the offset and any stick change to the listener. onFinishInflate must
 * find the nav and pager ids.
 */
package com.talvonor.views;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.talvonor.R;

/**
 * 粘性布局：子View依次为顶部内容、导航条(id_stickynavlayout_indicator)、ViewPager(id_stickynavlayout_viewpager)。
 * 上滑时整体滚动直到顶部内容完全隐藏，导航条停在顶部；ViewPager当前页里的
 * id_stickynavlayout_innerscrollview 滚到顶后再下拉，顶部内容重新出现。getScrollY()为0表示顶部内容完全显示。
 */
public class StickyNavLayout_CG extends LinearLayout {

    private View topView;
    private View navView;
    private ViewPager viewPager;
    private int topViewHeight;
    /**
     * The last stick state reported, so the listener hears only changes.
     */
    private boolean stuck;
    private ScrollListener listener;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * downX serves only to tell vertical drags from horizontal ones. lastY is the reference for
     * the next move delta.
     */
    private float downX;
    private float lastY;
    private boolean dragging;

    public StickyNavLayout_CG(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnStickStateChangeListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The top block must be the first child.
        topView = getChildAt(0);
        navView = findViewById(R.id.id_stickynavlayout_indicator);
        viewPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The pager fills the height under the nav bar, which is all it gets once the top block
        // has scrolled away.
        int pagerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - navView.getMeasuredHeight();
        // Example: a layout 1000 px tall with no padding and a 100 px nav gives a 900 px pager.
        // Scrolling by the top block's height then leaves the nav and pager filling the view.
        // Math.max keeps the spec from going negative.
        viewPager.measure(MeasureSpec.makeMeasureSpec(viewPager.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, pagerHeight), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The top block grows when its data arrives, so its height is read on every layout.
        topViewHeight = topView.getMeasuredHeight();
        if (getScrollY() > topViewHeight) {
            // Keeps the offset inside the range when the top block has become shorter.
            scrollTo(0, topViewHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                // A new touch stops a running fling.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // Vertical drags move this layout while the top block shows, and pull it back
                // down once the current page's list is at its top.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)
                        && (getScrollY() < topViewHeight || (dy > 0 && innerAtTop()))) {
                    // lastY is reset here so the first move in onTouchEvent is measured from this
                    // point, not from the down point. Otherwise the content would jump by the slop
                    // distance.
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            // Obtained once per gesture and recycled on up or cancel.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // This check is needed when the down came here directly because no child took it.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving down gives a positive dy and a smaller scroll, which brings
                    // the top block back. scrollBy goes through the clamping scrollTo.
                    scrollBy(0, (int) -dy);
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // A unit of 1000 gives pixels per second, capped at the maximum fling speed.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocityY = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > minFlingVelocity) {
                        // The velocity is negated because scrolling runs against the finger, so an
                        // upward flick of -3000 scrolls toward the stuck state. The fling is
                        // bounded to 0..topViewHeight.
                        scroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, topViewHeight);
                        invalidate();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Every gesture end clears the drag and releases the tracker.
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        // Always claiming the event keeps the rest of the gesture in this layout.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Example: with topViewHeight 400, a y of 520 becomes 400 and -30 becomes 0. If the
        // clamped value equals the current offset, super is not called.
        y = Math.max(0, Math.min(y, topViewHeight));
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void computeScroll() {
        // Called during drawing. invalidate asks for another frame until the fling is done.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(t);
        }
        // The nav bar counts as stuck once the whole top block has scrolled off.
        boolean nowStuck = t >= topViewHeight;
        if (nowStuck != stuck) {
            stuck = nowStuck;
            if (listener != null) {
                listener.onStickStateChanged(stuck);
            }
        }
    }

    /**
     * True when the page on screen has no inner scroll view or it cannot scroll further up.
     */
    private boolean innerAtTop() {
        // Pages sit side by side in the pager's scroll coordinates, so the page covering the
        // center point is the one on screen. A width of 1080 and a scrollX of 2160 give 2700,
        // inside the page from 2160 to 3240.
        int center = viewPager.getScrollX() + viewPager.getWidth() / 2;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            if (page.getLeft() <= center && center < page.getRight()) {
                View inner = page.findViewById(R.id.id_stickynavlayout_innerscrollview);
                // canScrollVertically(-1) being false means the inner view is already at its top.
                return inner == null || !ViewCompat.canScrollVertically(inner, -1);
            }
        }
        // When no page is found it counts as at top, so downward pulls are still taken.
        return true;
    }

    /**
     * onScrollChanged gets the scroll distance in px, onStickStateChanged whether the nav bar
     * is stuck at the top. onScrolled and onStickChanged are other names for the same two events
     * and are reached through them.
     */
    public abstract static class ScrollListener {

        /**
         * A subclass override of this that does not call super keeps onScrolled from being called.
         */
        public void onScrollChanged(float scrollY) {
            onScrolled(scrollY);
        }

        public void onStickStateChanged(boolean stuck) {
            onStickChanged(stuck);
        }

        public void onScrolled(float scrollY) {
        }

        public void onStickChanged(boolean stuck) {
        }
    }
}
