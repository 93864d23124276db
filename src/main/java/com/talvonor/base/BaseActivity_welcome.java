/*
 * Welcome-page base whose showLoading3 opens the non-cancellable loading dialog.
 */
package com.talvonor.base;

/**
 * 欢迎页基类（欢迎页在initData中把运行状态标记设为0）
 */
public abstract class BaseActivity_welcome extends BaseActivity_CG {

    public void showLoading3() {
        showLoadingDialog();
    }
}
