package com.talvonor.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。服务器时间是以秒计的 epoch 字符串。
 */
public class DateUtils {

    /**
     * Formats epoch seconds with the pattern, e.g. ("yyyy-MM-dd", "1700000000"). null or text that
     * is not a whole number gives "".
     */
    public static String formatDate(String pattern, String epochSeconds) {
        // Only digits pass, so "-5" or "1.5" gives "" instead of a parse error.
        if (epochSeconds == null || !epochSeconds.matches("\\d+")) {
            return "";
        }
        // Seconds are multiplied by 1000 for Date's milliseconds. The time zone is the device
        // default. A new formatter on each call means none is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(epochSeconds) * 1000L));
    }

    public static String format(String pattern, String epochSeconds) {
        return formatDate(pattern, epochSeconds);
    }

    public static String formatDateText(String pattern, String epochSeconds) {
        return formatDate(pattern, epochSeconds);
    }

    public static String formatDateTime(String pattern, String epochSeconds) {
        return formatDate(pattern, epochSeconds);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds for a format such as
     * "%02d:%02d:%02d"; 3725 gives "01:02:05". Negative counts show as zero.
     */
    public static String formatSeconds(String format, long seconds) {
        long s = Math.max(seconds, 0);
        // With 3725, that is 3725 / 3600 = 1 hour, 125 s left, so 2 minutes and 5 seconds.
        return String.format(format, s / 3600, s % 3600 / 60, s % 60);
    }

    public static String formatTime(String format, long seconds) {
        return formatSeconds(format, seconds);
    }

    public static String formatDuration(String format, long seconds) {
        return formatSeconds(format, seconds);
    }

    public static String formatCountdown(String format, long seconds) {
        return formatSeconds(format, seconds);
    }

    /**
     * Time left from now to end, both in epoch seconds, as "X天HH时mm分"; past the end gives
     * "0天00时00分".
     */
    public static String formatRemainTime(long now, long end) {
        // If the end has passed, the difference is clamped to 0 instead of showing negative parts.
        long s = Math.max(end - now, 0);
        // 90061 s gives 1天01时01分. The leftover seconds are dropped.
        return String.format("%d天%02d时%02d分", s / 86400, s % 86400 / 3600, s % 3600 / 60);
    }
}
