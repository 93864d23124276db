/*
 * Declares screen callbacks that toggle loading, deliver an MDL_Version_Update model, and show
 * error or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Version_Update;

public interface VersionUpdateView {

    void showLoading();

    void hideLoading();

    void showData(MDL_Version_Update data);

    void showError(String str);

    void showToast(String str);

}
