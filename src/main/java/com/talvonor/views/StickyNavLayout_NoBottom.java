/*
 * Adds nothing to StickyNavLayout_CG; the constructor only forwards the context and XML
 * attributes, so all behaviour is inherited.
 */
package com.talvonor.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 没有底部按钮栏的详情页用的粘性布局，行为与StickyNavLayout_CG相同
 */
public class StickyNavLayout_NoBottom extends StickyNavLayout_CG {

    public StickyNavLayout_NoBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
