/*
 * Declares callbacks for loading state and an error string, plus argument-free refresh and cancel
 * signals.
 */
package com.talvonor.view;

public interface BasicRefreshView {

    void showLoading();

    void hideLoading();

    void refresh();

    void cancel();

    void showError(String errorsg);
}
