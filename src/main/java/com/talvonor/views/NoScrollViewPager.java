package com.talvonor.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止手势滑动的ViewPager，只能通过setCurrentItem切换页面
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches go to the pages' own views instead of being taken for a swipe.
        return false;
    }

    /**
     * Not consuming touches means no drag can change the page; setCurrentItem still does.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
