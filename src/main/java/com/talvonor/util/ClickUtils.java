/*
 * Rate-limits clicks with one shared timestamp: a call passes, and records its time, only if at
 * least 1000 ms of elapsed real time have passed since the last call that passed. All the alias
 * methods share this check, so a pass through any one blocks all of them for the next second.
 */
package com.talvonor.util;

import android.os.SystemClock;

/**
 * 防止快速重复点击：上次通过后 1 秒内的点击返回 false。
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    /**
     * Starting at -1000 makes the first call pass, since now minus -1000 is at least 1000.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * synchronized, so two threads cannot both pass within the same second.
     */
    public static synchronized boolean isValidClick() {
        long now = SystemClock.elapsedRealtime();
        // For example, with the last pass at 5000, a call at 5800 gives 800 and is refused, while
        // a call at 6000 gives 1000 and passes.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static boolean isClickable() {
        return isValidClick();
    }

    public static boolean isNotFastClick() {
        return isValidClick();
    }

    public static boolean isClickAllowed() {
        return isValidClick();
    }

    public static boolean canClick() {
        return isValidClick();
    }
}
