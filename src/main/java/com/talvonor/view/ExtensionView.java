/*
 * Declares screen callbacks that toggle loading, deliver an MDL_Extension_CG model, and show error
 * or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Extension_CG;

public interface ExtensionView {

    void showLoading();

    void hideLoading();

    void showData(MDL_Extension_CG data);

    void showError(String str);

    void showToast(String str);

}
