/*
 * Declares callbacks for loading state and an error string, plus cancel and refresh signals taking
 * no arguments.
 */
package com.talvonor.view;

public interface GenericActionView {

    void showLoading();

    void hideLoading();

    void showError(String errorsg);

    void cancel();

    void refresh();
}
