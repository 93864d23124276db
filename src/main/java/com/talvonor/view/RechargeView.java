/*
 * Declares screen callbacks that toggle loading, deliver an MDL_Recharge_CG model, and show error
 * or toast strings.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_Recharge_CG;

public interface RechargeView {

    void showLoading();

    void hideLoading();

    void showData(MDL_Recharge_CG data);

    void showError(String str);

    void showToast(String str);

}
