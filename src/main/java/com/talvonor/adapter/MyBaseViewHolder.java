/*
 * Row holder that, when created, binds the holder's ButterKnife-annotated fields to views in the
 * row and runs AutoUtils to scale the row to the screen; it also stores a position the adapter
 * passes in.
 */
package com.talvonor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

public class MyBaseViewHolder extends BaseViewHolder {

    private int position;           //绑定的位置

    public MyBaseViewHolder(View view) {
        super(view);

        //绑定ButterKnife
        ButterKnife.bind(this, view);
        //绑定屏幕自适应控件
        com.zhy.autolayout.utils.AutoUtils.auto(view);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
