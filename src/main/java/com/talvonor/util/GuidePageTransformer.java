package com.talvonor.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 引导页切换效果：当前页正常滑出，下一页在原位由小变大、渐显
 * (use with setPageTransformer(true, ...) so the outgoing page is drawn on top)
 */
public class GuidePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // Only pages with a position strictly between -1 and 1 are in view; all others are hidden.
        if (position <= -1 || position >= 1) {
            // Off screen.
            page.setAlpha(0f);
        } else if (position <= 0) {
            // Every property is reset, because a page may keep values from an earlier incoming
            // transform.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // The incoming page: cancel the slide so it stays in place behind the outgoing one.
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            // Scale grows from 0.85 at position 1 to 1 at position 0; at 0.5 it is 0.925.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
