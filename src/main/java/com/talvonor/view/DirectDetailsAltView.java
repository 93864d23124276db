/*
 * Declares screen callbacks that toggle loading, deliver an MDL_DirectDetails_CG model, and show
 * error or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_DirectDetails_CG;

public interface DirectDetailsAltView {

    void showLoading();

    void hideLoading();

    void showData(MDL_DirectDetails_CG data);

    void showError(String str);

    void showToast(String str);

}
