package com.talvonor.util;

import android.content.Context;

/**
 * 屏幕尺寸与单位换算（像素）
 */
public class DensityUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen width times ratio, e.g. 0.7f for a dialog 70% as wide as the screen.
     */
    public static int getWidthByRatio(Context context, float ratio) {
        // The cast truncates; 1080 px at ratio 0.5f gives 540.
        return (int) (getScreenWidth(context) * ratio);
    }

    public static int getHeightByRatio(Context context, float ratio) {
        return (int) (context.getResources().getDisplayMetrics().heightPixels * ratio);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5f rounds to nearest: 10dp at density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
