/*
 * Declares model-free callbacks: loading on and off, plus separate toast, notice, error and prompt
 * message strings.
 */
package com.talvonor.view;

public interface SimpleActionView {

    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void showNotice(String msg);

    void showError(String errorsg);

    void showPrompt(String msg);
}
