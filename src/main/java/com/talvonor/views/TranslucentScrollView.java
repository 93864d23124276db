/*
 * Extends ScrollView so that each scroll position change is forwarded to one optional listener,
 * together with the new and previous x and y offsets.
 */
package com.talvonor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TranslucentScrollView extends ScrollView {

    /**
     * 滚动监听回调方法接口
     */
    public interface OnScrollListener {
        /**
         * 回调方法，返回当前和之前的滚动位置
         */
        public void onScroll(ScrollView scrollView, int x,int y,int oldx,int oldy);
        /**
         * 滚动状态改变
         */
        void onScrollStateChanged(boolean start_end);
    }

    /**
     * Null means no listener; onScrollChanged checks for it before forwarding.
     */
    private OnScrollListener listener ;


    public OnScrollListener getOnScrollistener() {
        return listener;
    }

    public void setOnScrollistener(OnScrollListener listener) {
        this.listener = listener;
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int i, int j, int k, int l) {
        // The parameters are new x, new y, old x and old y, and they reach onScroll in that order;
        // e.g. scrolling down 40 px from the top gives 0, 40, 0, 0.
        super.onScrollChanged(i, j, k, l);
        if (listener != null)
        {
            listener.onScroll(this, i, j, k, l);
        }
    }
}
