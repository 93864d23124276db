// Stand-in for AutoLayout (com.zhy.autolayout), not the real library: nothing is scaled to a
// design size, so a view keeps the sizes its layout gives it.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void auto(View view) {
        autoSize(view);
    }

    public static void autoSize(View view) {
    }
}
