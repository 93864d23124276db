package com.talvonor.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 数字解析（宽松：空值或无法解析时返回 0，不抛异常）及几个界面小工具。
 */
public class NumberUtils {

    /**
     * Base of every parser here: null and text that Double.parseDouble rejects give 0. Surrounding
     * whitespace is trimmed first, so " 12.5 " gives 12.5.
     */
    public static double toDouble(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String str) {
        return toDouble(str);
    }

    public static double parseAmount(String str) {
        return toDouble(str);
    }

    public static float toFloat(String str) {
        // The double is narrowed, so any precision beyond a float's is lost.
        return (float) toDouble(str);
    }

    /**
     * Whole-number text is parsed exactly; a decimal such as "100.00" gives its integer part.
     */
    public static long toLong(String str) {
        if (str == null) {
            return 0;
        }
        // The exact parse comes first so that long values above 2^53 keep every digit, which a
        // trip through double would round.
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            // This is the fallback for decimals and other text. The cast drops the fraction toward
            // zero, so "-3.7" gives -3, and unparseable text gives 0.
            return (long) toDouble(str);
        }
    }

    public static long parseLong(String str) {
        return toLong(str);
    }

    public static int toInt(String str) {
        return (int) toLong(str);
    }

    public static int parseInt(String str) {
        return toInt(str);
    }

    /**
     * Shows the bank's icon, a drawable named "bank_" + bankCode (e.g. bank_0102); without such a
     * drawable the view is left as it is.
     */
    public static void loadBankIcon(Context context, String bankCode, ImageView imageView) {
        if (context == null || imageView == null || StringUtils.isEmpty(bankCode)) {
            return;
        }
        // getIdentifier returns 0 when no drawable has that name. The code is lowercased first, so
        // "ABC" looks up bank_abc.
        int resId = context.getResources().getIdentifier("bank_" + bankCode.toLowerCase(), "drawable", context.getPackageName());
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    public static void setBankIcon(Context context, String bankCode, ImageView imageView) {
        loadBankIcon(context, bankCode, imageView);
    }

    public static void showBankIcon(Context context, String bankCode, ImageView imageView) {
        loadBankIcon(context, bankCode, imageView);
    }

    /**
     * Dims the activity window behind a popup: alpha below 1 dims, 1 restores.
     */
    public static void setBackgroundAlpha(Context context, float alpha) {
        // Contexts that are not an Activity are ignored.
        if (context instanceof Activity) {
            // The attributes are changed and then set back on the window, which makes the window
            // apply the new alpha.
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static void setWindowAlpha(Context context, float alpha) {
        setBackgroundAlpha(context, alpha);
    }

    public static void showSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If no input method service is returned, nothing is shown.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(EditText editText) {
        showSoftInput(editText.getContext(), editText);
    }

    /**
     * versionName of this app, or "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenSize(Context context) {
        // The height comes from a ratio of 1, which is the full heightPixels.
        return new int[]{DensityUtils.getScreenWidth(context), DensityUtils.getHeightByRatio(context, 1f)};
    }
}
