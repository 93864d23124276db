/*
 * Declares callbacks for loading, an error string, an empty state, and argument-free cancel and
 * refresh signals.
 */
package com.talvonor.view;

public interface ExtendedActionView {

    void showLoading();

    void hideLoading();

    void showError(String errorsg);

    void cancel();

    void refresh();

    void showEmpty();
}
