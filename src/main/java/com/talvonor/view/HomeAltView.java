/*
 * Declares screen callbacks that toggle loading, deliver an MDL_Home_CG model, and show error or
 * toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Home_CG;

public interface HomeAltView {

    void showLoading();

    void hideLoading();

    void showData(MDL_Home_CG data);

    void showError(String str);

    void showToast(String str);

}
