/*
 * Declares screen callbacks with no model type: loading on and off, plus four separate string
 * channels for toast, error, prompt and notice.
 */
package com.talvonor.view;

public interface BasicActionView {

    void showLoading();

    void hideLoading();

    void showToast(String str);

    void showError(String errorsg);

    void showPrompt(String msg);

    void showNotice(String noticemsg);
}
