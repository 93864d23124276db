/*
 * Colors or clears the status bar of an activity's window. setColor does the work for a solid
 * color, and each other color setter calls it with the same arguments. setTransparent lays the
 * content under a transparent bar, and setStatusBar calls it only for true.
 */
package com.talvonor.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色（API 21 起生效；更低版本不改）。
 */
public class StatusBarUtils {

    public static void setColor(Activity activity, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // A translucent status flag would keep the color from showing, and the bar background
            // is drawn only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        setColor(activity, color);
    }

    public static void setSolidColor(Activity activity, @ColorInt int color) {
        setColor(activity, color);
    }

    public static void applyStatusBarColor(Activity activity, @ColorInt int color) {
        setColor(activity, color);
    }

    public static void setDarkColor(Activity activity, @ColorInt int color) {
        setColor(activity, color);
    }

    public static void setStatusBarTextColor(Activity activity, @ColorInt int color) {
        setColor(activity, color);
    }

    public static void setStatusBarTint(Activity activity, @ColorInt int color) {
        setColor(activity, color);
    }

    /**
     * Transparent status bar with the content laid out beneath it.
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The content starts at the top of the screen, under the bar. LAYOUT_STABLE keeps the
            // insets from changing when the bars show or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and 20 only the system's translucent bar is available. Below that, nothing
            // changes.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * true makes the status bar transparent (see setTransparent); false leaves it as it is.
     */
    public static void setStatusBar(Activity activity, boolean transparent) {
        // false does not undo an earlier setTransparent.
        if (transparent) {
            setTransparent(activity);
        }
    }
}
