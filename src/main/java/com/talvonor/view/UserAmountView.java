/*
 * Declares screen callbacks that toggle loading, deliver an MDL_UserAmount_CG model, and show
 * toast or notice text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_UserAmount_CG;

public interface UserAmountView {

    void showLoading();

    void hideLoading();

    void showToast(String str);

    void showData(MDL_UserAmount_CG data);

    void showNotice(String str);
}
