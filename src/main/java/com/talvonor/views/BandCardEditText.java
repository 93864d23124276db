package com.talvonor.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 银行卡号输入框：只能输入数字，最多19位，每4位一个空格
 */
public class BandCardEditText extends GroupedEditText {

    public BandCardEditText(Context context, AttributeSet attrs) {
        // Groups of 4 throughout, since the last group size repeats; 19 digits give 4 4 4 4 3.
        super(context, attrs, new int[]{4}, "0123456789", 19);
        // Only the keyboard type: a digits key listener would also strip the inserted spaces.
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
