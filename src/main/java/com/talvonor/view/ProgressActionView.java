/*
 * Declares callbacks for loading state and an error string, plus cancel and refresh signals that
 * take no arguments.
 */
package com.talvonor.view;

public interface ProgressActionView {

    void showLoading();

    void hideLoading();

    void showError(String errorsg);

    void cancel();

    void refresh();
}
