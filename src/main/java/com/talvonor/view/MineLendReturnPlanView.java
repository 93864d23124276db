/*
 * Declares screen callbacks that toggle loading, deliver an MDL_MineLend_ReturnPlan_CG model, and
 * show error or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_MineLend_ReturnPlan_CG;

public interface MineLendReturnPlanView {
    void hideLoading();

    void showData(MDL_MineLend_ReturnPlan_CG mdlMineLendReturnPlanCG);

    void showError(String str);

    void showLoading();

    void showToast(String str);
}
