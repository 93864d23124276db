/*
 * Shows a short toast through the application instance, so callers need no Activity.
 */
package com.talvonor.util;

import android.widget.Toast;

import com.talvonor.MyApplication_CG;

/**
 * 短提示，使用应用 Context
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(MyApplication_CG.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
