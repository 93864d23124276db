package com.talvonor.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * 金额格式化（两位小数）
 */
public class MoneyUtils {

    /**
     * Two decimals, with the decimal part (from the point on) drawn at smallPartScale of the text
     * size; 1 keeps one size. 12345.6 gives "12345.60".
     */
    public static CharSequence format(double amount, float smallPartScale) {
        String text = String.format("%.2f", amount);
        SpannableString s = new SpannableString(text);
        int point = text.indexOf('.');
        // With no point in the text, no span is set and everything is drawn at one size.
        if (point >= 0) {
            // The span covers the point as well, so in "12345.60" the part ".60" is drawn at
            // smallPartScale.
            s.setSpan(new RelativeSizeSpan(smallPartScale), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * Amount text with two decimals, "100" gives "100.00"; unparseable text gives "0.00".
     */
    public static String formatMoney(String amount) {
        return String.format("%.2f", NumberUtils.toDouble(amount));
    }

    /**
     * The parsed value in Java's plain double form, "100" gives "100.0".
     */
    public static String formatPrice(String price) {
        // Large values come out in exponent form; "10000000" gives "1.0E7".
        return String.valueOf(NumberUtils.toDouble(price));
    }

    /**
     * Fixed two decimals, "100" gives "100.00".
     */
    public static String formatPriceFixed(String price) {
        return formatMoney(price);
    }

    public static long parseLong(String str) {
        return NumberUtils.toLong(str);
    }

    public static long toEpochSeconds(String str) {
        // Decimal text keeps only its integer part, as in NumberUtils.toLong.
        return NumberUtils.toLong(str);
    }

    public static int toInt(String str) {
        // Values outside int range wrap around, as in NumberUtils.toInt.
        return NumberUtils.toInt(str);
    }
}
