// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not the real library:
// a FrameLayout around its content that pulls down to refresh and up (or scrolls to the end) to load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private RefreshState state = RefreshState.None;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    /**
     * The library's default for auto load-more is on; this stub starts with it off.
     */
    private boolean enableAutoLoadmore = false;
    private boolean loading = false;
    private float headerHeightDp = 100;
    private float dragRate = 0.5f;
    private float headerMaxDragRate = 2.5f;
    private int reboundDuration = 250;

    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private int spinner;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollToEnd = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (enableAutoLoadmore && canLoadmore() && canScroll(SmartRefreshLayout.this, -1)) {
                startLoadmore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight()));
        header.onInitialized(kernel, headerHeight(), maxDragHeight());
        moveSpinner(spinner);
        return this;
    }

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeightDp = heightDp;
        if (header != null) {
            header.getView().getLayoutParams().height = headerHeight();
            header.getView().requestLayout();
            header.onInitialized(kernel, headerHeight(), maxDragHeight());
            moveSpinner(spinner);
        }
        return this;
    }

    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setReboundDuration(int duration) {
        reboundDuration = duration;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    /** Opens the header and starts a refresh, as if the user had pulled. */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        startRefresh();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        // The library's no-argument form waits until the refresh has shown for at least a second;
        // this stub finishes at once.
        return finishRefresh(0);
    }

    /** Ends a running refresh after the given delay; does nothing when no refresh runs. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Refreshing) {
                    return;
                }
                int closeDelay = 0;
                if (header != null) {
                    closeDelay = header.onFinish(SmartRefreshLayout.this, true);
                    if (multiPurposeListener != null) {
                        multiPurposeListener.onHeaderFinish(header, true);
                    }
                }
                setState(RefreshState.RefreshFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (state == RefreshState.RefreshFinish) {
                            animSpinner(0);
                            setState(RefreshState.None);
                        }
                    }
                }, closeDelay);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    private void startRefresh() {
        animSpinner(headerHeight());
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onStartAnimator(this, headerHeight(), maxDragHeight());
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderStartAnimator(header, headerHeight(), maxDragHeight());
            }
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private boolean canLoadmore() {
        return enableLoadmore && !loading && state == RefreshState.None
                && (loadmoreListener != null || multiPurposeListener != null)
                && !canScroll(this, 1);
    }

    private void startLoadmore() {
        // Load more only sets this flag, and the state stays None. The library moves through
        // loading and load-finish states with a footer, so header and listener state callbacks
        // never see loading here.
        loading = true;
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadmore(this);
        }
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    private int headerHeight() {
        return (int) (headerHeightDp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int maxDragHeight() {
        return (int) (headerHeight() * headerMaxDragRate);
    }

    /** Places the content {@code offset} pixels down (negative: up) and the header just above it. */
    private void moveSpinner(int offset) {
        boolean moved = offset != spinner;
        spinner = offset;
        View headerView = header == null ? null : header.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(child == headerView ? offset - headerHeight() : offset);
        }
        if (header == null || !moved || offset < 0) {
            return;
        }
        float percent = offset / (float) headerHeight();
        if (dragging) {
            header.onPullingDown(percent, offset, headerHeight(), maxDragHeight());
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderPulling(header, percent, offset, headerHeight(), maxDragHeight());
            }
        } else {
            header.onReleasing(percent, offset, headerHeight(), maxDragHeight());
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderReleasing(header, percent, offset, headerHeight(), maxDragHeight());
            }
        }
    }

    private void animSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target).setDuration(reboundDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Whether this view or any visible view inside it can still scroll in the direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts a drag when the finger moved far enough towards a pull the content allows. */
    private boolean beginDrag(MotionEvent event) {
        float dy = event.getY() - downY;
        if (Math.abs(dy) <= touchSlop || state != RefreshState.None
                || !(dy > 0 ? enableRefresh && !canScroll(this, -1) : canLoadmore())) {
            return false;
        }
        dragging = true;
        downY = event.getY();
        if (dy > 0) {
            setState(RefreshState.PullDownToRefresh);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            beginDrag(event);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || beginDrag(event)) {
                    int offset = (int) ((event.getY() - downY) * dragRate);
                    if (state == RefreshState.PullDownToRefresh) {
                        // The offset grows linearly with the drag up to the cap; the library damps
                        // the pull more and more once it passes the header height.
                        moveSpinner(Math.max(0, Math.min(offset, maxDragHeight())));
                    } else {
                        moveSpinner(Math.min(0, Math.max(offset, -headerHeight())));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void release() {
        if (state == RefreshState.PullDownToRefresh) {
            // The state goes straight from PullDownToRefresh to Refreshing; unlike the library, no
            // ReleaseToRefresh state is entered while dragging past the header height.
            if (spinner >= headerHeight()) {
                startRefresh();
            } else {
                setState(RefreshState.PullDownCanceled);
                animSpinner(0);
                setState(RefreshState.None);
            }
        } else if (spinner < 0) {
            boolean far = spinner <= -headerHeight() / 2;
            animSpinner(0);
            if (far) {
                startLoadmore();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollToEnd);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollToEnd);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
