/*
 * Masks phone and bank card numbers and builds display text in which a trailing unit is drawn
 * smaller. Most methods are aliases: the phone formatters reach maskPhone, the double money
 * formatters reach MoneyUtils.format, and the rate formatters reach formatRate. formatRate and
 * formatDays both build their spans in smallSuffix. Nothing is stored between calls.
 */
package com.talvonor.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * 手机号、银行卡号脱敏，以及利率、天数、金额的显示格式。
 */
public class PhoneUtils {

    /**
     * Keeps the first 3 and last 4 digits, 13812341234 gives 138****1234. null gives ""; shorter
     * than 7 characters is returned as it is.
     */
    public static String maskPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // Below 7 characters the kept 3 and 4 would overlap. Exactly 7, such as "1234567", gives
        // "123****4567".
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String maskMobile(String phone) {
        return maskPhone(phone);
    }

    public static String maskPhoneNumber(String phone) {
        return maskPhone(phone);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    public static String formatMobile(String phone) {
        return maskPhone(phone);
    }

    public static String format(String phone) {
        return maskPhone(phone);
    }

    /**
     * Shows only the last 4 digits: "**** **** **** 1234".
     */
    public static String formatCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return "";
        }
        // Four or fewer characters have nothing to hide. Longer numbers always show three masked
        // groups, whatever their real length.
        if (cardNumber.length() <= 4) {
            return cardNumber;
        }
        return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
    }

    public static CharSequence formatMoney(double amount, float smallPartScale) {
        return MoneyUtils.format(amount, smallPartScale);
    }

    public static CharSequence formatAmount(double amount, float smallPartScale) {
        return MoneyUtils.format(amount, smallPartScale);
    }

    public static CharSequence formatIncome(double amount, float smallPartScale) {
        return MoneyUtils.format(amount, smallPartScale);
    }

    /**
     * Rate followed by "%" at 0.6 size, "8" gives "8%".
     */
    public static CharSequence formatRate(String rate) {
        // null gives only the "%", drawn small.
        return smallSuffix(rate == null ? "" : rate, "%");
    }

    public static CharSequence formatPercent(String rate) {
        return formatRate(rate);
    }

    public static CharSequence formatPta(String rate) {
        return formatRate(rate);
    }

    public static CharSequence formatMoney(String rate) {
        return formatRate(rate);
    }

    /**
     * Leading digits at full size and any unit after them ("天") at 0.6 size; "30天" stays "30天".
     */
    public static CharSequence formatDays(String days) {
        if (days == null) {
            return "";
        }
        int end = 0;
        // Scans the leading digits only. "7.5天" stops at the point, so ".5天" is drawn small, and
        // "天" alone is drawn all small.
        while (end < days.length() && Character.isDigit(days.charAt(end))) {
            end++;
        }
        return smallSuffix(days.substring(0, end), days.substring(end));
    }

    private static CharSequence smallSuffix(String text, String suffix) {
        SpannableString s = new SpannableString(text + suffix);
        // An empty suffix gets no span, so "30" stays plain text.
        if (suffix.length() > 0) {
            // The span runs from the end of text to the end of the string, for example 2..3 for
            // "30天".
            s.setSpan(new RelativeSizeSpan(0.6f), text.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
