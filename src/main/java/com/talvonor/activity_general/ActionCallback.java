package com.talvonor.activity_general;

/**
 * Messages can be plain text or a string resource id.
 */
public interface ActionCallback {
    void showMessage(String msg);

    void showMessageRes(int resId);

    void showErrorRes(int resId);
}
