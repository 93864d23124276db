/*
 * Declares callbacks that deliver an MDL_BuyDirect_CG model, toggle loading, show error or toast
 * text, and signal an argument-free refresh.
 */
package com.talvonor.view;

import com.talvonor.model.MDL_BuyDirect_CG;

public interface BuyDirectCgView {
    void hideLoading();

    void refresh();

    void showData(MDL_BuyDirect_CG mdlBuyDirectCG);

    void showError(String str);

    void showLoading();

    void showToast(String str);
}
