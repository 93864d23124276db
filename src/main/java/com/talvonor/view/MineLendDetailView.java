/*
 * Declares screen callbacks that toggle loading, deliver an MDL_MineLendDetail_CG model, and show
 * error or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_MineLendDetail_CG;

public interface MineLendDetailView {

    void showLoading();

    void hideLoading();

    void showData(MDL_MineLendDetail_CG mdl_mineLendDetail_cg);

    void showError(String str);

    void showToast(String str);

}
