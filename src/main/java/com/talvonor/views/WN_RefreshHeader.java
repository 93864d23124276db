/*
 * Supplies the color pull-to-refresh header for the SmartRefresh layout library. onStartAnimator
 * loads and starts a frame animation, and onFinish stops it, shows a still frame and asks the
 * library to keep the header open for 500 ms. onFinish relies on the animation stored by
 * onStartAnimator. The shown view is headerView, inflated from refreshheader without a parent and
 * given to the library by getView; WN_RefreshHeader_XMXQ reuses the same layout and drawables.
 */
package com.talvonor.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvonor.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class WN_RefreshHeader extends LinearLayout implements RefreshHeader {
    View headerView;
    ImageView gifView;
    private AnimationDrawable animation;
    Context context;

    public WN_RefreshHeader(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public WN_RefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public WN_RefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public WN_RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context);
    }

    private void initView(Context context){
        // With no parent, headerView is not a child of this LinearLayout; only the view returned
        // by getView is displayed.
        headerView = inflate(context, R.layout.refreshheader, null);
        gifView = (ImageView) headerView.findViewById(R.id.iv_gif);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }


    @Override
    public void onPullingDown(float percent, int offset, int height, int maxDragHeight) {

    }


    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }


    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {/*刷新开始*/
        // The resource is reloaded on each refresh because onFinish replaces it. The cast requires
        // pull_head_cg_new to be an AnimationDrawable.
        gifView.setImageResource(R.drawable.pull_head_cg_new);
        animation = (AnimationDrawable) gifView.getDrawable();
        animation.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {/*刷新完成*/
        // animation is null until onStartAnimator has run; finishing before any start throws a
        // NullPointerException.
        animation.stop();
        gifView.setImageResource(R.drawable.refresh_16);
        // The library waits this many milliseconds, half a second, with the still frame refresh_16
        // shown before closing the header.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {/*状态改变回调*/
        // Every state goes to the default branch, so state changes have no effect here.
        switch (newState){
            default:
                break;
        }
    }

    @NonNull
    @Override
    public View getView() {/*通过获取视图的方式来改变下拉刷新头*/
        return headerView;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {/*指定为缩放样式*/
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {/*为不同的状态指定空间的颜色*/
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }
}
