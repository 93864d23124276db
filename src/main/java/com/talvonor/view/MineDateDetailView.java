/*
 * Declares screen callbacks that toggle loading, deliver an MDL_MineDate_CG model, and show error
 * or toast text.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_MineDate_CG;

public interface MineDateDetailView {

    void showLoading();

    void hideLoading();

    void showData(MDL_MineDate_CG data);

    void showError(String str);

    void showToast(String str);

}
