/*
 * Provides a header for the PtrFrameLayout pull-to-refresh library that plays the same frame
 * animation and still image as WN_RefreshHeader. The animation field is set in onUIRefreshBegin
 * and checked for null in onUIRefreshComplete, so a completion that arrives before any begin does
 * nothing.
 */
package com.talvonor.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talvonor.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class WN_RefreshHeader_XMXQ extends FrameLayout implements PtrUIHandler {
    String styleTag = "XMXQ";
    ImageView gifView;
    Context context;

    private AnimationDrawable animation;

    public WN_RefreshHeader_XMXQ(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context){
        // Here the layout is inflated directly into this FrameLayout, so this view itself is the
        // header.
        inflate(context, R.layout.refreshheader, this);
        gifView = (ImageView) findViewById(R.id.iv_gif);
    }

    @Override
    public void onUIReset(PtrFrameLayout ptrFrameLayout) {
        // Restores the still frame whether or not an animation ran.
        gifView.setImageResource(R.drawable.refresh_16);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
        // Both values are in milliseconds. Setting them on each prepare replaces any values set
        // earlier on the frame layout, so loading shows for at least 400 ms and closing takes 1000
        // ms.
        ptrFrameLayout.setLoadingMinTime(400);
        ptrFrameLayout.setDurationToCloseHeader(1000);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        gifView.setImageResource(R.drawable.pull_head_cg_new);
        animation = (AnimationDrawable) gifView.getDrawable();
        // The cast requires pull_head_cg_new to resolve to an AnimationDrawable.
        animation.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
        if (animation != null) {
            animation.stop();
            gifView.setImageResource(R.drawable.refresh_16);
        }
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout ptrFrameLayout, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }
}
