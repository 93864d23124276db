/*
 * Identity number field: digits and X, where a typed x becomes X, at most 18 characters, grouped
 * 6, 8, 4.
 */
package com.talvonor.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 身份证号输入框：数字和X，最多18位，按 6 8 4 分组，例如 "110101 19900101 1234"
 */
public class IDCardEditText extends GroupedEditText {

    public IDCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs, new int[]{6, 8, 4}, "0123456789X", 18);
    }
}
